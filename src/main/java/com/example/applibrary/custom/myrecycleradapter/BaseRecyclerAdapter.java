/*
 * Generic RecyclerView adapter. Subclasses supply a holder through setViewHolder, and the adapter
 * binds the item at each position through the holder's bindData. The item count is the list's
 * size, so the empty list it starts with shows no rows.
 */
package com.example.applibrary.custom.myrecycleradapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonHolder<T>> {
    private List<T> dataList = new ArrayList<>();

    public abstract CommonHolder<T> setViewHolder(ViewGroup viewGroup);

    /**
     * Keeps the list it is given and redraws, so a caller may hand the same list back after
     * changing its items.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public CommonHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same kind of holder; viewType is not used.
        return setViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(CommonHolder<T> holder, int position) {
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
