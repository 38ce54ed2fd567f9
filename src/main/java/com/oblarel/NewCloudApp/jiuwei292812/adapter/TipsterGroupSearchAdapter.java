/*
 * Binds tipster group search results: avatar, a formatted number line, a nickname with the search
 * keyword highlighted, follower count, remark, a join/full badge, and alternating row backgrounds.
 * matcherSearchTitle finds every case-insensitive occurrence of the keyword in the nickname and
 * colours it. Before compiling the pattern it calls escapeExprSpecialWord, so regex metacharacters
 * in the keyword match literally.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.TipsterGroupSearchBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TipsterGroupSearchAdapter extends BaseQuickAdapter<TipsterGroupSearchBean.DataBean, BaseViewHolder> {

    /**
     * The search keyword is fixed for the adapter's lifetime and highlighted in every row.
     */
    private final String keyword;

    public TipsterGroupSearchAdapter(int layoutResId, List<TipsterGroupSearchBean.DataBean> data, String keyword) {
        super(layoutResId, data);
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, TipsterGroupSearchBean.DataBean item) {
        Glide.with(getContext())
                .load(item.getAvatar())
                .placeholder(R.mipmap.photo_icon)
                .into(((ImageView) helper.getView(R.id.iv_photo)));
        // The remark block is hidden when the remark is empty, and the badge is hidden when
        // is_current_member is 1. Backgrounds alternate by position: even rows white, odd rows
        // base_bg.
        helper.setText(R.id.tv_num, Html.fromHtml(getContext().getString(R.string.num_add, item.getExpert_HexId())))
                .setText(R.id.tv_name, matcherSearchTitle(getContext(),
                        R.color.color_text_red,
                        item.getNickname(),
                        keyword))
                .setText(R.id.tv_followed_num, String.valueOf(item.getFollow_count()))
                .setText(R.id.tv_des, item.getRemark())
                .setGone(R.id.ll_des, TextUtils.isEmpty(item.getRemark()))
                .setGone(R.id.tv_type, item.getIs_current_member() == 1)
                .setBackgroundColor(R.id.ll_item_base,
                        getContext().getColor(helper.getLayoutPosition() % 2 == 0 ? R.color.white : R.color.base_bg));
        TextView tv_type = helper.getView(R.id.tv_type);
        // is_full == 1 shows the full text with the badge unselected; any other value shows the
        // join text with the badge selected.
        if (item.getIs_full() == 1) {
            tv_type.setText(R.string.full);
            tv_type.setSelected(false);
        } else {
            tv_type.setText(R.string.add_join);
            tv_type.setSelected(true);
        }
    }

    /**
     * 对搜索的关键字 设置颜色
     */
    private SpannableString matcherSearchTitle(Context act, int colorId, String titleStr, String searchStr) {
        // The span is built on the original-case title so the displayed text keeps its case, while
        // matching runs on lowercased copies; an empty keyword returns the title unstyled.
        SpannableString sp = new SpannableString(titleStr);
        if (TextUtils.isEmpty(searchStr)) {
            return sp;
        }
        searchStr = searchStr.toLowerCase();
        titleStr = titleStr.toLowerCase();
        if (titleStr.contains(searchStr) &&
                !TextUtils.isEmpty(searchStr)) { //表示包含了要搜索的关键字

            try {
                // Escaping makes the keyword literal; for example "a.b" becomes "a\.b", which
                // matches only a real dot.
                searchStr = escapeExprSpecialWord(searchStr);
                Pattern p = Pattern.compile(searchStr, Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(titleStr);
                // Each non-overlapping match gets its own span. For example, "abcab" searched for
                // "ab" colours 0–2 and 3–5.
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    //在SpannableString中对颜色进行处理
                    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(act, colorId)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception e) {
                // Any exception is logged, and the spannable is returned with whatever spans were
                // already set.
                Log.e("错误：", e.toString());
            }
        }
        return sp;
    }

    /**
     * The backslash is escaped first, so backslashes added for later characters are not escaped
     * again. For example, "a+b" becomes "a\+b", where handling "\" after "+" would give "a\\+b".
     */
    private String escapeExprSpecialWord(String keyword) {
        if (!TextUtils.isEmpty(keyword)) {
            String[] fbsArr = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String key : fbsArr) {
                if (keyword.contains(key)) {
                    keyword = keyword.replace(key, "\\" + key);
                }
            }
        }
        return keyword;
    }
}
