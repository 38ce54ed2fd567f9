package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * One star per item in the horizontal star row of a tip. The star itself is the image of the
 * item layout, so nothing is bound per item.
 */
public class StarAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public StarAdapter(int layoutResId, @Nullable List<Integer> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
    }
}
