/*
 * Builds the mixed row list for the invitation page in Info.list: one InvitationTitleItem first,
 * then one InvitationFriendItem per invited friend, then one InvitationGoodItem per recommended
 * product.
 */
package com.lc.zhongman.conn;

import com.lc.zhongman.recycler.item.InvitationFriendItem;
import com.lc.zhongman.recycler.item.InvitationGoodItem;
import com.lc.zhongman.recycler.item.InvitationTitleItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 邀请有礼：标题（邀请人数、奖励，分享入口），邀请到的新人，推荐商品；调用方自己看返回码
 */
@HttpInlet(Conn.INVITATION_COURTESY)
public class InvitationPost extends BaseAsyPostForm<InvitationPost.Info> {

    public InvitationPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject obj) throws Exception {
        Info info = new Info();
        info.code = obj.optInt("code");
        JSONObject result = obj.optJSONObject("result");
        // Rows are built only when code is 0 and "result" exists; otherwise the returned Info
        // carries just the code and an empty list.
        if (info.code == 0 && result != null) {
            JSONArray friends = result.optJSONArray("list");
            InvitationTitleItem title = new InvitationTitleItem();
            title.reward = result.optString("reward");
            // The invite count comes from the friend array's length and is not read from the
            // reply, e.g. three entries in "list" give invite_num 3, and a missing array gives 0.
            title.invite_num = friends == null ? 0 : friends.length();
            // The title is added before any friend or product row, so it is always the first
            // element whenever the list is non-empty.
            info.list.add(title);
            for (int i = 0; friends != null && i < friends.length(); i++) {
                JSONObject object = friends.optJSONObject(i);
                InvitationFriendItem friend = new InvitationFriendItem();
                friend.nickname = object.optString("nickname");
                friend.avatar = object.optString("avatar");
                friend.phone = object.optString("phone");
                info.list.add(friend);
            }
            JSONArray goods = result.optJSONArray("goods");
            for (int i = 0; goods != null && i < goods.length(); i++) {
                JSONObject object = goods.optJSONObject(i);
                InvitationGoodItem good = new InvitationGoodItem();
                good.goods_id = object.optString("goods_id");
                good.title = object.optString("title");
                good.price = object.optString("price");
                good.file = object.optString("file");
                info.list.add(good);
            }
        }
        return info;
    }

    public static class Info {
        public int code;
        public List<Item> list = new ArrayList<>();
    }
}
