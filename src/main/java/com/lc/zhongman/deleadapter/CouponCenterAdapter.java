/*
 * Renders one page of coupon-centre rows. Each row is a wrapper Item whose concrete class sets the
 * button text and whether the button responds. onBindViewHolder unwraps the CouponItem, picks the
 * label and an optional click handler, then fills the shared fields. Taps go to the OnCouponClick
 * supplied by the caller, and the list is held by reference.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zhongman.R;
import com.lc.zhongman.recycler.item.CouponFiveItem;
import com.lc.zhongman.recycler.item.CouponFourItem;
import com.lc.zhongman.recycler.item.CouponItem;
import com.lc.zhongman.recycler.item.CouponOneItem;
import com.lc.zhongman.recycler.item.CouponSixItem;
import com.lc.zhongman.recycler.item.CouponTwoItem;
import com.lc.zhongman.utils.MoneyUtils;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 领券中心的一页券：可领取、已领取、未开抢、已抢光、可兑换、已兑完，按钮只在可领取和可兑换时可点
 */
public class CouponCenterAdapter extends DelegateAdapter.Adapter<CouponCenterAdapter.ViewHolder> {

    /** 点了可领取或可兑换的券 */
    public interface OnCouponClick {
        void onGet(CouponItem coupon);

        void onExchange(CouponItem coupon);
    }

    private Context context;
    private List<Item> list;
    private OnCouponClick onCouponClick;

    public CouponCenterAdapter(Context context, List<Item> list, OnCouponClick onCouponClick) {
        this.context = context;
        this.list = list;
        this.onCouponClick = onCouponClick;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_center, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Item item = list.get(position);
        CouponItem coupon;
        String action;
        // Stays null for states with no action. That null both disables the button and clears any
        // listener a recycled row carried.
        View.OnClickListener click = null;
        if (item instanceof CouponOneItem) {
            coupon = ((CouponOneItem) item).couponItem;
            // Only state 0 gets a handler. State 1 reads as received, and any other state shows
            // the get label but stays disabled.
            action = context.getString(coupon.state == 1 ? R.string.coupon_received : R.string.coupon_get);
            if (coupon.state == 0) click = v -> onCouponClick.onGet(coupon);
        } else if (item instanceof CouponTwoItem) {
            coupon = ((CouponTwoItem) item).couponItem;
            // distance_start_time is treated as milliseconds and split into hours and minutes. For
            // example, 5,400,000 ms is 90 minutes, shown as 1 and 30, and integer division drops
            // the leftover seconds.
            long minutes = coupon.distance_start_time / 60000;
            action = context.getString(R.string.coupon_not_started, minutes / 60, minutes % 60);
        } else if (item instanceof CouponFourItem) {
            coupon = ((CouponFourItem) item).couponItem;
            action = context.getString(R.string.coupon_sold_out);
        } else if (item instanceof CouponFiveItem) {
            coupon = ((CouponFiveItem) item).couponItem;
            // The exchange label includes the points price taken from integral.
            action = context.getString(R.string.coupon_exchange, coupon.integral);
            click = v -> onCouponClick.onExchange(coupon);
        } else {
            // Every item not matched above is cast to CouponSixItem, so the list may hold only
            // these five wrapper types or the cast throws.
            coupon = ((CouponSixItem) item).couponItem;
            action = context.getString(R.string.coupon_exchanged_out);
        }
        GlideLoader.getInstance().get(context, coupon.file, holder.image, R.drawable.ic_goods);
        // The face value and the spending threshold are both formatted by MoneyUtils.clearD.
        holder.money.setText("¥" + MoneyUtils.clearD(coupon.actual_price));
        holder.title.setText(coupon.title);
        holder.condition.setText(context.getString(R.string.coupon_condition, MoneyUtils.clearD(coupon.price)));
        holder.action.setText(action);
        // The enabled state follows whether a handler was chosen above.
        holder.action.setEnabled(click != null);
        holder.action.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView money;
        TextView title;
        TextView condition;
        TextView action;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.coupon_center_image);
            money = itemView.findViewById(R.id.coupon_center_money);
            title = itemView.findViewById(R.id.coupon_center_title);
            condition = itemView.findViewById(R.id.coupon_center_condition);
            action = itemView.findViewById(R.id.coupon_center_action);
        }
    }
}
