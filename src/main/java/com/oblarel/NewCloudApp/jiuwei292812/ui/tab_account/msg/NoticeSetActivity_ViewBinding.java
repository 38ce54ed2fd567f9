/*
 * Connects NoticeSetActivity's view fields to views found by id under a root view, and routes
 * clicks on the seven preference images and on tv_top_left to target.onClick. The constructor
 * fills the activity's fields and attaches the listeners. unbind reverses this, clearing the
 * fields and detaching each listener, and may be called only once per binding.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class NoticeSetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings have already been cleared.
   */
  private NoticeSetActivity target;

  /**
   * The clicked views are kept in their own fields so unbind can remove their listeners after it
   * has nulled the activity's view fields.
   */
  private View iv4ClickView;

  private View iv5ClickView;

  private View iv6ClickView;

  private View iv2PushClickView;

  private View iv2EmailClickView;

  private View iv7ClickView;

  private View iv13ClickView;

  private View topLeftView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  public NoticeSetActivity_ViewBinding(NoticeSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call fails with an exception naming the field or method if the id is
   * absent from source. The description strings exist only for that error message.
   */
  public NoticeSetActivity_ViewBinding(final NoticeSetActivity target, View source) {
    this.target = target;

    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    View view;
    // One lookup serves both the iv4 field and its click listener; castView checks that the view
    // really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_4, "field 'iv4' and method 'onClick'");
    target.iv4 = Utils.castView(view, R.id.iv_4, "field 'iv4'", ImageView.class);
    iv4ClickView = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // handled, so a fast double tap doesn't flip a preference twice and send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_5, "field 'iv5' and method 'onClick'");
    target.iv5 = Utils.castView(view, R.id.iv_5, "field 'iv5'", ImageView.class);
    iv5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_6, "field 'iv6' and method 'onClick'");
    target.iv6 = Utils.castView(view, R.id.iv_6, "field 'iv6'", ImageView.class);
    iv6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2_push, "field 'iv2Push' and method 'onClick'");
    target.iv2Push = Utils.castView(view, R.id.iv_2_push, "field 'iv2Push'", ImageView.class);
    iv2PushClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_2_email, "field 'iv2Email' and method 'onClick'");
    target.iv2Email = Utils.castView(view, R.id.iv_2_email, "field 'iv2Email'", ImageView.class);
    iv2EmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_7, "field 'iv7' and method 'onClick'");
    target.iv7 = Utils.castView(view, R.id.iv_7, "field 'iv7'", ImageView.class);
    iv7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_13, "field 'iv13' and method 'onClick'");
    target.iv13 = Utils.castView(view, R.id.iv_13, "field 'iv13'", ImageView.class);
    iv13ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvText is bound as a field only and gets no click handling.
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // tv_top_left gets a click binding but no field, so topLeftView is the only reference kept to
    // it.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    topLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy so the activity's fields can still be cleared after this.target is set to
    // null.
    NoticeSetActivity target = this.target;
    // Calling unbind a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv2Push = null;
    target.iv2Email = null;
    target.iv7 = null;
    target.iv13 = null;
    target.tvText = null;

    // Each anonymous listener captures target, so it is detached here to stop the views from
    // keeping the activity reachable.
    iv4ClickView.setOnClickListener(null);
    iv4ClickView = null;
    iv5ClickView.setOnClickListener(null);
    iv5ClickView = null;
    iv6ClickView.setOnClickListener(null);
    iv6ClickView = null;
    iv2PushClickView.setOnClickListener(null);
    iv2PushClickView = null;
    iv2EmailClickView.setOnClickListener(null);
    iv2EmailClickView = null;
    iv7ClickView.setOnClickListener(null);
    iv7ClickView = null;
    iv13ClickView.setOnClickListener(null);
    iv13ClickView = null;
    topLeftView.setOnClickListener(null);
    topLeftView = null;
  }
}
