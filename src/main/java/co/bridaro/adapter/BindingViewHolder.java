/*
 * Wraps a data-binding object as a RecyclerView view holder, using the binding's root view as the
 * item view.
 */
package co.bridaro.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    protected final B binding;
    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
