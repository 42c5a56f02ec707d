/*
 * Stand-in for the zcx helper framework (not served by any registry): makes the navigation
 * manager that switches support-library fragments in a container of the activity.
 */
package com.zcx.helper.fragment.navigation;

import android.support.v4.app.FragmentActivity;

public class NavigationManagerFactory {

    public static NavigationManager createV4(FragmentActivity activity, int containerId) {
        return new NavigationManager(activity, containerId);
    }
}
