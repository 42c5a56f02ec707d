/*
 * Shows the help center list. On layout init it binds the views, sets the title and fires one
 * HelpCenterPost, and each pull-to-refresh fires it again. A response with code 0 replaces the
 * whole list with a new HelpCenterAdapter; any other code leaves the shown list as it is. onEnd
 * then stops both the refresh and the load-more indicators.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zhongman.R;
import com.lc.zhongman.conn.HelpCenterPost;
import com.lc.zhongman.deleadapter.HelpCenterAdapter;
import com.lc.zhongman.entity.HelpCenterList;
import com.lc.zhongman.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.helpcenter_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.helpcenter_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public HelpCenterList currentInfo;

    /**
     * Created with the activity, but its callbacks reach context and the bound layout only after
     * execute is first called in onAsyLayoutInit, by which point ButterKnife has filled the
     * fields.
     */
    private HelpCenterPost helpCenterPost = new HelpCenterPost(new AsyCallBack<HelpCenterList>() {
        @Override
        public void onSuccess(String toast, int type, HelpCenterList info) throws Exception {
            if (info.code==0){
                setList(new HelpCenterAdapter(context, info.result,getViewPool()));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_help_center);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before any bound field is used below; until then those fields are null.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.helpcenter));
        initRecyclerview(recyclerview);

        // Load more is switched off, so only refresh is expected; the onLoadMore handler just
        // closes both indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                helpCenterPost.execute(HelpCenterActivity.this,false);
            }
        });

        // The first load passes true, while refreshes pass false.
        helpCenterPost.execute(this, true);

    }



}
