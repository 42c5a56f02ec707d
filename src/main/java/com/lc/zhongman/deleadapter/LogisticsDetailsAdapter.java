/*
 * Fills a single header row for logistics detail: a goods image loaded through GlideLoader, plus
 * two lines made by formatting string resources with the courier name and the waybill number.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lc.zhongman.R;
import com.lc.zhongman.entity.LogisticsDetailInfo;
import com.zcx.helper.glide.GlideLoader;

/**
 * 物流详情的头部：商品图、快递公司和运单号
 */
public class LogisticsDetailsAdapter extends RowView {

    private final LogisticsDetailInfo info;

    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool viewPool, String type) {
        super(context, R.layout.item_logistics_head);
        // Only the info is kept; each bind reads it again.
        this.info = info;
    }

    @Override
    protected void bind(View view, int position) {
        // Image loading is left to GlideLoader; the target view is found by id on each bind.
        GlideLoader.getInstance().get(context, info.file, (ImageView) view.findViewById(R.id.logistics_head_image), R.drawable.ic_goods);
        text(view, R.id.logistics_head_company, context.getString(R.string.order_express_company, info.express_name));
        text(view, R.id.logistics_head_number, context.getString(R.string.order_express_number, info.express_number));
    }
}
