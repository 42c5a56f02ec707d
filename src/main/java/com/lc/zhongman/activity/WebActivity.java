/*
 * Shows a web page in an in-app WebView under a title. startActivitys stores the title and URL
 * under the keys goods_name and file, and onAsyLayoutInit reads them back. Back walks the
 * WebView's history before it closes the screen.
 */
package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zhongman.R;

/**
 * 网页：标题取 goods_name，地址取 file
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.helpcenter_list_webview)
    WebView webView;
    @BindView(R.id.title_name)
    TextView title;

    public static void startActivitys(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebActivity.class).putExtra("goods_name", title).putExtra("file", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_web);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("goods_name"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("file"));
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity only when the page has no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
