/*
 * Fills one track row with a text and a time, in gray with a gray dot; the top and middle track
 * rows share this layout and set their own color and dot.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.zhongman.R;
import com.lc.zhongman.recycler.item.LogisticsBottomItem;

/**
 * 物流轨迹里最早的一条
 */
public class LogisticsBottomView extends RowView {

    private final LogisticsBottomItem item;

    public LogisticsBottomView(Context context, LogisticsBottomItem item) {
        super(context, R.layout.item_logistics_track);
        this.item = item;
    }

    @Override
    protected void bind(View view, int position) {
        // Text and time come straight from the item; color and dot are set on every bind, so the
        // row does not depend on the layout's defaults.
        text(view, R.id.logistics_track_context, item.context);
        text(view, R.id.logistics_track_time, item.time);
        ((TextView) view.findViewById(R.id.logistics_track_context)).setTextColor(context.getResources().getColor(R.color.text_gray));
        view.findViewById(R.id.logistics_track_dot).setBackgroundResource(R.drawable.dot_gray);
    }
}
