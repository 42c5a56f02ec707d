/*
 * Transparent loading dialog that cannot be closed by touching outside it and plays an animated
 * GIF. The constructor sets the layout, finds the image view and runs the screen-scale helper over
 * the window's views. onStart then loads the loading drawable as a GIF into that view.
 */
package com.lc.zhongman.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lc.zhongman.R;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 加载页面
 */
public class LoadingDialog extends Dialog {
    private ImageView imageView;

    public LoadingDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);
        imageView = findViewById(R.id.iv);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getWindow().getDecorView());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, so the GIF is loaded into the same image view again each time the
        // dialog starts.
        Glide.with(getContext()).load(R.drawable.loading)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(imageView);
    }
}
