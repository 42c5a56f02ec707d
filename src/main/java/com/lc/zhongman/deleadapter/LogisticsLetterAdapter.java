/*
 * Shows one group letter as a single row; the only change from RowView's default is the sticky
 * layout helper in place of a linear one.
 */
package com.lc.zhongman.deleadapter;

import android.view.View;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lc.zhongman.R;
import com.lc.zhongman.activity.LogisticsCompanyActivity;
import com.lc.zhongman.recycler.item.Letter;

/**
 * 快递公司分组的首字母；滚动时停在顶部，直到下一组的字母把它顶走
 */
public class LogisticsLetterAdapter extends RowView {

    private final Letter letter;

    public LogisticsLetterAdapter(LogisticsCompanyActivity activity, Letter letter) {
        super(activity, R.layout.item_logistics_letter);
        this.letter = letter;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new StickyLayoutHelper();
    }

    @Override
    protected void bind(View view, int position) {
        text(view, R.id.logistics_letter, letter.letter);
    }
}
