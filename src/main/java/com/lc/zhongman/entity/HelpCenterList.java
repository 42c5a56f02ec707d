/*
 * Response holding the help-center questions; result starts as an empty list of id, title and
 * content entries.
 */
package com.lc.zhongman.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心的问题列表
 */
public class HelpCenterList {
    public int code;
    public String message;
    public List<HelpItem> result = new ArrayList<>();

    public static class HelpItem {
        public String id;
        public String title;
        public String content;
    }
}
