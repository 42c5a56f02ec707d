/*
 * First registration step: the user enters a phone number and accepts the agreement, and the
 * screen requests a code through memberGetCodePost with type "1". A response with code 0 opens
 * WriteverActivity with the number that was sent. The screen also opens the agreement page and,
 * when a customer-service number is stored, asks for CALL_PHONE before opening the dialer with it.
 * Permission results go through PermissionGen, which runs callPhone for request code 89.
 */
package com.lc.zhongman.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.MemberGetCodePost;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.utils.ChangeUtils;
import com.lc.zhongman.utils.PhoneUtils;
import com.lc.zhongman.utils.TextUtil;
import com.lc.zhongman.view.AgreementView;
import com.zcx.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 点击注册页面
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.register_ed_phone)
    EditText mRegisterEdPhone;
    @BindView(R.id.register_next)
    LinearLayout mRegisterNext;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_connect_kf)
    TextView mRegisterConnectKf;

    /**
     * Read once when the activity is constructed; onClick and callPhone read the stored number again.
     */
    private String phone = BaseApplication.BasePreferences.readContact();//客服电话号
    /**
     * One request object is reused. Its phone field is set just before each execute and read back
     * in the callback, so the next screen gets exactly the number submitted. The server message is
     * shown whatever the code.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only code 0 moves on to WriteverActivity; any other code stops at the toast.
            if (info.code == 0) {
                startActivity(new Intent(context, WriteverActivity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_register);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.fast_register));

        ChangeUtils.setViewColor(mRegisterNext);
    }

    @OnClick({R.id.register_next, R.id.register_connect_kf, R.id.register_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_next:
                // If checkPhone rejects the trimmed input, this method does nothing further.
                if (PhoneUtils.checkPhone(mRegisterEdPhone.getText().toString().trim())) {
                    // The agreement check runs only after the phone passes, so a bad number with
                    // an unchecked box gets no agreement toast.
                    if (!agreementView.isCheck()) {
                        ToastUtils.showShort("请同意协议");
                        return;
                    }
                    memberGetCodePost.phone = mRegisterEdPhone.getText().toString().trim();
                    memberGetCodePost.type = "1";
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.register_agreement:
                // Opens the registration agreement in the in-app web page with a fixed title and
                // address.
                WebActivity.startActivitys(this, "注册协议", "http://shop.example/v2.0/html/article_view?article_id=17");

                break;
            case R.id.register_connect_kf:
                // The stored number is read again here rather than taken from the phone field, so
                // a value saved after the activity was built is seen. Request code 89 must match
                // the @PermissionSuccess method below.
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact()))
                    PermissionGen.with(this)
                            .addRequestCode(89)
                            .permissions(
                                    Manifest.permission.CALL_PHONE)
                            .request();
                else
                    ToastUtils.showShort("暂无客服电话");
                break;


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarded so PermissionGen can find the annotated method for requestCode and call it
        // when permission is granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent_call = new Intent(Intent.ACTION_DIAL);
        // The number is read from preferences at call time and appended to the "tel:" scheme.
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent_call.setData(data);
        startActivity(intent_call);
    }
}
