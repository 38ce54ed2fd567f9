/*
 * Supplies the pages of the Home tab's notice banner. onCreateHolder inflates a page layout and
 * caches its title view in a TextViewHolder, and onBindView writes each notice's title into that
 * view.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TabHomeBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Scrolling notice line of the Home tab: one page per notice, showing its title.
 */
public class TabHomeBannerTextAdapter extends BannerAdapter<TabHomeBean.NoticeListBean, TabHomeBannerTextAdapter.TextViewHolder> {

    public TabHomeBannerTextAdapter(List<TabHomeBean.NoticeListBean> datas) {
        super(datas);
    }

    @Override
    public TextViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent drops the layout's root size, so the page is given
        // match-parent width and height here to fill the banner.
        View view = View.inflate(parent.getContext(), R.layout.tab_home_banner_text_item, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new TextViewHolder(view);
    }

    @Override
    public void onBindView(TextViewHolder holder, TabHomeBean.NoticeListBean data, int position, int size) {
        holder.tvTitle.setText(data.getTitle());
    }

    /**
     * Looks up the title view once per page view, so binding only sets text.
     */
    static class TextViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public TextViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
        }
    }
}
