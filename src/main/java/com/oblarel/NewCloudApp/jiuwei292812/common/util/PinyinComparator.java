package com.oblarel.NewCloudApp.jiuwei292812.common.util;

import com.oblarel.NewCloudApp.jiuwei292812.bean.filter.SortModel;

import java.util.Comparator;

/**
 * Orders filter rows by index letter A-Z with "#" (and rows without a letter) last; rows with the
 * same letter by name.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        String l1 = letter(o1);
        String l2 = letter(o2);
        boolean other1 = "#".equals(l1);
        boolean other2 = "#".equals(l2);
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        int byLetter = l1.compareTo(l2);
        if (byLetter != 0) {
            return byLetter;
        }
        String n1 = o1.name == null ? "" : o1.name;
        String n2 = o2.name == null ? "" : o2.name;
        return n1.compareToIgnoreCase(n2);
    }

    private static String letter(SortModel model) {
        String letter = model.getSortLetters();
        return letter == null || letter.isEmpty() ? "#" : letter;
    }
}
