/*
 * Connects NickNameActivity's name field, clear icon and save text to views found under a source
 * view. Clicks on the clear icon and the save text both go to the activity's single onClick. The
 * constructor fills the activity's fields and keeps the two clickable views, so unbind() can later
 * detach their listeners. Binding runs once per instance, and unbind() may follow at most once,
 * because a second call throws.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

/**
 * Binds NickNameActivity's name field and routes clear and save to its onClick. Written by hand in
 * the style of the generated bindings.
 */
public class NickNameActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). A null value is how unbind() detects that the
   * bindings were already cleared.
   */
  private NickNameActivity target;

  /**
   * Held only so unbind() can remove the listener. The activity's own fields are nulled
   * separately.
   */
  private View editNicknameClearView;
  private View editNicknameSaveView;

  @UiThread
  public NickNameActivity_ViewBinding(NickNameActivity target) {
    // Searches from the window's decor view, so any id in the activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if the id is absent or the view is not an EditText.
    target.mEditNicknameName = Utils.findRequiredViewAsType(source, R.id.edit_nickname_name, "field 'mEditNicknameName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_nickname_clear, "field 'mEditNicknameClear' and method 'onClick'");
    target.mEditNicknameClear = Utils.castView(view, R.id.edit_nickname_clear, "field 'mEditNicknameClear'", ImageView.class);
    editNicknameClearView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap on clear or save
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share one handler. The activity tells them apart by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_nickname_save, "field 'mEditNicknameSave' and method 'onClick'");
    target.mEditNicknameSave = Utils.castView(view, R.id.edit_nickname_save, "field 'mEditNicknameSave'", TextView.class);
    editNicknameSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditNicknameName = null;
    target.mEditNicknameClear = null;
    target.mEditNicknameSave = null;

    // Removing the listeners drops the anonymous classes' reference to the target activity.
    editNicknameClearView.setOnClickListener(null);
    editNicknameClearView = null;
    editNicknameSaveView.setOnClickListener(null);
    editNicknameSaveView = null;
  }
}
