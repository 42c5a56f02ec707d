/*
 * Shows a share poster for a product, with its image, title, price and a QR code for a URL, and
 * lets the user save it. Tapping the poster background snapshots the dialog's whole window from
 * the drawing cache, writes it as a JPEG under Pictures/ishop, and registers the file with the
 * media store. Only after a successful save is the poster dismissed and a
 * CollageImageSuccessDialog shown, whose complete() calls the subclass hook coShare().
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zhongman.R;
import com.lc.zhongman.utils.MoneyUtils;
import com.lc.zhongman.utils.QRCodeUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class GoodSharePosterDialog extends BaseDialog {
    public String goodPrice, goodImage;
    @BindView(R.id.good_share_image)
    ImageView mGoodShareImage;
    @BindView(R.id.good_share_price)
    TextView mGoodSharePrice;
    @BindView(R.id.good_share_title)
    TextView mGoodShareTitle;
    @BindView(R.id.good_share_qr)
    ImageView mGoodShareQr;
    @BindView(R.id.good_share_bg)
    LinearLayout bg;
    /**
     * Context kept for the toasts and the media scan in saveMyBitmap.
     */
    public Context mContext;

    public GoodSharePosterDialog(Context context, String goodImage, String goodTitle, String goodPrice, String goodUrl) {
        super(context);
        setContentView(R.layout.dialog_good_share);
        // Binding has to follow setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        // Enabling the drawing cache here lets saveMyBitmap read a bitmap of the entire window,
        // not just one child view.
        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();
        mContext = context;
        GlideLoader.getInstance().get(context, goodImage, mGoodShareImage);
        mGoodShareTitle.setText(goodTitle);
        // The yuan sign is prepended before formatting, so a goodPrice of "12.5" is passed on as
        // "¥12.5".
        mGoodSharePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodPrice, 0.7f));
        try {
            // The same scaled size is used for width and height, so the QR bitmap is square; if
            // creation throws, the poster is still shown, without a code.
            Bitmap bitmap = QRCodeUtil.Create2DCode(goodUrl, ScaleScreenHelperFactory.getInstance().getWidthHeight(210), ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mGoodShareQr.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.good_share_bg)
    public void onClick() {

        // Saving runs first, while the window is still showing, and the dialog is dismissed
        // afterwards. A failed save keeps the poster open.
        if (!saveMyBitmap()) return;
        dismiss();
        // coShare runs only when the success dialog calls complete(), not as soon as the file is
        // saved.
        new CollageImageSuccessDialog(getContext()) {
            @Override
            public void complete() {
                coShare();
            }
        }.show();
    }

    /** Whether the picture was written. */
    public boolean saveMyBitmap() {
        // Files go to the shared Pictures directory in an "ishop" folder; the mkdirs result is not
        // checked, so a failure to create it shows up when the stream is opened.
        File sdCardDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File path = new File(sdCardDir, "ishop");
        if (!path.exists()) {
            path.mkdirs();
        }
        // Names are the current time in milliseconds plus ".jpg", so two saves within the same
        // millisecond would pick the same file.
        String name = System.currentTimeMillis() + ".jpg";
        File file = new File(path, name);
        FileOutputStream fos = null;
        try {
            // If the file cannot be opened, the user gets a failure toast and nothing is
            // compressed or registered.
            fos = new FileOutputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_LONG).show();
            return false;
        }

        // JPEG at quality 100; a false return from compress is carried in saved and reported
        // below.
        boolean saved = getWindow().getDecorView().getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, fos);
        // flush and close are tried separately, so close still runs when flush fails; either
        // failure marks the save as failed.
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            saved = false;
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            saved = false;
        }

        // The success toast shows only the file name, not the folder.
        Toast.makeText(mContext, saved ? "图片保存到了" + name : "图片保存失败", Toast.LENGTH_LONG).show();
        if (!saved) return false;

        // The file is announced to the gallery three ways: a MediaScannerConnection scan, a
        // MediaStore insert, and a scan broadcast.
        MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null, null);
        try {
            // A FileNotFoundException from the insert is only logged; the method still reports
            // success because the file itself was written.
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(), name, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        return true;
    }

    /**
     * Called after the success dialog completes; subclasses supply the actual share action.
     */
    public abstract void coShare();
}
