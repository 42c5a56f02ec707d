/*
 * Hosts a two-tab bargain screen. A NavigationManager swaps CutGoodFragment and CutMyFragment
 * inside cut_layout, and the tab buttons are LinearLayouts holding an ImageView at child 0 and a
 * TextView at child 1. A change of tab resets both tabs to their default look and then highlights
 * the chosen one. The my-bargains tab opens only through a login check. The first tab comes from
 * the boolean extra "status", and a CutPriceListEvent switches back to the goods tab. The screen
 * registers with EventBus in onAsyLayoutInit and unregisters in onDestroy.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.eventbus.CutPriceListEvent;
import com.lc.zhongman.fragment.CutGoodFragment;
import com.lc.zhongman.fragment.CutMyFragment;
import com.lc.zhongman.utils.ChangeUtils;
import com.zcx.helper.fragment.navigation.NavigationManager;
import com.zcx.helper.fragment.navigation.NavigationManagerFactory;
import com.zcx.helper.fragment.navigation.OnNavigationChangeCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CutPriceActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.cut_navigation1)
    LinearLayout cutShop;
    @BindView(R.id.cut_navigation2)
    LinearLayout myCut;
    /**
     * Created in onAsyLayoutInit, so onClick and onEvent depend on layout init having run.
     */
    public NavigationManager navigationManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cut_price);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kj));
        // Registers this subscriber for onEvent. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        navigationManager = NavigationManagerFactory.createV4(this, R.id.cut_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack(){
            @Override
            public void onNavigationChange(Object id, int index) {
                // Both tabs go back to their default icon and gray text first, so only the chosen
                // tab stays highlighted.
                checkTab(cutShop,R.mipmap.kj_good_default,getResources().getColor(R.color.ae));
                checkTab(myCut,R.mipmap.kj_my_defalut,getResources().getColor(R.color.ae));
                // Indexes follow the order given to addFragment: 0 is CutGoodFragment and 1 is
                // CutMyFragment.
                switch (index){
                    case 0:
                        checkTab(cutShop,R.mipmap.kj_good_select,getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView) cutShop.getChildAt(0));
                        ChangeUtils.setTextColor((TextView)cutShop.getChildAt(1));
                        // When a stored image color is set, the tab that was not chosen also gets
                        // a gray tint on its icon.
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray((ImageView) myCut.getChildAt(0),getResources().getColor(R.color.s66));
                        }
                        break;
                    case 1:
                        checkTab(myCut,R.mipmap.kj_my_select,getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView) myCut.getChildAt(0));
                        ChangeUtils.setTextColor((TextView)myCut.getChildAt(1));
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray((ImageView) cutShop.getChildAt(0),getResources().getColor(R.color.s66));
                        }
                        break;
                }
            }
            // Depends on the child layout described above: the ImageView at index 0 and the
            // TextView at index 1. Any other order throws ClassCastException.
            private void checkTab(ViewGroup parent,int imgId,int color){
                ((ImageView)parent.getChildAt(0)).setImageResource(imgId);
                ((TextView)parent.getChildAt(1)).setTextColor(color);
            }

        });
        // The order of arguments sets the indexes used in onNavigationChange.
        navigationManager.addFragment(CutGoodFragment.class,CutMyFragment.class);
        // With status true, the goods tab opens. With the extra missing, the default false picks
        // myCut, so the screen starts on the login-gated tab.
        onClick(getIntent().getBooleanExtra("status", false) ? cutShop : myCut);
    }

    @Override
    @OnClick({R.id.cut_navigation1,R.id.cut_navigation2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cut_navigation1:
                navigationManager.show(CutGoodFragment.class);
                break;
            case R.id.cut_navigation2:
                // CutMyFragment is shown only from the login callback, never right away.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String userId) {
                        navigationManager.show(CutMyFragment.class);
                    }
                },200);
                break;
        }
    }

    @Subscribe
    public void onEvent(CutPriceListEvent event) {
        // Sends the event through the same path as a tap on cut_navigation1, so the goods fragment
        // shows and the tab styling updates.
        onClick(findViewById(R.id.cut_navigation1));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
