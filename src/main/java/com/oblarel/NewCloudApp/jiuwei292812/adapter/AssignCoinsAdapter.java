package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.AssignCoinsBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.event_bean.AssignCoinsUpdateBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One row per member with an amount field. Every edit is written into the member's coin_count and
 * announced with AssignCoinsUpdateBean, on which the screen re-checks its confirm button.
 */
public class AssignCoinsAdapter extends BaseQuickAdapter<AssignCoinsBean.MembersBean, BaseViewHolder> {
    /**
     * The income available for distribution.
     */
    private final int num;

    public AssignCoinsAdapter(int layoutResId, List<AssignCoinsBean.MembersBean> data, int num) {
        super(layoutResId, data);
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssignCoinsBean.MembersBean item) {
        Glide.with(getContext()).load(item.getAvatar()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getNickname());
        EditText etCoins = helper.getView(R.id.et_coins);
        // A recycled field still carries the watcher of its previous member, so it is removed
        // before the text is set and a watcher for this member is added afterwards.
        if (etCoins.getTag() instanceof TextWatcher) {
            etCoins.removeTextChangedListener((TextWatcher) etCoins.getTag());
        }
        etCoins.setText(item.getCoin_count() > 0 ? String.valueOf(item.getCoin_count()) : "");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0; the field takes at most 7 digits (assign_coins_item).
                item.setCoin_count(TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s.toString()));
                EventBus.getDefault().post(new AssignCoinsUpdateBean());
            }
        };
        etCoins.addTextChangedListener(watcher);
        etCoins.setTag(watcher);
    }
}
