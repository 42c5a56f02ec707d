/*
 * Base for the app's pages. Setting any layout wires the title bar's back button.
 * setContentViewAsy sets the layout and then calls the onAsyLayoutInit hook with the state saved
 * in onCreate. The class also manages one vlayout list, and initRecyclerview must run before
 * setList, addList, notifyDate or getViewPool, because they use the adapter and pool it creates.
 */
package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.zhongman.R;

/**
 * 页面基类：标题栏、布局加载后的初始化、vlayout 列表
 */
public class BaseActivity extends AppCompatActivity {

    public Context context;

    /**
     * Kept from onCreate so setContentViewAsy can pass it on; subclasses therefore call
     * super.onCreate before setContentViewAsy.
     */
    private Bundle savedInstanceState;
    private DelegateAdapter delegateAdapter;
    private RecyclerView recyclerView;
    private RecyclerView.RecycledViewPool viewPool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * 设置布局，然后交给 onAsyLayoutInit
     */
    public void setContentViewAsy(int layoutResID) {
        setContentView(layoutResID);
        // The hook runs synchronously right after the layout is set, so findViewById already works
        // inside it.
        onAsyLayoutInit(savedInstanceState);
    }

    /**
     * 设置布局并接上标题栏的返回键
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View back = findViewById(R.id.title_back);
        // Layouts without a title_back view simply get no back handler.
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    public void onAsyLayoutInit(Bundle savedInstanceState) {
    }

    public void setTitleName(String name) {
        TextView title = findViewById(R.id.title_name);
        if (title != null) {
            title.setText(name);
        }
    }

    public void initRecyclerview(RecyclerView recyclerView) {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // A fresh pool and DelegateAdapter are made on each call, so calling this again replaces
        // the previous list setup.
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        this.recyclerView = recyclerView;
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    /**
     * 清空列表后放入这一块；块的编号重新算起，旧块的行 view 不再回收给新块
     */
    public void setList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.clear();
        // Setting the same adapter again makes the RecyclerView discard its current views before
        // the new block is added.
        recyclerView.setAdapter(delegateAdapter);
        addList(adapter);
    }

    /**
     * 在列表末尾加上这一块
     */
    public void addList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.addAdapter(adapter);
        // notifyDataSetChanged rebinds every block, not only the one just added.
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * 列表里的块有了变化，刷新列表
     */
    public void notifyDate() {
        delegateAdapter.notifyDataSetChanged();
    }

    /**
     * 已登录时打开该页面，否则先去登录，登录后再打开它
     */
    public void startVerifyActivity(Class<?> cls) {
        // The page is started only when LoginActivity invokes the callback.
        LoginActivity.CheckLoginStartActivity(this, token -> startActivity(new Intent(this, cls)));
    }
}
