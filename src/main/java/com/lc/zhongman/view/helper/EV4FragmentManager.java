/*
 * Switches one container between fragments registered by class. addFragment appends classes; show
 * adds the chosen one on first use, shows it afterwards and hides the rest, all in one
 * transaction. Fragments are found by tag, so a position maps to the same fragment for as long as
 * the FragmentManager keeps it.
 */
package com.lc.zhongman.view.helper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * 在一个容器里切换几个页面，每个页面第一次显示时才创建
 */
public class EV4FragmentManager {

    private final int containerId;
    private final FragmentActivity activity;
    private final FragmentManager manager;
    private final List<Class<? extends Fragment>> classes = new ArrayList<>();

    public EV4FragmentManager(int containerId, FragmentActivity activity) {
        this.containerId = containerId;
        this.activity = activity;
        this.manager = activity.getSupportFragmentManager();
    }

    @SafeVarargs
    public final void addFragment(Class<? extends Fragment>... fragments) {
        for (Class<? extends Fragment> fragment : fragments) {
            classes.add(fragment);
        }
    }

    public void show(int position) {
        // Out-of-range positions, including any call made before addFragment, are ignored.
        if (position < 0 || position >= classes.size()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < classes.size(); i++) {
            Fragment fragment = manager.findFragmentByTag(tag(i));
            if (i == position) {
                if (fragment == null) {
                    // Fragment.instantiate needs a public no-argument constructor on the class.
                    transaction.add(containerId, Fragment.instantiate(activity, classes.get(i).getName()), tag(i));
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Allows a commit after state is saved, at the cost that this change may be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    private static String tag(int position) {
        // Tags follow registration order, e.g. the third class gets "navigation2".
        return "navigation" + position;
    }
}
