/*
 * Stand-in for MPAndroidChart (not served by any registry): the drawing area of a chart, handed to value
 * formatters; this stand-in draws nothing, so it holds nothing.
 */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
