/*
 * Full-screen share poster for a distribution goods. The constructor fills the sharer's nickname
 * and avatar from BaseApplication.BasePreferences, the goods image, title, price and sales, and a
 * QR code built from url. The friend and circle buttons share url as a web page with title and
 * image through ShareUtils, then every handled tap closes the dialog. Only image, title and url
 * are kept, since the click handler needs them after the constructor.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.utils.MoneyUtils;
import com.lc.zhongman.utils.QRCodeUtil;
import com.lc.zhongman.utils.ShareUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 分销商品的分享海报：分享人的昵称和头像，商品图片、标题、价格、销量和链接的二维码，分享到微信好友或朋友圈
 */
public class DistributionShareDialog extends BaseDialog {

    /**
     * Bound by ButterKnife.bind in the constructor; every id must exist in
     * dialog_distribution_share.
     */
    @BindView(R.id.save_pic_dismiss)
    RelativeLayout mSavePicDismiss;
    @BindView(R.id.poster_good_image)
    ImageView mPosterGoodImage;
    @BindView(R.id.poster_good_title)
    TextView mPosterGoodTitle;
    @BindView(R.id.poster_good_xsqg)
    ImageView mPosterGoodXsqg;
    @BindView(R.id.poster_good_kj)
    RelativeLayout mPosterGoodKj;
    @BindView(R.id.poster_good_group)
    RelativeLayout mPosterGoodGroup;
    @BindView(R.id.poster_good_price)
    TextView mPosterGoodPrice;
    @BindView(R.id.poster_good_sales)
    TextView mPosterGoodSales;
    @BindView(R.id.poster_good_qr)
    ImageView mPosterGoodQr;
    @BindView(R.id.poster_good_bottomtype)
    ImageView mPosterGoodBottomtype;
    @BindView(R.id.poster_bg)
    LinearLayout mPosterBg;
    @BindView(R.id.poster_good_tjgn)
    TextView tjgn;
    @BindView(R.id.good_dis_share_friend)
    LinearLayout friend;
    @BindView(R.id.good_dis_share_circle)
    LinearLayout circle;
    @BindView(R.id.save_pic_bip)
    ImageView bip;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Kept for onClick; price and sales are only displayed and not stored.
     */
    private String image, title, url;

    public DistributionShareDialog(Context context, String image, String title, String price, String sales, String url) {
        super(context);
        setContentView(R.layout.dialog_distribution_share);
        ButterKnife.bind(this);
        this.image = image;
        this.title = title;
        this.url = url;
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Both dimensions match the parent so the poster covers the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tvName.setText(BaseApplication.BasePreferences.readNickname());
        GlideLoader.getInstance().get(context, BaseApplication.BasePreferences.readAvatar(), ivAvatar, R.drawable.ic_avatar);
        GlideLoader.getInstance().get(context, image, mPosterGoodImage);
        mPosterGoodTitle.setText(title);
        mPosterGoodPrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + price, 0.7f));
        mPosterGoodSales.setText(context.getString(R.string.poster_sales, sales));
        // The same size is used for width and height, so the QR bitmap is square.
        int size = ScaleScreenHelperFactory.getInstance().getWidthHeight(210);
        // The QR code encodes url, the same link that the share buttons send.
        mPosterGoodQr.setImageBitmap(QRCodeUtil.Create2DCode(url, size, size));
    }

    @OnClick({R.id.save_pic_dismiss, R.id.good_dis_share_friend, R.id.good_dis_share_circle})
    public void onClick(View view) {
        // The dismiss area has no case; every handled id falls through to dismiss, including right
        // after a share starts.
        switch (view.getId()) {
            case R.id.good_dis_share_friend:
                // The platform is chosen only by its name: Wechat.NAME for a friend,
                // WechatMoments.NAME for the circle.
                ShareUtils.shareWeb(Wechat.NAME, title, url, image);
                break;
            case R.id.good_dis_share_circle:
                ShareUtils.shareWeb(WechatMoments.NAME, title, url, image);
                break;
        }
        dismiss();
    }
}
