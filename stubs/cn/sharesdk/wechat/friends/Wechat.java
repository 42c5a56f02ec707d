/*
 * Stand-in for ShareSDK (not served by any registry): the name of one platform.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
