package com.lc.zhongman.eventbus;

/**
 * 登录状态变化：state 1 资料更新，2 登录，8 退出登录；token 为当前的登录凭证
 */
public class UserInfo {
    public int state;
    public String token;
}
