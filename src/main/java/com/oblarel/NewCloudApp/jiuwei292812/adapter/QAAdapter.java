/*
 * Binds FAQ entries as a title with an answer beneath that toggles on tap. The text language is
 * chosen on each bind from the app language setting, and the answer is parsed as HTML.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyLanguageUtil;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.QuestionBean;

import java.util.List;

public class QAAdapter extends BaseQuickAdapter<QuestionBean.ListBean, BaseViewHolder> {
    public QAAdapter(int layoutResId, List<QuestionBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean.ListBean item) {
        TextView contentView = helper.getView(R.id.tv_conten);
        TextView titleView = helper.getView(R.id.tv_top_title);
        // Only the exact value zh_cn selects the Chinese fields; every other language code,
        // including other Chinese variants, uses the English ones.
        if (MyLanguageUtil.getAppLanguage(getContext()).equals("zh_cn")){
            titleView.setText(item.getTitle());
            contentView.setText(Html.fromHtml(item.getContent()));
        }else {
            titleView.setText(item.getTitleEn());
            contentView.setText(Html.fromHtml(item.getContentEn()));
        }

        // tapping the title expands or collapses the answer
        titleView.setOnClickListener(v -> {
            if (contentView.getVisibility() == View.GONE) {
                contentView.setVisibility(View.VISIBLE);
            } else {
                contentView.setVisibility(View.GONE);
            }

        });
    }
}
