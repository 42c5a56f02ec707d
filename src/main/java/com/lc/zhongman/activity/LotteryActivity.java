/*
 * Loads the current lottery activity with its prize list and runs a draw when the draw button is
 * tapped. The home request stores its result in currentInfo. The draw button needs currentInfo for
 * the activity id, and the result callback needs it to find the drawn prize. Drawing does nothing
 * until that first load has succeeded, and it is gated on login. The drawn prize is matched by
 * prize_id and shown in one of two dialogs, chosen by prize_type.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.LotteryHomePost;
import com.lc.zhongman.conn.LotteryResultPost;
import com.lc.zhongman.deleadapter.LotteryPrizeAdapter;
import com.lc.zhongman.dialog.LetteryGoodDialog;
import com.lc.zhongman.dialog.LotteryCouponDialog;
import com.zcx.helper.http.AsyCallBack;

/**
 * 抽奖：展示奖品，抽一次后按奖品弹出实物（填地址）或积分、优惠券的弹窗
 */
public class LotteryActivity extends BaseActivity {

    /**
     * Null until the home request succeeds; the click handler checks it, so no draw can start
     * before the prize list exists.
     */
    public LotteryHomePost.Info currentInfo;

    private LotteryHomePost lotteryHomePost = new LotteryHomePost(new AsyCallBack<LotteryHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryHomePost.Info info) throws Exception {
            currentInfo = info;
            setList(new LotteryPrizeAdapter(context, info.list));
        }
    });

    private LotteryResultPost lotteryResultPost = new LotteryResultPost(new AsyCallBack<LotteryResultPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryResultPost.Info info) throws Exception {
            // Each prize whose prize_id equals the drawn one opens its own dialog; if none
            // matches, nothing is shown.
            for (LotteryHomePost.Prize prize : currentInfo.list) {
                if (prize.prize_id.equals(info.prize_id)) {
                    // A prize_type of "1" uses LetteryGoodDialog and any other value uses
                    // LotteryCouponDialog; both get the server result and the matched prize.
                    if ("1".equals(info.prize_type)) {
                        new LetteryGoodDialog(context, info, prize).show();
                    } else {
                        new LotteryCouponDialog(context, info, prize).show();
                    }
                }
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lottery);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.lottery));
        initRecyclerview(findViewById(R.id.lottery_rec));
        findViewById(R.id.lottery_draw).setOnClickListener(v -> {
            if (currentInfo != null) {
                LoginActivity.CheckLoginStartActivity(context, token -> {
                    // The activity id is copied inside the login callback, right before execute,
                    // so each draw sends the currently loaded activity.
                    lotteryResultPost.activity_id = currentInfo.activity_id;
                    lotteryResultPost.execute(context);
                });
            }
        });
        lotteryHomePost.execute(context);
    }
}
