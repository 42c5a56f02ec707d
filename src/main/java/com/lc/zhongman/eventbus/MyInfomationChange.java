/*
 * Event carrying the new nickname to screens that show it.
 */
package com.lc.zhongman.eventbus;

/**
 * 昵称已修改
 */
public class MyInfomationChange {
    public String nickname;

    public MyInfomationChange(String nickname) {
        this.nickname = nickname;
    }
}
