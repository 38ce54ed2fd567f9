package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;

import java.util.List;

/**
 * Recent search keywords shown as chips, newest first.
 */
public class SearchRecordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * A null list (nothing saved yet) starts empty.
     */
    public SearchRecordsAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
