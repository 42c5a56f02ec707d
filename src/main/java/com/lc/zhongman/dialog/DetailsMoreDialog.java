/*
 * Top-anchored menu with message, home, search, help and feedback entries plus a clickable
 * background. Each click goes through onClick to an abstract hook that subclasses implement, and
 * then the dialog dismisses. When a token is stored, a MessageTypeNumberPost request runs, and its
 * callback adds the common, express and activity counts and writes the sum into the number badge
 * through MoneyUtils.setmessage. Without a token the badge is hidden and no request is sent. The
 * message entry first goes through a login check, which refreshes the token and fetches the count
 * again.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.activity.LoginActivity;
import com.lc.zhongman.conn.MessageTypeNumberPost;
import com.lc.zhongman.utils.ChangeUtils;
import com.lc.zhongman.utils.MoneyUtils;
import com.zcx.helper.http.AsyCallBack;

public abstract class DetailsMoreDialog extends BaseDialog implements View.OnClickListener {

    public TextView number;
    /**
     * The field initializer runs before the constructor body, but number is assigned before
     * execute is called. The callback touches number only when code is 0, and parseInt throws on a
     * null or non-numeric count. For example, common "2", express "0" and activity "3" give 5.
     */
    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(
            new AsyCallBack<MessageTypeNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type,
                                      MessageTypeNumberPost.Info info) throws Exception {
                    if (info.code == 0){
                        int shuliang = Integer.parseInt(info.common) +
                                Integer.parseInt(info.express) + Integer.parseInt(info.activity);
                        MoneyUtils.setmessage(number,shuliang);
                    }
                }
            });

    public DetailsMoreDialog(Context context) {
        // Uses the Transparent_Dialog style instead of the default one the other dialogs use.
        super(context, R.style.Transparent_Dialog);
        setContentView(R.layout.dialog_details_more);
        setCanceledOnTouchOutside(true);

        // The background has no case in the switch, so clicking it only dismisses.
        findViewById(R.id.details_more_background).setOnClickListener(this);
        findViewById(R.id.good_more_message).setOnClickListener(this);
        findViewById(R.id.good_more_home).setOnClickListener(this);
        findViewById(R.id.good_more_search).setOnClickListener(this);
        findViewById(R.id.good_more_help).setOnClickListener(this);
        findViewById(R.id.good_more_feedback).setOnClickListener(this);
        number = findViewById(R.id.good_more_messageNumner);

        // A null or empty token hides the badge and skips the request.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            number.setVisibility(View.GONE);
        }else {
            messageTypeNumberPost.execute(getContext(),false);
            ChangeUtils.setViewColor(number);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.TOP);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_more_message:
                // The login callback updates the request's token, fetches the count again and then
                // calls message(); 200 is passed to LoginActivity unchanged. The dismiss below
                // runs as soon as CheckLoginStartActivity returns.
                LoginActivity.CheckLoginStartActivity(getContext(),
                        new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                messageTypeNumberPost.refreshToken(token);
                                messageTypeNumberPost.execute(getContext(),false);
                                message();
                            }
                        },200);
                break;
            case R.id.good_more_home:
                goHome();
                break;
            case R.id.good_more_search:
                search();
                break;
            case R.id.good_more_help:
                help();
                break;
            case R.id.good_more_feedback:
                feedback();
                break;

        }
        dismiss();
    }

    public abstract void goHome();

    public abstract void search();

    public abstract void message();

    public abstract void feedback();

    public abstract void help();
}
