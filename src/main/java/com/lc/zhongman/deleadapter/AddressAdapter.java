/*
 * Shows the saved shipping addresses as one vertical vlayout section and hands the tapped address
 * to a subclass. A tap on the row goes to onPick, and a tap on its delete label goes to onDelete.
 * The list is held by reference, so after changing it the caller must notify the adapter.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zhongman.R;
import com.lc.zhongman.entity.Address;

import java.util.List;

/**
 * 收货地址列表：点一行选中它，点删除删掉它
 */
public abstract class AddressAdapter extends DelegateAdapter.Adapter<AddressAdapter.ViewHolder> {

    private Context context;
    private List<Address> list;

    public AddressAdapter(Context context, List<Address> list, RecyclerView.RecycledViewPool viewPool) {
        this.context = context;
        this.list = list;
        // Caps the shared recycled-view pool at 10 views for view type 0.
        viewPool.setMaxRecycledViews(0, 10);
    }

    public abstract void onPick(Address address);

    public abstract void onDelete(Address address);

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Address address = list.get(position);
        // Two spaces separate name and phone. A null part would show as the text null, since
        // string concatenation prints it that way.
        holder.name.setText(address.name + "  " + address.phone);
        holder.address.setText(address.province + address.city + address.area + address.street + address.address);
        // Listeners are reset on every bind, so a recycled row always reports the address it now
        // shows, not the one it held before.
        holder.itemView.setOnClickListener(v -> onPick(address));
        holder.delete.setOnClickListener(v -> onDelete(address));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;
        TextView delete;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.address_name);
            address = itemView.findViewById(R.id.address_detail);
            delete = itemView.findViewById(R.id.address_delete);
        }
    }
}
