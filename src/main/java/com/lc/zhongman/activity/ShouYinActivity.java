/*
 * Checkout screen. StartActivity packs the order values into Intent extras, and onAsyLayoutInit
 * reads them back to show the order number and amount and to wire the pay button to Billing.pay.
 * The payment callback either forwards the same extras to OrderSuccessActivity and closes this
 * screen, or shows an unpaid toast and leaves the screen open.
 */
package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import billing.Billing;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;

/**
 * 收银台：订单号和金额，付款交给支付服务；付了才打开支付成功页，没付就提示未支付并留在这里
 */
public class ShouYinActivity extends BaseActivity {

    /**
     * 去付款：订单号、金额和订单类型等带给收银台
     */
    public static void StartActivity(Context context, String come_type, String out_trade_no, String group_id, String money,
                                     String order_type, String goods_type, String pay_order_type, String order_attach_id) {
        // Every value is passed as a String extra under its own key. onAsyLayoutInit and the
        // success page read them back by these same keys, so renaming a key here means renaming it
        // in both places.
        context.startActivity(new Intent(context, ShouYinActivity.class)
                .putExtra("come_type", come_type)
                .putExtra("out_trade_no", out_trade_no)
                .putExtra("group_id", group_id)
                .putExtra("money", money)
                .putExtra("order_type", order_type)
                .putExtra("goods_type", goods_type)
                .putExtra("pay_order_type", pay_order_type)
                .putExtra("order_attach_id", order_attach_id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shouyin);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.order_shouyin));
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.shouyin_number)).setText(getString(R.string.order_number_is, intent.getStringExtra("out_trade_no")));
        ((TextView) findViewById(R.id.shouyin_money)).setText(getString(R.string.order_money_is, intent.getStringExtra("money")));
        // The order number and amount are read from the Intent again at click time; they are not
        // cached in fields.
        findViewById(R.id.shouyin_pay).setOnClickListener(v -> Billing.pay(intent.getStringExtra("out_trade_no"), intent.getStringExtra("money"), paid -> {
            if (paid) {
                // 支付成功页读 out_trade_no、pay_order_type、goods_type 和 money
                startActivity(new Intent(context, OrderSuccessActivity.class).putExtras(intent));
                // finish() takes the checkout off the back stack, so pressing Back on the success
                // page does not return here to pay again.
                finish();
            } else {
                // Nothing else changes on failure, and the button stays wired, so the user can tap
                // it again to retry.
                ToastUtils.showShort(R.string.order_unpaid);
            }
        }));
    }
}
