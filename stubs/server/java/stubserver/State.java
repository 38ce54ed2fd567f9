package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in backend (not the product's server): the in-memory accounts and per-user state of the
 * stub server. Everything here is cleared by StubServer.resetState().
 */
final class State {

    static final class User {
        int id;
        String username, nickname, email, password, avatar = "", createdAt;
        boolean emailConfirmed;
        long points, coins, income;          // real_point, real_integral (deposit coins), income_integral
        long vipEnd;                          // ms, 0 = never VIP
        int vipPlan;                          // vip_id of the last VIP plan bought
        String vipToken = "";                 // purchase token of that plan
        String signDay = "";                  // yyyy-MM-dd of the last check-in
        int expertType = 1;                   // 1 may apply, 2 applied, 3 in an expert group
        final Map<String, String> providers = new LinkedHashMap<>();   // provider -> provider_id
        final Set<String> collected = new LinkedHashSet<>();          // matchId
        final Set<Integer> followedExperts = new LinkedHashSet<>();   // expert_id
        final Set<Integer> followedUsers = new LinkedHashSet<>();     // user id
        final List<JsonObject> notices = new ArrayList<>();           // NoticeBean.ListBean
        String noticeSet = "";                                         // set_info
        final List<JsonObject> records = new ArrayList<>();           // TradingRecordBean.ListBean, newest first
        final Set<String> boughtRounds = new LinkedHashSet<>();       // round_no ("<hexId>-<no>" for a group's unit)
        final Set<String> boughtTips = new LinkedHashSet<>();         // tip id
        final List<JsonObject> orderedRounds = new ArrayList<>();     // OrderTipsBean.ListBean
        final List<JsonObject> orderedTips = new ArrayList<>();       // OrderPlayerBean.ListBean
        long resetAllowedUntil;                                        // after do-verify-code
    }

    static final class Order {
        String orderNo, productId, title, paymentName = "";
        int userId, cate, goodsId, paymentId, coins, bonus, vipDays;
        double price;
        boolean paid;
        long time;
    }

    /** An expert application (do-add-apply / do-save-apply). */
    static final class Apply {
        int id, userId, status, isPush;      // status 0 review, 1 approved, 2 rejected
        String nickname, avatarKey, countryId, introduction, reason, remark = "";
    }

    /** An expert group led by a registered user. */
    static final class Group {
        int expertId, leaderId;
        String hexId, nickname, avatarKey, introduction;
        long created, unassigned, totalIncome;
        final Map<Integer, Long> members = new LinkedHashMap<>();     // user id -> join time
        final Map<Integer, Long> applicants = new LinkedHashMap<>();  // user id -> apply time
        final List<Round> rounds = new ArrayList<>();
        final List<JsonObject> assignRecords = new ArrayList<>();
        boolean isNew;
    }

    static final class Round {
        int id, unitNumber, planCount, fee, isRefund;
        String roundNo;
        long start, end, created, income;
        final List<Integer> tips = new ArrayList<>();                 // selected tip ids
    }

    /** A tip published through v3-do-recommend-schedule. */
    static final class Tip {
        int id, userId, recommendType, winCondition, coinCount, roundId;
        String schId, belongs, reason;
        double odds, goal;
        long time;
        JsonObject match;                     // the match object the tip is about (may be empty)
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();              // access_token -> user id
    final Map<String, String> codes = new HashMap<>();                // email / name (lower case) -> last code
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Set<String> confirmedPayments = new LinkedHashSet<>();      // tokens / order numbers a provider confirmed
    final Map<String, String> confirmedProducts = new HashMap<>();    // token -> product id
    final Set<String> usedPayments = new LinkedHashSet<>();
    final Map<Integer, Apply> applies = new LinkedHashMap<>();        // by user id
    final Map<Integer, Group> groups = new LinkedHashMap<>();         // by expert id
    final Map<Integer, Set<Integer>> dataGroupApplicants = new HashMap<>(); // data experts: applicants
    final Map<Integer, Tip> tips = new LinkedHashMap<>();
    final Map<String, String> stsKeys = new HashMap<>();              // AccessKeyId -> secret
    final Map<String, String> pushTokens = new LinkedHashMap<>();     // systemId -> token
    final List<JsonObject> contacts = new ArrayList<>();
    int nextUser = 10001, nextOrder = 1, nextApply = 1, nextGroup = 9001, nextRound = 5001, nextTip = 70001, nextNotice = 1;

    User byName(String nameOrEmail) {
        if (nameOrEmail == null) {
            return null;
        }
        for (User u : users.values()) {
            if (nameOrEmail.equalsIgnoreCase(u.username) || nameOrEmail.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    Group groupOf(int userId) {
        for (Group g : groups.values()) {
            if (g.leaderId == userId || g.members.containsKey(userId)) {
                return g;
            }
        }
        return null;
    }

    Group groupLedBy(int userId) {
        for (Group g : groups.values()) {
            if (g.leaderId == userId) {
                return g;
            }
        }
        return null;
    }

    Round round(int roundId) {
        for (Group g : groups.values()) {
            for (Round r : g.rounds) {
                if (r.id == roundId) {
                    return r;
                }
            }
        }
        return null;
    }

    Group groupOfRound(int roundId) {
        for (Group g : groups.values()) {
            for (Round r : g.rounds) {
                if (r.id == roundId) {
                    return g;
                }
            }
        }
        return null;
    }
}
