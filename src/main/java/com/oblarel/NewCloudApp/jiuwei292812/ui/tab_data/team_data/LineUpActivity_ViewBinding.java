/*
 * Connects LineUpActivity's view fields and its onClick handler to views found under a given root,
 * and undoes every link in unbind. Each field and listener set in the constructor is cleared again
 * in unbind, and a second unbind throws.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.tab_data.team_data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblarel.NewCloudApp.jiuwei292812.R;

public class LineUpActivity_ViewBinding implements Unbinder {
  private LineUpActivity target;

  private View topLeftView;

  private View coachLayoutView;

  public LineUpActivity_ViewBinding(LineUpActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LineUpActivity_ViewBinding(final LineUpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted name appears
    // in that error.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.ivCoachPhoto = Utils.findRequiredViewAsType(source, R.id.iv_coach_photo, "field 'ivCoachPhoto'", ImageView.class);
    target.tvCoachName = Utils.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
    target.rvListData = Utils.findRequiredViewAsType(source, R.id.rv_list_data, "field 'rvListData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_left, "method 'onClick'");
    topLeftView = view;
    // Both views route to the same onClick, which dispatches on the view id; the debouncing
    // listener drops a click that follows another before the main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coach, "method 'onClick'");
    coachLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LineUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.tvTopTitle = null;
    target.ivCoachPhoto = null;
    target.tvCoachName = null;
    target.rvListData = null;

    topLeftView.setOnClickListener(null);
    topLeftView = null;
    coachLayoutView.setOnClickListener(null);
    coachLayoutView = null;
  }
}
