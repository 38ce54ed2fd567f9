/*
 * Collects the server addresses and request paths the app uses as string constants, with no
 * methods or logic. Three base URLs and an endpoint host come first, then relative paths grouped
 * by feature: payments, search, teams, league standings, match details, accounts, predictions,
 * home, messages, user settings and expert management. The paths are plain strings that can be
 * passed as a URL argument, such as the @Url parameter of IAppService, so a typo or rename here
 * changes which server route a call reaches.
 */
package com.oblarel.NewCloudApp.jiuwei292812.common.http;

/**
 * 接口管理类
 */
public interface API {

    /**
     * Each of the three base URLs ends with a slash; when a Retrofit base URL ends in a slash, a
     * relative path without a leading slash, like every path below, is appended to it instead of
     * replacing its path.
     */
    String BASE_URL = "https://api.sports-app.example/";
    String NEWS_BASE_URL = "https://m.sports-app.example/";
    String BASE_IMAGE_URL = "https://images.sports-app.example/";
    /**域名*/
    String ENDPOINT = "http://oss-cn-hongkong.aliyuncs.com";

    /**
     * The paths from here on are relative: none has a scheme or a leading slash, and each one
     * starts with api/v2/.
     */
    String GET_STS_TOKEN = "api/v2/getStsToken";//获取阿里云STS凭证
    String GET_VERSONINFO = "api/v2/getAppVersionInfo";//获取版本信息
    String COIN_METHOD = "api/v2/do-coin-method";//充值赠送金币
    String COIN_LIST = "api/v2/do-coin-list";//充值列表
    String COIN_PAY = "api/v2/do-coin-pay";//充值
    /**
     * The four payment callback paths share the pattern do-payment/{channel}/return and differ
     * only in the channel segment.
     */
    String GOOGLE_RETURN = "api/v2/do-payment/google/return";//谷歌充值回调
    String STRIPE_RETURN = "api/v2/do-payment/stripe/return";//stripe充值回调
    String WEXIN_RETURN = "api/v2/do-payment/wexin/return";//coin微信充值回调-
    String ALIPAY_RETURN = "api/v2/do-payment/alipay/return";//coin支付宝充值回调
    /**
     * Interface fields are implicitly public static final, so the explicit modifiers here and
     * below change nothing about these constants.
     */
    public static final String SEARCH_INDEX = "api/v2/search-index";//搜索
    public static final String AREA_LEAGUE_LIST = "api/v2/area-league-list";//地区列表

    /**
     * Distinct from GET_PLAYER_DETAIL, which points at do-player-detail; the two constants name
     * different paths.
     */
    public static final String PLAYER_DETAIL = "api/v2/player-detail";
    String TODAY_LEAGUE_LIST = "api/v2/today-league-list";
    String TOGGLE_COLLECT = "api/v2/toggleCollect";
    String TEAM_INDEX = "api/v2/team-index"; //球队首页tab

    /**
     * Ended and upcoming schedules for a team use two separate paths rather than one path with a
     * state parameter.
     */
    String TEAM_DETAIL_SCHEDULE_ENDED = "api/v2/team-detail-schedule-ended"; //球队赛程已完成
    String TEAM_DETAIL_SCHEDULE_WILL = "api/v2/team-detail-schedule-will"; //球队赛程即将开始
    String TEAM_DETAIL_TABLES = "api/v2/team-detail-tables"; //球队战绩
    String TEAM_PLAYER_LIST = "api/v2/team-player-list"; //球员列表

    String FIFA_COUNTRY_LIST = "api/v2/fifa-country-list";
    String FIFA_CLUB_LIST = "api/v2/fifa-club-list";
    String FIFA_SELECT_LIST = "api/v2/fifa-select-list";

    /**
     * The standings variants differ only in their last segment (all, home, away, half, group), and
     * TOP_SCORE shares the same league-detail prefix.
     */
    String LEAGUE_DETAIL_TABLE_ALL = "api/v2/league-detail-table-all";   //积分榜
    String LEAGUE_DETAIL_TABLE_HOME = "api/v2/league-detail-table-home";   //积分榜-主场跳转
    String LEAGUE_DETAIL_TABLE_AWAY = "api/v2/league-detail-table-away";   //积分榜-客场积分榜
    String LEAGUE_DETAIL_TABLE_HALF = "api/v2/league-detail-table-half";   //积分榜-半场跳转
    String LEAGUE_DETAIL_TABLE_GROUP = "api/v2/league-detail-table-group";   //积分榜-分组
    String LEAGUE_DETAIL_TOP_SCORE = "api/v2/league-detail-top-score";   //射手榜


