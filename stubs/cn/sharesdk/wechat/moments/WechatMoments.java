/*
 * Stand-in for ShareSDK (not served by any registry): the name of one platform.
 */
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
