/*
 * Lets the user edit their nickname: the current value comes in as an intent extra, is checked on
 * save and is sent through a shared request object. That object's callback stores the new name,
 * posts it on EventBus and closes the screen. The request's nickname field carries the value from
 * the save tap to the callback.
 */
package com.lc.zhongman.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.ChangeSexAndNicknamePost;
import com.lc.zhongman.entity.Info;
import com.lc.zhongman.eventbus.MyInfomationChange;
import com.lc.zhongman.utils.ChangeUtils;
import com.lc.zhongman.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 昵称
 */
public class NickNameActivity extends BaseActivity {

    @BindView(R.id.edit_nickname_name)
    EditText mEditNicknameName;
    @BindView(R.id.edit_nickname_clear)
    ImageView mEditNicknameClear;
    @BindView(R.id.edit_nickname_save)
    TextView mEditNicknameSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_nickname);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.nickname));

        ChangeUtils.setViewColor(mEditNicknameSave);

        mEditNicknameName.setText(getIntent().getStringExtra("nickname"));

        // Puts the cursor after the prefilled name so typing appends to it.
        mEditNicknameName.setSelection(mEditNicknameName.getText().length());

    }

    @OnClick({R.id.edit_nickname_clear, R.id.edit_nickname_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_nickname_clear:
                mEditNicknameName.setText("");
                break;
            case R.id.edit_nickname_save:
                // Whitespace-only input counts as empty and shows the field's hint as the message;
                // the trimmed text is what gets validated and sent.
                if (TextUtil.isNull(mEditNicknameName.getText().toString().trim())) {
                    ToastUtils.showShort(mEditNicknameName.getHint());
                    return;
                }
                if (!check(mEditNicknameName.getText().toString().trim())){
                    ToastUtils.showShort(getString(R.string.invalid_nickname_msg));
                    return;
                }
                sexAndNicknamePost.other = "nickname";
                sexAndNicknamePost.nickname = mEditNicknameName.getText().toString().trim();
                sexAndNicknamePost.execute(context, true);

                break;
        }
    }

    /**
     * Example: "ab_12" matches, while "a b" or "a-b" fails because space and hyphen are outside
     * the class; the anchors with + also reject an empty string.
     */
    public boolean check(String s) {//只能中文，字母，数字，下划线
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$");
        return pattern.matcher(s).matches();
    }

    /**
     * On success the toast always shows, but saving, the event and closing happen only when
     * data.code is 0; the callback reads nickname back from this request, so that field must not
     * change between execute and the reply.
     */
    public ChangeSexAndNicknamePost sexAndNicknamePost = new ChangeSexAndNicknamePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info data) throws Exception {
            ToastUtils.showShort(toast);
            if (data.code == 0) {

                BaseApplication.BasePreferences.saveNickname(sexAndNicknamePost.nickname);
                EventBus.getDefault().post(new MyInfomationChange(sexAndNicknamePost.nickname));

                onBackPressed();
            }
        }
    });

}