    /**
     * 比赛详情
     */
    String MATCHES_DETAILS = "api/v2/score/detail-info";
    /**
     * Every match-detail path in this group sits under api/v2/score/, unlike the rest of the file.
     */
    String MATCHES_DETAIL_TABLES = "api/v2/score/detail-tables";
    String MATCHES_DETAILS_ZS = "api/v2/score/detail-zs";
    String MATCHES_DETAILS_TIPS = "api/v2/score/detail-tips";
    String MATCHES_DETAILS_ANALYSIS = "api/v2/score/detail-analysis";
    String DETAIL_ANALYSIS_RANK = "api/v2/score/detail-analysis-rank";
    String DETAIL_LINEUP = "api/v2/score/detail-lineup";
    String DETAIL_ZS_COMPANY_LIST = "api/v2/score/detail-zs-company-list";
    /**
     * These segments are camelCase, like getStsToken and toggleCollect; path strings are sent
     * exactly as written, so their casing is part of the route.
     */
    public static final String GET_MATCHLISTLEAGUESBYSTATE = "api/v2/getMatchListLeaguesByState";
    public static final String GET_MATCHLISTBYSTATE = "api/v2/getMatchListByState";
    /**
     * The constant name lacks the -news suffix that its path carries, and the group variant below
     * does the same.
     */
    public static final String LEAGUE_DETAIL_SCHEDULE = "api/v2/league-detail-schedule-news";//赛程
    String LEAGUE_DETAIL_SCHEDULE_GROUP = "api/v2/league-detail-schedule-group-news";   //分组 赛程
    public static final String CHOOSE_METHOD = "api/v2/do-choose-method";
    public static final String VIP_LIST = "api/v2/do-vip-list";//vip列表
    public static final String VIP_ORDER = "api/v2/do-order";//VIP下单
    public static final String DO_ADD_APPLY = "api/v2/do-add-apply";
    public static final String DO_SAVE_APPLY = "api/v2/do-save-apply";
    String GET_APPLY_TYPE = "api/v2/do-get-apply";
    public static final String LEAGUE_GROUPING_LIST = "api/v2/league-grouping-list";//获取联赛分组列表
    public static final String LEAGUE_SUBSCLASS_LIST = "api/v2/league-subSclass-list";//获取联赛子类列表

    /**
     * Ends with a slash, unlike every other path here, so whatever is appended becomes a further
     * path segment under auth.
     */
    String OTHER_AUTH = "api/v2/auth/";

    String DO_AVATAR = "api/v2/do-avatar";
    /*头像*/
    String GET_AVATAR = "api/v2/get-avatar";
    /*用户信息*/
    String GET_USER = "api/v2/do-user";
    String DO_SOCIAL = "api/v2/do-social";
    /*检查账户*/
    String USER_CHECK = "api/v2/do-user-check";
    /*验证码*/
    String SEND_CODE = "api/v2/do-send-code";
    String VERIFY_CODE = "api/v2/do-verify-code";
    /*注册*/
    String REGISTER = "api/v2/do-register";
    /*登录*/
    String LOGIN = "api/v2/do-login";
    /*重置密码*/
    String RESET_PWD = "api/v2/do-reset-pwd";
    String GET_USER_FOLLOW = "api/v2/do-user-follow";

    /**
     * 文章预测
     */
    String DO_ROUND_RECOMMEND = "api/v2/do-round-recommend";
    //VIP预测
    String GET_VIP_TIPS = "api/v2/do-vip-tips";
    String GET_TODAY_TIPS = "api/v2/do-today-tips";
    /**
     * 球星预测
     * 球星预测详情
     */
    String BUY_PLAYER_RECOMMEND = "api/v2/do-buy-player-recommend";
    String PLAYER_RECOMMEND_DETAIL = "api/v2/do-player-recommend-detail";
    //球星预测
    String GET_STAR_TIPS = "api/v2/do-star-tips";
    //球员列表
    String GET_PLAYERS_LIST = "api/v2/do-player";
    String GET_PLAYER_DETAIL_LIST = "api/v2/do-player-recommend-list";
    /**
     * 首页
     */
    String DO_INDEX = "api/v2/do-index";
    String DO_DATA_INDEX = "api/v2/do-data-index";
    String NEWS_CATE_LIST = "api/v2/do-news-cate-list";
    String NEWS_LIST = "api/v2/do-news-list";
    String FOLLOW_EXPERT = "api/v2/do-follow-expert";
    String GET_FOLLOW_LIST = "api/v2/do-follow-list";
    String GET_RECORD_LIST = "api/v2/do-record-list";
    /**
     * Both paths carry a v3- prefix inside the api/v2/ segment; the GET_ and DO_ prefixes of the
     * names do not fix the HTTP method, which is set by the IAppService method the path is passed
     * to.
     */
    String GET_RECOMMEND_SCHEDULE = "api/v2/v3-get-recommend-schedule";
    String DO_RECOMMEND_SCHEDULE = "api/v2/v3-do-recommend-schedule";
    String CONTACT_US = "api/v2/contact-us";

