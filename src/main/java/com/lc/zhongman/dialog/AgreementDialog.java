/*
 * Agreement dialog whose body is a format string with the user-agreement and privacy-policy names
 * filled in, each name turned into a tappable span that calls onUserAgreement or onPrivacy. The
 * affirm and cancel buttons call onAffirm and onCancle and do not dismiss, so the subclass decides
 * whether the dialog closes. The protected constructor lets a subclass pass another body format.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lc.zhongman.R;

/**
 * 用户协议与隐私政策弹窗
 */
public abstract class AgreementDialog extends BaseDialog implements View.OnClickListener {

    public AgreementDialog(Context context) {
        this(context, R.string.agreement_content);
    }

    protected AgreementDialog(Context context, int contentRes) {
        super(context);
        setContentView(R.layout.dialog_agreement);
        TextView content = findViewById(R.id.agreement_content);
        String user = context.getString(R.string.user_agreement);
        String privacy = context.getString(R.string.privacy_policy);
        // contentRes must take two string arguments, user agreement first and privacy policy
        // second.
        SpannableStringBuilder text = new SpannableStringBuilder(context.getString(contentRes, user, privacy));
        link(text, user, this::onUserAgreement);
        link(text, privacy, this::onPrivacy);
        content.setText(text);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.agreement_affirm).setOnClickListener(this);
        findViewById(R.id.agreement_cancel).setOnClickListener(this);
    }

    private void link(SpannableStringBuilder text, String word, Runnable onClick) {
        // Only the first occurrence is linked; the word must appear in the text, otherwise start
        // is -1 and setSpan rejects the range.
        int start = text.toString().indexOf(word);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so only the text color changes to main_color and no default
                // link underline is applied.
                ds.setColor(getContext().getResources().getColor(R.color.main_color));
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onClick(View v) {
        // Neither branch dismisses; closing is left to the callbacks.
        switch (v.getId()) {
            case R.id.agreement_affirm:
                onAffirm();
                break;
            case R.id.agreement_cancel:
                onCancle();
                break;
        }
    }

    public abstract void onAffirm();

    public abstract void onCancle();

    public abstract void onUserAgreement();

    public abstract void onPrivacy();
}
