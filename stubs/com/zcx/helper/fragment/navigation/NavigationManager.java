/*
 * Stand-in for the zcx helper framework (not served by any registry): shows one of the added
 * fragments in the container and hides the others; each fragment is made the first time it is
 * shown. The callback hears the class shown and its index in the order of adding.
 */
package com.zcx.helper.fragment.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NavigationManager {

    private final FragmentActivity activity;
    private final int containerId;
    private final List<Class<? extends Fragment>> fragments = new ArrayList<>();
    private OnNavigationChangeCallBack callBack;

    NavigationManager(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack callBack) {
        this.callBack = callBack;
    }

    @SafeVarargs
    public final void addFragment(Class<? extends Fragment>... classes) {
        fragments.addAll(Arrays.asList(classes));
    }

    public void show(Class<? extends Fragment> cls) {
        int index = fragments.indexOf(cls);
        if (index < 0) return;
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Class<? extends Fragment> each : fragments) {
            Fragment fragment = manager.findFragmentByTag(each.getName());
            if (each == cls) {
                if (fragment == null) transaction.add(containerId, Fragment.instantiate(activity, each.getName()), each.getName());
                else transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        if (callBack != null) callBack.onNavigationChange(cls, index);
    }
}
