/*
 * Shows the signed-in user's avatar, nickname and username with the cache size, and routes taps on
 * the settings rows to other screens or to confirm dialogs. Profile data comes from settingPost.
 * It is fetched once the asynchronous layout is bound, and again whenever a UserInfo event with
 * state 1 arrives. Clearing the cache, the cancellation row and logging out each go through a
 * dialog. The last two run clearData, which empties the stored session values, logs out of the IM
 * client and posts a UserInfo event with state 8 before finishing. EventBus registration spans
 * onCreate to onDestroy.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CommonCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.SettingPost;
import com.lc.zhongman.dialog.AffirmDialog;
import com.lc.zhongman.dialog.AffirmLeftConfirmDialog;
import com.lc.zhongman.eventbus.UserInfo;
import com.lc.zhongman.push.AliCloudManager;
import com.lc.zhongman.view.CircleImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.Http;
import com.zcx.helper.util.UtilData;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_myinfomation)
    RelativeLayout mSettingMyinfomation;
    @BindView(R.id.setting_address)
    RelativeLayout mSettingAddress;
    @BindView(R.id.setting_security)
    RelativeLayout mSettingSecurity;
    @BindView(R.id.setting_connect)
    RelativeLayout mSettingConnect;
    @BindView(R.id.setting_soundandbro)
    RelativeLayout mSettingSoundandbro;
    @BindView(R.id.setting_feedback)
    RelativeLayout mSettingFeedback;
    @BindView(R.id.setting_clear)
    RelativeLayout mSettingClear;
    @BindView(R.id.setting_aboutus)
    RelativeLayout mSettingAboutus;
    @BindView(R.id.setting_cancellation_layout)
    RelativeLayout mSettingCancellation;
    @BindView(R.id.setting_quit)
    RelativeLayout mSettingQuit;
    @BindView(R.id.setting_avatar)
    CircleImageView avatar;
    @BindView(R.id.setting_nickname)
    TextView mSettingNickname;
    @BindView(R.id.setting_username)
    TextView mSettingUsername;
    @BindView(R.id.setting_copyright)
    RelativeLayout mSettingCopyRight;

    /**
     * Reloads the profile when another screen posts state 1; with EventBus's default thread mode
     * it runs on the posting thread. Other states are ignored, including the 8 that clearData
     * posts and this activity also receives.
     */
    @Subscribe
    public void onUserEvent(UserInfo info) {
        if (info != null) {
            if (info.state == 1) {
                settingPost.execute();
            }
        }
    }

    /**
     * Fills the header views from the profile response, and a non-zero code leaves them as they
     * were. An empty avatar URL shows the bundled default image; otherwise Glide loads the URL,
     * with the same default image passed along.
     */
    private SettingPost settingPost = new SettingPost(new AsyCallBack<SettingPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SettingPost.Info info) throws Exception {
            if (info.code == 0) {
                if (info.avatar.equals("")) {
                    avatar.setImageResource(R.mipmap.my_default_big);
                } else {
                    GlideLoader.getInstance().get(context, info.avatar, avatar, R.mipmap.my_default_big);
                }
                mSettingNickname.setText(info.nickname);
                mSettingUsername.setText("用户名:" + info.username);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in onAsyLayoutInit rather than here, so the @BindView fields stay null
        // until that callback runs.
        setContentViewAsy(R.layout.activity_setting);
        // Must be matched by the unregister in onDestroy, or the bus keeps a reference to this
        // activity after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.accountsetting));
        // First profile fetch, made only after ButterKnife.bind so that the success callback finds
        // its views.
        settingPost.execute(context, true);

        try {
            // Assumes the cache row's third child is the size TextView. If the row has fewer
            // children or another view there, the exception is caught and the size label stays
            // unset.
            TextView mCacheSize = (TextView) mSettingClear.getChildAt(2);
            mCacheSize.setText(UtilData.getTotalCacheSize());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.setting_myinfomation, R.id.setting_address, R.id.setting_security,
            R.id.setting_connect, R.id.setting_soundandbro, R.id.setting_feedback,
            R.id.setting_clear, R.id.setting_copyright, R.id.setting_aboutus, R.id.setting_cancellation_layout,
            R.id.setting_quit})
    public void onClick(View view) {
        switch (view.getId()) {

            // 个人资料
            case R.id.setting_myinfomation:
                startVerifyActivity(PersonalInfoActivity.class);
                break;

            // 配送地址
            case R.id.setting_address:
                startVerifyActivity(AddressActivity.class);
                break;

            // 安全设置
            case R.id.setting_security:
                startVerifyActivity(SecurityActivity.class);
                break;

            // 关联账号
            case R.id.setting_connect:
                startVerifyActivity(AccountAssociationActivity.class);
                break;

            // 意见反馈
            case R.id.setting_feedback:
                startVerifyActivity(FeedBackActivity.class);
                break;

            // 缓存大小
            case R.id.setting_clear:
                // Nothing is cleared until the user confirms. onAffirm then waits 500 ms, empties
                // the cache and writes "0K" into the same third-child label that onAsyLayoutInit
                // filled, instead of measuring the cache again.
                AffirmLeftConfirmDialog dialog = new AffirmLeftConfirmDialog(SettingActivity.this, getResources().getString(R.string.ts), getResources().getString(R.string.confirmclearcache), getResources().getString(R.string.confirm)) {
                    @Override
                    public void onAffirm() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        UtilData.clearAllCache();
                        ToastUtils.showShort("已清除缓存");
                        TextView mCacheSize = (TextView) mSettingClear.getChildAt(2);
                        mCacheSize.setText("0K");
                    }
                };
                dialog.show();
                break;

            // 版权登记
            case R.id.setting_copyright:
                startVerifyActivity(ShopIdentificationActivity.class);
                break;

            // 关于我们
            case R.id.setting_aboutus:
                startVerifyActivity(AboutUsActivity.class);
                break;

            // 注销
            case R.id.setting_cancellation_layout:
                // The cancellation row only runs clearData, so the session is wiped locally and
                // the screen closes.
                new AffirmDialog(this,getString(R.string.cancellation_account_tip)){

                    @Override
                    public void onAffirm() {
                        clearData();
                    }
                }.show();
                break;

            // 退出登录
            case R.id.setting_quit:
                // Logging out wipes the session first, then unbinds the push account. Only a
                // successful unbind leads to the extra dismiss, member-id reset and retainActivity
                // call below. A failed unbind, or an exception from unbindAccount, is swallowed
                // and leaves just what clearData did.
                new AffirmDialog(this,getString(R.string.quit_login_tip)){

                    @Override
                    public void onAffirm() {
                        clearData();
                        try {
                            AliCloudManager.unbindAccount(new CommonCallback() {

                                @Override
                                public void onSuccess(String s) {
                                    // runOnUiThread makes these calls run on the main thread,
                                    // whatever thread the callback arrives on.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Http.getInstance().dismiss();
                                            BaseApplication.BasePreferences.saveMemberId("");
                                            BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                                        }
                                    });
                                }

                                @Override
                                public void onFailed(String s, String s1) {

                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                }.show();
                break;
        }
    }

    /**
     * Order matters for subscribers: the token is blanked both in preferences and in the event
     * before the post, so anything handling state 8 already sees an empty token. The superior id
     * and distribution flags are reset only after the post. Http show and dismiss bracket the
     * work, and finish() closes this screen after retainActivity.
     */
    public void clearData(){
        RongIM.getInstance().logout();
        LogUtils.i("IM", "Logout success.");
        Http.getInstance().show();
        UserInfo userInfo = new UserInfo();
        userInfo.state = 8;
        BaseApplication.BasePreferences.saveToken("");
        BaseApplication.BasePreferences.saveDistributionId("0");
        userInfo.token = "";
        BaseApplication.BasePreferences.saveAvatar("");
        BaseApplication.BasePreferences.saveDistributionId("0");
        BaseApplication.BasePreferences.savePhone("");
        BaseApplication.BasePreferences.saveUid("");
        BaseApplication.BasePreferences.saveNickname("");
        BaseApplication.BasePreferences.saveMemberId("");
        BaseApplication.BasePreferences.saveIMToken("");
        EventBus.getDefault().post(userInfo);
        BaseApplication.BasePreferences.saveSuperiorId("");
        BaseApplication.BasePreferences.saveIsDistribution(false);
        BaseApplication.BasePreferences.saveIsBindDistribution(false);
        Http.getInstance().dismiss();
        BaseApplication.INSTANCE.retainActivity(MainActivity.class);
        finish();
    }

}
