/*
 * Binds a single player row inside a lineup group: a photo loaded with Glide behind a placeholder,
 * the name, the shirt number and the expected value, with " - " shown for a number or value that
 * is not positive.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyNumUtils;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.LineUpPlayerBean;

import java.util.List;

public class LineUpItemAdapter extends BaseQuickAdapter<LineUpPlayerBean.ListBean, BaseViewHolder> {


    public LineUpItemAdapter(int layoutResId, List<LineUpPlayerBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LineUpPlayerBean.ListBean item) {
        Glide.with(getContext()).load(item.getPlayerImg()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_image));
        // Price example: an expected value of 150 becomes 1500000 before it is formatted with ","
        // marks and prefixed with "£", while a value of 0 gives "£ - ".
        helper.setText(R.id.tv_name, item.getPlayerName(getContext()))
                .setText(R.id.tv_num, item.getNumber() > 0 ? String.valueOf(item.getNumber()) : " - ")
                .setText(R.id.tv_price, "£" + (item.getExpectedValue() > 0 ? MyNumUtils.formatNumberWithMarkSplit(item.getExpectedValue() * 10000
                        , ",", 4) : " - ") + "");
    }


}
