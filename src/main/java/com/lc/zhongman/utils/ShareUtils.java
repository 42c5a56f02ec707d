/*
 * Shares a web page through ShareSDK to the platform named by platformName, using the title as
 * both title and body text. Each call installs a fresh listener on the platform, so the success,
 * failure or cancel toast reflects the latest share.
 */
package com.lc.zhongman.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zhongman.R;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * 把网页分享到微信好友或朋友圈，提示分享的结果
 */
public class ShareUtils {

    public static void shareWeb(String platformName, String title, String url, String imageUrl) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(title);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        Platform platform = ShareSDK.getPlatform(platformName);
        // Installed before share so no result callback is missed.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                ToastUtils.showShort(R.string.share_success);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                ToastUtils.showShort(R.string.share_fail);
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showShort(R.string.share_cancel);
            }
        });
        platform.share(params);
    }
}
