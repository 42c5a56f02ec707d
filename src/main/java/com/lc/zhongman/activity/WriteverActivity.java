/*
 * Checks an SMS code for a phone number passed in the "phone" extra, showing the number masked and
 * starting the resend countdown when the layout is ready. Resending and checking both reuse one
 * request object each, filled with type "1" and the phone number before each run. A check that the
 * server answers with code 0 opens SetPswActivity with the phone and the code that was entered.
 * The contact button first requests the call permission (request code 89); once granted, the
 * dialer opens with the stored contact number.
 */
package com.lc.zhongman.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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
import com.lc.zhongman.conn.CheckSmsPost;
import com.lc.zhongman.conn.MemberGetCodePost;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.utils.ChangeUtils;
import com.lc.zhongman.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class WriteverActivity extends BaseActivity {
    @BindView(R.id.writever_phone)
    TextView mWriteverPhone;
    @BindView(R.id.writever_ed_ma)
    EditText mWriteverEdMa;
    @BindView(R.id.writever_get_verification)
    AppGetVerification mWriteverGetVerification;
    @BindView(R.id.writever_next)
    LinearLayout mWriteverNext;
    @BindView(R.id.writever_connect_kf)
    TextView mWriteverConnectKf;

    /**
     * Set from the intent in onAsyLayoutInit; used by both requests and passed on to
     * SetPswActivity.
     */
    public String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_writever);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        ChangeUtils.setViewColor(mWriteverNext);
        setTitleName(getResources().getString(R.string.writever));

        phone = getIntent().getStringExtra("phone");
        mWriteverPhone.setText(PhoneUtils.getAsteriskPhone(phone));

        // The countdown starts here without sending a request; after that, a code is sent only by
        // tapping the button.
        mWriteverGetVerification.startCountDown();
    }


    /**
     * Created once with the activity and reused for every resend; its type and phone fields are
     * set just before each execute.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onEnd(String toast, int type)throws Exception {
        }

        @Override
        public void onSuccess(String toast, int type, Info info)throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown restarts only when the resend succeeds.
            mWriteverGetVerification.startCountDown();
        }
    });

    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception{
            ToastUtils.showShort(info.message);
            // The server message is shown either way, but only code 0 moves on; the code comes
            // back from the request object, which still holds the trimmed text set at click time.
            if (info.code==0)
                startActivity(new Intent(WriteverActivity.this,SetPswActivity.class).putExtra("phone",phone).putExtra("code",checkSmsPost.code));
        }
    });

    @OnClick({R.id.writever_connect_kf, R.id.writever_get_verification, R.id.writever_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.writever_connect_kf:  //联系客服
                // Request code 89 must match the @PermissionSuccess annotation on callPhone.
                PermissionGen.with(this).addRequestCode(89).permissions(Manifest.permission.CALL_PHONE).request();
                break;
            case R.id.writever_get_verification:  //获取验证码
                memberGetCodePost.type="1";
                memberGetCodePost.phone=phone;
                memberGetCodePost.execute(context,true);
                break;
            case R.id.writever_next:  //下一步
                // Empty or whitespace-only input shows the field's hint as the toast.
                if (TextUtils.isEmpty(mWriteverEdMa.getText().toString().trim())){
                    ToastUtils.showShort(mWriteverEdMa.getHint());
                    return;
                }
                // Only 4- or 6-character codes are sent, e.g. "12345" is rejected before any
                // request.
                if (mWriteverEdMa.getText().toString().trim().length()!=4&&mWriteverEdMa.getText().toString().trim().length()!=6){
                    ToastUtils.showShort("验证码位数有误");
                    return;
                }
                checkSmsPost.type="1";
                checkSmsPost.phone=phone;
                checkSmsPost.code=mWriteverEdMa.getText().toString().trim();
                checkSmsPost.execute(context);
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to PermissionGen, which calls the method annotated for request code 89
        // when the permission is granted.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; the
        // number is whatever contact the launch screen last saved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + BaseApplication.BasePreferences.readContact()));
        startActivity(intent);
    }


}
