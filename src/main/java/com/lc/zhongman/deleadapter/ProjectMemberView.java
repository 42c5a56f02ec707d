/*
 * Shows a single row holding a tab strip of first-level types and, below it, the second-level
 * types of the selected tab. Binding rebuilds the tabs from info.list, and each tab selection
 * rebuilds the list below through show. Tapping a second-level entry hands it to
 * MainProjectActivity's static callback, if set, and finishes the host, so the context passed in
 * must be an Activity.
 */
package com.lc.zhongman.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zhongman.R;
import com.lc.zhongman.activity.MainProjectActivity;
import com.lc.zhongman.recycler.item.ClassilyItem;
import com.lc.zhongman.recycler.item.ClassilyTabItem;

/**
 * 主营项目：一级类型是标签，下面列出所选标签的二级类型；点一项交给调用方并关闭页面
 */
public class ProjectMemberView extends DelegateAdapter.Adapter<ProjectMemberView.ViewHolder> {

    private Context context;
    private ClassilyTabItem info;

    public ProjectMemberView(Context context, ClassilyTabItem info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_project_member, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Clearing listeners and tabs first keeps a rebind from stacking duplicate tabs or
        // listeners.
        holder.tab.clearOnTabSelectedListeners();
        holder.tab.removeAllTabs();
        // Tabs are added in list order, so a tab's position equals its index in info.list, which
        // onTabSelected relies on.
        for (ClassilyItem item : info.list) {
            holder.tab.addTab(holder.tab.newTab().setText(item.title));
        }
        // The listener is added after the tabs; TabLayout selects the first tab as it is added,
        // before any listener exists, so no selection event fires for it.
        holder.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(holder.list, info.list.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // So the first type's entries are shown directly; an empty list leaves the tab strip
        // empty.
        if (!info.list.isEmpty()) {
            show(holder.list, info.list.get(0));
        }
    }

    private void show(LinearLayout list, ClassilyItem tab) {
        // Rows of the previous tab are removed before the new tab's entries are added.
        list.removeAllViews();
        for (final ClassilyItem item : tab.list) {
            // The row layout's root must be a TextView for this cast to hold.
            TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_project_type, list, false);
            row.setText(item.title);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is static and may be null; the page closes either way.
                    if (MainProjectActivity.companyCallBack != null) {
                        MainProjectActivity.companyCallBack.onAddress(item);
                    }
                    ((Activity) context).finish();
                }
            });
            list.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row; all types live inside it.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TabLayout tab;
        LinearLayout list;

        ViewHolder(View itemView) {
            super(itemView);
            tab = itemView.findViewById(R.id.project_member_tab);
            list = itemView.findViewById(R.id.project_member_list);
        }
    }
}
