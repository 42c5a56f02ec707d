/*
 * One-row vlayout section for the payment-success screen. It inflates a single header and fills in
 * the paid amount from the item and the trade number passed to the constructor. It shows a
 * distributor row only when both the item and the model allow it, and that row opens
 * DistSuccessActivity. Nothing changes the stored values after construction.
 */
package com.lc.zhongman.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zhongman.R;
import com.lc.zhongman.activity.DistSuccessActivity;
import com.lc.zhongman.entity.IsBecomeModel;
import com.lc.zhongman.recycler.item.OrderSuccessTitleItem;

/**
 * 支付成功页的头部：付款金额、订单号；买的是分销商品（goods_type 为 2）并已成为分销商时道一声恭喜，点它看成为分销商的结果页
 */
public class OrderSuccessTitleView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final IsBecomeModel model;
    private final String out_trade_no;
    private final Context context;
    private final OrderSuccessTitleItem item;

    public OrderSuccessTitleView(IsBecomeModel model, String pay_order_type, String out_trade_no, Context context, OrderSuccessTitleItem item) {
        this.model = model;
        this.out_trade_no = out_trade_no;
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is needed; attachToRoot false
        // lets RecyclerView attach the view itself.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_success_title, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.order_success_money)).setText(context.getString(R.string.order_money_is, item.money));
        ((TextView) view.findViewById(R.id.order_success_number)).setText(context.getString(R.string.order_number_is, out_trade_no));
        // Both flags are compared as strings, so only goods_type "2" with is_distribution "1"
        // shows the row; any other pair, null fields included, hides it.
        boolean become = "2".equals(item.goods_type) && "1".equals(model.is_distribution);
        view.findViewById(R.id.order_success_distributor).setVisibility(become ? View.VISIBLE : View.GONE);
        // The listener is set on every bind, but a GONE row cannot be tapped, so only the shown
        // case starts DistSuccessActivity.
        view.findViewById(R.id.order_success_distributor).setOnClickListener(v -> context.startActivity(new Intent(context, DistSuccessActivity.class)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
