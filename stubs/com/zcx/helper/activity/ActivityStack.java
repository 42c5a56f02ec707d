/*
 * Stand-in for the zcx helper framework (not served by any registry): the app's open activities.
 * It reads the list that the application keeps up to date as activities are created and
 * destroyed, and finishes those of a class.
 */
package com.zcx.helper.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    private static List<Activity> activities = new ArrayList<>();

    /** The application's list of open activities, oldest first. */
    public static void setActivities(List<Activity> list) {
        activities = list;
    }

    /** Finishes every open activity of the class. */
    public static void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }
}
