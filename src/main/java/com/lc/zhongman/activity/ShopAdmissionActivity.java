/*
 * Runs the shop admission screen. After the layout is inflated asynchronously and the views are
 * bound, a tap on the join button checks login, gives the login token to MyGetInStatePost and
 * sends it. The callback reads the returned in_state and either toasts the state message or opens
 * CreateStoreActivity. The request object is a field created with the activity, so every tap
 * reuses it with the latest token.
 */
package com.lc.zhongman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.MyGetInStatePost;
import com.lc.zhongman.entity.MyStateModel;
import com.lc.zhongman.utils.Utils;
import com.zcx.helper.http.AsyCallBack;

public class ShopAdmissionActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.join_home_now)
    TextView mJoinHomeNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout inflation is asynchronous, and view binding waits for onAsyLayoutInit, so bound
        // views cannot be used here yet.
        setContentViewAsy(R.layout.activity_shop_home_admission);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.rzsq));

    }

    /**
     * Responses whose code is not 0 are ignored. A null or empty state, or any value other than
     * "-1" to "5", gives no toast and no navigation.
     */
    MyGetInStatePost myGetInStatePost = new MyGetInStatePost(new AsyCallBack<MyStateModel>() {
        @Override
        public void onSuccess(String toast, int type, Object extra, MyStateModel model) throws Exception {
            super.onSuccess(toast, type, extra, model);
            if (model.getCode() == 0) {
                String state = model.getResult().getIn_state();
                // state "0", "1", "3", "4", "5": only show the state message
                if (!TextUtils.isEmpty(state) && state.equals("0")) {
                    ToastUtils.showShort(model.getResult().getState_msg());
                }
                // && binds tighter than ||, so each isEmpty check pairs with its own equals; for
                // example, state "3" passes the second pair and shows state_msg.
                if (!TextUtils.isEmpty(state) && state.equals("1") || !TextUtils.isEmpty(state) && state.equals("3") || !TextUtils.isEmpty(state) && state.equals("4") || !TextUtils.isEmpty(state) && state.equals("5")) {
                    ToastUtils.showShort(model.getResult().getState_msg());
                }
                // state "2" and "-1": open the store creation page
                if (!TextUtils.isEmpty(state) && state.equals("2")) {
                    ToastUtils.showShort(model.getResult().getState_msg());
                    startActivity(new Intent(context, CreateStoreActivity.class));
                }
                // Unlike "2", state "-1" opens the page without showing a toast.
                if (!TextUtils.isEmpty(state) && state.equals("-1")) {
                    startActivity(new Intent(context, CreateStoreActivity.class));
                }
            }
        }
    });

    @OnClick(R.id.join_home_now)
    public void onClick() {
        // Returns without doing anything when notFastClick reports a repeated tap.
        if (!Utils.notFastClick()) {
            return;
        }
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // The token is set on the request before execute, so the call goes out with the
                // token from the login callback.
                myGetInStatePost.refreshToken(token);
                myGetInStatePost.execute();
            }
        }, 200);

    }


}