    /**
     * 消息
     */
    String GET_USER_MESSAGE = "api/v2/get-user-message";
    String SET_USER_MESSAGE = "api/v2/set-user-message";
    String SET_MESSAGE_READED = "api/v2/set-message-readed";
    String USER_MESSAGE_LIST = "api/v2/user-message-list";
    /**
     * 用户中心
     */
    String DO_USER_NAME = "api/v2/do-user-name";
    String DO_USER_NICK = "api/v2/do-user-nick";
    String DO_USER_PASSWORD = "api/v2/do-user-password";
    String USER_VERIFY_EMAIL = "api/v2/do-user-verify-email";
    String USER_VERIFY_EMAIL_CODE = "api/v2/do-user-verify-email-code";

    String GET_QUESTION = "api/v2/do-question";
    String NOT_BIND = "api/v2/do-not-link";
    String DO_LEAGUE_DETAIL = "api/v2/do-league-detail";
    /**
     * A return path with no channel segment, separate from the four do-payment/{channel}/return
     * paths near the top.
     */
    String PAY_RETURN = "api/v2/do-pay-return";
    String GET_ROUND_DETAIL = "api/v2/do-round-detail";
    String GET_ORDER_TIPS = "api/v2/do-order-tips";
    String GET_ORDER_DETAIL = "api/v2/get-order-detail";
    String DO_SAVE_ROUND = "api/v2/do-save-round";
    String GET_PLAYER_DETAIL = "api/v2/do-player-detail";

    /*专家接口*/
    String EXPERT_MEMBER_RECOMMEND_LIST = "api/v2/expert-member-recommend-list";
    String EXPERT_MEMBER_SEARCH_LIST = "api/v2/expert-member-search-list";
    String EXPERT_MEMBER_UNIT_LIST = "api/v2/expert-member-unit-list";
    String EXPERT_MEMBER_LIST = "api/v2/expert-member-list";
    String EXPERT_MEMBER_DETAIL = "api/v2/expert-member-detail";
    String EXPERT_MEMBER_HOME = "api/v2/expert-member-home";
    String EXPERT_ROUND_PUBLISH_LIST = "api/v2/expert-round-publish-list";
    String EXPERT_ROUND_RECOMMEND_LIST = "api/v2/expert-round-recommend-list";
    String EXPERT_ROUND_RECOMMEND_DETAIL = "api/v2/expert-round-recommend-detail";
    String ROUND_PUBLISH_LEAGUE_LIST = "api/v2/round-publish-league-list";
    String SELECT_DATA_LIST = "api/v2/select-data-list";
    String EXPERT_MEMBER_DO_ASSIGN = "api/v2/expert-member-do-assign";

    /**专家资料设置**/
    String SET_EXPERT_MEMBER_AVATAR = "api/v2/set-expert-member-avatar";
    /**
     * Each expert profile field is set through its own path: avatar, detail, introduction,
     * nickname and unit.
     */
    String SET_EXPERT_MEMBER_DETAIL = "api/v2/set-expert-member-detail";
    String SET_EXPERT_MEMBER_INTRODUCTION = "api/v2/set-expert-member-introduction";
    String SET_EXPERT_MEMBER_NICKNAME = "api/v2/set-expert-member-nickname";
    String SET_EXPERT_MEMBER_UNIT = "api/v2/set-expert-member-unit";

    /**成员申请**/
    String DO_ADD_APPLICATION_MEMBER = "api/v2/do-add-application-member";
    /**
     * Adding, deleting, refusing and reviewing a member application each have a separate path with
     * a shared application-member suffix.
     */
    String DO_DELETE_APPLICATION_MEMBER = "api/v2/do-delete-application-member";
    String DO_REFUSE_APPLICATION_MEMBER = "api/v2/do-refuse-application-member";
    String DO_REVIEW_APPLICATION_MEMBER = "api/v2/do-review-application-member";

    String GET_EXPERT_LIST = "api/v2/do-expert-list";

    /**专家详细信息**/
    String GET_EXPERT_DETAIL = "api/v2/do-expert-detail";

    /**获取专家单期文章**/
    String GET_ROUND_HISTORY_LIST = "api/v2/get-round-history-list";

    /**获取单个文章的详情**/
    String GET_EXPERT_ROUND_DETAIL = "api/v2/get-expert-round-detail";

    String GET_EXPERT_PAY = "api/v2/do-expert-pay";

    /**注册push服务**/
    String REGISTER_PUSH_TOKEN = "api/v2/register-push-token";

    /**
     * 专家 计划单接口
     * */
    String expert_member_assign_coin_list = "api/v2/expert-member-assign-coin-list";
    /**
     * Only this constant in the group is upper case; the others keep lowercase names and must be
     * referenced with that exact spelling.
     */
    String EXPERT_MEMBER_ASSIGN_COIN_INFO = "api/v2/expert-member-assign-coin-info";
    String member_assign_expert_detail = "api/v2/member-assign-expert-detail";
    String member_round_income_list = "api/v2/member-round-income-list";
    String do_new_round_data = "api/v2/do-new-round-data";
}
