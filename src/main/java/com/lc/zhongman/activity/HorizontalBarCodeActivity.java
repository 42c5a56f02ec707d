/*
 * Shows a payment barcode that keeps itself current. The number passed in the quantity extra
 * appears first; PaymentCodePost then fetches the current number, which is shown as text and drawn
 * as a barcode image. Each finished request schedules the next one TIME milliseconds later through
 * handler and runnable, so the code keeps updating while the screen is open.
 */
package com.lc.zhongman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;
import com.lc.zhongman.conn.PaymentCodePost;
import com.lc.zhongman.utils.QRCodeUtil;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class HorizontalBarCodeActivity extends BaseActivity {

    @BindView(R.id.horizontal_barcode_back)
    LinearLayout mHorizontalBarcodeBack;
    @BindView(R.id.horizontal_barcode_name)
    TextView mHorizontalBarcodeName;
    @BindView(R.id.horizontal_barcode_pic)
    ImageView mHorizontalBarcodePic;
    @BindView(R.id.horizontal_barcode_number)
    TextView mHorizontalBarcodeNumber;
    /**
     * Delay in milliseconds between the end of one request and the start of the next. With 1000,
     * each cycle is one second plus the request's own time.
     */
    private int TIME = 1000;
    public Handler handler = new Handler();
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Exceptions from starting the request are printed and swallowed, so the posted
                // callback does not throw on the main thread.
                paymentCodePost.execute(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public PaymentCodePost paymentCodePost = new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PaymentCodePost.Info info) throws Exception {
            mHorizontalBarcodeNumber.setText(info.number);
            // Both dimensions pass through the screen scaling helper, so the drawn size follows
            // the device's screen.
            Bitmap bitmap = QRCodeUtil.creatBarcode(context, info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(900), ScaleScreenHelperFactory.getInstance().getWidthHeight(240),false);
            mHorizontalBarcodePic.setImageBitmap(bitmap);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // The next poll is scheduled only when a request ends, so requests never overlap; none
            // once the screen is closing or destroyed, however it was closed.
            if (handler != null && !isFinishing() && !isDestroyed()) handler.postDelayed(runnable,TIME);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_horizontal_barcode);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mHorizontalBarcodeName.setText("条形码仅能在Lumamart门店中使用,请勿泄露");
        // Shows the number passed by startActivity until the first response replaces it.
        mHorizontalBarcodeNumber.setText(getIntent().getStringExtra("quantity"));
        paymentCodePost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A poll still queued when the screen goes, by the system's back or otherwise, is dropped.
        if (handler != null) handler.removeCallbacks(runnable);
    }

    /**
     * Puts three extras on the intent; quantity carries the number shown before the first
     * response.
     */
    public static void startActivity(Context context, String name, String imagePath, String quantity) {
        context.startActivity(new Intent(context, HorizontalBarCodeActivity.class)
                .putExtra("name", name)
                .putExtra("imagePath", imagePath)
                .putExtra("quantity", quantity));
    }

    @OnClick(R.id.horizontal_barcode_back)
    public void onClick() {
        // After going back, the pending poll is removed and handler is set to null. A request
        // still in flight then finds handler null in onEnd and schedules nothing more.
        onBackPressed();

        if (handler!=null){
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;

    }
}
