/*
 * Response holder for distribution info; data is created up front, so only cur can be null.
 */
package com.lc.zhongman.entity;

/**
 * 分销信息：cur 为当前分销身份，不是分销商时为 null
 */
public class DistriInfomationList {
    public int code;
    public String message;
    public Data data = new Data();

    public static class Data {
        public Cur cur;
    }

    public static class Cur {
        public String distribution_id;
    }
}
