/*
 * Renders each list entry, a numeric code held as a String, as a small badge on tv_type whose
 * label, text color and background are picked by a switch.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;

import java.util.List;

/**
 * @desc 将状态码显示为带颜色背景的标记：-1 → c，1/2 → w，3 → p，4/5 → l，其它为空
 */
public class RoundStateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RoundStateAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Each item must parse as an int, since Integer.parseInt throws NumberFormatException on a
     * null or non-numeric string during binding. Through fall-through cases, codes 1 and 2 share
     * one style and codes 4 and 5 share another.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvType = helper.getView(R.id.tv_type);
        switch (Integer.parseInt(item)) {
            case -1:
                tvType.setText(R.string.c);
                tvType.setTextColor(getContext().getColor(R.color.color_text_black));
                tvType.setBackgroundResource(R.drawable.shape_f1f1f1_8);
                break;
            case 1:
            case 2:
                tvType.setText(R.string.w);
                tvType.setTextColor(getContext().getColor(R.color.white));
                tvType.setBackgroundResource(R.drawable.shape_green_8);
                break;
            case 3:
                tvType.setText(R.string.p);
                tvType.setTextColor(getContext().getColor(R.color.white));
                tvType.setBackgroundResource(R.drawable.shape_yellow_8);
                break;
            case 4:
            case 5:
                tvType.setText(R.string.l);
                tvType.setTextColor(getContext().getColor(R.color.white));
                tvType.setBackgroundResource(R.drawable.shape_red_8);
                break;
            // Any other code, such as 0 or 6, gets an empty label on the grey background, and the
            // text color is not set in this branch.
            default:
                tvType.setText("");
                tvType.setBackgroundResource(R.drawable.shape_f1f1f1_8);
                break;
        }
    }
}
