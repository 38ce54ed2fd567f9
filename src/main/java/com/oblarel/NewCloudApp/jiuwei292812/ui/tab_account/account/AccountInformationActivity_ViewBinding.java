/*
 * Wires the account-information screen's views to its activity. The constructor looks up each view
 * by id in the given root and assigns the ten typed views to the activity's fields. It routes
 * clicks from twelve views to the activity's single onViewClicked handler, which has to tell them
 * apart by view id. Each clickable view is also kept in a private field so unbind can detach its
 * listener later. unbind clears the activity's fields and every listener, and a second call
 * throws.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release these bindings; the target field
 * doubles as the flag that records whether unbinding has happened.
 */
public class AccountInformationActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs; a non-null value means the bindings are still live.
   */
  private AccountInformationActivity target;

  /**
   * Kept only so unbind can clear its click listener; every other ...ClickView field follows the
   * same pattern.
   */
  private View photoClickView;

  private View usernameNotClickView;

  private View usernameClickView;

  private View nicknameNotClickView;

  private View nicknameClickView;

  private View emailNotClickView;

  private View emailClickView;

  private View facebookClickView;

  private View googleClickView;

  private View topLeftClickView;

  private View loginOutClickView;

  private View changePasswordClickView;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * inflated layout when this runs.
   */
  public AccountInformationActivity_ViewBinding(AccountInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A missing id makes findRequiredView throw, with the
   * quoted text naming the field or method, and a view of the wrong class makes castView throw.
   */
  public AccountInformationActivity_ViewBinding(final AccountInformationActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the activity's field,
    // remembered privately, then given its listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", MyCircleImageView.class);
    photoClickView = view;
    // The debouncing listener filters rapid repeated clicks and passes the clicked view through,
    // so onViewClicked receives that view and can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username_not, "field 'tvUsernameNot' and method 'onViewClicked'");
    target.tvUsernameNot = Utils.castView(view, R.id.tv_username_not, "field 'tvUsernameNot'", TextView.class);
    usernameNotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tvUsername' and method 'onViewClicked'");
    target.tvUsername = Utils.castView(view, R.id.tv_username, "field 'tvUsername'", TextView.class);
    usernameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname_not, "field 'tvNicknameNot' and method 'onViewClicked'");
    target.tvNicknameNot = Utils.castView(view, R.id.tv_nickname_not, "field 'tvNicknameNot'", TextView.class);
    nicknameNotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = Utils.castView(view, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    nicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_not, "field 'tvEmailNot' and method 'onViewClicked'");
    target.tvEmailNot = Utils.castView(view, R.id.tv_email_not, "field 'tvEmailNot'", TextView.class);
    emailNotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onViewClicked'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    emailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_facebook, "field 'tvFacebook' and method 'onViewClicked'");
    target.tvFacebook = Utils.castView(view, R.id.tv_facebook, "field 'tvFacebook'", TextView.class);
    facebookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_google, "field 'tvGoogle' and method 'onViewClicked'");
    target.tvGoogle = Utils.castView(view, R.id.tv_google, "field 'tvGoogle'", TextView.class);
    googleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, log-out and change-password views have no field in the activity; they are looked
    // up only to attach the click handler, so the private reference is what lets unbind reach
    // them.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    topLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "method 'onViewClicked'");
    loginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changePassword, "method 'onViewClicked'");
    changePasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountInformationActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    // Nulls the activity's view fields so the activity stops holding these views; any activity
    // code that reads them after unbinding sees null.
    target.tvTitle = null;
    target.ivPhoto = null;
    target.tvUsernameNot = null;
    target.tvUsername = null;
    target.tvNicknameNot = null;
    target.tvNickname = null;
    target.tvEmailNot = null;
    target.tvEmail = null;
    target.tvFacebook = null;
    target.tvGoogle = null;

    // Removing each listener drops the anonymous handler and its reference to the activity; the
    // private view reference is then released as well.
    photoClickView.setOnClickListener(null);
    photoClickView = null;
    usernameNotClickView.setOnClickListener(null);
    usernameNotClickView = null;
    usernameClickView.setOnClickListener(null);
    usernameClickView = null;
    nicknameNotClickView.setOnClickListener(null);
    nicknameNotClickView = null;
    nicknameClickView.setOnClickListener(null);
    nicknameClickView = null;
    emailNotClickView.setOnClickListener(null);
    emailNotClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
    facebookClickView.setOnClickListener(null);
    facebookClickView = null;
    googleClickView.setOnClickListener(null);
    googleClickView = null;
    topLeftClickView.setOnClickListener(null);
    topLeftClickView = null;
    loginOutClickView.setOnClickListener(null);
    loginOutClickView = null;
    changePasswordClickView.setOnClickListener(null);
    changePasswordClickView = null;
  }
}
