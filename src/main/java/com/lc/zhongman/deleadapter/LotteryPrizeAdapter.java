/*
 * Shows lottery prizes in a three-column grid, one cell per list element, each with an image
 * loaded through GlideLoader and the prize title. The list is kept by reference from the caller.
 */
package com.lc.zhongman.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.LotteryHomePost;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

/**
 * 抽奖页的奖品，每行三个
 */
public class LotteryPrizeAdapter extends DelegateAdapter.Adapter<LotteryPrizeAdapter.ViewHolder> {

    private Context context;
    private List<LotteryHomePost.Prize> list;

    public LotteryPrizeAdapter(Context context, List<LotteryHomePost.Prize> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three spans per row: seven prizes fill rows of 3, 3 and 1.
        return new GridLayoutHelper(3);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lottery_prize, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Image and title both come from the element at this position; the image view and the
        // ic_goods drawable are handed to GlideLoader with the file.
        GlideLoader.getInstance().get(context, list.get(position).file, holder.image, R.drawable.ic_goods);
        holder.title.setText(list.get(position).prize_title);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no cells.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            // The holder caches both views, so a bind does no lookups.
            image = itemView.findViewById(R.id.lottery_prize_image);
            title = itemView.findViewById(R.id.lottery_prize_title);
        }
    }
}
