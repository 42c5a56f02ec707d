/*
 * Stand-in for MPAndroidChart (not served by any registry): the key of a chart's data sets.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
