/*
 * Holds two fixed catalogs of travel goods, ids 1001 to 1012 and 2001 to 2014, and maps any of
 * those ids to its localised name. Each list is built lazily on first request under a lock on the
 * class, then shared by all callers. getGoodsName does not use the lists and resolves names
 * directly from string resources.
 */
package co.bridaro.data.store;

import android.content.Context;

import co.bridaro.R;
import co.bridaro.model.TravelGood;

import java.util.ArrayList;
import java.util.List;

public class TravelGoodsCatalog {
    /**
     * Because the field is volatile and only the finished list is assigned, a thread that reads a
     * non-null value sees all its elements without taking the lock.
     */
    private static volatile List<TravelGood> batchOneGoods = null;

    public static List<TravelGood> getBatchOneGoods() {
        // The size check also sends callers into the lock when the shared list no longer has 12
        // items. The inner check rebuilds only when the field is null, so a list whose size a
        // caller changed is returned as it is.
        if (batchOneGoods == null || batchOneGoods.size() != 12) {
            synchronized (TravelGoodsCatalog.class) {
                if (batchOneGoods == null) {
                    List<TravelGood> goods = new ArrayList<>();
                    // Covers 1001 up to 1012 inclusive, twelve ids, matching the size check above.
                    for (int i = 1001; i < 1013; i++) {
                        TravelGood good = new TravelGood(i);
                        goods.add(good);
                    }
                    batchOneGoods = goods;
                }
            }
        }

        // Every caller receives the same ArrayList instance, so changes made through it are seen
        // by all callers.
        return batchOneGoods;
    }

    private static volatile List<TravelGood> batchTwoGoods = null;

    public static List<TravelGood> getBatchTwoGoods() {
        // Uses the same scheme as the first batch, with 14 as the expected size.
        if (batchTwoGoods == null || batchTwoGoods.size() != 14) {
            synchronized (TravelGoodsCatalog.class) {
                if (batchTwoGoods == null) {
                    List<TravelGood> goods = new ArrayList<>();
                    // 2001 up to 2014 inclusive gives the fourteen ids.
                    for (int i = 2001; i < 2015; i++) {
                        TravelGood good = new TravelGood(i);
                        goods.add(good);
                    }
                    batchTwoGoods = goods;
                }
            }
        }

        return batchTwoGoods;
    }

    /**
     * Each known id k maps to the string resource goods_k, read from the given context's resources
     * at call time, so the current locale applies.
     */
    public static String getGoodsName(Context context, int cmd) {
        String goodsName = "";
        switch (cmd) {
            case 1001:
                goodsName = context.getResources().getString(R.string.goods_1001);
                break;
            case 1002:
                goodsName = context.getResources().getString(R.string.goods_1002);
                break;
            case 1003:
                goodsName = context.getResources().getString(R.string.goods_1003);
                break;
            case 1004:
                goodsName = context.getResources().getString(R.string.goods_1004);
                break;
            case 1005:
                goodsName = context.getResources().getString(R.string.goods_1005);
                break;
            case 1006:
                goodsName = context.getResources().getString(R.string.goods_1006);
                break;
            case 1007:
                goodsName = context.getResources().getString(R.string.goods_1007);
                break;
            case 1008:
                goodsName = context.getResources().getString(R.string.goods_1008);
                break;
            case 1009:
                goodsName = context.getResources().getString(R.string.goods_1009);
                break;
            case 1010:
                goodsName = context.getResources().getString(R.string.goods_1010);
                break;
            case 1011:
                goodsName = context.getResources().getString(R.string.goods_1011);
                break;
            case 1012:
                goodsName = context.getResources().getString(R.string.goods_1012);
                break;
            case 2001:
                goodsName = context.getResources().getString(R.string.goods_2001);
                break;
            case 2002:
                goodsName = context.getResources().getString(R.string.goods_2002);
                break;
            case 2003:
                goodsName = context.getResources().getString(R.string.goods_2003);
                break;
            case 2004:
                goodsName = context.getResources().getString(R.string.goods_2004);
                break;
            case 2005:
                goodsName = context.getResources().getString(R.string.goods_2005);
                break;
            case 2006:
                goodsName = context.getResources().getString(R.string.goods_2006);
                break;
            case 2007:
                goodsName = context.getResources().getString(R.string.goods_2007);
                break;
            case 2008:
                goodsName = context.getResources().getString(R.string.goods_2008);
                break;
            case 2009:
                goodsName = context.getResources().getString(R.string.goods_2009);
                break;
            case 2010:
                goodsName = context.getResources().getString(R.string.goods_2010);
                break;
            case 2011:
                goodsName = context.getResources().getString(R.string.goods_2011);
                break;
            case 2012:
                goodsName = context.getResources().getString(R.string.goods_2012);
                break;
            case 2013:
                goodsName = context.getResources().getString(R.string.goods_2013);
                break;
            case 2014:
                goodsName = context.getResources().getString(R.string.goods_2014);
                break;
        }
        // Ids outside both batches, such as 1013 or 0, match no case and yield an empty string.
        return goodsName;
    }
}
