/*
 * Shows one row per payment plan, with its price, duration and gateway icon, and sends a row tap
 * back to PaymentActivity by position. The plan list belongs to the caller and is read by index on
 * every bind. Item ids are declared stable and are derived from positions.
 */
package co.bridaro.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.bridaro.R;
import co.bridaro.model.DataPlan;
import co.bridaro.databinding.ItemPaymentBinding;
import co.bridaro.view.activity.PaymentActivity;
import co.bridaro.view.utils.ImageBindingAdapters;

import java.util.List;

public class PaymentPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private PaymentActivity activity;
    private List<DataPlan> dataPlans;

    public PaymentPlanAdapter(PaymentActivity activity, List<DataPlan> dataPlans) {
        this.dataPlans = dataPlans;
        this.activity = activity;
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return dataPlans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder always creates PaymentPlanViewHolder.
        PaymentPlanViewHolder viewHolder = (PaymentPlanViewHolder) holder;
        // A CNY plan gets the escaped currency character and any other currency gets "$". The
        // symbol is followed by the raw value, e.g. a value of 30 shows as "$30".
        viewHolder.binding.amount.setText((dataPlans.get(position).totalAmount.currency == DataPlan.Currency.CNY ? "\uffe5" : "$")
                + dataPlans.get(position).totalAmount.value);
        // The number of months is joined directly to the localized month string, with no separator
        // added here.
        viewHolder.binding.time.setText(dataPlans.get(position).duration + activity.getResources().getString(R.string.payment_month));
        // Only the paypal gateway gets the PayPal icon; every other gateway value falls back to
        // the Alipay icon.
        ImageBindingAdapters.loadImageResource(viewHolder.binding.gatewayImage,
                dataPlans.get(position).gateway == DataPlan.Gateway.paypal
                        ? R.drawable.icon_paypal
                        : R.drawable.icon_alipay
                        );

        // Passes the bound position, not the plan, so PaymentActivity must resolve the plan from
        // the same list order.
        viewHolder.binding.container.setOnClickListener(view -> activity.payForPlan(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemPaymentBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_payment,
                parent,
                false);
        return new PaymentPlanViewHolder(itemViewBinding);
    }

    // The position doubles as the stable id.
    @Override
    public long getItemId(int position) {
        // An id only stays tied to a plan as long as the list is not reordered or changed in the
        // middle.
        return position;
    }

    static class PaymentPlanViewHolder extends RecyclerView.ViewHolder {

        private ItemPaymentBinding binding;

        PaymentPlanViewHolder(ItemPaymentBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            this.binding = itemViewBinding;
        }
    }
}
