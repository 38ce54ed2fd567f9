/*
 * Maps a recommendation-page response into two independent parts. user_info holds the user's coin
 * balance, pricing odds, free-first-match flag and recommendation quotas. schedule_info holds one
 * match and its three odds groups under goal_list. Every class here only stores what its setters
 * receive; the goal getters are the only code that computes anything, turning the stored double
 * into display text. Unset object fields stay null and unset numbers stay 0, so callers must
 * null-check each nested level before going deeper.
 */
package com.oblarel.NewCloudApp.jiuwei292812.bean;

import java.util.List;

public class RecommendScheduleBean {
    /**
     * user_info : {"base_money":2000000,"is_free":1,"recommend_item":{"max_recommend_count":5,"user_recommend_count":0},"user_point":0,"fee_odds":0,"free_odds":0,"is_tipster":1,"tipster_recommend_count":0,"tipster_limit_count":2,"coin_pay_list":[20,50,100],"expert_fee_odds":0}
     * schedule_info : {"GuestTeamName":"浙江绿城(中)","HomeTeamName":"河南建业(中)","match_time":"2019-02-01 20:00","match_id":"1547982000383","sclass_name":"中超杯","goal_list":{"y_odds":{"guestwin_r":{"goal":"0","odds":"1.72","win_condition":"2"},"homewin_r":{"goal":"0","odds":"2.08","win_condition":1},"recommend_type":1},"o_odds":{"guestwin_r":{"odds":"0.88","win_condition":2},"recommend_type":1,"homewin_r":{"odds":"6.50","win_condition":2},"standoff_r":{"odds":"4.70","win_condition":1}},"t_odds":{"recommend_type":2,"over_r":{"goal":"2","odds":"1.90","win_condition":1},"under_r":{"goal":"2","odds":"1.82","win_condition":3}}}}
     */

    private ScheduleInfoBean schedule_info;

    /**
     * Returns the match block as stored. It stays null until setSchedule_info is called, so a
     * chain such as getSchedule_info().getGoal_list().getY_odds() can fail at any step if a level
     * was never set.
     */
    public ScheduleInfoBean getSchedule_info() {
        return schedule_info;
    }

    public void setSchedule_info(ScheduleInfoBean schedule_info) {
        this.schedule_info = schedule_info;
    }


    /**
     * One match: team names, optional team images, kick-off time text, match id, competition name
     * and the goal_list odds. The field names use the same keys as the sample above, including the
     * capital letters in GuestTeamName and HomeTeamName, so a renamed field no longer lines up
     * with its key.
     */
    public static class ScheduleInfoBean {
        /**
         * GuestTeamName : 浙江绿城(中)
         * HomeTeamName : 河南建业(中)
         * match_time : 2019-02-01 20:00
         * match_id : 1547982000383
         * sclass_name : 中超杯
         * goal_list : {"y_odds":{"guestwin_r":{"goal":"0","odds":"1.72","win_condition":"2"},"homewin_r":{"goal":"0","odds":"2.08","win_condition":1},"recommend_type":1},"o_odds":{"guestwin_r":{"odds":"0.88","win_condition":2},"recommend_type":1,"homewin_r":{"odds":"6.50","win_condition":2},"standoff_r":{"odds":"4.70","win_condition":1}},"t_odds":{"recommend_type":2,"over_r":{"goal":"2","odds":"1.90","win_condition":1},"under_r":{"goal":"2","odds":"1.82","win_condition":3}}}
         */

        private String Home_img;
        /**
         * Home_img and Guest_img do not appear in the sample above. When a response omits them
         * they remain null, so image loading needs a fallback.
         */
        private String Guest_img;
        private String GuestTeamName;
        private String HomeTeamName;
        /**
         * match_time and match_id are kept as raw strings with no parsing or format check here, so
         * any time arithmetic must parse match_time first.
         */
        private String match_time;
        private String match_id;
        private String sclass_name;
        private GoalListBean goal_list;

        public String getHomeTeamName() {
            return HomeTeamName;
        }

        public void setHomeTeamName(String homeTeamName) {
            HomeTeamName = homeTeamName;
        }

        public String getGuestTeamName() {
            return GuestTeamName;
        }

        public void setGuestTeamName(String guestTeamName) {
            GuestTeamName = guestTeamName;
        }

        public String getHome_img() {
            return Home_img;
        }

        public void setHome_img(String Home_img) {
            this.Home_img = Home_img;
        }

        public String getGuest_img() {
            return Guest_img;
        }

        public void setGuest_img(String Guest_img) {
            this.Guest_img = Guest_img;
        }


        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public String getSclass_name() {
            return sclass_name;
        }

        public void setSclass_name(String sclass_name) {
            this.sclass_name = sclass_name;
        }

        public GoalListBean getGoal_list() {
            return goal_list;
        }

