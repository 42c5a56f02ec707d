/*
 * Shared base for the single-store home screens. onCreateView inflates one common layout and binds
 * its views with ButterKnife, and onDestroyView releases that binding. One click handler serves
 * the title bar, back-to-top and cart buttons. The scan button starts an outside scanner, and
 * onActivityResult reads its result back under SCAN_CODE. Subclasses inherit all of this
 * unchanged.
 */
package com.lc.zhongman.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.activity.SearchResultActivity;
import com.lc.zhongman.activity.HorizontalBarCodeActivity;
import com.lc.zhongman.activity.LoginActivity;
import com.lc.zhongman.activity.WebActivity;
import com.lc.zhongman.eventbus.MainItem;
import com.lc.zhongman.view.BezierAnim;
import com.lc.zhongman.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 单店首页的共同部分：标题栏的搜索、扫一扫、付款码，购物车按钮和回到顶部
 */
public abstract class BaseHomeFragment extends Fragment {

    /** 交给已安装的扫码应用扫描 */
    private static final String SCAN_ACTION = "com.google.zxing.client.android.SCAN";
    /**
     * Request code that ties the scanner's result back to onActivityResult.
     */
    private static final int SCAN_CODE = 1;

    @BindView(R.id.home_refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.home_recycler_view)
    public RootRecyclerView recyclerview;
    @BindView(R.id.home_title_bg)
    public LinearLayout bg;
    @BindView(R.id.home_title_view)
    public View view;
    @BindView(R.id.home_recycler_gotop)
    public ImageView gotop;
    @BindView(R.id.home_title_search_bg)
    public View searchBG;
    public LinearLayout search;
    @BindView(R.id.home_title_sys)
    public RelativeLayout sys;
    @BindView(R.id.home_title_fkm)
    public RelativeLayout fkm;
    @BindView(R.id.home_addcar)
    public RelativeLayout addcar;
    @BindView(R.id.home_addcarimagview)
    public ImageView addcarImage;
    @BindView(R.id.home_carnumber)
    public TextView addcarNumber;
    @BindView(R.id.home_bz)
    public BezierAnim bz;

    /**
     * Kept from onCreateView so the bindings can be released in onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home_single, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so a fragment that outlives its view holds no stale views;
        // the next onCreateView binds them again.
        unbinder.unbind();
    }

    @OnClick({R.id.home_recycler_gotop, R.id.home_title_search, R.id.home_title_sys, R.id.home_title_fkm, R.id.home_addcar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_recycler_gotop:
                // Jumps straight to the first row without scrolling through the list.
                recyclerview.scrollToPosition(0);
                break;
            case R.id.home_title_search:
                startActivity(new Intent(getContext(), SearchResultActivity.class));
                break;
            case R.id.home_title_sys:
                try {
                    // Implicit intent: a device with no app for this action throws
                    // ActivityNotFoundException, which is caught to show a toast instead of
                    // crashing.
                    startActivityForResult(new Intent(SCAN_ACTION), SCAN_CODE);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showShort(R.string.no_scanner);
                }
                break;
            case R.id.home_title_fkm:
                // The payment-code screen is opened through LoginActivity's check, with the
                // opening passed as a callback that receives a token.
                LoginActivity.CheckLoginStartActivity(getContext(),
                        token -> startActivity(new Intent(getContext(), HorizontalBarCodeActivity.class)));
                break;
            case R.id.home_addcar:
                // Asks the host through EventBus to switch to bottom tab 3 instead of opening a
                // screen here.
                EventBus.getDefault().post(new MainItem(3));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked, so a result is read whenever
        // the scanner returns data.
        if (requestCode == SCAN_CODE && data != null) {
            String result = data.getStringExtra("SCAN_RESULT");
            // Text starting with http, which also covers https, opens in WebActivity under the
            // scan title. Any other text is only toasted, and a missing extra does nothing.
            if (result != null && result.startsWith("http")) {
                WebActivity.startActivitys(getContext(), getString(R.string.scan), result);
            } else if (result != null) {
                ToastUtils.showShort(result);
            }
        }
    }
}
