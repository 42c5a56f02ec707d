/*
 * Finds five RelativeLayout rows of PersonalInfoActivity under a source view and stores each in
 * the activity's matching field. Each row gets a debouncing listener that forwards the click to
 * the activity's onClick. The same views are also kept in private fields, because unbind() needs
 * them to detach the listeners after the activity's fields are nulled. unbind() clears everything
 * and throws if it is run again.
 */
package com.lc.zhongman.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zhongman.R;

/**
 * Binds the five rows of PersonalInfoActivity and routes each to its onClick, which switches on the
 * view id. Written by hand in the style of the generated bindings.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). A null value means the bindings were already
   * cleared.
   */
  private PersonalInfoActivity target;

  /**
   * These five views are held only so unbind() can remove their listeners; nothing else reads
   * them.
   */
  private View personalRlHymaView;
  private View personalRlHymView;
  private View personalRlIvView;
  private View personalRlNicknameView;
  private View personalRlSexView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Searches from the window's decor view, so rows anywhere in the content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the type check are separate steps, because the same untyped view is also kept
    // for the listener. The error text names both the field and the method, so a missing id
    // reports everything that depended on it.
    view = Utils.findRequiredView(source, R.id.personal_rl_hyma, "field 'mPersonalRlHyma' and method 'onClick'");
    target.mPersonalRlHyma = Utils.castView(view, R.id.personal_rl_hyma, "field 'mPersonalRlHyma'", RelativeLayout.class);
    personalRlHymaView = view;
    // Each listener captures the final target. All five rows forward to the same method, and the
    // activity tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_hym, "field 'mPersonalRlHym' and method 'onClick'");
    target.mPersonalRlHym = Utils.castView(view, R.id.personal_rl_hym, "field 'mPersonalRlHym'", RelativeLayout.class);
    personalRlHymView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_iv, "field 'mPersonalRlIv' and method 'onClick'");
    target.mPersonalRlIv = Utils.castView(view, R.id.personal_rl_iv, "field 'mPersonalRlIv'", RelativeLayout.class);
    personalRlIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_nickname, "field 'mPersonalRlNickname' and method 'onClick'");
    target.mPersonalRlNickname = Utils.castView(view, R.id.personal_rl_nickname, "field 'mPersonalRlNickname'", RelativeLayout.class);
    personalRlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_rl_sex, "field 'mPersonalRlSex' and method 'onClick'");
    target.mPersonalRlSex = Utils.castView(view, R.id.personal_rl_sex, "field 'mPersonalRlSex'", RelativeLayout.class);
    personalRlSexView = view;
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
    PersonalInfoActivity target = this.target;
    // Guards against a second unbind, whose listener removal would otherwise hit the
    // already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields keeps it from holding views after unbinding.
    target.mPersonalRlHyma = null;
    target.mPersonalRlHym = null;
    target.mPersonalRlIv = null;
    target.mPersonalRlNickname = null;
    target.mPersonalRlSex = null;

    // Each listener is removed before its view is dropped, so no view keeps the activity reachable
    // through an anonymous listener.
    personalRlHymaView.setOnClickListener(null);
    personalRlHymaView = null;
    personalRlHymView.setOnClickListener(null);
    personalRlHymView = null;
    personalRlIvView.setOnClickListener(null);
    personalRlIvView = null;
    personalRlNicknameView.setOnClickListener(null);
    personalRlNicknameView = null;
    personalRlSexView.setOnClickListener(null);
    personalRlSexView = null;
  }
}
