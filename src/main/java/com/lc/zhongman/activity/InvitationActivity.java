/*
 * Shows the user's invitations in a list and lets the user share an invite link. Once the layout
 * is ready, onAsyLayoutInit binds the views, registers with EventBus and starts two requests.
 * WebLogoGet stores a string in logo, and InvitationPost fills InvitationAdapter. An
 * InvitationTitleItem posted on EventBus opens a NormalShareDialog built from that logo and a
 * token read from preferences.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.adapter.InvitationAdapter;
import com.lc.zhongman.conn.IntegralGoodListPost;
import com.lc.zhongman.conn.InvitationPost;
import com.lc.zhongman.conn.WebLogoGet;
import com.lc.zhongman.dialog.NormalShareDialog;
import com.lc.zhongman.recycler.item.InvitationTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitationActivity extends BaseActivity implements PlatformActionListener {
    @BindView(R.id.invition_rec)
    RecyclerView recyclerview;
    @BindView(R.id.invition_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public InvitationAdapter invitationAdapter;
    public NormalShareDialog normalShareDialog;
    @BindView(R.id.title_name)
    TextView mTitleName;
    public String logo;
    public IntegralGoodListPost.Info currentInfo;

    /**
     * Created as a field, so it exists before onCreate; on code 0 it copies message into logo, and
     * on any other code or failure logo keeps its previous value, null at first.
     */
    public WebLogoGet webLogoGet = new WebLogoGet(new AsyCallBack<WebLogoGet.Info>() {
        @Override
        public void onSuccess(String toast, int what, WebLogoGet.Info info) throws Exception {
            if (info.code == 0){
                logo=info.message;
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View setup is done in onAsyLayoutInit rather than here; the bound fields stay null until
        // ButterKnife.bind runs there.
        setContentViewAsy(R.layout.activity_invition);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must come first: recyclerview, smartRefreshLayout and mTitleName are null until bound.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.yxr));
        // Registered here and unregistered in onDestroy, so onEvent fires only between layout
        // setup and destruction.
        EventBus.getDefault().register(this);
        invitationAdapter = new InvitationAdapter(context);
        recyclerview.setAdapter(invitationAdapter);
        recyclerview.setLayoutManager(invitationAdapter.verticalLayoutManager(context));
        //禁止加载更多
        smartRefreshLayout.setEnableLoadMore(false);
        //禁止刷新
        smartRefreshLayout.setEnableRefresh(false);
        // With both gestures off, this listener matters only if they are turned back on: onRefresh
        // reloads the list, and onLoadMore just stops both indicators because the list has no
        // paging.
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                invitationPost.execute();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
        webLogoGet.execute(false);
        // Both requests start together with no order between them, so a share opened before
        // WebLogoGet succeeds passes a null logo.
        invitationPost.execute();
    }

    /**
     * Declared below its use in onAsyLayoutInit, but field initializers run at construction, so it
     * is ready by then; only code 0 replaces the adapter's list, otherwise the old list stays.
     */
    private InvitationPost invitationPost = new InvitationPost(new AsyCallBack<InvitationPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, InvitationPost.Info info) throws Exception {
            if (info.code == 0) {
                invitationAdapter.setList(info.list);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Runs on the main thread because it builds and shows a dialog; each event creates a new
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvitationTitleItem info) {
        // The invite link appends the value from BaseApplication.BasePreferences.getParamter() as
        // its token query parameter, read at each event, so it reflects the currently stored
        // value.
        normalShareDialog = new NormalShareDialog(InvitationActivity.this,"http://shop.example/v2.0/register/invite?token="+ BaseApplication.BasePreferences.getParamter()
                , logo, "邀请你加入我们邀请新人注册单，赚双重红包");
        normalShareDialog.setType(0);
        // Passing this routes share results to onComplete, onError and onCancel below.
        normalShareDialog.setPlatformActionListener(this);
        normalShareDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
