/*
 * Bottom-anchored dialog with album, camera and cancel buttons; tapping camera or album calls the
 * matching subclass hook, and every tap, including cancel, then closes the dialog.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lc.zhongman.R;

public abstract class HeadDialog extends BaseDialog implements View.OnClickListener {
    public HeadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_head);
        Window window = getWindow();
        window.getAttributes();
        // ADJUST_NOTHING keeps the window from being resized or moved when a soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.BOTTOM);
        findViewById(R.id.head_album).setOnClickListener(this);
        findViewById(R.id.head_camera).setOnClickListener(this);
        findViewById(R.id.head_cancel).setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // Cancel has no case of its own: it matches neither branch and only reaches the dismiss
        // below.
        switch (view.getId()) {
            case R.id.head_camera:
                onCamera();
                break;
            case R.id.head_album:
                onAlbum();
                break;
        }
        dismiss();
    }
    protected abstract void onCamera();
    protected abstract void onAlbum();
}
