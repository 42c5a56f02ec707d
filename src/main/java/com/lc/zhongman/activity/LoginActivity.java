/*
 * Login screen with account/password mode and phone-code mode, switched by showPhone. Password
 * login, code login and third-party login through ShareSDK plus WechatLoginPost all end in
 * saveLogin. saveLogin stores the profile in preferences, binds the push account, then asks for
 * the distribution identity. That request's onEnd broadcasts UserInfo, hands the token to the
 * pending callback and closes the screen. The static pending field links CheckLoginStartActivity
 * calls from other screens to this completion, and it holds one callback at a time.
 */
package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.DistributionInfomationPost;
import com.lc.zhongman.conn.LoginPhonePost;
import com.lc.zhongman.conn.LoginPost;
import com.lc.zhongman.conn.MemberGetCodePost;
import com.lc.zhongman.conn.WechatLoginPost;
import com.lc.zhongman.entity.DistriInfomationList;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.eventbus.UserInfo;
import com.lc.zhongman.push.AliCloudManager;
import com.lc.zhongman.utils.ChangeUtils;
import com.lc.zhongman.utils.PhoneUtils;
import com.lc.zhongman.utils.TextUtil;
import com.lc.zhongman.view.MyPassWord;
import com.lc.zhongman.view.VisibleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录：账号密码或手机验证码，另有微信、QQ、微博登录
 */
public class LoginActivity extends BaseActivity {

    /** 登录后要做的事，拿到新的 token */
    public interface LoginCallBack {
        /**
         * Gets the token read from preferences, or the one just saved by a successful login.
         */
        void login(String token);
    }

    /** 等待登录结果的回调 */
    private static LoginCallBack pending;

    /**
     * 已登录时直接回调，否则先打开登录页，登录成功后再回调
     */
    public static void CheckLoginStartActivity(Context context, LoginCallBack callBack) {
        CheckLoginStartActivity(context, callBack, 0);
    }

    /**
     * 同上，已登录时延迟 delay 毫秒再回调
     */
    public static void CheckLoginStartActivity(Context context, LoginCallBack callBack, int delay) {
        // An empty stored token is the only test for being logged out.
        String token = BaseApplication.BasePreferences.getToken();
        if (TextUtils.isEmpty(token)) {
            pending = callBack;
            context.startActivity(new Intent(context, LoginActivity.class));
        } else if (delay > 0) {
            // new Handler() binds to the calling thread's Looper, so a delayed check must be made
            // from a thread that has one, such as the main thread.
            new Handler().postDelayed(() -> callBack.login(token), delay);
        } else {
            callBack.login(token);
        }
    }

    /**
     * 登录成功：交给等待中的回调
     */
    static void onLoginSuccess(String token) {
        // Read and cleared before the call, so the callback runs at most once, even if it starts
        // another login check itself.
        LoginCallBack callBack = pending;
        pending = null;
        if (callBack != null) {
            callBack.login(token);
        }
    }

    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;

    /** 当前是手机验证码登录 */
    private boolean isPhone;

