/*
 * Lists the user's lottery prize orders. The list request runs in onResume instead of at layout
 * init, so every return to this screen reloads the orders. Each response replaces the adapter
 * through setList, and a failure only shows the server's toast.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.LotteryOrderPost;
import com.lc.zhongman.deleadapter.LotteryOrderView;
import com.zcx.helper.http.AsyCallBack;

import java.util.List;

/**
 * 我的奖品：抽奖得到的订单，点一个看详情
 */
public class MyLuckDrawActivity extends BaseActivity {

    private LotteryOrderPost lotteryOrderPost = new LotteryOrderPost(new AsyCallBack<List<LotteryOrderPost.Order>>() {
        @Override
        public void onSuccess(String toast, int type, List<LotteryOrderPost.Order> list) throws Exception {
            // Each response builds a new adapter instead of updating the old one.
            setList(new LotteryOrderView(context, list));
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_luck_draw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.my_luck_draw));
        initRecyclerview(findViewById(R.id.my_luck_draw_rec));
    }

    /**
     * 每次回到这里都重新取，详情里填了地址或确认了收货就能看到
     */
    @Override
    protected void onResume() {
        super.onResume();
        lotteryOrderPost.execute(context);
    }
}
