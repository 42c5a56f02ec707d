/*
 * invite_num is a count, while reward stays as the text received.
 */
package com.lc.zhongman.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 邀请页的标题：邀请人数、每邀请一位的奖励积分和邀请按钮
 */
public class InvitationTitleItem implements Item {
    public int invite_num;
    public String reward;
}
