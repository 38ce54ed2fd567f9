/*
 * Connects a TradingRecordActivity to its layout. It finds each required view by id, stores it in
 * the activity's fields and sends clicks on five views to onViewClicked. The clickable views are
 * kept in fields of this class so that unbind can detach their listeners. unbind also sets the
 * activity fields to null and works only once for each binding.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class TradingRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null. A later unbind call can then
   * tell that the binding is already cleared.
   */
  private TradingRecordActivity target;

  /**
   * The view stored here and in the four fields below is kept only so unbind can remove its click
   * listener.
   */
  private View ivTopRightView;

  private View tvTopLeftView;

  private View tvDepositView;

  private View tvWithdrawView;

  private View tvRefreshView;

  public TradingRecordActivity_ViewBinding(TradingRecordActivity target) {
    // Uses the window's decor view as the root to search, so every view in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TradingRecordActivity_ViewBinding(final TradingRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the layout has no view with this
    // id, or if the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTitle'", TextView.class);
    target.tvPointsNum = Utils.findRequiredViewAsType(source, R.id.tv_points_num, "field 'tvPointsNum'", TextView.class);
    target.tvDepositNum = Utils.findRequiredViewAsType(source, R.id.tv_deposit_num, "field 'tvDepositNum'", TextView.class);
    target.tvIncomeCoinsNum = Utils.findRequiredViewAsType(source, R.id.tv_income_coins_num, "field 'tvIncomeCoinsNum'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    // iv_top_right is needed both as a field and as a click source, so one lookup serves both: it
    // is cast into the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'iv_top_right' and method 'onViewClicked'");
    target.iv_top_right = Utils.castView(view, R.id.iv_top_right, "field 'iv_top_right'", ImageView.class);
    ivTopRightView = view;
    // A debouncing listener ignores a second tap that arrives right after the first, so one quick
    // double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_top_left and the views after it are only click sources, so they are found but never
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onViewClicked'");
    tvTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deposit, "method 'onViewClicked'");
    tvDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_refresh is found in the same search as the other views, so the layout must contain it
    // even while the error panel that holds it is hidden.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TradingRecordActivity target = this.target;
    // A second unbind call fails here instead of passing over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each bound field to null so the activity no longer holds views that are gone.
    target.tvTitle = null;
    target.tvPointsNum = null;
    target.tvDepositNum = null;
    target.tvIncomeCoinsNum = null;
    target.rvList = null;
    target.llBaseError = null;
    target.llBaseEmpty = null;
    target.iv_top_right = null;

    // Removing each listener before dropping the view stops a stray click from calling
    // onViewClicked on an activity whose fields are already null.
    ivTopRightView.setOnClickListener(null);
    ivTopRightView = null;
    tvTopLeftView.setOnClickListener(null);
    tvTopLeftView = null;
    tvDepositView.setOnClickListener(null);
    tvDepositView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
