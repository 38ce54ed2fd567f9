/*
 * Shows club search results with load-more support. Each row gets the team logo, a striped
 * background and the team name, with every occurrence of the search keyword colored red. The
 * keyword is fixed at construction and passed to matcherSearchTitle on each bind. That method
 * escapes the keyword through escapeExprSpecialWord before compiling it as a case-insensitive
 * pattern.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SearchClubBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @desc 搜索俱乐部列表适配器
 */
public class SearchClubAdapter extends BaseQuickAdapter<SearchClubBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Raw search text as passed in; it is trimmed and lowercased only inside matcherSearchTitle.
     */
    private final String keyword;

    public SearchClubAdapter(int layoutResId, @Nullable List<SearchClubBean.ListBean> data, String keyword) {
        super(layoutResId, data);
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchClubBean.ListBean item) {
        Glide.with(getContext()).load(item.getTeamImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_team_icon));
        // Rows alternate by layout position: even positions such as 0 and 2 are white, and odd
        // ones use the light grey color.
        helper.setBackgroundResource(R.id.ll_item_base, helper.getLayoutPosition() % 2 == 0 ? R.color.white : R.color.color_f9f9f9)
                .setText(R.id.tv_team_name, matcherSearchTitle(getContext(), R.color.color_text_red, item.getTeamName(getContext()),keyword));
    }


    /**
     * 将字符串中符合条件的关键词高亮显示
     *
     * @param color    高亮颜色
     * @param text     文本内容
     * @param keyword  关键字
     */
    private SpannableString matcherSearchTitle(Context context, int color, String text, String keyword) {
        // Spans are set on this copy of the original text, while matching runs on the lowercased
        // copy, so the match offsets are applied to the original characters.
        SpannableString spannableString = new SpannableString(text);
        if (!TextUtils.isEmpty(keyword)) {
            String lKeyword = keyword.toLowerCase();
            String lText = text.toLowerCase();


            lKeyword = lKeyword.trim();
            // For example, keyword " FC " and text "Porto FC" become "fc" and "porto fc", and the
            // match at 6 to 8 colors "FC". An empty or blank keyword, or a keyword that does not
            // occur, returns the text with no span.
            if (lText.contains(lKeyword)) {
                if (!TextUtils.isEmpty(lKeyword)) {
                    try {
                        Pattern p = Pattern.compile(escapeExprSpecialWord(lKeyword), Pattern.CASE_INSENSITIVE);

                        Matcher m = p.matcher(lText);
                        while (m.find()) {
                            int start = m.start();
                            int end = m.end();
                            // A new span object is needed for each match, because setting the same
                            // span object again moves it instead of adding a second one.
                            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, color));//需要重复！

                            spannableString.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } catch (Exception e) {
                        Log.e("错误：", e.toString());
                    }
                }
            }

        }
        return spannableString;
    }

    /**
     * 将特殊字符进行转义处理
     *
     * @param c 待转义的字符串
     */
    private String escapeExprSpecialWord(String c) {
        String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
        String string = c;
        if (!TextUtils.isEmpty(c)) {
            // Backslash comes first in the array, so the backslashes added for later characters
            // are not escaped again; for example, a.b becomes a\.b.
            for (String key : fbsArr) {
                if (string.contains(key)) {
                    string = string.replace(key, "\\" + key);
                }
            }
        }
        return string;
    }

}
