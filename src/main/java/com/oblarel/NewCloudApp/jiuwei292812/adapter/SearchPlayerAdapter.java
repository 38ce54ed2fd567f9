/*
 * Displays player search results with load-more support: a photo, the player name with the keyword
 * highlighted, a club line and a description line built from several player stats.
 * matcherSearchTitle colors each case-insensitive occurrence of the stored keyword and uses
 * escapeExprSpecialWord so that regex symbols in the keyword are taken literally.
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.content.Context;
import android.text.Html;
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
import com.oblarel.NewCloudApp.jiuwei292812.bean.SearchPlayerBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchPlayerAdapter extends BaseQuickAdapter<SearchPlayerBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private final String keyword;
    public SearchPlayerAdapter(int layoutResId, @Nullable List<SearchPlayerBean.ListBean> data, String keyword) {
        super(layoutResId, data);
        this.keyword = keyword;
    }

    /**
     * Uses the photo placeholder rather than the league icon, and stripes rows white on even
     * positions and light grey on odd ones.
     */
    @Override
    protected void convert(BaseViewHolder helper, SearchPlayerBean.ListBean item) {
        Glide.with(getContext()).load(item.getPlayerImg()).placeholder(R.mipmap.photo_icon).into((ImageView) helper.getView(R.id.iv_photo));
        // The club line formats the club_add string with the team name and parses the result as
        // HTML, so markup in that resource is rendered. In the description, a getHotSotNumber,
        // age, tallness or weight of 0 is shown as " - " and any other value as its decimal text;
        // for example, age 0 gives " - " and age 27 gives "27". Position is passed through
        // unchanged.
        helper.setBackgroundResource(R.id.ll_item_base, helper.getLayoutPosition() % 2 == 0 ? R.color.white : R.color.color_f9f9f9)
                .setText(R.id.tv_name, matcherSearchTitle(getContext(), R.color.color_text_red, item.getPlayerName(getContext()), keyword))
                .setText(R.id.tv_club_add, Html.fromHtml(getContext().getString(R.string.club_add, item.getTeamName(getContext()))))
                .setText(R.id.tv_des, getContext().getString(R.string.player_des, item.getHotSotNumber() == 0 ? " - " : String.valueOf(item.getHotSotNumber()),
                        item.getPosition(getContext()),
                        item.getAge() == 0 ? " - " : String.valueOf(item.getAge()),
                        item.getTallness() == 0 ? " - " : String.valueOf(item.getTallness()),
                        item.getWeight() == 0 ? " - " : String.valueOf(item.getWeight())));
    }
    /**
     * 将字符串中符合条件的关键词高亮显示
     *
     * @param color    高亮颜色
     * @param text     文本内容
     * @param keyword  关键字
     */
    private SpannableString matcherSearchTitle(Context context, int color, String text, String keyword) {
        // Offsets found in the lowercased text are applied to the original, so keyword "messi"
        // against "Lionel Messi" colors positions 7 to 12.
        SpannableString spannableString = new SpannableString(text);
        if (!TextUtils.isEmpty(keyword)) {
            String lKeyword = keyword.toLowerCase();
            String lText = text.toLowerCase();


            lKeyword = lKeyword.trim();
            // A blank keyword trims to empty, which every text contains, so the inner empty check
            // is what keeps it from producing matches.
            if (lText.contains(lKeyword)) {
                if (!TextUtils.isEmpty(lKeyword)) {
                    try {
                        Pattern p = Pattern.compile(escapeExprSpecialWord(lKeyword), Pattern.CASE_INSENSITIVE);

                        Matcher m = p.matcher(lText);
                        while (m.find()) {
                            int start = m.start();
                            int end = m.end();
                            // A fresh span is made for each match, because reusing one span object
                            // would leave only the last match colored.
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
        // Escaping the backslash first stops the backslashes added for the other symbols from
        // being doubled; for example, 1+1 becomes 1\+1.
        String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
        String string = c;
        if (!TextUtils.isEmpty(c)) {
            for (String key : fbsArr) {
                if (string.contains(key)) {
                    string = string.replace(key, "\\" + key);
                }
            }
        }
        return string;
    }
}