        public void setGoal_list(GoalListBean goal_list) {
            this.goal_list = goal_list;
        }

        /**
         * Groups the three odds markets of a match. Each group carries its own recommend_type int,
         * so the value recorded for one market is independent of the others. Any of the three
         * groups is null if it was never set.
         */
        public static class GoalListBean {
            /**
             * y_odds : {"guestwin_r":{"goal":"0","odds":"1.72","win_condition":"2"},"homewin_r":{"goal":"0","odds":"2.08","win_condition":1},"recommend_type":1}
             * o_odds : {"guestwin_r":{"odds":"0.88","win_condition":2},"recommend_type":1,"homewin_r":{"odds":"6.50","win_condition":2},"standoff_r":{"odds":"4.70","win_condition":1}}
             * t_odds : {"recommend_type":2,"over_r":{"goal":"2","odds":"1.90","win_condition":1},"under_r":{"goal":"2","odds":"1.82","win_condition":3}}
             */

            private OOddsBean o_odds;
            private TOddsBean t_odds;
            private YOddsBean y_odds;

            public OOddsBean getO_odds() {
                return o_odds;
            }

            public void setO_odds(OOddsBean o_odds) {
                this.o_odds = o_odds;
            }

            public YOddsBean getY_odds() {
                return y_odds;
            }

            public void setY_odds(YOddsBean y_odds) {
                this.y_odds = y_odds;
            }

            public TOddsBean getT_odds() {
                return t_odds;
            }

            public void setT_odds(TOddsBean t_odds) {
                this.t_odds = t_odds;
            }

            /**
             * Odds with three outcomes: home win, draw (standoff_r) and guest win. Each outcome is
             * a separate leaf type that holds only odds and win_condition, with no goal line.
             */
            public static class OOddsBean {
                /**
                 * guestwin_r : {"odds":"0.88","win_condition":2}
                 * recommend_type : 2
                 * homewin_r : {"odds":"0.88","win_condition":2}
                 * standoff_r : {"odds":"4.70","win_condition":1}
                 */


                private GuestwinRBean guestwin_r;
                private HomewinRBean homewin_r;
                /**
                 * recommend_type is a plain int passed through unchanged. The sample on this class
                 * shows 2, while the sample on GoalListBean shows 1 for o_odds, so no fixed value
                 * should be assumed.
                 */
                private int recommend_type;
                private StandoffRBean standoff_r;

                public int getRecommend_type() {
                    return recommend_type;
                }

                public void setRecommend_type(int recommend_type) {
                    this.recommend_type = recommend_type;
                }

                public HomewinRBean getHomewin_r() {
                    return homewin_r;
                }

                public void setHomewin_r(HomewinRBean homewin_r) {
                    this.homewin_r = homewin_r;
                }

                public StandoffRBean getStandoff_r() {
                    return standoff_r;
                }

                public void setStandoff_r(StandoffRBean standoff_r) {
                    this.standoff_r = standoff_r;
                }

                public GuestwinRBean getGuestwin_r() {
                    return guestwin_r;
                }

                public void setGuestwin_r(GuestwinRBean guestwin_r) {
                    this.guestwin_r = guestwin_r;
                }

                /**
                 * GuestwinRBean, StandoffRBean and HomewinRBean have identical fields and
                 * accessors but are distinct types. Code written for one outcome cannot take
                 * another without conversion.
                 */
                public static class GuestwinRBean {
                    /**
                     * odds : 0.88
                     * win_condition : 2
                     * 1胜 2平 3负
                     */

                    private double odds;
                    /**
                     * win_condition is stored as given, and its 1/2/3 codes are listed in the
                     * comment above. Nothing here checks the range, so an out-of-range code passes
                     * through unchanged.
                     */
                    private int win_condition;

                    public int getWin_condition() {
                        return win_condition;
                    }

                    public void setWin_condition(int win_condition) {
                        this.win_condition = win_condition;
                    }

                    public double getOdds() {
                        return odds;
                    }

                    public void setOdds(double odds) {
                        this.odds = odds;
                    }
                }

                public static class StandoffRBean {
                    /**
                     * odds : 4.70
                     * win_condition : 1
                     */

                    private double odds;
                    private int win_condition;

                    public int getWin_condition() {
                        return win_condition;
                    }

                    public void setWin_condition(int win_condition) {
                        this.win_condition = win_condition;
                    }

                    public double getOdds() {
                        return odds;
                    }

                    public void setOdds(double odds) {
                        this.odds = odds;
                    }
                }

                public static class HomewinRBean {
                    /**
                     * odds : 0.88
                     * win_condition : 2
                     */

                    private double odds;
                    private int win_condition;

                    public int getWin_condition() {
                        return win_condition;
                    }

                    public void setWin_condition(int win_condition) {
                        this.win_condition = win_condition;
                    }

