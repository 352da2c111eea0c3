/*
 * RecyclerView adapter for mixed item classes. TypeManager maps each item's runtime class to a
 * view type and an ItemType, and that ItemType creates and binds the holders. Classes must be
 * registered with addType before items of that class are displayed.
 */
package com.app.hongxinglin.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.collect.holder.ItemType;
import com.app.hongxinglin.mvp.ui.adapter.TypeManager;

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Serializable {

    public List dataList;
    public final TypeManager typeManager;
    public LayoutInflater layoutInflater;

    public MultiTypeAdapter(List list) {
        setDataList(list);
        typeManager = new TypeManager();
    }

    public final void setDataList(List list) {
        // Null becomes a new empty list, so the adapter never starts without a list.
        this.dataList = list == null ? new ArrayList() : list;
    }

    public void addType(Class<?> clazz, ItemType ItemType) {
        typeManager.register(clazz, ItemType);
    }

    public Object getItem(int position) {
        // A position past the end returns null instead of throwing; with 3 items, position 3 gives
        // null.
        return dataList != null && position <= dataList.size() - 1 ? dataList.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's runtime class is the key used to look up its view type.
        return typeManager.getViewType(dataList.get(position).getClass());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object data = dataList.get(position);
        typeManager.getItemType(data.getClass()).bindViewHolder(holder, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutInflater == null) {
            // The inflater is created once from the first parent's context and then reused for
            // every holder.
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        return typeManager.getItemTypeForViewType(viewType).createViewHolder(layoutInflater, parent);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Stops any running item animation when the view leaves the window.
        holder.itemView.clearAnimation();
    }

    public void refreshData(List dataList) {
        setDataList(dataList);
        notifyDataSetChanged();
    }

    public void refreshRangeData(List dataList, int fromIndex, int toIndex) {
        setDataList(dataList);
        // The range includes both ends: from 2 to 5 notifies 4 items.
        notifyItemRangeChanged(fromIndex,toIndex-fromIndex+1);
    }

    public void removeItem(int index) {
        // Only indices from 0 to count - 1 are removed; each removal triggers a full refresh.
        if (index >= 0 && index <= getItemCount() - 1) {
            if (dataList != null) {
                dataList.remove(index);
                notifyDataSetChanged();
            }
        }
    }
}
