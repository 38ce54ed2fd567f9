/*
 * Gathers the five lists of the Home tab from one answer, each a nested bean type with its own
 * fields, and none of them has a setter. The lists are independent: one section can be filled
 * while another list is null or empty, so each needs its own check.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

/**
 * Everything the Home tab shows, from one do-index answer: image banner, notices, featured
 * matches, tipsters and hot news.
 */
public class TabHomeBean {
    /**
     * Each list stays null until assigned; nothing here sets an empty default.
     */
    private List<BannerListBean> banner_list;
    private List<NoticeListBean> notice_list;
    private List<ScheduleListBean> schedule_list;
    private List<ExpertListBean> expert_list;
    private List<NewsListBean> news_list;

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public List<NoticeListBean> getNotice_list() {
        return notice_list;
    }

    public List<ScheduleListBean> getSchedule_list() {
        return schedule_list;
    }

    public List<ExpertListBean> getExpert_list() {
        return expert_list;
    }

    public List<NewsListBean> getNews_list() {
        return news_list;
    }

    /**
     * A banner slide is just an image URL; there is no link or title field to act on.
     */
    public static class BannerListBean {
        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }

    /**
     * One line of the scrolling notice banner; url is a path under the notice host.
     */
    public static class NoticeListBean {
        /**
         * Because url is a relative path, it has to be joined to the notice host before it can be
         * loaded.
         */
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A featured match. ScheduleID and MatchState are strings; MatchState must be numeric.
     */
    public static class ScheduleListBean {
        private String ScheduleID;
        /**
         * MatchState is text that must hold a number, so a caller parsing it, for example with
         * Integer.parseInt, gets a NumberFormatException on any non-digit value such as an empty
         * string.
         */
        private String MatchState;
        private String SclassName;
        private String HomeTeamName;
        private String GuestTeamName;
        private String HomeTeamPic;
        private String GuestTeamPic;
        /**
         * MatchTime is kept as text; formatting it is left to the caller.
         */
        private String MatchTime;

        public String getScheduleID() {
            return ScheduleID;
        }

        public String getMatchState() {
            return MatchState;
        }

        public String getSclassName() {
            return SclassName;
        }

        public String getHomeTeamName() {
            return HomeTeamName;
        }

        public String getGuestTeamName() {
            return GuestTeamName;
        }

        public String getHomeTeamPic() {
            return HomeTeamPic;
        }

        public String getGuestTeamPic() {
            return GuestTeamPic;
        }

        public String getMatchTime() {
            return MatchTime;
        }
    }

    /**
     * A tipster tile. A bean made with the no-arg constructor has expert_id 0, the "More" tile.
     */
    public static class ExpertListBean {
        /**
         * expert_id 0 is also what an unassigned id reads as, so a parsed tipster without an id
         * would look like the "More" tile.
         */
        private int expert_id;
        private String avatar;
        private String nick_name;
        /**
         * The five int fields from recommend_count to is_end read as 0 when unassigned.
         */
        private int recommend_count;
        private int is_continuous_award;
        private int continuous_success_count;
        private int success_count;
        private int is_end;

        public int getExpert_id() {
            return expert_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getRecommend_count() {
            return recommend_count;
        }

        public int getIs_continuous_award() {
            return is_continuous_award;
        }

        public int getContinuous_success_count() {
            return continuous_success_count;
        }

        public int getSuccess_count() {
            return success_count;
        }

        public int getIs_end() {
            return is_end;
        }
    }

    /**
     * A hot news row. click is text, so it is shown as it came.
     */
    public static class NewsListBean {
        /**
         * Has the same five String fields as MoreHotNewsListBean.ListBean, but the two are
         * separate types, so one can't be passed where the other is expected.
         */
        private String title;
        private String img_url;
        private String url;
        private String add_time;
        private String click;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getUrl() {
            return url;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getClick() {
            return click;
        }
    }
}