                    public double getOdds() {
                        return odds;
                    }

                    public void setOdds(double odds) {
                        this.odds = odds;
                    }
                }
            }

            /**
             * Handicap-style odds with only home and guest outcomes. Its leaf types end in X to
             * keep them apart from the same-named leaves of OOddsBean, and unlike those they also
             * carry a goal line.
             */
            public static class YOddsBean {
                /**
                 * guestwin_r : {"goal":"0","odds":"1.72","win_condition":"2"}
                 * homewin_r : {"goal":"0","odds":"2.08","win_condition":1}
                 * recommend_type : 1
                 */

                private GuestwinRBeanX guestwin_r;
                private HomewinRBeanX homewin_r;
                private int recommend_type;

                public int getRecommend_type() {
                    return recommend_type;
                }

                public void setRecommend_type(int recommend_type) {
                    this.recommend_type = recommend_type;
                }

                public HomewinRBeanX getHomewin_r() {
                    return homewin_r;
                }

                public void setHomewin_r(HomewinRBeanX homewin_r) {
                    this.homewin_r = homewin_r;
                }

                public GuestwinRBeanX getGuestwin_r() {
                    return guestwin_r;
                }

                public void setGuestwin_r(GuestwinRBeanX guestwin_r) {
                    this.guestwin_r = guestwin_r;
                }

                public static class GuestwinRBeanX {
                    /**
                     * goal : 0
                     * odds : 1.72
                     * win_condition : 2
                     */

                    private double goal;
                    private double odds;
                    private int win_condition;

                    public int getWin_condition() {
                        return win_condition;
                    }

                    public void setWin_condition(int win_condition) {
                        this.win_condition = win_condition;
                    }

                    public double getOdds() {
                        return odds;
                    }

                    public void setOdds(double odds) {
                        this.odds = odds;
                    }

                    /**
                     * Formats the goal for display, adding a plus sign only when the value is
                     * strictly positive. The rest comes from Java's double-to-string conversion:
                     * 0.5 gives "+0.5", 0 gives "0.0", -0.25 gives "-0.25", and 1 gives "+1.0",
                     * never "+1".
                     */
                    public String getGoal() {
                        return goal > 0 ? "+" + goal : "" + goal;
                    }

                    public void setGoal(double goal) {
                        this.goal = goal;
                    }
                }

                public static class HomewinRBeanX {
                    /**
                     * goal : 0
                     * odds : 2.08
                     * win_condition : 1
                     */

                    private double goal;
                    private double odds;
                    private int win_condition;

                    public int getWin_condition() {
                        return win_condition;
                    }

                    public void setWin_condition(int win_condition) {
                        this.win_condition = win_condition;
                    }

                    public double getOdds() {
                        return odds;
                    }

                    public void setOdds(double odds) {
                        this.odds = odds;
                    }

                    /**
                     * Uses the same sign rule as the guest side, so home and guest handicaps print
                     * the same way; -0.5 stays "-0.5" and 0.75 becomes "+0.75".
                     */
                    public String getGoal() {
                        return goal > 0 ? "+" + goal : "" + goal;
                    }

                    public void setGoal(double goal) {
                        this.goal = goal;
                    }
                }
            }

            /**
             * Over/under odds with one over entry and one under entry, each holding a goal line,
             * odds and win_condition. In the sample both entries share the same goal value.
             */
            public static class TOddsBean {
                /**
                 * recommend_type : 2
                 * over_r : {"goal":"2","odds":"1.90","win_condition":1}
                 * under_r : {"goal":"2","odds":"1.82","win_condition":3}
                 */

                private int recommend_type;
                private OverRBean over_r;
                private UnderRBean under_r;

                public int getRecommend_type() {
                    return recommend_type;
                }

                public void setRecommend_type(int recommend_type) {
                    this.recommend_type = recommend_type;
                }

                public OverRBean getOver_r() {
                    return over_r;
                }

                public void setOver_r(OverRBean over_r) {
                    this.over_r = over_r;
                }

                public UnderRBean getUnder_r() {
                    return under_r;
                }

                public void setUnder_r(UnderRBean under_r) {
                    this.under_r = under_r;
                }

                public static class UnderRBean {
                    /**
                     * goal : 2
                     * odds : 1.82
                     * win_condition : 3
                     */

                    private double goal;
                    private double odds;
                    private int win_condition;

                    public int getWin_condition() {
                        return win_condition;
                    }

                    public void setWin_condition(int win_condition) {
                        this.win_condition = win_condition;
                    }

                    public double getOdds() {
                        return odds;
                    }

                    public void setOdds(double odds) {
                        this.odds = odds;
                    }

                    /**
                     * Returns the goal line with no sign, using double-to-string conversion, so a
                     * stored 2 comes back as "2.0" and 2.5 as "2.5". Note that setGoal takes a
                     * double while this getter returns a String.
                     */
                    public String getGoal() {
                        return goal + "";
                    }

