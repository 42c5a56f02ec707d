/*
 * Shows a list of logistics companies grouped under letter headers. onCreate wires a
 * VirtualLayoutManager and a DelegateAdapter to the RecyclerView and fires ExpressListPost once.
 * On success, each returned entry becomes its own sub-adapter appended in order. Callers launch
 * the screen through StartActivity, which stores a static CompanyCallBack that onDestroy clears.
 */
package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.ExpressListPost;
import com.lc.zhongman.deleadapter.LogisticsCompanyAdapter;
import com.lc.zhongman.deleadapter.LogisticsLetterAdapter;
import com.lc.zhongman.recycler.item.Company;
import com.lc.zhongman.recycler.item.Letter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

public class LogisticsCompanyActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logistics_rec)
    RecyclerView recyclerview;
    @BindView(R.id.logistics_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter delegateAdapter;
    /**
     * The request object is created with the activity, and its callback appends to
     * delegateAdapter, which onCreate assigns before execute runs.
     */
    public ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<ExpressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExpressListPost.Info info) throws Exception {
            // Any code other than 0 adds nothing, leaving the list empty.
            if (info.code == 0){
                for (int i = 0; i < info.list.size(); i++) {
                    // Entries are tested in list order. For example, [Letter A, Company, Company,
                    // Letter B] yields a letter adapter, two company adapters and another letter
                    // adapter, in that sequence.
                    if (info.list.get(i) instanceof Letter){
                        delegateAdapter.addAdapter(new LogisticsLetterAdapter(LogisticsCompanyActivity.this, (Letter) info.list.get(i)));
                    }else {
                        delegateAdapter.addAdapter(new LogisticsCompanyAdapter(LogisticsCompanyActivity.this, (Company) info.list.get(i)));
                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlgs2));
        virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setLayoutManager(virtualLayoutManager);
        // A dedicated pool replaces the RecyclerView's default. It caps recycled views of view
        // type 0 at 10.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);
        // Pull-to-refresh and load-more are both turned off, so the content comes only from the
        // single request below.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        expressListPost.execute();
    }

    /**
     * The callback is stored in a static field before the launch so the new instance can read it.
     * Starting from a non-activity Context depends on that context allowing startActivity without
     * extra intent flags.
     */
    public static void StartActivity(Context context, CompanyCallBack companyCallBack){
        LogisticsCompanyActivity.companyCallBack = companyCallBack;
        context.startActivity(new Intent(context, LogisticsCompanyActivity.class));
    }

    public interface CompanyCallBack{
        void onAddress(Company mCompany);
    }

    /**
     * Shared by all instances of this activity. It is null until StartActivity sets it and again
     * after onDestroy.
     */
    public static CompanyCallBack companyCallBack;

    @Override
    protected void onDestroy() {
        companyCallBack = null;
        super.onDestroy();
    }
}
