/*
 * Shows the main project categories in a list and hands a picked item back to a caller through a
 * static callback. StartActivity stores the callback and launches the screen. onCreate binds
 * views, disables pull-to-refresh and load-more, and runs one request; its result becomes the list
 * content and its end stops any refresh indicator. onDestroy clears the callback.
 */
package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zhongman.R;
import com.lc.zhongman.conn.ShopTyleListGet;
import com.lc.zhongman.deleadapter.ProjectMemberView;
import com.lc.zhongman.recycler.item.ClassilyItem;
import com.lc.zhongman.recycler.item.ClassilyTabItem;
import com.lc.zhongman.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

public class MainProjectActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.project_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.project_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Static, so only one callback is held at a time: a second StartActivity replaces it, and the
     * onDestroy of any instance clears it.
     */
    public static CompanyCallBack companyCallBack;

    private ShopTyleListGet shopTyleListGet = new ShopTyleListGet(new AsyCallBack<ClassilyTabItem>() {

        @Override
        public void onSuccess(String toast, int what, ClassilyTabItem info) throws Exception {
            // The whole result goes into one ProjectMemberView, which is set as the list.
            setList(new ProjectMemberView(context, info));
        }

        @Override
        public void onEnd(String content, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        companyCallBack = callBack;
        context.startActivity(new Intent(context, MainProjectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_project);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zyxm));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        // Runs once per creation; with refresh and load-more disabled, nothing on this screen
        // requests again.
        shopTyleListGet.execute();

    }

    @Override
    protected void onDestroy() {
        // Clearing the static field stops it from keeping the caller's callback alive after this
        // screen closes.
        companyCallBack = null;
        super.onDestroy();
    }

    public interface CompanyCallBack {
        void onAddress(ClassilyItem item);
    }

}
