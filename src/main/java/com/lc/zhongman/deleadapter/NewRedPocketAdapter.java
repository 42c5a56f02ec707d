/*
 * Lists new-user coupons vertically, one row per list element. Each bind writes the face value
 * with a ¥ prefix, the title, a spend condition chosen from the coupon's price, and the validity
 * days through string resources. Amounts go through MoneyUtils.clearD before they are shown.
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
import com.lc.zhongman.conn.NewPeopleCouponPost;
import com.lc.zhongman.utils.MoneyUtils;

import java.util.List;

/**
 * 新人礼包里的券：面值、名称、使用门槛和有效期
 */
public class NewRedPocketAdapter extends DelegateAdapter.Adapter<NewRedPocketAdapter.ViewHolder> {

    private Context context;
    private List<NewPeopleCouponPost.Coupon> list;

    public NewRedPocketAdapter(Context context, List<NewPeopleCouponPost.Coupon> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_new_red_pocket, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewPeopleCouponPost.Coupon coupon = list.get(position);
        // The face value comes from actual_price, while price is the field used for the condition
        // below.
        holder.money.setText("¥" + MoneyUtils.clearD(coupon.actual_price));
        holder.title.setText(coupon.title);
        // price is a string parsed on every bind: "0" gives the no-condition text, and "100" gives
        // the condition text filled with clearD("100"). A non-numeric value throws
        // NumberFormatException and null throws NullPointerException from Double.parseDouble.
        holder.condition.setText(Double.parseDouble(coupon.price) > 0
                ? context.getString(R.string.coupon_condition, MoneyUtils.clearD(coupon.price))
                : context.getString(R.string.coupon_no_condition));
        // days goes into the coupon_days format as it is.
        holder.days.setText(context.getString(R.string.coupon_days, coupon.days));
    }

    @Override
    public int getItemCount() {
        // The count follows the list; an empty list gives no rows.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView title;
        TextView condition;
        TextView days;

        ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.red_pocket_money);
            title = itemView.findViewById(R.id.red_pocket_title);
            condition = itemView.findViewById(R.id.red_pocket_condition);
            days = itemView.findViewById(R.id.red_pocket_days);
        }
    }
}
