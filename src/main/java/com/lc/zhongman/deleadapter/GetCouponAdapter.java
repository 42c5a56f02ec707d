/*
 * Lists the coupons a product offers, each with face value, title, threshold and a get button.
 * Tapping get goes through the login check and sends a GetCouponPost for that coupon. On success
 * the coupon's received flag flips and the list redraws, so the row turns into a disabled received
 * label.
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
import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.activity.LoginActivity;
import com.lc.zhongman.conn.GetCouponPost;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.recycler.item.GoodCouponItem;
import com.lc.zhongman.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * 商品页可领的优惠券：每行一张，点“领取”领取（未登录先去登录）
 */
public class GetCouponAdapter extends DelegateAdapter.Adapter<GetCouponAdapter.ViewHolder> {

    private Context context;
    private List<GoodCouponItem.Coupon> list;

    public GetCouponAdapter(Context context, List<GoodCouponItem.Coupon> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_get_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodCouponItem.Coupon coupon = list.get(position);
        holder.money.setText("¥" + MoneyUtils.clearD(coupon.actual_price));
        holder.title.setText(coupon.title);
        holder.condition.setText(context.getString(R.string.coupon_condition, MoneyUtils.clearD(coupon.price)));
        // received drives both the text and the enabled state, so a claimed coupon cannot be
        // claimed again from this list.
        holder.get.setText(coupon.received ? R.string.coupon_received : R.string.coupon_get);
        holder.get.setEnabled(!coupon.received);
        // The request is built inside the callback given to LoginActivity.CheckLoginStartActivity,
        // so it runs only when that helper calls back with a token. The token itself is not used
        // here.
        holder.get.setOnClickListener(v -> LoginActivity.CheckLoginStartActivity(context, token -> {
            GetCouponPost post = new GetCouponPost(new AsyCallBack<Info>() {
                @Override
                public void onSuccess(String toast, int type, Info info) throws Exception {
                    ToastUtils.showShort(info.message);
                    // The flag is set on the shared list object, so it survives rebinding.
                    // notifyDataSetChanged rebinds every row, not just this one.
                    coupon.received = true;
                    notifyDataSetChanged();
                }

                @Override
                public void onFail(String toast, int type) throws Exception {
                    // On failure the row is left unchanged and the failure text is shown, so the
                    // user can tap again.
                    ToastUtils.showShort(toast);
                }
            });
            // The coupon id is copied from the row's coupon, which the lambda captured at bind
            // time.
            post.coupon_id = coupon.coupon_id;
            post.execute(context);
        }));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView title;
        TextView condition;
        TextView get;

        ViewHolder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.get_coupon_money);
            title = itemView.findViewById(R.id.get_coupon_title);
            condition = itemView.findViewById(R.id.get_coupon_condition);
            get = itemView.findViewById(R.id.get_coupon_get);
        }
    }
}