                    public void setGoal(double goal) {
                        this.goal = goal;
                    }
                }

                public static class OverRBean {
                    /**
                     * goal : 2
                     * odds : 1.90
                     * win_condition : 1
                     */

                    private double goal;
                    private double odds;
                    private int win_condition;

                    public int getWin_condition() {
                        return win_condition;
                    }

                    public void setWin_condition(int win_condition) {
                        this.win_condition = win_condition;
                    }

                    public double getOdds() {
                        return odds;
                    }

                    public void setOdds(double odds) {
                        this.odds = odds;
                    }

                    /**
                     * Uses the same plain formatting as UnderRBean, so over and under entries
                     * display the goal identically (2 becomes "2.0").
                     */
                    public String getGoal() {
                        return goal + "";
                    }

                    public void setGoal(double goal) {
                        this.goal = goal;
                    }
                }
            }
        }
    }

    /**
     * user_info is declared below its accessors, which makes no difference in Java. The value
     * stays null until setUser_info is called.
     */
    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    private UserInfoBean user_info;

    /**
     * Per-user pricing and quota state. base_money, user_point and is_free are ints and the three
     * odds values are doubles. The flags is_tipster and is_free use 1 and 0 as described on their
     * fields, but nothing here enforces those values.
     */
    public static class UserInfoBean {
        private int base_money;//金币单价
        /**
         * Holds the pay options exactly as set, such as [20, 50, 100] in the sample. The getter
         * returns this same list object, so changing it changes the bean, and it is null until
         * set.
         */
        private List<Integer> coin_pay_list;
        private double expert_fee_odds;
        private double fee_odds;

        public double getExpert_fee_odds() {
            return expert_fee_odds;
        }

        public void setExpert_fee_odds(double expert_fee_odds) {
            this.expert_fee_odds = expert_fee_odds;
        }

        /**
         * The bean only stores tipster_recommend_count and tipster_limit_count. No method here
         * compares them, so the sample's 0 of 2 is never checked against the limit inside this
         * class.
         */
        public int getTipster_recommend_count() {
            return tipster_recommend_count;
        }

        public void setTipster_recommend_count(int tipster_recommend_count) {
            this.tipster_recommend_count = tipster_recommend_count;
        }

        public int getTipster_limit_count() {
            return tipster_limit_count;
        }

        public void setTipster_limit_count(int tipster_limit_count) {
            this.tipster_limit_count = tipster_limit_count;
        }

        public int getIs_tipster() {
            return is_tipster;
        }

        public void setIs_tipster(int is_tipster) {
            this.is_tipster = is_tipster;
        }

        private double free_odds;
        private int is_tipster; //是否是专家 1是 0不是
        private int tipster_recommend_count;//------》本月推荐的次数
        private int tipster_limit_count;//------》本月可以推荐的次数
        private int user_point;//用户金币
        private int is_free;//是否首场免费 1是 0不是
        private RecommendItemBean recommend_item;

        public double getFree_odds() {
            return free_odds;
        }

        public void setFree_odds(double free_odds) {
            this.free_odds = free_odds;
        }

        public double getFee_odds() {
            return fee_odds;
        }

        public void setFee_odds(double fee_odds) {
            this.fee_odds = fee_odds;
        }


        public int getBase_money() {
            return base_money;
        }

        public void setBase_money(int base_money) {
            this.base_money = base_money;
        }

        public int getUser_point() {
            return user_point;
        }

        public void setUser_point(int user_point) {
            this.user_point = user_point;
        }

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public RecommendItemBean getRecommend_item() {
            return recommend_item;
        }

        public void setRecommend_item(RecommendItemBean recommend_item) {
            this.recommend_item = recommend_item;
        }

        public List<Integer> getCoin_pay_list() {
            return coin_pay_list;
        }

        public void setCoin_pay_list(List<Integer> coin_pay_list) {
            this.coin_pay_list = coin_pay_list;
        }

        /**
         * A separate pair of recommendation counters with its own limit: max_recommend_count and
         * user_recommend_count, 5 and 0 in the sample. Like the tipster counts, they are only
         * stored and never compared here.
         */
        public static class RecommendItemBean {
            /**
             * max_recommend_count : 5
             * user_recommend_count : 0
             */

            private int max_recommend_count;//最大推荐次数
            private int user_recommend_count;//当前发布的次数

            public int getMax_recommend_count() {
                return max_recommend_count;
            }

            public void setMax_recommend_count(int max_recommend_count) {
                this.max_recommend_count = max_recommend_count;
            }

            public int getUser_recommend_count() {
                return user_recommend_count;
            }

            public void setUser_recommend_count(int user_recommend_count) {
                this.user_recommend_count = user_recommend_count;
            }
        }
    }
}
