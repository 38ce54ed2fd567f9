/*
 * Shows the details of one player's tip for a match and lets the user share it, open the tipster's
 * page, open the match, or publish their own tip. After the view is set up, the activity reads the
 * "id" extra, shows a loading state and asks the presenter for the details. The presenter answers
 * through either onPlayerRecommendDetail, which fills the views and stores the tipster id, match
 * id and match state, or fail; both callbacks end the loading state. The click handler depends on
 * those stored values, so navigation only works once a successful response has arrived.
 */
package com.oblarel.NewCloudApp.jiuwei292812.ui.playser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.solvanex.zorelib.mvp.presenter.BasePresenterCml;
import com.solvanex.zorelib.mvp.view.BaseActivity;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.solvanex.zorelib.utils.view.MyCircleImageView;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.PlayerTipsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.UserInfo;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyDialogUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.MyShotShareUtils;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;
import com.oblarel.NewCloudApp.jiuwei292812.presenter.PlayerTipsPresenter;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.PublishMyTipActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.view.PlayerTipsUi;

public class PlayerTipActivity extends BaseActivity implements PlayerTipsUi {
  @BindView(R.id.iv_photo)
  MyCircleImageView ivPhoto;
  @BindView(R.id.iv_top_right)
  ImageView iv_top_right;
  @BindView(R.id.scrollView)
  NestedScrollView scrollView;
  @BindView(R.id.rl_base_top)
  RelativeLayout rl_base_top;
  @BindView(R.id.iv_type)
  ImageView ivType;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_1)
  TextView tv1;
  @BindView(R.id.tv_half_1)
  TextView tvHalf1;
  @BindView(R.id.tv_half_2)
  TextView tvHalf2;
  @BindView(R.id.tv_full_1)
  TextView tvFull1;
  @BindView(R.id.tv_full_2)
  TextView tvFull2;
  @BindView(R.id.tv_des)
  TextView tvDes;
  @BindView(R.id.tv_coins)
  TextView tvCoins;
  @BindView(R.id.tv_points_num)
  TextView tvPointsNum;
  @BindView(R.id.tv_publish_tip)
  TextView tvPublishTip;
  @BindView(R.id.tv_top_title)
  TextView tvTitle;
  @BindView(R.id.tv_home_name)
  TextView tvHomeName;
  @BindView(R.id.tv_guest_name)
  TextView tvGuestName;
  @BindView(R.id.tv_league_name)
  TextView tvLeagueName;
  private PlayerTipsPresenter presenter;
  /**
   * These fields are filled only by onPlayerRecommendDetail. Until then match_id and state are
   * null and user_id is 0, which the click guards check for.
   */
  private String match_id;
  private int user_id;
  private String state;
  @Override
  protected BasePresenterCml getPresenter() {
    // The presenter field is set only here, so logicAfterInitView relies on the base class having
    // called getPresenter first.
    presenter = new PlayerTipsPresenter(this);
    return presenter;
  }

  @Override
  protected void logicBeforeInitView() {

  }

  @Override
  protected void logicAfterInitView() {
    tvTitle.setText(R.string.tip_details);
    // The tip id is passed to the presenter as read from the intent, even if the extra is absent.
    String reId = getIntent().getStringExtra("id");
    loading();
    presenter.getPlayerRecommendDetail(reId);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_player_tip;
  }

  /**
   * One handler for five views. It switches on the clicked view's id, and any id not listed falls
   * through to default and does nothing.
   */
  @OnClick({R.id.tv_top_left,  R.id.iv_top_right, R.id.tv_publish_tip,R.id.ll_user,R.id.ll_home_guest})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_top_left:
        finish();
        break;
      case R.id.tv_publish_tip:
        // A null user means nobody is logged in. The login dialog is shown instead, and the
        // publish screen does not open.
        if (UserInfoHelper.getInstance().getUser()==null){
          MyDialogUtils.showLoginDialog(this);
          return;
        }
        Intent intent = new Intent(this, PublishMyTipActivity.class);
        intent.putExtra("id",match_id);
        startActivity(intent);
        break;
      case R.id.iv_top_right:
        // The loading state set here is cleared only when the share utility sends a message to the
        // Handler below.
        loading();
        // Share a screenshot made of the title bar stacked on the scroll content
        Bitmap bitmap1 = MyShotShareUtils.getViewBitmap(rl_base_top);
        Bitmap bitmap2 = MyShotShareUtils.getViewBitmap(scrollView);
        Bitmap bitmap3 = MyShotShareUtils.mergeBitmap(bitmap1, bitmap2);
        // The callback returns false, so the Handler still runs its normal message handling after
        // the loading state is dismissed.
        MyShotShareUtils.showShotShare(this,bitmap3, new Handler(msg -> {
          dismissLoad();
          return false;
        }));
        break;
      case R.id.ll_user:
        // Only a positive id opens the tipster page, which stops taps made before a response with
        // player details has arrived.
        if (user_id>0){
          startActivity(new Intent(this,PlayerHomeActivity.class).putExtra("userId",user_id));
        }
        break;
      case R.id.ll_home_guest:
        // An empty or null match id means no response has set it yet, so the tap is ignored.
        if (TextUtils.isEmpty(match_id)){
          return;
        }
        // The match state is stored as a string but passed on as an int extra, for example "0"
        // becomes 0.
        startActivity(new Intent(this, MatchesDetailsActivity.class)
                .putExtra("sch_id", match_id).putExtra("state",Integer.parseInt(state)));
        break;
      default:
        break;
    }
  }

  @Override
  public void onPlayerRecommendDetail(PlayerTipsBean bean) {
    dismissLoad();
    iv_top_right.setImageResource(R.mipmap.share_icon);
    // The share button appears only after a successful load, so a screenshot always includes the
    // filled-in content.
    iv_top_right.setVisibility(View.VISIBLE);
    PlayerTipsBean.PlayerDetailBean player_detail = bean.getPlayer_detail();
    if (player_detail!=null){
      user_id = player_detail.getUser_id();
      Glide.with(this).load(player_detail.getAvatar())
              .placeholder(R.mipmap.photo_icon)
              .into(ivPhoto);
      tvName.setText(player_detail.getUser_name());
    }

    PlayerTipsBean.RecommendDetailBean recommend_detail = bean.getRecommend_detail();
    if (recommend_detail!=null){
      match_id = recommend_detail.getMatch_id();
      state = recommend_detail.getMatch_state();
      tvHomeName.setText(recommend_detail.getHome_Team());
      tvGuestName.setText(recommend_detail.getGuest_Team());
      tvLeagueName.setText(recommend_detail.getSclass_name());
      tvTime.setText(MyTimeUtils.getFormatTime(recommend_detail.getMatch_time()));

      // The odds are appended in parentheses after the pick, for example pick "X" with odds "1.9"
      // gives "X(1.9)". The result is then formatted with the type info and rendered as HTML.
      tv1.setText(Html.fromHtml(getString(R.string.text_black_green,recommend_detail.getType_info()
              ,recommend_detail.getRecommend_info()+"("+
              recommend_detail.getOdds()+")")));

      // When getIs_free() returns 1, the coin count is shown in red. Any other value shows the
      // free label in green.
      if (recommend_detail.getIs_free()==1){
        tvCoins.setText(Html.fromHtml(getString(R.string.b_add_coins,
                recommend_detail.getCoin_count())));
        tvCoins.setTextColor(getColor(R.color.color_text_red));
      }else {
        tvCoins.setText(R.string.free);
        tvCoins.setTextColor(getColor(R.color.color_green));
      }
      tvPointsNum.setText(Html.fromHtml(getString(R.string.consume_add_points,
              recommend_detail.getBase_money())));

      // The first half and full time rows each show a home and guest pair, corners in one row and
      // scores in the other. For matches in state "0", "-10" or "-14", these are overwritten with
      // dashes below.
      tvHalf1.setText(getString(R.string.and_and,recommend_detail.getHalf_home_corner()
              ,recommend_detail.getHalf_guest_corner()));
      tvHalf2.setText(getString(R.string.and_and,recommend_detail.getHalf_home_score()
              ,recommend_detail.getHalf_guest_score()));

      tvFull1.setText(getString(R.string.and_and,recommend_detail.getHome_corner()
              ,recommend_detail.getGuest_corner()));
      tvFull2.setText(getString(R.string.and_and,recommend_detail.getHome_score()
              ,recommend_detail.getGuest_score()));

      if (TextUtils.isEmpty(recommend_detail.getMatch_info())){
        tvDes.setText(R.string.default_analysis);
      }else {
        tvDes.setText(recommend_detail.getMatch_info());
      }

      // Maps the result code to a badge: 1 or 2 shows win, -1 canc, 3 push, and 4 or 5 lost. Any
      // other code hides the badge.
      switch (recommend_detail.getIsSuccess()){
        case 1:
        case 2:
          ivType.setImageResource(R.mipmap.win_img);
          break;
        case -1:
          ivType.setImageResource(R.mipmap.canc_img);
          break;
        case 3:
          ivType.setImageResource(R.mipmap.push_img);
          break;
        case 4:
        case 5:
          ivType.setImageResource(R.mipmap.lost_img);
          break;
          default:
            ivType.setVisibility(View.GONE);
            break;
      }

      // Hidden by default; only the state "0" branch below can show it.
      tvPublishTip.setVisibility(View.GONE);
      switch (recommend_detail.getMatch_state()){
        case "0":
          tvHalf1.setText(getString(R.string.and_and," - "," - "));
          tvHalf2.setText(getString(R.string.and_and," - "," - "));
          tvFull1.setText(getString(R.string.and_and," - "," - "));
          tvFull2.setText(getString(R.string.and_and," - "," - "));
          // The button is shown when nobody is logged in or the viewer is someone other than the
          // tipster. A logged-out tap then leads to the login dialog in onViewClicked.
          UserInfo user = UserInfoHelper.getInstance().getUser();
          if (user!=null && user.getId()==user_id){
            tvPublishTip.setVisibility(View.GONE);
          }else {
            tvPublishTip.setVisibility(View.VISIBLE);
          }
          break;
        // Both of these states get the same dashed placeholders, and the publish button stays
        // hidden. Any other state keeps the real corner and score values.
        case "-10":
        case "-14":
          tvHalf1.setText(getString(R.string.and_and," - "," - "));
          tvHalf2.setText(getString(R.string.and_and," - "," - "));
          tvFull1.setText(getString(R.string.and_and," - "," - "));
          tvFull2.setText(getString(R.string.and_and," - "," - "));
          break;
      }
    }
  }


  /**
   * Ends the loading state and shows the presenter's message as a short toast. The share button
   * stays hidden and the stored ids stay unset.
   */
  @Override
  public void fail(int code, String msg) {
    dismissLoad();
    toastShort(msg);
  }
}
