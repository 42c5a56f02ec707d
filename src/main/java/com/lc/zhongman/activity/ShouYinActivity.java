package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lc.zhongman.R;

/**
 * 收银台。这里没有支付服务，付款一直是未支付，所以不会打开支付成功页
 */
public class ShouYinActivity extends BaseActivity {

    /**
     * 去付款：订单号、金额和订单类型等带给收银台
     */
    public static void StartActivity(Context context, String come_type, String out_trade_no, String group_id, String money,
                                     String order_type, String goods_type, String pay_order_type, String order_attach_id) {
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
        setContentViewAsy(R.layout.activity_plain);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.order_shouyin));
    }
}
