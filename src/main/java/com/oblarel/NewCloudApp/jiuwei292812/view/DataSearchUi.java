/*
 * Search screen callbacks: the search index, the league, club and player result lists, each in its
 * own bean, and the saved-match count as an int. onKeywordsShort carries no data and lets the view
 * react to a keyword too short to search.
 */
package com.oblarel.NewCloudApp.jiuwei292812.view;

import com.solvanex.zorelib.mvp.view.BaseUI;
import com.oblarel.NewCloudApp.jiuwei292812.bean.DataSearchIndexBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SearchClubBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SearchLeagueBean;
import com.oblarel.NewCloudApp.jiuwei292812.bean.SearchPlayerBean;

public interface DataSearchUi extends BaseUI {
    // 返回搜索索引
    void onSearchIndex(DataSearchIndexBean dataSearchIndexBean);

    // 联赛列表返回
    void onSearchLeagueList(SearchLeagueBean leagueBean);

    // 俱乐部列表数据返回
    void onSearchClubList(SearchClubBean searchClubBean);

    // 球员列表数据返回
    void onSearchPlayerList(SearchPlayerBean playerBean);

    // 我的收藏数量
    void onCollectMatches(int collect_matches_cnt);

    // 关键字过短
    void onKeywordsShort();
}
