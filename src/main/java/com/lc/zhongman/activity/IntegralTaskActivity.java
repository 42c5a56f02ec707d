/*
 * Integral task screen with three task groups. Tapping a group header toggles that group's list
 * and marker through fold(). Each task row goes through LoginActivity.CheckLoginStartActivity,
 * which runs the action at once when a token is stored, or after a successful login otherwise. The
 * sign-in task runs SignPost and toasts the server's message. The refresh layout has both
 * pull-to-refresh and load-more turned off.
 */
package com.lc.zhongman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.SignPost;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.eventbus.MainItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分任务：三组任务（完善账户、消费、日常），点组名收起或展开，点任务去做它（未登录先去登录）
 */
public class IntegralTaskActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.task_headpic)
    ImageView headPic;
    @BindView(R.id.task_complete_account)
    RelativeLayout mTaskCompleteAccount;
    @BindView(R.id.task_wsgrxx_jf)
    TextView mTaskWsgrxxJf;
    @BindView(R.id.task_wsgrxx_complete)
    TextView mTaskWsgrxxComplete;
    RelativeLayout mTaskWsgrxx;
    @BindView(R.id.task_bdsjh_jf)
    TextView mTaskBdsjhJf;
    @BindView(R.id.task_bdsjh_complete)
    TextView mTaskBdsjhComplete;
    RelativeLayout mTaskBdsjh;
    @BindView(R.id.task_bddsfzh_jf)
    TextView mTaskBddsfzhJf;
    @BindView(R.id.task_bddsfzh_complete)
    TextView mTaskBddsfzhComplete;
    RelativeLayout mTaskBddsfzh;
    @BindView(R.id.task_consumption)
    RelativeLayout mTaskConsumption;
    @BindView(R.id.task_shopping_jf)
    TextView mTaskShoppingJf;
    @BindView(R.id.task_shopping_complete)
    TextView mTaskShoppingComplete;
    RelativeLayout mTaskShopping;
    @BindView(R.id.task_more)
    RelativeLayout mTaskMore;
    @BindView(R.id.task_sign_jf)
    TextView mTaskSignJf;
    @BindView(R.id.task_sign_complete)
    TextView mTaskSignComplete;
    RelativeLayout mTaskSign;
    @BindView(R.id.task_comment_jf)
    TextView mTaskCommentJf;
    @BindView(R.id.task_comment_complete)
    TextView mTaskCommentComplete;
    RelativeLayout mTaskComment;
    @BindView(R.id.task_share_jf)
    TextView mTaskShareJf;
    @BindView(R.id.task_browse_jf)
    TextView mTaskBrowseJf;
    @BindView(R.id.task_share_complete)
    TextView mTaskShareComplete;
    @BindView(R.id.task_browse_complete)
    TextView mTaskBrowseComplete;
    RelativeLayout mTaskShare;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.task_1)
    LinearLayout mTask1;
    @BindView(R.id.task_2)
    LinearLayout mTask2;
    @BindView(R.id.task_3)
    LinearLayout mTask3;
    @BindView(R.id.task_complete_view)
    View mTaskCompleteView;
    @BindView(R.id.task_complete_view2)
    View mTaskCompleteView2;
    @BindView(R.id.task_complete_view3)
    View mTaskCompleteView3;

    /**
     * One request object is reused on every sign tap, and no fields are set on it here. Success
     * and failure both end in a toast.
     */
    private SignPost signPost = new SignPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_task);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.integral_task));
        // Both pull gestures are off, so nothing on this screen reloads by pulling.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @OnClick({R.id.task_headpic, R.id.task_complete_account, R.id.task_wsgrxx, R.id.task_bdsjh, R.id.task_bddsfzh, R.id.task_consumption, R.id.task_shopping, R.id.task_more, R.id.task_sign, R.id.task_comment, R.id.task_share, R.id.task_browse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.task_complete_account:
                // Each header toggles only its own list and marker. The three groups are
                // independent, so any number can be open at once.
                fold(mTask1, mTaskCompleteView);
                break;
            case R.id.task_consumption:
                fold(mTask2, mTaskCompleteView2);
                break;
            case R.id.task_more:
                fold(mTask3, mTaskCompleteView3);
                break;
            case R.id.task_headpic:
            case R.id.task_wsgrxx:
                // The lambda ignores the token it receives. It runs at once, or after login. The
                // avatar and the personal-info row lead to the same screen.
                LoginActivity.CheckLoginStartActivity(context, token -> startActivity(new Intent(context, PersonalInfoActivity.class)));
                break;
            case R.id.task_bdsjh:
                LoginActivity.CheckLoginStartActivity(context, token -> startActivity(new Intent(context, SecurityActivity.class)));
                break;
            case R.id.task_bddsfzh:
                LoginActivity.CheckLoginStartActivity(context, token -> startActivity(new Intent(context, AccountAssociationActivity.class)));
                break;
            case R.id.task_sign:
                // Each tap while logged in sends another sign request. Repeats are left to the
                // server to reject.
                LoginActivity.CheckLoginStartActivity(context, token -> signPost.execute(context));
                break;
            case R.id.task_comment:
                // The order list opens with status "3", passed as given.
                LoginActivity.CheckLoginStartActivity(context, token -> startActivity(new Intent(context, OrderSearchResaultActivity.class).putExtra("status", "3")));
                break;
            case R.id.task_shopping:
            case R.id.task_share:
            case R.id.task_browse:
                // 购物、分享商品、浏览商品都到首页去
                LoginActivity.CheckLoginStartActivity(context, token -> {
                    // MainActivity is started before MainItem(0) is posted, so the event picks
                    // what that screen shows.
                    startActivity(new Intent(context, MainActivity.class));
                    EventBus.getDefault().post(new MainItem(0));
                });
                break;
        }
    }

    /** 收起或展开一组任务，收起时组名旁的标记选中 */
    private void fold(LinearLayout tasks, View mark) {
        // VISIBLE becomes GONE, and anything else, INVISIBLE included, becomes VISIBLE. The marker
        // is set from the new state, so it is selected exactly when the group is hidden.
        tasks.setVisibility(tasks.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        mark.setSelected(tasks.getVisibility() != View.VISIBLE);
    }
}
