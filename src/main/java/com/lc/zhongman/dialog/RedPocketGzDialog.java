/*
 * Full-width rules dialog showing a title and a web page loaded from url, with a close button that
 * only dismisses it.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lc.zhongman.R;

/**
 * 活动规则：标题和规则网页
 */
public class RedPocketGzDialog extends BaseDialog {

    public RedPocketGzDialog(Context context, String title, String url) {
        super(context);
        setContentView(R.layout.dialog_red_pocket_gz);
        // Called after setContentView, so the window is widened to fill the screen width.
        setBroad();
        ((TextView) findViewById(R.id.red_pocket_gz_title)).setText(title);
        ((WebView) findViewById(R.id.red_pocket_gz_web)).loadUrl(url);
        findViewById(R.id.red_pocket_gz_close).setOnClickListener(v -> dismiss());
    }
}
