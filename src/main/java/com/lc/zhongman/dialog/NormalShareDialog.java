/*
 * Share sheet for WeChat friends, Moments, QQ and Weibo. type, 0 unless setType changes it,
 * chooses a web page share with title, url and image, or an image-only share; the listener set by
 * setPlatformActionListener is attached to the chosen platform before sharing. Every tap handled
 * here closes the sheet.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.zhongman.R;

/**
 * 分享到微信、朋友圈、QQ 或微博：type 0 分享网页链接，其他分享图片
 */
public class NormalShareDialog extends BaseDialog implements View.OnClickListener {

    private final String url;
    private final String image;
    private final String title;
    /**
     * Must be set before a share button is tapped; 0 means web page, any other value means image
     * only.
     */
    private int type;
    private PlatformActionListener platformActionListener;

    public NormalShareDialog(Context context, String url, String image, String title) {
        super(context);
        setContentView(R.layout.dialog_normal_share);
        // Full width plus bottom gravity makes the dialog a bottom sheet.
        setBroad();
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        this.url = url;
        this.image = image;
        this.title = title;
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_moments).setOnClickListener(this);
        findViewById(R.id.share_qq).setOnClickListener(this);
        findViewById(R.id.share_weibo).setOnClickListener(this);
        // Cancel has no case in onClick and only closes the sheet.
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_wechat:
                share(Wechat.NAME);
                break;
            case R.id.share_moments:
                share(WechatMoments.NAME);
                break;
            case R.id.share_qq:
                share(QQ.NAME);
                break;
            case R.id.share_weibo:
                share(SinaWeibo.NAME);
                break;
        }
        // Dismisses after the share call, for share buttons and cancel alike.
        dismiss();
    }

    private void share(String name) {
        Platform.ShareParams params = new Platform.ShareParams();
        // For a web page, title fills both title and text and image is sent as its picture; for an
        // image share, url and title are not sent.
        if (type == 0) {
            params.setShareType(Platform.SHARE_WEBPAGE);
            params.setTitle(title);
            params.setText(title);
            params.setUrl(url);
            params.setImageUrl(image);
        } else {
            params.setShareType(Platform.SHARE_IMAGE);
            params.setImageUrl(image);
        }
        Platform platform = ShareSDK.getPlatform(name);
        // Set right before share so this share's result reaches the listener given last.
        platform.setPlatformActionListener(platformActionListener);
        platform.share(params);
    }
}
