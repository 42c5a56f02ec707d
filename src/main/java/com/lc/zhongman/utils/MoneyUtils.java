/*
 * String helpers for prices and for message-count badges shown in TextViews.
 */
package com.lc.zhongman.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

public class MoneyUtils {

    /**
     * 去掉金额末尾多余的 0 和小数点，如 "12.50" 为 "12.5"，"12.00" 为 "12"
     */
    public static String clearD(String money) {
        // The dot check matters: without it "100" would lose its zeros and become "1".
        if (money == null || !money.contains(".")) {
            return money;
        }
        return money.replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /**
     * 金额前的符号按 proportion 缩小
     */
    public static SpannableString setMoneyAndSymbol(String money, float proportion) {
        SpannableString text = new SpannableString(money);
        // An empty string gets no span because the range 0 to 1 would not exist.
        if (money.length() > 0) {
            text.setSpan(new RelativeSizeSpan(proportion), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * 消息数角标：没有消息时隐藏，超过 99 显示 99+
     */
    public static void setmessage(TextView textView, int number) {
        textView.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        // e.g. 0 hides the badge, 5 shows "5", 150 shows "99+".
        textView.setText(number > 99 ? "99+" : String.valueOf(number));
    }
}
