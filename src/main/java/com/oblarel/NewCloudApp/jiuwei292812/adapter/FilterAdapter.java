/*
 * Binds SortModel rows into a list grouped by letter, and shows the catalog header only on the
 * first row of each letter group. convert takes the row's section from the first character of its
 * sort letters. It then asks getPositionForSection for the first index with that character, and
 * only that row shows the header. Sort letters must be non-empty, because both paths read
 * charAt(0).
 */
package com.oblarel.NewCloudApp.jiuwei292812.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solvanex.zorelib.utils.MyLanguageUtil;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.bean.filter.SortModel;

import java.util.List;
import java.util.Locale;

public class FilterAdapter extends BaseQuickAdapter<SortModel, BaseViewHolder> {
    public FilterAdapter(int layoutResId, @Nullable List<SortModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortModel item) {
        int position = helper.getAdapterPosition();
        // Example: with sort letters A, A, B, position 1 gives section 65 and the lookup returns
        // 0, so the header stays hidden; position 2 gives 66 and the lookup returns 2, so "B" is
        // shown.
        int section = getSectionForPosition(position);
        //如果当前位置等于该分组开始的第一个位置，则显示分组标题
        if (position == getPositionForSection(section)) {
            helper.setGone(R.id.tv_catalog,false).setText(R.id.tv_catalog, item.getSortLetters());
        } else {
            helper.setGone(R.id.tv_catalog, true);
        }
        helper.setText(R.id.tv_name, item.name);
        helper.getView(R.id.iv_select).setSelected(item.isSelect());

    }

    //获取首字母首次出现的位置
    public int getPositionForSection(int section) {
        // Linear scan from the start, so each bind costs O(n); returns -1 when no row matches, and
        // -1 never equals a real position, so the header stays hidden.
        for (int i = 0; i < getData().size(); i++) {
            String sortStr = getItem(i).getSortLetters();
            int character;
            // Uppercases with the Chinese locale when the app language is "zh_cn" and with English
            // otherwise, then compares the first char with the section code.
            if (TextUtils.equals(MyLanguageUtil.getAppLanguage(getContext()),"zh_cn")) {
                character = sortStr.toUpperCase(Locale.SIMPLIFIED_CHINESE).charAt(0);
            } else {
                character = sortStr.toUpperCase(Locale.ENGLISH).charAt(0);
            }
            if (character == section) {
                return i;
            }
        }

        return -1;
    }

    private int getSectionForPosition(int position) {
        //直接获取字母
        return getItem(position).getSortLetters().charAt(0);
    }
}
