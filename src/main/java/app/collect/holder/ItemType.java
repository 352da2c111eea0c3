package app.collect.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One kind of row in a MultiTypeAdapter list: creates the row's holder from its layout and binds
 * one item to it. A type either implements onCreateViewHolder/onBindViewHolder, or overrides
 * createViewHolder/bindViewHolder, which the adapter calls.
 */
public abstract class ItemType<VH extends RecyclerView.ViewHolder> {

    public VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no view holder");
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
    }

    public VH createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return onCreateViewHolder(inflater, parent);
    }

    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        onBindViewHolder(holder, item);
    }
}
