/*
 * RecyclerView adapter for the invitation screen, mixing three kinds of row in one list of Item.
 * getItemViewType maps each item's class to a view type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder checks the class again to fill the row. The title row's button
 * posts the title item itself on the default EventBus, and tapping a goods row opens
 * GoodDeatilsActivity.
 */
package com.lc.zhongman.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zhongman.R;
import com.lc.zhongman.activity.GoodDeatilsActivity;
import com.lc.zhongman.recycler.item.InvitationFriendItem;
import com.lc.zhongman.recycler.item.InvitationGoodItem;
import com.lc.zhongman.recycler.item.InvitationTitleItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀请页：标题（点“立即邀请”发出 InvitationTitleItem 事件），邀请到的新人，推荐商品（点开详情）
 */
public class InvitationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. Any item that is neither a title nor a friend falls through to GOOD.
     */
    private static final int TITLE = 0;
    private static final int FRIEND = 1;
    private static final int GOOD = 2;

    private Context context;
    private List<Item> list = new ArrayList<>();

    public InvitationAdapter(Context context) {
        this.context = context;
    }

    public RecyclerView.LayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Keeps the caller's list reference as given, without copying it, then redraws every row.
     */
    public void setList(List<Item> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Item item = list.get(position);
        // The order of the instanceof checks decides the type: TITLE first, then FRIEND, and an
        // Item of any other class becomes GOOD.
        return item instanceof InvitationTitleItem ? TITLE : item instanceof InvitationFriendItem ? FRIEND : GOOD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TITLE ? R.layout.item_invitation_title
                : viewType == FRIEND ? R.layout.item_invitation_friend : R.layout.item_invitation_good;
        // An anonymous ViewHolder is enough here because onBindViewHolder looks views up by id on
        // every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        Item item = list.get(position);
        if (item instanceof InvitationTitleItem) {
            InvitationTitleItem title = (InvitationTitleItem) item;
            ((TextView) view.findViewById(R.id.invitation_reward)).setText(context.getString(R.string.invitation_reward, title.reward));
            ((TextView) view.findViewById(R.id.invitation_num)).setText(context.getString(R.string.invitation_num, title.invite_num));
            // The listener captures the bound title item, so subscribers receive the same object,
            // with its reward and invite count.
            view.findViewById(R.id.invitation_share).setOnClickListener(v -> EventBus.getDefault().post(title));
        } else if (item instanceof InvitationFriendItem) {
            InvitationFriendItem friend = (InvitationFriendItem) item;
            GlideLoader.getInstance().get(context, friend.avatar, (ImageView) view.findViewById(R.id.invitation_friend_avatar), R.drawable.ic_avatar);
            ((TextView) view.findViewById(R.id.invitation_friend_name)).setText(friend.nickname);
            ((TextView) view.findViewById(R.id.invitation_friend_phone)).setText(friend.phone);
        } else {
            InvitationGoodItem good = (InvitationGoodItem) item;
            GlideLoader.getInstance().get(context, good.file, (ImageView) view.findViewById(R.id.invitation_good_image), R.drawable.ic_goods);
            ((TextView) view.findViewById(R.id.invitation_good_title)).setText(good.title);
            ((TextView) view.findViewById(R.id.invitation_good_price)).setText("¥" + good.price);
            // The goods id is sent under the extra key integral_order_id.
            view.setOnClickListener(v -> context.startActivity(new Intent(context, GoodDeatilsActivity.class)
                    .putExtra("integral_order_id", good.goods_id)));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
