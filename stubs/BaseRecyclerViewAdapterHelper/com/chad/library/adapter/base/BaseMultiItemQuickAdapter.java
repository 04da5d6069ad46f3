/*
 * Stand-in for BaseRecyclerViewAdapterHelper (no registry serves it): only what the app calls.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A RecyclerView adapter that inflates one layout per item type, binds each row through convert,
 * and shows or hides the sub-items of an expandable row.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private final List<T> data;
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        this.data = data;
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    protected abstract void convert(K helper, T item);

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        return (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, data.get(position));
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inserts the sub-items of the row at position below it; returns how many were inserted.
     */
    @SuppressWarnings("unchecked")
    public int expand(int position) {
        AbstractExpandableItem<T> item = (AbstractExpandableItem<T>) data.get(position);
        if (item.isExpanded()) {
            return 0;
        }
        data.addAll(position + 1, item.getSubItems());
        notifyItemRangeInserted(position + 1, item.getSubItems().size());
        return item.getSubItems().size();
    }

    /**
     * Removes the sub-items shown below the row at position; returns how many were removed.
     */
    @SuppressWarnings("unchecked")
    public int collapse(int position) {
        AbstractExpandableItem<T> item = (AbstractExpandableItem<T>) data.get(position);
        if (!item.isExpanded()) {
            return 0;
        }
        data.subList(position + 1, position + 1 + item.getSubItems().size()).clear();
        notifyItemRangeRemoved(position + 1, item.getSubItems().size());
        return item.getSubItems().size();
    }
}