    /**
     * Shared by password login and code login, so both end in saveLogin the same way.
     */
    private AsyCallBack<LoginPost.Info> loginCallBack = new AsyCallBack<LoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginPost.Info info) throws Exception {
            saveLogin(info);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    };

    private LoginPost loginPost = new LoginPost(loginCallBack);

    private LoginPhonePost loginPhonePost = new LoginPhonePost(loginCallBack);

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 starts the resend countdown. Any other code just shows the message, and
            // the button stays usable.
            if (info.code == 0) {
                mLoginPhoneGetver.startCountDown();
            }
        }
    });

    /**
     * 第三方登录：还没绑手机号时去绑定页，否则直接登录
     */
    private WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<LoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LoginPost.Info info) throws Exception {
            // With no phone on the account, the bind screen gets the platform type, token, union
            // id, member id, avatar and nickname. Nothing is saved and this screen stays open.
            if (TextUtil.isNull(info.phone)) {
                startActivity(new Intent(context, ThreeBoundActivity.class)
                        .putExtra("status", wechatLoginPost.type)
                        .putExtra("token", info.token)
                        .putExtra("unionId", wechatLoginPost.unionid)
                        .putExtra("member_id", info.member_id)
                        .putExtra("avatar", info.avatar)
                        .putExtra("nickname", info.nickname));
            } else {
                saveLogin(info);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    /** 登录后取分销身份，存下后再通知登录 */
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList distriInfomationList) throws Exception {
            // A null cur means not a distributor, and the id is saved as "0". The product page's
            // share poster treats "0" as no id.
            BaseApplication.BasePreferences.saveIsDistribution(distriInfomationList.data.cur != null);
            BaseApplication.BasePreferences.saveDistributionId(distriInfomationList.data.cur == null ? "0" : distriInfomationList.data.cur.distribution_id);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // State 2 and the token read back from preferences, which saveLogin stored just before
            // this request, go to subscribers. The same token goes to the pending callback, and
            // then the screen closes.
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = BaseApplication.BasePreferences.getToken();
            EventBus.getDefault().post(userInfo);
            onLoginSuccess(userInfo.token);
            finish();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_login);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.login));
        ChangeUtils.setViewColor(mLoginLogin);
        mLoginVisible.setEditText(mLoginNamePassword);
        // Always starts in account/password mode.
        showPhone(false);
    }

    /**
     * 切换账号登录和手机验证码登录
     */
    private void showPhone(boolean phone) {
        isPhone = phone;
        mLoginUpLogin.setSelected(!phone);
        mLoginUpPhone.setSelected(phone);
        mLoginUsername.setVisibility(phone ? View.GONE : View.VISIBLE);
        mLoginPassword.setVisibility(phone ? View.GONE : View.VISIBLE);
        mLoginPhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        mLoginVer.setVisibility(phone ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.login_up_login, R.id.login_up_phone, R.id.login_phone_getver, R.id.login_login, R.id.login_tv_fashRegister, R.id.login_tv_forgetpasw, R.id.login_login_wx, R.id.login_login_qq, R.id.login_login_wb})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_up_login:
                showPhone(false);
                break;
            case R.id.login_up_phone:
                showPhone(true);
                break;
            case R.id.login_phone_getver:
                // An invalid number stops here without a request. The code request is sent with
                // type "2" as given.
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.type = "2";
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.login_login:
                if (isPhone) {
                    loginByCode();
                } else {
                    loginByPassword();
                }
                break;
            case R.id.login_tv_fashRegister:
                startActivity(new Intent(context, RegisterActivity.class));
                break;
            case R.id.login_tv_forgetpasw:
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;
            case R.id.login_login_wx:
                threeLogin(Wechat.NAME, "0");
                break;
            case R.id.login_login_qq:
                threeLogin(QQ.NAME, "1");
                break;
            case R.id.login_login_wb:
                threeLogin(SinaWeibo.NAME, "2");
                break;
        }
    }

    private void loginByPassword() {
        String account = mLoginNameZh.getText().toString().trim();
        String password = mLoginNamePassword.getText().toString().trim();
        // Checks run in order and stop at the first failure. For example, a valid phone with
        // password "12345" fails the six-character check and shows a toast.
        if (!PhoneUtils.checkPhone(account)) {
            return;
        }
        if (TextUtil.isNull(password)) {
            ToastUtils.showShort(mLoginNamePassword.getHint());
            return;
        }
        if (password.length() < 6) {
            ToastUtils.showShort("密码至少6位");
            return;
        }
        loginPost.phone = account;
        loginPost.password = password;
        loginPost.execute(context, true);
    }

    private void loginByCode() {
        String phone = mLoginPhonePhone.getText().toString().trim();
        String code = mLoginPhoneVer.getText().toString().trim();
        if (!PhoneUtils.checkPhone(phone)) {
            return;
        }
        if (TextUtil.isNull(code)) {
            ToastUtils.showShort(mLoginPhoneVer.getHint());
            return;
        }
        // Only 4- or 6-digit codes pass, so "12345" is rejected before any request.
        if (code.length() != 4 && code.length() != 6) {
            ToastUtils.showShort("验证码位数有误");
            return;
        }
        loginPhonePost.phone = phone;
        loginPhonePost.code = code;
        loginPhonePost.execute(context, true);
    }

    /**
     * 第三方授权后取到用户，再到服务器登录；type 0 微信，1 QQ，2 微博
     */
    private void threeLogin(String name, String type) {
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> user) {
                String openid = String.valueOf(user.get("openid"));
                // With no unionid the value becomes an empty string, and the openid is then sent
                // as the union id instead.
                String unionid = user.get("unionid") == null ? "" : String.valueOf(user.get("unionid"));
                // type is kept on the shared request because the bind screen reads it back as its
                // "status" extra.
                wechatLoginPost.type = type;
                wechatLoginPost.openid = openid;
                wechatLoginPost.unionid = TextUtil.isNull(unionid) ? openid : unionid;
                wechatLoginPost.nickname = String.valueOf(user.get("nickname"));
                wechatLoginPost.avatar = platform.getDb().getUserIcon();
                wechatLoginPost.execute(context, true);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtils.showShort("授权失败");
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showShort("已取消授权");
            }
        });
        // A stored authorization is cleared first, so each tap asks the user to authorize again.
        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }
        // The user data arrives asynchronously in onComplete, which only then starts the server
        // login.
        platform.showUser(null);
    }

    /**
     * 保存登录信息，取到分销身份后通知登录，交给等待登录的回调，然后关闭
     */
    private void saveLogin(LoginPost.Info info) {
        // The token must be saved before the distribution request, because that request's onEnd
        // reads it back from preferences.
        BaseApplication.BasePreferences.saveToken(info.token);
        BaseApplication.BasePreferences.saveUid(info.uid);
        BaseApplication.BasePreferences.saveMemberId(info.member_id);
        BaseApplication.BasePreferences.savePhone(info.phone);
        BaseApplication.BasePreferences.saveNickname(info.nickname);
        BaseApplication.BasePreferences.saveAvatar(info.avatar);
        BaseApplication.BasePreferences.saveIMToken(info.rong_token);
        // The push service account is bound to the phone number.
        AliCloudManager.bindAccount(this, info.phone);
        distributionInfomationPost.execute(context, true);
    }
}
