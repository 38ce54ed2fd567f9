/*
 * Binds members of an expert group with avatar, stats, join time, a role tag and action buttons.
 * The constructor's is_expert flag says whether the viewer owns the group. convert first sets
 * button visibility from the member's status, and then the owner or member branch overrides the
 * action area and the quit button. The non-owner branch reads the logged-in user's id, so a user
 * must be logged in on that path.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyTimeUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.GroupMemberListBean;
import com.oblarel.NewCloudApp.jiuwei292812.common.util.UserInfoHelper;

import java.util.List;

public class GroupMemberListAdapter extends BaseQuickAdapter<GroupMemberListBean.ExpertMemberListBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime: 1 means the viewer owns the group, and any other value
     * takes the ordinary-member path.
     */
    private final int is_expert;

    /**
     * @param is_expert   1:拥有者；0普通会员
     */
    public GroupMemberListAdapter(int layoutResId, @Nullable List<GroupMemberListBean.ExpertMemberListBean> data, int is_expert) {
        super(layoutResId, data);
        this.is_expert = is_expert;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMemberListBean.ExpertMemberListBean item) {

        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_photo));

        // Days are cast to int before display. Agree and refuse show only for pending members
        // (-1), and delete shows only for plain members (0). Both branches below override the
        // ll_sub setting made here.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_days, String.valueOf((int)item.getDays()))
                .setText(R.id.tv_folllowers, String.valueOf(item.getFollow_count()))
                .setText(R.id.tv_week_tips, String.valueOf(item.getWeek_tips()))
                .setText(R.id.tv_week_win, item.getWeek_win())
                .setText(R.id.tv_week_profit, item.getWeek_profit())
                .setText(R.id.tv_week_avg_odds, String.valueOf(item.getWeek_odds()))
                .setText(R.id.tv_time, MyTimeUtils.getTime("yyyy-MM-dd HH:mm:ss", item.getAdd_time_timestamp()))
                .setGone(R.id.ll_sub, is_expert != 1)//是否拥有者
                .setGone(R.id.tv_agree, item.getIs_member() != -1)//审核状态未审核时
                .setGone(R.id.tv_refuse, item.getIs_member() != -1)//审核状态未审核时
                .setGone(R.id.tv_delete, item.getIs_member() != 0);//会员状态

        // Owners see the action area on every row except a leader's (1), and never see the quit
        // button.
        if (is_expert == 1) {//拥有者
            helper.setGone(R.id.ll_sub, item.getIs_member() == 1);//是否通过
            helper.setGone(R.id.tv_quit, true);
        } else {//普通会员
            // Ordinary members lose the action area and the delete button on every row; only their
            // own row, matched by user id, shows the action area again together with quit.
            helper.setGone(R.id.ll_sub, true);
            helper.setGone(R.id.tv_delete, true);
            if (UserInfoHelper.getInstance().getUser().getId() == item.getUser_id()) {
                helper.setGone(R.id.tv_quit, false);//退出组
                helper.setGone(R.id.ll_sub, false);
            }
        }

        //成员类型
        TextView tv_type = helper.getView(R.id.tv_type);
        //-1 申请中，0-成员，1-管理员
        switch (item.getIs_member()) {
            // Role tag: -1 pending shows new, 0 shows member, 1 shows leader; other values leave
            // the tag unchanged.
            case -1:
                tv_type.setText(R.string._new);
                tv_type.setTextColor(getContext().getColor(R.color.color_green));
                tv_type.setBackgroundResource(R.drawable.shape_e7f6f2_8);
                break;
            case 0:
                tv_type.setText(R.string.member);
                tv_type.setTextColor(getContext().getColor(R.color.color_999));
                tv_type.setBackgroundResource(R.drawable.shape_eeeeee_8);
                break;
            case 1:
                tv_type.setText(R.string.leader);
                tv_type.setTextColor(getContext().getColor(R.color.color_794c12));
                tv_type.setBackgroundResource(R.drawable.shape_f4d895_6);
                break;
        }

    }
}
