/*
 * Dialog that draws the given link as a square QR image with the shop name shown by it. The whole
 * layout is built in the constructor, so it is ready before show, and it closes from the close
 * button or a touch outside.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zhongman.R;
import com.lc.zhongman.utils.QRCodeUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 店铺二维码：把店铺链接画成二维码，上面是店铺名，点关闭或空白处关闭
 */
public class ShopQrDialog extends BaseDialog {

    public ShopQrDialog(Context context, String qr, String title) {
        super(context);
        setContentView(R.layout.dialog_shop_qr);
        setCanceledOnTouchOutside(true);
        // Side length in pixels, scaled from a 428-unit design size so the code keeps its
        // proportion across screens; it is used for both width and height.
        int size = ScaleScreenHelperFactory.getInstance().getWidthHeight(428);
        ((ImageView) findViewById(R.id.shop_qr_image)).setImageBitmap(QRCodeUtil.Create2DCode(qr, size, size));
        ((TextView) findViewById(R.id.shop_qr_title)).setText(title);
        findViewById(R.id.shop_qr_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
