package com.lc.zhongman.eventbus;

/**
 * 砍价页回到砍价商品标签
 */
public class CutPriceListEvent {
}
