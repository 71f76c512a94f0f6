/*
 * Device function kinds, with two list converters. convertFunctionToType maps stored Function
 * records to their types and leaves out luggageLock2. convertRemoteFunction turns remote name
 * strings into new FunctionEntity objects, merging paired alert and anti-loss names into combined
 * types.
 */
package co.bridaro.model.deviceFunction;

import co.bridaro.model.Function;
import co.bridaro.model.FunctionEntity;

import java.util.ArrayList;
import java.util.List;

public enum FunctionType {
    locate,
    luggageLock,
    luggageLock2,
    weigh,
    uv,
    sos,
    alertStatic,
    alertTransit,
    alertStaticTransit,
    antilossLong,
    antilossMiddle,
    antilossLongMiddle,
    antilossLongPassive,
    battery,
    list,
    lastInfo,
    itemInfo,
    findIt;

    /**
     * Keeps the input order and drops every luggageLock2 entry; e.g. [locate, luggageLock2,
     * battery] gives [locate, battery]. An empty list gives an empty list.
     */
    public static List<FunctionType> convertFunctionToType(List<Function> functions){
        List<FunctionType> types = new ArrayList<>();
        for(Function function: functions){
            if(function.getFunctionType() != luggageLock2){
                types.add(function.getFunctionType());
            }
        }
        return types;
    }

    /**
     * Each known name becomes a new FunctionEntity, in input order. Names with no case, such as
     * "uv" or "sos", are dropped, and a null entry makes the string switch throw
     * NullPointerException. Plain names appear twice if listed twice, while the alert group and
     * the anti-loss group are each emitted at most once.
     */
    public static List<Function> convertRemoteFunction(UiType uiType, List<String> functions){
        List<Function> converted = new ArrayList<>();

        // These flags make each group emit only once, at the position of its first member, even
        // though the switch reaches the group again for every other member.
        boolean antiLossHandled = false;
        boolean alertHandled = false;

        for(String function: functions){
            switch (function) {
                case "locate":
                    converted.add(new FunctionEntity().setFunctionType(locate));
                    break;
                case "luggageLock":
                    converted.add(new FunctionEntity().setFunctionType(luggageLock));
                    break;
                case "luggageLock2":
                    converted.add(new FunctionEntity().setFunctionType(luggageLock2));
                    break;
                case "weigh":
                    converted.add(new FunctionEntity().setFunctionType(weigh));
                    break;
                case "battery":
                    converted.add(new FunctionEntity().setFunctionType(battery));
                    break;
                case "list":
                    converted.add(new FunctionEntity().setFunctionType(FunctionType.list));
                    break;
                case "lastInfo":
                    converted.add(new FunctionEntity().setFunctionType(lastInfo));
                    break;
                case "itemInfo":
                    converted.add(new FunctionEntity().setFunctionType(itemInfo));
                    break;
                case "findIt":
                    converted.add(new FunctionEntity().setFunctionType(findIt));
                    break;
                case "alertStatic":
                case "alertTransit":
                    // Example: ["locate", "alertTransit", "alertStatic"] gives [locate,
                    // alertStaticTransit], while ["locate", "alertTransit"] gives [locate,
                    // alertTransit].
                    if (!alertHandled) {
                        if (functions.contains("alertStatic") && functions.contains("alertTransit")) {
                            converted.add(new FunctionEntity().setFunctionType(alertStaticTransit));
                        } else {
                            if (functions.contains("alertStatic")) {
                                converted.add(new FunctionEntity().setFunctionType(alertStatic));
                            }
                            if (functions.contains("alertTransit")) {
                                converted.add(new FunctionEntity().setFunctionType(alertTransit));
                            }
                        }
                        alertHandled = true;
                    }
                    break;
                case "antilossLong":
                case "antilossMiddle":
                case "antilossPassive":
                    // LongMiddle is checked first, so all three names together give
                    // antilossLongMiddle. "antilossPassive" counts only alongside "antilossLong";
                    // on its own it adds nothing. With only "antilossMiddle" the result is
                    // antilossMiddle.
                    if (!antiLossHandled) {
                        if (functions.contains("antilossLong") && functions.contains("antilossMiddle")) {
                            converted.add(new FunctionEntity().setFunctionType(antilossLongMiddle));
                        } else if (functions.contains("antilossLong") && functions.contains("antilossPassive")) {
                            converted.add(new FunctionEntity().setFunctionType(antilossLongPassive));
                        } else {
                            if (functions.contains("antilossLong")) {
                                converted.add(new FunctionEntity().setFunctionType(antilossLong));
                            }
                            if (functions.contains("antilossMiddle")) {
                                converted.add(new FunctionEntity().setFunctionType(antilossMiddle));
                            }
                        }
                        antiLossHandled = true;
                    }
                    break;
            }
        }

        return converted;
    }
}
