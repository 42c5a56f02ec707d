/*
 * Abstract dialog with a background image, a close button and a get button; subclasses decide what
 * get does through onGet(). It cannot be closed by touching outside it, and the soft input mode
 * keeps the window from adjusting for the keyboard. Closing it with a stored token sends
 * GifClosePost with that token. Closing it when the token equals the empty string only sets
 * noLoginShown, which callers read through isNoLoginShown(). In both cases the dialog is
 * dismissed.
 */
package com.lc.zhongman.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lc.zhongman.BaseApplication;
import com.lc.zhongman.R;
import com.lc.zhongman.conn.GifClosePost;
import com.zcx.helper.http.AsyCallBack;

public abstract class NewPersonDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.new_person_delete)
    ImageView mCancel;
    @BindView(R.id.new_person_get)
    RelativeLayout mGet;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Set true only when the close button is pressed while the stored token equals the empty
     * string. Nothing in this class sets it back to false.
     */
    public boolean noLoginShown = false;
    /**
     * The callback only calls the default onSuccess, so the response is not used in this class.
     */
    private GifClosePost gifClosePost = new GifClosePost(new AsyCallBack() {
        @Override
        public void onSuccess(String toast, int what, Object info) throws Exception {
            super.onSuccess(toast, what, info);
        }
    });

    public NewPersonDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_new_person);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setCanceledOnTouchOutside(false);

    }

    public boolean isNoLoginShown() {
        return noLoginShown;
    }

    /**
     * A null url leaves the current image in place. Otherwise the xrlb mipmap is shown while
     * loading and also if loading fails.
     */
    public void setBgImage(String url) {
        if (url != null) {
            Glide.with(getContext()).load(url)
                    .placeholder(R.mipmap.xrlb)
                    .error(R.mipmap.xrlb)
                    .into(iv);
        }
    }

    @Override
    @OnClick({R.id.new_person_delete, R.id.new_person_get})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_person_delete:
                // getToken() must not return null here, because equals is called on its result.
                if (!BaseApplication.BasePreferences.getToken().equals("")) {
                    gifClosePost.refreshToken(BaseApplication.BasePreferences.getToken());
                    gifClosePost.execute(false);
                } else {
                    noLoginShown = true;
                }
                // Dismisses right away, without waiting for the close request to finish.
                dismiss();
                break;
            case R.id.new_person_get:
                // The get button does not dismiss, so the subclass's onGet must close the dialog
                // if that is needed.
                onGet();
                break;
        }
    }

    public abstract void onGet();
}
