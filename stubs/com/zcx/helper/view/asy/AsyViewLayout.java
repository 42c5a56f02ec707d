/*
 * Stand-in for the zcx helper framework (not served by any registry): what a page shows when a
 * request brings nothing, as resource ids (an image first, then lines of text).
 */
package com.zcx.helper.view.asy;

import java.util.ArrayList;
import java.util.List;

public class AsyViewLayout {

    public static class AsyList {
        public String comeType;
        public List<Integer> list = new ArrayList<>();
    }
}
