/*
 * Adapter Item with three text fields for one invited user's row.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 邀请到的一位新人
 */
public class InvitationFriendItem implements Item {
    public String nickname;
    public String avatar;
    public String phone;
}
