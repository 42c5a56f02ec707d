/*
 * Prize-claimed notice whose only button closes it without any callback.
 */
package com.lc.zhongman.dialog;

import android.content.Context;

import com.lc.zhongman.R;

/**
 * 奖品已领取的提示
 */
public class PrizeDialog extends BaseDialog {

    public PrizeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_prize);
        findViewById(R.id.prize_confirm).setOnClickListener(v -> dismiss());
    }
}
