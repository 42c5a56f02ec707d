/*
 * Lets a user who signed in with a third-party account bind a phone number; the "status" extra
 * picks one of three titles. Tapping the verification view requests an SMS code and may set
 * isGetVer. Tapping three_gl checks the phone and code, then sends the bind request. A successful
 * bind stores the profile from the intent extras and the response in BaseApplication preferences
 * and chains combinePost. combinePost then fetches distribution info and, on code 0, posts a
 * UserInfo event. The agreement line becomes a colored clickable span that opens a web page.
 */
package com.lc.zhongman.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.CombinePost;
import com.lc.zhongman.conn.DistributionInfomationPost;
import com.lc.zhongman.conn.MemberGetCodePost;
import com.lc.zhongman.conn.WechatBindPhonePost;
import com.lc.zhongman.entity.DistriInfomationList;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.eventbus.UserInfo;
import com.lc.zhongman.push.AliCloudManager;
import com.lc.zhongman.utils.ChangeUtils;
import com.lc.zhongman.utils.PhoneUtils;
import com.lc.zhongman.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

public class ThreeBoundActivity extends BaseActivity {


    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;
    @BindView(R.id.three_xy)
    TextView mThreexy;
    /**
     * Gate for the bind button. It is set only when the code request returns code 0 and is never
     * reset here, so one good request allows repeated bind attempts.
     */
    public boolean isGetVer;

