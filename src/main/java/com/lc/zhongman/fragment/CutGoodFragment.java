/*
 * Placeholder page for cut-price goods: the shared tab layout with only its title text set.
 */
package com.lc.zhongman.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.zhongman.R;

/**
 * 砍价商品
 */
public class CutGoodFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText(R.string.kj_goods);
        return view;
    }
}
