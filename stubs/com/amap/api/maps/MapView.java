/*
 * Stand-in for the AMap map view (not served by any registry; no map renderer here): a plain
 * view in the place of the map.
 */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
