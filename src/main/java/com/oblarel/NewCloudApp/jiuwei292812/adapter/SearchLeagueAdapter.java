/*
 * Lists league search results with load-more support, showing the league image and both the full
 * and short league names, each with matches of the search keyword drawn in red. matcherSearchTitle
 * builds the highlighted text and relies on escapeExprSpecialWord so that symbols in the keyword
 * match literally instead of acting as regex syntax.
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
import com.oblarel.NewCloudApp.jiuwei292812.bean.SearchLeagueBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @desc 搜索联赛 适配器
 */
public class SearchLeagueAdapter extends BaseQuickAdapter<SearchLeagueBean.ListBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Kept for the adapter's lifetime, so highlighting a different keyword needs a new adapter.
     */
    private final String keyword;

    public SearchLeagueAdapter(int layoutResId, @Nullable List<SearchLeagueBean.ListBean> data,String keyword) {
        super(layoutResId, data);
        this.keyword=keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLeagueBean.ListBean item) {
        Glide.with(getContext()).load(item.getSclassImg()).placeholder(R.mipmap.league_default_icon).into((ImageView) helper.getView(R.id.iv_league_icon));
        // Both name fields go through the same highlighting with the same keyword, so the keyword
        // may be colored in one of them, in both or in neither. Even layout positions get white
        // and odd ones get the light grey stripe.
        helper.setBackgroundResource(R.id.ll_item_base, helper.getLayoutPosition() % 2 == 0 ? R.color.white : R.color.color_f9f9f9)
                .setText(R.id.tv_league_name, matcherSearchTitle(getContext(), R.color.color_text_red, item.getSclassName(getContext()),keyword))
                .setText(R.id.tv_short_name, matcherSearchTitle(getContext(), R.color.color_text_red, item.getSclassShortName(getContext()),keyword));
    }
    /**
     * 将字符串中符合条件的关键词高亮显示
     *
     * @param color    高亮颜色
     * @param text     文本内容
     * @param keyword  关键字
     */
    private SpannableString matcherSearchTitle(Context context, int color, String text, String keyword) {
        // Matching is done on lowercased copies with a trimmed keyword, while spans go on the
        // original text; for keyword "liga" and text "La Liga", the match at 3 to 7 colors "Liga".
        SpannableString spannableString = new SpannableString(text);
        if (!TextUtils.isEmpty(keyword)) {
            String lKeyword = keyword.toLowerCase();
            String lText = text.toLowerCase();


            lKeyword = lKeyword.trim();
            if (lText.contains(lKeyword)) {
                if (!TextUtils.isEmpty(lKeyword)) {
                    // The pattern is compiled and searched on each call. Any exception here is
                    // only logged, and the text is returned with whatever spans were already set.
                    try {
                        Pattern p = Pattern.compile(escapeExprSpecialWord(lKeyword), Pattern.CASE_INSENSITIVE);

                        Matcher m = p.matcher(lText);
                        while (m.find()) {
                            int start = m.start();
                            int end = m.end();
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
            for (String key : fbsArr) {
                if (string.contains(key)) {
                    // replace covers every occurrence, and handling the backslash first keeps the
                    // later escapes intact; for example, a(b) becomes a\(b\).
                    string = string.replace(key, "\\" + key);
                }
            }
        }
        return string;
    }
}
