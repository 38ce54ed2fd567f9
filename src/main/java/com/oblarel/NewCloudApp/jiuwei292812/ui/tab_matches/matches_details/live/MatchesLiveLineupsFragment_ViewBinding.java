/*
 * Connects the views of the live lineups layout to fields of MatchesLiveLineupsFragment, and sends
 * clicks on the six team-name views and the refresh view to the fragment's onClick. The
 * constructor looks up each view by id in the source view, checks its type and assigns it, keeping
 * the clickable ones in local fields. unbind later clears every field it set and removes every
 * listener. It is meant to be called once: a second call throws.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class MatchesLiveLineupsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept so unbind can clear its fields; null marks the bindings as already
   * cleared.
   */
  private MatchesLiveLineupsFragment target;

  /**
   * Each clickable view is also held here, because unbind nulls the fragment's fields before it
   * detaches the listeners.
   */
  private View tvHomeName1View;

  private View tvGuestName1View;

  private View tvHomeName2View;

  private View tvGuestName2View;

  private View tvHomeName3View;

  private View tvGuestName3View;

  /**
   * tv_refresh has no field in the fragment, so this is the only reference that lets unbind remove
   * its listener.
   */
  private View tvRefreshView;

  public MatchesLiveLineupsFragment_ViewBinding(final MatchesLiveLineupsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, and the quoted text names the field in that error message.
    target.tvHomeStrenghtPk = Utils.findRequiredViewAsType(source, R.id.tv_home_strenght_pk, "field 'tvHomeStrenghtPk'", TextView.class);
    target.tvGuestStrenghtPk = Utils.findRequiredViewAsType(source, R.id.tv_guest_strenght_pk, "field 'tvGuestStrenghtPk'", TextView.class);
    target.rvStrengthPk = Utils.findRequiredViewAsType(source, R.id.rv_strength_pk, "field 'rvStrengthPk'", RecyclerView.class);
    target.rvStartingLineup = Utils.findRequiredViewAsType(source, R.id.rv_starting_lineup, "field 'rvStartingLineup'", RecyclerView.class);
    target.rvSubstitute = Utils.findRequiredViewAsType(source, R.id.rv_substitute, "field 'rvSubstitute'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.ivHomeIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_home_icon1, "field 'ivHomeIcon1'", ImageView.class);
    // The lookup and the cast are split here because the same view must both go into the fragment
    // field and get a click listener.
    view = Utils.findRequiredView(source, R.id.tv_home_name1, "field 'tvHomeName1' and method 'onClick'");
    target.tvHomeName1 = Utils.castView(view, R.id.tv_home_name1, "field 'tvHomeName1'", TextView.class);
    tvHomeName1View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's re-enable has
    // run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler in the fragment can serve every bound
        // view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guest_name1, "field 'tvGuestName1' and method 'onClick'");
    target.tvGuestName1 = Utils.castView(view, R.id.tv_guest_name1, "field 'tvGuestName1'", TextView.class);
    tvGuestName1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGuestIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_guest_icon1, "field 'ivGuestIcon1'", ImageView.class);
    target.ivHomeIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_home_icon2, "field 'ivHomeIcon2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_name2, "field 'tvHomeName2' and method 'onClick'");
    target.tvHomeName2 = Utils.castView(view, R.id.tv_home_name2, "field 'tvHomeName2'", TextView.class);
    tvHomeName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guest_name2, "field 'tvGuestName2' and method 'onClick'");
    target.tvGuestName2 = Utils.castView(view, R.id.tv_guest_name2, "field 'tvGuestName2'", TextView.class);
    tvGuestName2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGuestIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_guest_icon2, "field 'ivGuestIcon2'", ImageView.class);
    target.ivHomeIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_home_icon3, "field 'ivHomeIcon3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_name3, "field 'tvHomeName3' and method 'onClick'");
    target.tvHomeName3 = Utils.castView(view, R.id.tv_home_name3, "field 'tvHomeName3'", TextView.class);
    tvHomeName3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guest_name3, "field 'tvGuestName3' and method 'onClick'");
    target.tvGuestName3 = Utils.castView(view, R.id.tv_guest_name3, "field 'tvGuestName3'", TextView.class);
    tvGuestName3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGuestIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_guest_icon3, "field 'ivGuestIcon3'", ImageView.class);
    target.strength_pk_empty = Utils.findRequiredViewAsType(source, R.id.strength_pk_empty, "field 'strength_pk_empty'", LinearLayout.class);
    target.llStartingLineup = Utils.findRequiredViewAsType(source, R.id.ll_starting_lineup, "field 'llStartingLineup'", LinearLayout.class);
    target.llBeachLineup = Utils.findRequiredViewAsType(source, R.id.ll_beach_lineup, "field 'llBeachLineup'", LinearLayout.class);
    target.llBaseEmpty = Utils.findRequiredViewAsType(source, R.id.ll_base_empty, "field 'llBaseEmpty'", LinearLayout.class);
    target.llBaseError = Utils.findRequiredViewAsType(source, R.id.ll_base_error, "field 'llBaseError'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Only the click is bound for tv_refresh; the fragment gets no reference to this view.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchesLiveLineupsFragment target = this.target;
    // Fails fast on a second unbind instead of crashing later on the already-nulled listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call sees the cleared state even if a step below throws.
    this.target = null;

    // Dropping these references stops the fragment from holding on to views of a layout that is
    // being torn down.
    target.tvHomeStrenghtPk = null;
    target.tvGuestStrenghtPk = null;
    target.rvStrengthPk = null;
    target.rvStartingLineup = null;
    target.rvSubstitute = null;
    target.refresh = null;
    target.ivHomeIcon1 = null;
    target.tvHomeName1 = null;
    target.tvGuestName1 = null;
    target.ivGuestIcon1 = null;
    target.ivHomeIcon2 = null;
    target.tvHomeName2 = null;
    target.tvGuestName2 = null;
    target.ivGuestIcon2 = null;
    target.ivHomeIcon3 = null;
    target.tvHomeName3 = null;
    target.tvGuestName3 = null;
    target.ivGuestIcon3 = null;
    target.strength_pk_empty = null;
    target.llStartingLineup = null;
    target.llBeachLineup = null;
    target.llBaseEmpty = null;
    target.llBaseError = null;
    target.scrollView = null;

    // Each listener is an anonymous class that captures the fragment, so removing it breaks the
    // link from the view back to the fragment.
    tvHomeName1View.setOnClickListener(null);
    tvHomeName1View = null;
    tvGuestName1View.setOnClickListener(null);
    tvGuestName1View = null;
    tvHomeName2View.setOnClickListener(null);
    tvHomeName2View = null;
    tvGuestName2View.setOnClickListener(null);
    tvGuestName2View = null;
    tvHomeName3View.setOnClickListener(null);
    tvHomeName3View = null;
    tvGuestName3View.setOnClickListener(null);
    tvGuestName3View = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
