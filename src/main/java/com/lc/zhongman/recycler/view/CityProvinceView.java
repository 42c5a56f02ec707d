/*
 * DelegateAdapter section that lists region entries in a linear layout. Each bound row shows a
 * name and is highlighted if it is the remembered selection. A tap records that row, rebinds the
 * list and posts the entry on EventBus.
 */
package com.lc.zhongman.recycler.view;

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
import com.lc.zhongman.recycler.item.ExpressAddressItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 地区选择的一列（这一列是省）：点选的一项变成主色，并作为事件发出
 */
public class CityProvinceView extends DelegateAdapter.Adapter<CityProvinceView.ViewHolder> {

    private Context context;
    public List<ExpressAddressItem> list;
    /**
     * Compared by reference, so after list is replaced with new objects no row is highlighted
     * until the next tap.
     */
    private ExpressAddressItem selected;

    public CityProvinceView(Context context, List<ExpressAddressItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_area, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExpressAddressItem item = list.get(position);
        TextView name = (TextView) holder.itemView;
        name.setText(item.name);
        name.setSelected(item == selected);
        // The listener is set again on every bind because holders are reused for other positions.
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = item;
                // Rebinding every row clears the old highlight: tapping row 2 and then row 5
                // leaves only row 5 selected.
                notifyDataSetChanged();
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
