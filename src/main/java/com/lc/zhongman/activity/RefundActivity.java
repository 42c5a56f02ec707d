/*
 * Applies for after-sales on one order item, passed in as a serialized RefundItemData. The item's
 * type picks one of two posts: "2" means return-and-refund, which shows the courier picker and
 * requires a courier, while any other type is refund only. Both posts share one callback. On
 * success it posts an OrderItem event, so subscribed lists reload, and it closes the screen.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.OrderRefundPost;
import com.lc.zhongman.conn.OrderReturnRefundPost;
import com.lc.zhongman.entity.RefundItemData;
import com.lc.zhongman.eventbus.OrderItem;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请售后：仅退款或退货退款（退货要选快递公司），填写原因后提交
 */
public class RefundActivity extends BaseActivity {

    /**
     * Shared by both posts, so success and failure behave the same for either kind of request.
     */
    private final AsyCallBack<String> callBack = new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String message) throws Exception {
            ToastUtils.showShort(message);
            // OrderSearchResaultActivity subscribes to this event and reruns its search from page
            // 1.
            EventBus.getDefault().post(new OrderItem());
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    };
    private OrderRefundPost orderRefundPost = new OrderRefundPost(callBack);
    private OrderReturnRefundPost orderReturnRefundPost = new OrderReturnRefundPost(callBack);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_refund);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.order_refund_apply));
        RefundItemData refundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        // Only an exact "2" counts as a return. Null or any other value falls through to refund
        // only.
        boolean isReturn = "2".equals(refundItem.type);
        GlideLoader.getInstance().get(this, refundItem.file, findViewById(R.id.refund_good_image));
        ((TextView) findViewById(R.id.refund_good_title)).setText(refundItem.goods_name);
        ((TextView) findViewById(R.id.refund_good_attr)).setText(refundItem.attr);
        ((TextView) findViewById(R.id.refund_type)).setText(isReturn ? R.string.order_refund_return : R.string.order_refund_only);
        TextView company = findViewById(R.id.refund_company);
        company.setVisibility(isReturn ? View.VISIBLE : View.GONE);
        // The picker's result is written only to the return post. Its display name replaces the
        // row text.
        company.setOnClickListener(v -> LogisticsCompanyActivity.StartActivity(context, picked -> {
            orderReturnRefundPost.express_value = picked.value;
            company.setText(picked.name);
        }));
        findViewById(R.id.refund_submit).setOnClickListener(v -> {
            // OrderReturnRefundPost is assignable to OrderRefundPost, so one variable holds
            // whichever post applies, and the shared fields are filled on it.
            OrderRefundPost post = isReturn ? orderReturnRefundPost : orderRefundPost;
            post.order_goods_id = refundItem.order_goods_id;
            // Trimmed, so a reason made only of spaces counts as empty and is rejected.
            post.reason = ((EditText) findViewById(R.id.refund_reason)).getText().toString().trim();
            if (post.reason.isEmpty()) {
                ToastUtils.showShort(R.string.order_refund_reason);
            } else if (isReturn && orderReturnRefundPost.express_value == null) {
                ToastUtils.showShort(R.string.order_refund_company);
            } else {
                post.execute(context);
            }
        });
    }
}
