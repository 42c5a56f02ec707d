/*
 * Home screen of activity entries that can pop up a new-user gift dialog. onCreateView wires the
 * entry rows and builds the dialog, onResume asks the server through NewPeopleCouponPost, and the
 * reply's callback shows the dialog. The dialog must exist before the first request, and this
 * holds because onResume always follows onCreateView.
 */
package com.lc.zhongman.fragment.home_multiple_new;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lc.zhongman.R;
import com.lc.zhongman.activity.LoginActivity;
import com.lc.zhongman.activity.LotteryActivity;
import com.lc.zhongman.activity.NewBagActivity;
import com.lc.zhongman.conn.NewPeopleCouponPost;
import com.lc.zhongman.dialog.NewPersonDialog;
import com.zcx.helper.http.AsyCallBack;
import com.lc.zhongman.activity.CutPriceActivity;

/**
 * 首页：各个活动的入口；新用户回到首页时弹出新人礼包
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    private NewPersonDialog newPersonDialog;

    /**
     * Built with the fragment, so one request object and one callback serve every resume.
     */
    private NewPeopleCouponPost newPeopleCouponPost = new NewPeopleCouponPost(new AsyCallBack<NewPeopleCouponPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NewPeopleCouponPost.Info info) throws Exception {
            // isResumed guards against a reply that arrives after the user has left the page, and
            // isShowing stops a second copy when replies overlap.
            if (info.is_show && isResumed() && !newPersonDialog.isShowing()) {
                newPersonDialog.show();
            }
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ViewGroup rows = view.findViewById(R.id.home_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).setOnClickListener(this);
        }
        newPersonDialog = new NewPersonDialog(getContext()) {
            @Override
            public void onGet() {
                // Closes the dialog before the login check so it is not left over the next screen.
                dismiss();
                LoginActivity.CheckLoginStartActivity(getContext(), token -> open(NewBagActivity.class));
            }
        };
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 未登录时关掉过就不再弹出
        if (!isHidden() && !newPersonDialog.isNoLoginShown()) {
            newPeopleCouponPost.execute();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_lottery:
                open(LotteryActivity.class);
                break;
            case R.id.home_cut:
                startActivity(new Intent(getContext(), CutPriceActivity.class).putExtra("status", true));
                break;
        }
    }

    /**
     * Starts the given activity with no extras; the cut-price entry instead adds its status extra
     * inline.
     */
    private void open(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }
}
