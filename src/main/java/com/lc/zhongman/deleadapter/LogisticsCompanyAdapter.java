/*
 * Shows one courier name as a single row; tapping it passes the company to
 * LogisticsCompanyActivity's static callback, if one is set, and then closes that activity.
 */
package com.lc.zhongman.deleadapter;

import android.view.View;

import com.lc.zhongman.R;
import com.lc.zhongman.activity.LogisticsCompanyActivity;
import com.lc.zhongman.recycler.item.Company;

/**
 * 一家快递公司；选中后交给打开页面的人，并关闭页面
 */
public class LogisticsCompanyAdapter extends RowView {

    private final LogisticsCompanyActivity activity;
    private final Company company;

    public LogisticsCompanyAdapter(LogisticsCompanyActivity activity, Company company) {
        super(activity, R.layout.item_logistics_company);
        this.activity = activity;
        this.company = company;
    }

    @Override
    protected void bind(View view, int position) {
        text(view, R.id.logistics_company_name, company.name);
        view.setOnClickListener(v -> {
            // The callback is static and may be unset; the page still closes even when nothing is
            // handed back.
            if (LogisticsCompanyActivity.companyCallBack != null) {
                LogisticsCompanyActivity.companyCallBack.onAddress(company);
            }
            activity.finish();
        });
    }
}
