/*
 * Final registration step: checks the new password locally, then sends it with the phone and code
 * that earlier screens put in the intent. On success it closes RegisterActivity and
 * WriteverActivity from the activity stack, then itself. Failures only show the server's message,
 * leaving the screen open for another try.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.RegisterPost;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.utils.ChangeUtils;
import com.lc.zhongman.utils.TextUtil;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

/**
 * 设置登录密码：用 phone 和 code 注册，成功后回到登录页
 */
public class SetPswActivity extends BaseActivity {

    private EditText password, again;

    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Closing the earlier screens of this flow keeps back navigation from returning to
            // them after registration.
            ActivityStack.finishActivity(RegisterActivity.class);
            ActivityStack.finishActivity(WriteverActivity.class);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_set_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.set_psw));
        password = findViewById(R.id.set_psw_password);
        again = findViewById(R.id.set_psw_again);
        ChangeUtils.setViewColor(findViewById(R.id.set_psw_confirm));
        findViewById(R.id.set_psw_confirm).setOnClickListener(v -> {
            String psw = password.getText().toString().trim();
            // The checks run in order: an empty password shows the field's hint, fewer than 6
            // characters is rejected, and a mismatch with the confirmation field is rejected.
            // Example: "abc12" has 5 characters and stops at the length check. The request is sent
            // only when all three checks pass.
            if (TextUtil.isNull(psw)) {
                ToastUtils.showShort(password.getHint());
            } else if (psw.length() < 6) {
                ToastUtils.showShort("密码至少6位");
            } else if (!psw.equals(again.getText().toString().trim())) {
                ToastUtils.showShort("两次密码不一致");
            } else {
                // The phone and code are read from the intent at submit time and sent together
                // with the checked password.
                registerPost.phone = getIntent().getStringExtra("phone");
                registerPost.code = getIntent().getStringExtra("code");
                registerPost.password = psw;
                registerPost.execute(context);
            }
        });
    }
}
