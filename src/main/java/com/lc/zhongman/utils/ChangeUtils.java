/*
 * Paints views in the shop's theme colour read from BaseApplication.BasePreferences, falling back
 * to the main_color resource when the saved string is empty. Image tint reads getImageColor, while
 * text, background and rounded background read getMainTextColorString, so the two colours can
 * differ.
 */
package com.lc.zhongman.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;

/**
 * 按店铺主题色给控件上色；没有取到主题色时用默认主色
 */
public class ChangeUtils {

    private static int mainColor(View view, String saved) {
        // A non-empty saved value must be a colour string Color.parseColor accepts, such as
        // "#FF5000"; anything else makes parseColor throw.
        return TextUtils.isEmpty(saved) ? view.getResources().getColor(R.color.main_color) : Color.parseColor(saved);
    }

    public static void setImageColor(ImageView imageView) {
        imageView.setColorFilter(mainColor(imageView, BaseApplication.BasePreferences.getImageColor()), PorterDuff.Mode.SRC_IN);
    }

    public static void setImageColorGray(ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setTextColor(TextView textView) {
        textView.setTextColor(mainColor(textView, BaseApplication.BasePreferences.getMainTextColorString()));
    }

    /**
     * 背景换成主题色，保留原来的形状
     */
    public static void setViewColor(View view) {
        int color = mainColor(view, BaseApplication.BasePreferences.getMainTextColorString());
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /**
     * 主题色的圆角背景
     */
    public static void setViewBackground(View view) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(mainColor(view, BaseApplication.BasePreferences.getMainTextColorString()));
        // 20 dp in pixels, e.g. a 40 px radius at density 2.
        background.setCornerRadius(view.getResources().getDisplayMetrics().density * 20);
        view.setBackground(background);
    }
}
