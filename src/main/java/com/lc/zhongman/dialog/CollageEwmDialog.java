/*
 * Shows a centered dialog with a QR code that encodes the given id, plus a caption picked by type.
 * The constructor sets the layout, binds the views, draws the code and then sets up the window.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zhongman.R;
import com.lc.zhongman.utils.QRCodeUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class CollageEwmDialog extends BaseDialog {

    @BindView(R.id.collage_ewm)
    ImageView ewm;
    @BindView(R.id.collage_ewm_tv)
    TextView tv;
    public CollageEwmDialog(Context context, String id, String type){
        super(context);
        setContentView(R.layout.dialog_collage_ewm);
        // Must come after setContentView, because binding searches the layout that was just set.
        ButterKnife.bind(this);
        try {
            // Width and height get the same scaled value, so the bitmap is square on any screen.
            Bitmap bitmap = QRCodeUtil.Create2DCode(id, ScaleScreenHelperFactory.getInstance().getWidthHeight(428), ScaleScreenHelperFactory.getInstance().getWidthHeight(428));
            ewm.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window mWindow = getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        // The window is not resized when the keyboard appears.
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mWindow.setGravity(Gravity.CENTER);
        // Type "1" uses the sjsys string resource, "2" asks the viewer to scan and help lower the
        // price, and "3" asks them to scan to see details. Any other value keeps the layout's
        // text, and a null type throws NullPointerException.
        switch (type){
            case "1":
                tv.setText(getContext().getResources().getString(R.string.sjsys));
                break;
            case "2":
                tv.setText("用手机微信扫一扫二维码, 为我砍价");

                break;
            case "3":
                tv.setText("用手机微信扫一扫二维码, 查看详情");
                break;
        }
    }
}
