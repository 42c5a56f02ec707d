/*
 * Fills the newest track row; unlike the middle and bottom rows that share its layout, it uses
 * main_color for the text and dot_main for the dot.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.zhongman.R;
import com.lc.zhongman.recycler.item.LogisticsTopItem;

/**
 * 物流轨迹里最新的一条，用主色标出
 */
public class LogisticsTopView extends RowView {

    private final LogisticsTopItem item;

    public LogisticsTopView(Context context, LogisticsTopItem item) {
        super(context, R.layout.item_logistics_track);
        this.item = item;
    }

    @Override
    protected void bind(View view, int position) {
        // Color and dot are set on each bind, because the layout itself is shared with the gray
        // rows.
        text(view, R.id.logistics_track_context, item.context);
        text(view, R.id.logistics_track_time, item.time);
        ((TextView) view.findViewById(R.id.logistics_track_context)).setTextColor(context.getResources().getColor(R.color.main_color));
        view.findViewById(R.id.logistics_track_dot).setBackgroundResource(R.drawable.dot_main);
    }
}
