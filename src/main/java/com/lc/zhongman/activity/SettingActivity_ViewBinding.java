/*
 * Connects each SettingActivity field to its view by id. For the clickable rows it also keeps a
 * private reference to the same view, so unbind can remove the listener after the activity's
 * fields are gone. The one-argument constructor searches from the window's decor view, so it must
 * run after the activity has a content view. Every lookup is required: a missing id or a view of
 * the wrong class makes ButterKnife throw with the quoted field description, so the layout and
 * this class must change together. Each listener is debounced, so further clicks on any debounced
 * view are ignored until the main thread runs the re-enable step posted after an accepted click.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;
import com.lc.zhongman.view.CircleImageView;

/**
 * Binds SettingActivity's header views and rows, and sends clicks on eleven rows to onClick. unbind
 * undoes both.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; it is set to null there to mark the binding as
   * cleared.
   */
  private SettingActivity target;

  /**
   * Row views are kept apart from the activity's fields so that their listeners can still be
   * detached in unbind.
   */
  private View myinfomationView;
  private View addressView;
  private View securityView;
  private View connectView;
  private View soundandbroView;
  private View feedbackView;
  private View clearView;
  private View aboutusView;
  private View cancellationView;
  private View copyrightView;
  private View quitView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the search root, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for each row: it holds the raw lookup result, which is then cast and stored both in
    // the activity field and in the matching private field.
    View view;
    // The three header views get typed lookups and no listener, because only the profile response
    // writes to them.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.setting_avatar, "field 'avatar'", CircleImageView.class);
    target.mSettingNickname = Utils.findRequiredViewAsType(source, R.id.setting_nickname, "field 'mSettingNickname'", TextView.class);
    target.mSettingUsername = Utils.findRequiredViewAsType(source, R.id.setting_username, "field 'mSettingUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_myinfomation, "field 'mSettingMyinfomation' and method 'onClick'");
    // castView checks the already-found view against RelativeLayout, and the description string
    // appears in the exception if the class differs.
    target.mSettingMyinfomation = Utils.castView(view, R.id.setting_myinfomation, "field 'mSettingMyinfomation'", RelativeLayout.class);
    myinfomationView = view;
    // doClick hands the tapped view to SettingActivity.onClick, which picks the action from the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_address, "field 'mSettingAddress' and method 'onClick'");
    target.mSettingAddress = Utils.castView(view, R.id.setting_address, "field 'mSettingAddress'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_security, "field 'mSettingSecurity' and method 'onClick'");
    target.mSettingSecurity = Utils.castView(view, R.id.setting_security, "field 'mSettingSecurity'", RelativeLayout.class);
    securityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_connect, "field 'mSettingConnect' and method 'onClick'");
    target.mSettingConnect = Utils.castView(view, R.id.setting_connect, "field 'mSettingConnect'", RelativeLayout.class);
    connectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sound row is wired like the others, so its taps also reach onClick.
    view = Utils.findRequiredView(source, R.id.setting_soundandbro, "field 'mSettingSoundandbro' and method 'onClick'");
    target.mSettingSoundandbro = Utils.castView(view, R.id.setting_soundandbro, "field 'mSettingSoundandbro'", RelativeLayout.class);
    soundandbroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "field 'mSettingFeedback' and method 'onClick'");
    target.mSettingFeedback = Utils.castView(view, R.id.setting_feedback, "field 'mSettingFeedback'", RelativeLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear, "field 'mSettingClear' and method 'onClick'");
    target.mSettingClear = Utils.castView(view, R.id.setting_clear, "field 'mSettingClear'", RelativeLayout.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_aboutus, "field 'mSettingAboutus' and method 'onClick'");
    target.mSettingAboutus = Utils.castView(view, R.id.setting_aboutus, "field 'mSettingAboutus'", RelativeLayout.class);
    aboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_cancellation_layout, "field 'mSettingCancellation' and method 'onClick'");
    target.mSettingCancellation = Utils.castView(view, R.id.setting_cancellation_layout, "field 'mSettingCancellation'", RelativeLayout.class);
    cancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_copyright, "field 'mSettingCopyRight' and method 'onClick'");
    target.mSettingCopyRight = Utils.castView(view, R.id.setting_copyright, "field 'mSettingCopyRight'", RelativeLayout.class);
    copyrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_quit, "field 'mSettingQuit' and method 'onClick'");
    target.mSettingQuit = Utils.castView(view, R.id.setting_quit, "field 'mSettingQuit'", RelativeLayout.class);
    quitView = view;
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
    SettingActivity target = this.target;
    // A second call to unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above trips on any later call.
    this.target = null;

    // Drops the activity's references to its bound views.
    target.avatar = null;
    target.mSettingNickname = null;
    target.mSettingUsername = null;
    target.mSettingMyinfomation = null;
    target.mSettingAddress = null;
    target.mSettingSecurity = null;
    target.mSettingConnect = null;
    target.mSettingSoundandbro = null;
    target.mSettingFeedback = null;
    target.mSettingClear = null;
    target.mSettingAboutus = null;
    target.mSettingCancellation = null;
    target.mSettingCopyRight = null;
    target.mSettingQuit = null;

    // Listeners are removed through the private fields because the activity's copies were set to
    // null above. Each private field is set to null only after its listener is cleared.
    myinfomationView.setOnClickListener(null);
    myinfomationView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    securityView.setOnClickListener(null);
    securityView = null;
    connectView.setOnClickListener(null);
    connectView = null;
    soundandbroView.setOnClickListener(null);
    soundandbroView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    aboutusView.setOnClickListener(null);
    aboutusView = null;
    cancellationView.setOnClickListener(null);
    cancellationView = null;
    copyrightView.setOnClickListener(null);
    copyrightView = null;
    quitView.setOnClickListener(null);
    quitView = null;
  }
}