    /**
     * Filled from preferences after a successful bind and reused by combinePost's callback in the
     * UserInfo it posts.
     */
    public String token;


    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts on every successful response, even when info.code is non-zero
            // and isGetVer stays false.
            mThreeGetVerification.startCountDown();
            if (info.code == 0)
                isGetVer = true;
        }
    });
    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList distriInfomationList) throws Exception {
            // With no current distribution record, the user is stored as a non-distributor with id
            // "0"; otherwise the record's distribution_id is saved.
            if (distriInfomationList.data.cur == null){
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            }else{
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(distriInfomationList.data.cur.distribution_id);
            }
        }
    });

    //合并
    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = token;
            // The distribution lookup runs whatever info.code is, before that code is checked.
            distributionInfomationPost.execute(false);
            if (info.code == 0){
                // Only on code 0 are subscribers told of the login and retainActivity called with
                // MainActivity.
                EventBus.getDefault().post(userInfo);
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }else
                ToastUtils.showShort(info.message);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    //绑定手机
    private WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, WechatBindPhonePost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                UserInfo userInfo = new UserInfo();
                userInfo.state = 2;

                // phone is read from the request object, which was filled from the input field
                // when the bind was sent.
                BaseApplication.BasePreferences.savePhone(wechatBindPhonePost.phone);
                // Any exception from push-account binding is caught and dropped, so the preference
                // saves and the combine request below still run.
                try {
                    AliCloudManager.bindAccount(ThreeBoundActivity.this, wechatBindPhonePost.phone);
                }catch (Exception e){

                }

                // Member id and uid both take the same "member_id" extra. Avatar, nickname and
                // token also come from the launching intent; only the IM token comes from the
                // response.
                BaseApplication.BasePreferences.saveMemberId(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveUid(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                BaseApplication.BasePreferences.saveNickname(getIntent().getStringExtra("nickname"));
                BaseApplication.BasePreferences.saveIMToken(info.member_rong_token);
                BaseApplication.BasePreferences.saveToken(getIntent().getStringExtra("token"));

                // Read back from preferences right after saving, so the token held here matches
                // the stored one.
                token = BaseApplication.BasePreferences.getToken();
                userInfo.token = token;
                // combinePost is given the freshly saved token and member id before it executes.
                combinePost.refreshToken(userInfo.token);
                combinePost.mid = BaseApplication.BasePreferences.readMemberId();
                combinePost.execute();
            }
        }
        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, since intView uses mThreexy and mThreeGl.
        intView();
    }

    private void intView() {
        // "0" and "1" pick two titles; any other status gets the third.
        if (getIntent().getStringExtra("status").equals("0")) {
            setTitleName(getResources().getString(R.string.wxlogin));
        } else if (getIntent().getStringExtra("status").equals("1")) {
            setTitleName(getResources().getString(R.string.qqlogin));
        } else {
            setTitleName(getResources().getString(R.string.wblogin));
        }
        // The bind request carries the intent's token and unionId from the start. unionId is also
        // reused as wechat_open_id for code requests.
        wechatBindPhonePost.refreshToken(getIntent().getStringExtra("token"));
        wechatBindPhonePost.unionId = getIntent().getStringExtra("unionId");
        // The span is built from the text the layout already put in mThreexy. LinkMovementMethod
        // is what lets the ClickableSpan receive taps.
        mThreexy.setText(getClickableSpan());
        mThreexy.setClickable(true);
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());
        ChangeUtils.setViewColor(mThreeGl);

    }

    /**
     * three_ed_phone and three_ed_ma are routed here but have no case, so tapping them does
     * nothing.
     */
    @OnClick({R.id.three_ed_phone, R.id.three_ed_ma, R.id.three_get_verification, R.id.three_gl, R.id.three_pswlogin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.three_get_verification:
                memberGetCodePost.type = "10";
                memberGetCodePost.wechat_open_id = wechatBindPhonePost.unionId;
                // A code is requested only when checkPhone accepts the trimmed number; otherwise
                // this branch does nothing more.
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.three_gl:
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    // The checks run in order (code requested, code entered, code length), and the
                    // first failure shows a toast and stops. "请先获取验证码" asks the user to get a code
                    // first.
                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                        return;
                    }
                    if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                        ToastUtils.showShort(mThreeEdMa.getHint());
                        return;
                    }
                    // Accepts codes of 4 or 6 characters; for example "12345" (5 characters) is
                    // rejected with a length-error toast.
                    if (mThreeEdMa.getText().toString().trim().length() != 4 && mThreeEdMa.getText().toString().trim().length() != 6) {
                        ToastUtils.showShort("验证码位数有误");
                        return;
                    }
                    wechatBindPhonePost.code = mThreeEdMa.getText().toString().trim();
                    wechatBindPhonePost.phone = mThreeEdPhone.getText().toString().trim();
                    wechatBindPhonePost.execute(context,true);
                }
                break;
            case R.id.three_pswlogin:
                onBackPressed();
                break;

        }
    }


    //协议
    private SpannableStringBuilder getClickableSpan() {
        // Colors the text from the first "《" to the end. For "Agree 《Terms》", indexOf gives 6 and
        // the range is [6,13). The color is the saved main color string when it is non-empty,
        // otherwise R.color.main_color. The click span covers the same range, and NoUnderlineSpan
        // covers the whole text.
        SpannableStringBuilder spanStr = new SpannableStringBuilder(mThreexy.getText());
        ForegroundColorSpan span = new ForegroundColorSpan(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        int i = mThreexy.getText().toString().indexOf("《");
        spanStr.setSpan(span, i, mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mThreexy.setText(spanStr);
        spanStr.setSpan(new ThreeBoundActivity.TextClick(), mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new NoUnderlineSpan(), 0, mThreexy.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * Tapping the agreement re-applies the spans and opens WebActivity titled "注册协议" (registration
     * agreement).
     */
    private class TextClick extends ClickableSpan implements View.OnClickListener {//文件协议点击事件

        @Override
        public void onClick(View v) {
            mThreexy.setText(getClickableSpan());
            WebActivity.startActivitys(ThreeBoundActivity.this, "注册协议", "http://shop.example/v2.0/html/article_view?article_id=17");

        }
    }

    /**
     * Turns off the underline flag on the paint for the text it covers; it is applied over the
     * whole agreement line.
     */
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

}
