/*
 * Connects MainActivity's views to its fields and click handlers with ButterKnife, looking each
 * view up by id in a root view. The six tab text views forward clicks to the activity's
 * onViewClicked. The publish frame and the publish close icon forward clicks to onClick. Views
 * that get listeners are also held in this object, so unbind can detach the listeners. Every
 * lookup is required, and unbind may run only once.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * This and the View fields below exist only so unbind can remove each click listener; the
   * activity holds the typed views separately.
   */
  private View tvTabMatchesView;

  private View tvTabTipstersView;

  private View tvTabHomeView;

  private View tvTabAiTipsView;

  private View tvTabAccountView;

  private View flPublishMyTipsView;

  private View tvTabDataView;

  private View ivPublishCloseView;

  /**
   * Searches the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.flData = Utils.findRequiredViewAsType(source, R.id.fl_data, "field 'flData'", FrameLayout.class);
    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView fails
    // if the view is not a TextView, both before any listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_tab_matches, "field 'tvTabMatches' and method 'onViewClicked'");
    target.tvTabMatches = Utils.castView(view, R.id.tv_tab_matches, "field 'tvTabMatches'", TextView.class);
    tvTabMatchesView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view so one
    // onViewClicked serves all six tabs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_tipsters, "field 'tvTabTipsters' and method 'onViewClicked'");
    target.tvTabTipsters = Utils.castView(view, R.id.tv_tab_tipsters, "field 'tvTabTipsters'", TextView.class);
    tvTabTipstersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onViewClicked'");
    target.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    tvTabHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_ai_tips, "field 'tvTabAiTips' and method 'onViewClicked'");
    target.tvTabAiTips = Utils.castView(view, R.id.tv_tab_ai_tips, "field 'tvTabAiTips'", TextView.class);
    tvTabAiTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_account, "field 'tvTabAccount' and method 'onViewClicked'");
    target.tvTabAccount = Utils.castView(view, R.id.tv_tab_account, "field 'tvTabAccount'", TextView.class);
    tvTabAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The publish frame goes to onClick, the handler it shares with the close icon bound last, not
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.fl_publish_my_tips, "field 'flPublishMyTips' and method 'onClick'");
    target.flPublishMyTips = Utils.castView(view, R.id.fl_publish_my_tips, "field 'flPublishMyTips'", FrameLayout.class);
    flPublishMyTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivGif is a field only; no listener is attached, so unbind only nulls it.
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_data, "field 'tvTabData' and method 'onViewClicked'");
    target.tvTabData = Utils.castView(view, R.id.tv_tab_data, "field 'tvTabData'", TextView.class);
    tvTabDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon has a listener but no activity field; ivPublishCloseView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_publish_close, "method 'onClick'");
    ivPublishCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling the field before clearing makes a second call throw rather than run on
    // already-cleared fields.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flData = null;
    target.tvTabMatches = null;
    target.tvTabTipsters = null;
    target.tvTabHome = null;
    target.tvTabAiTips = null;
    target.tvTabAccount = null;
    target.flPublishMyTips = null;
    target.ivGif = null;
    target.tvTabData = null;

    // Removing listeners ends their hold on the activity through the captured target.
    tvTabMatchesView.setOnClickListener(null);
    tvTabMatchesView = null;
    tvTabTipstersView.setOnClickListener(null);
    tvTabTipstersView = null;
    tvTabHomeView.setOnClickListener(null);
    tvTabHomeView = null;
    tvTabAiTipsView.setOnClickListener(null);
    tvTabAiTipsView = null;
    tvTabAccountView.setOnClickListener(null);
    tvTabAccountView = null;
    flPublishMyTipsView.setOnClickListener(null);
    flPublishMyTipsView = null;
    tvTabDataView.setOnClickListener(null);
    tvTabDataView = null;
    ivPublishCloseView.setOnClickListener(null);
    ivPublishCloseView = null;
  }
}
