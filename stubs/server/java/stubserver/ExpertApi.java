package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.s;
import static stubserver.UserApi.first;

/**
 * Stand-in backend (not the product's server): expert applications, expert groups with their
 * members, units (rounds), published tips, income and its assignment, and OSS credentials.
 */
final class ExpertApi {
    static final int EDIT_AVATAR = 20, EDIT_NICKNAME = 20, EDIT_UNIT = 50, GROUP_LIMIT = 50;
    static final int BASE_MONEY = 10, MAX_PAID_TIPS = 3;
    private static final long HOUR = 3600_000L;
    private final StubServer srv;

    ExpertApi(StubServer srv) {
        this.srv = srv;
    }

    private State st() {
        return srv.state;
    }

    void register() {
        // ---------------------------------------------------------------- applications
        srv.route("api/v2/do-add-apply", r -> {
            State.User u = r.need();
            if (u.expertType == 3) {
                throw new Fail(-1, "You are already in an expert group");
            }
            State.Apply a = st().applies.get(u.id);
            if (a != null && a.status == 0) {
                throw new Fail(-1, "Your application is under review");
            }
            a = new State.Apply();
            a.id = st().nextApply++;
            a.userId = u.id;
            fill(a, r);
            st().applies.put(u.id, a);
            u.expertType = 2;
            return obj("id", a.id);
        });
        srv.route("api/v2/do-save-apply", r -> {
            State.User u = r.need();
            State.Apply a = st().applies.get(u.id);
            if (a == null || a.id != r.i("id", -1)) {
                throw new Fail(-1, "No such application");
            }
            if (a.status == 1) {
                throw new Fail(-1, "Your application was already approved");
            }
            fill(a, r);
            a.status = 0;
            a.remark = "";
            return obj("id", a.id);
        });
        srv.route("api/v2/do-get-apply", r -> {
            State.Apply a = st().applies.get(r.need().id);
            if (a == null) {
                throw new Fail(-1, "You have not applied yet");
            }
            return obj("detail", obj("id", a.id, "avatar", srv.oss.url(a.avatarKey), "avatar_url", a.avatarKey,
                    "nickname", a.nickname, "country_id", a.countryId, "country_name", countryName(a.countryId),
                    "introduction", a.introduction, "reason_application", a.reason, "status", a.status,
                    "remark", a.remark, "is_push", a.isPush));
        });
        srv.route("api/v2/getStsToken", r -> {
            r.need();
            String ak = "STS." + UserApi.hex(8), secret = UserApi.hex(16);
            st().stsKeys.put(ak, secret);
            return obj("Credentials", obj("AccessKeyId", ak, "AccessKeySecret", secret,
                    "SecurityToken", UserApi.hex(24),
                    "Expiration", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                            .format(new java.util.Date(System.currentTimeMillis() + HOUR))));
        });

        // ---------------------------------------------------------------- group home and settings
        srv.route("api/v2/expert-member-home", r -> {
            State.User u = r.need();
            State.Group g = group(u);
            State.User leader = st().users.get(g.leaderId);
            List<JsonObject> members = new ArrayList<>();
            for (int id : g.members.keySet()) {
                State.User m = st().users.get(id);
                members.add(obj("avatar", m.avatar, "nickname", m.nickname, "type_name", "Member", "user_id", id));
            }
            return obj("is_expert", g.leaderId == u.id ? 1 : 0, "is_new", g.leaderId == u.id && !g.applicants.isEmpty() ? 1 : 0,
                    "expert_detail", obj("avatar", srv.oss.url(g.avatarKey), "nick_name", g.nickname,
                            "expert_HexId", g.hexId, "recommend_count", groupTips(g).size(), "success_count", 0,
                            "is_continuous_award", 0, "continuous_success_count", 0, "income_count", g.totalIncome,
                            "last_round_profit", "0%", "follower", followers(g.expertId),
                            "introduction", g.introduction),
                    "leader_detail", obj("avatar", leader.avatar, "nickname", leader.nickname),
                    "members_list", StubServer.arr(members));
        });
        srv.route("api/v2/expert-member-unit-list", r -> {
            State.User u = r.need();
            State.Group g = group(u);
            List<JsonObject> rows = new ArrayList<>();
            for (int i = g.rounds.size() - 1; i >= 0; i--) {
                rows.add(roundRow(g.rounds.get(i)));
            }
            return obj("is_member", 1, "rounds_list", StubServer.arr(rows));
        });
        srv.route("api/v2/set-expert-member-detail", r -> {
            State.User u = r.need();
            State.Group g = led(u);
            return obj("detail", obj("expert_HexId", g.hexId, "avatar", srv.oss.url(g.avatarKey),
                    "avatar_url", g.avatarKey, "nickname", g.nickname, "introduction", g.introduction,
                    "edit_avatar", EDIT_AVATAR, "edit_nickname", EDIT_NICKNAME, "edit_unit", EDIT_UNIT,
                    "user_total_coin", u.coins + u.income));
        });
        srv.route("api/v2/set-expert-member-avatar", r -> {
            State.User u = r.need();
            State.Group g = led(u);
            if (!srv.oss.exists(r.p("avatar_url"))) {
                throw new Fail(-1, "The image was not uploaded");
            }
            charge(u, EDIT_AVATAR, "Group avatar");
            g.avatarKey = r.p("avatar_url");
            return new JsonObject();
        });
        srv.route("api/v2/set-expert-member-nickname", r -> {
            State.User u = r.need();
            State.Group g = led(u);
            String n = r.p("nickname").trim();
            if (n.length() < 2 || n.length() > 20) {
                throw new Fail(-1, "The group name must have 2 to 20 characters");
            }
            charge(u, EDIT_NICKNAME, "Group name");
            g.nickname = n;
            return new JsonObject();
        });
        srv.route("api/v2/set-expert-member-introduction", r -> {
            State.Group g = led(r.need());
            if (r.p("introduction").trim().isEmpty()) {
                throw new Fail(-1, "The introduction is empty");
            }
            g.introduction = r.p("introduction").trim();
            return new JsonObject();
        });
        srv.route("api/v2/set-expert-member-unit", r -> {
            State.User u = r.need();
            State.Group g = led(u);
            charge(u, EDIT_UNIT, "Reset units");
            g.rounds.removeIf(x -> state(x) != 1);
            return new JsonObject();
        });

        // ---------------------------------------------------------------- units
        srv.route("api/v2/do-new-round-data", r -> {
            State.Group g = led(r.need());
            State.Round last = g.rounds.isEmpty() ? null : g.rounds.get(g.rounds.size() - 1);
            JsonArray prices = new JsonArray();
            for (int p : new int[]{10, 20, 50, 100}) {
                prices.add(p);
            }
            return obj("detail", obj("round_minCount", 24, "round_maxCount", 168, "expert_hexId", g.hexId,
                    "unit_number", nextUnit(g), "round_recommendCount", 5, "round_recommendTime", 72,
                    "last_start_time", last == null ? 0 : last.start, "last_end_time", last == null ? 0 : last.end,
                    "coin_pay_list", prices));
        });
        srv.route("api/v2/do-save-round", r -> {
            State.Group g = led(r.need());
            long start = r.l("start_time", 0), end = r.l("end_time", 0);
            int plan = r.i("plan_count", 0), unit = r.i("unit_number", nextUnit(g));
            State.Round last = g.rounds.isEmpty() ? null : g.rounds.get(g.rounds.size() - 1);
            if (start <= 0 || end <= start + 23 * HOUR || end > start + 169 * HOUR) {
                throw new Fail(-1, "The unit must last 24 to 168 hours");
            }
            if (last != null && start < last.end) {
                throw new Fail(-1, "The unit must start after the end of the last unit");
            }
            if (plan < 1 || plan > 10) {
                throw new Fail(-1, "Please choose the number of tips");
            }
            for (State.Round x : g.rounds) {
                if (x.unitNumber == unit) {
                    throw new Fail(-1, "This unit number is already used");
                }
            }
            State.Round x = new State.Round();
            x.id = st().nextRound++;
            x.unitNumber = unit;
            x.roundNo = String.valueOf(unit);
            x.start = start;
            x.end = end;
            x.planCount = plan;
            x.fee = Math.max(0, r.i("coin_price", 0));
            x.isRefund = r.i("is_refund", 0) == 1 ? 1 : 0;
            x.created = System.currentTimeMillis();
            g.rounds.add(x);
            return obj("detail", obj("round_id", x.id, "state", state(x), "expert_hexId", g.hexId, "round_no", x.roundNo,
                    "start_time_timestamp", x.start, "end_time_timestamp", x.end, "add_time_timestamp", x.created,
                    "fee", x.fee, "is_refund", x.isRefund, "plan_count", x.planCount));
        });
        srv.route("api/v2/get-expert-round-detail", r -> {
            r.need();
            State.Round x = round(r.i("round_id", -1));
            JsonObject row = roundRow(x);
            row.addProperty("create_time", StubServer.time(x.created));
            row.addProperty("create_time_timestamp", x.created);
            row.addProperty("end_count", 0);
            return obj("expert_HexId", st().groupOfRound(x.id).hexId, "detail", row);
        });
        srv.route("api/v2/expert-round-recommend-list", r -> {
            State.User u = r.need();
            State.Round x = round(r.i("round_id", -1));
            State.Group g = st().groupOfRound(x.id);
            if (g.leaderId != u.id && !g.members.containsKey(u.id)) {
                throw new Fail(-1, "You are not in this expert group");
            }
            List<JsonObject> tips = new ArrayList<>();
            Map<Integer, Integer> selected = new LinkedHashMap<>();
            for (State.Tip t : groupTips(g)) {
                if (t.time >= x.start - 24 * HOUR && t.time <= x.end || t.roundId == x.id) {
                    JsonObject row = unitTip(t);
                    row.addProperty("is_released", t.roundId == x.id ? 1 : 0);
                    row.addProperty("is_selected", t.roundId == 0 && state(x) != 2 && x.tips.size() < x.planCount ? 1 : 0);
                    tips.add(row);
                }
                if (t.roundId == x.id) {
                    selected.merge(t.userId, 1, Integer::sum);
                }
            }
            List<JsonObject> people = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            ids.add(g.leaderId);
            ids.addAll(g.members.keySet());
            for (int id : ids) {
                State.User m = st().users.get(id);
                people.add(obj("user_id", id, "select_num", selected.getOrDefault(id, 0), "nickname", m.nickname,
                        "avatar", m.avatar, "type_name", id == g.leaderId ? "Leader" : "Member", "round_state", new JsonArray()));
            }
            return obj("plan_count", x.planCount, "recommend_count", x.tips.size(), "is_expert", g.leaderId == u.id ? 1 : 0,
                    "recommend_list", StubServer.arr(tips), "expertMemberList", StubServer.arr(people));
        });
        srv.route("api/v2/do-round-recommend", r -> {
            State.User u = r.need();
            State.Round x = round(r.i("round_id", -1));
            State.Group g = st().groupOfRound(x.id);
            State.Tip t = st().tips.get(r.i("recommend_id", -1));
            if (g.leaderId != u.id) {
                throw new Fail(-1, "Only the group leader can select tips");
            }
            if (t == null || t.userId != g.leaderId && !g.members.containsKey(t.userId)) {
                throw new Fail(-1, "No such tip in your group");
            }
            if (t.roundId == x.id) {
                return new JsonObject();
            }
            if (t.roundId != 0 || state(x) == 2 || x.tips.size() >= x.planCount) {
                throw new Fail(-1, "This tip cannot be added to the unit");
            }
            t.roundId = x.id;
            x.tips.add(t.id);
            return obj("recommend_count", x.tips.size(), "plan_count", x.planCount);
        });
        srv.route("api/v2/expert-round-publish-list", r -> {
            JsonElement d = srv.answer(r.path, r.params);
            if (d != null) {
                return d;
            }
            List<JsonObject> list = new ArrayList<>();
            String classes = "," + r.p("sclassIds") + ",";
            for (JsonObject m : srv.matchIdx.values()) {
                if ("0".equals(s(m, "state")) && (r.p("sclassIds").isEmpty() || classes.contains("," + s(m, "sclassID") + ","))) {
                    list.add(m.deepCopy());
                }
            }
            return obj("list", StubServer.slice(list, r.i("page", 1), r.i("pageSize", 10)));
        });
        srv.route("api/v2/get-round-history-list", r -> {
            State.Group g = group(r.need());
            List<JsonObject> rows = new ArrayList<>();
            for (int i = g.rounds.size() - 1; i >= 0; i--) {
                State.Round x = g.rounds.get(i);
                if (r.p("unit_number").trim().isEmpty() || String.valueOf(x.unitNumber).contains(r.p("unit_number").trim())
                        || x.roundNo.contains(r.p("unit_number").trim())) {
                    rows.add(roundRow(x));
                }
            }
            return obj("expert_hexId", g.hexId, "list", StubServer.slice(rows, r.i("page", 1), r.i("pageSize", 10)));
        });

        // ---------------------------------------------------------------- tips
        srv.route("api/v2/v3-get-recommend-schedule", r -> {
            State.User u = r.need();
            JsonElement d = srv.answer(r.path, r.params);
            JsonObject o = d != null && d.isJsonObject() ? d.getAsJsonObject() : new JsonObject();
            if (!o.has("schedule_info")) {
                JsonObject m = srv.matchIdx.get(r.p("id"));
                if (m == null) {
                    throw new Fail(-1, "No such match");
                }
                o.add("schedule_info", obj("match_id", s(m, "matchId"), "match_time", first(m, null, "match_time", "start_time"),
                        "sclass_name", s(m, "league"), "HomeTeamName", s(m, "home"), "GuestTeamName", s(m, "away"),
                        "Home_img", s(m, "home_img"), "Guest_img", s(m, "away_img")));
            }
            JsonObject info = o.has("user_info") && o.get("user_info").isJsonObject() ? o.getAsJsonObject("user_info") : new JsonObject();
            if (!info.has("coin_pay_list")) {
                JsonArray prices = new JsonArray();
                for (int p : new int[]{5, 10, 20}) {
                    prices.add(p);
                }
                info.add("coin_pay_list", prices);
            }
            for (String k : new String[]{"free_odds", "fee_odds", "expert_fee_odds"}) {
                if (!info.has(k)) {
                    info.addProperty(k, k.equals("free_odds") ? 1.2 : 1.5);
                }
            }
            State.Group g = st().groupOf(u.id);
            State.Round open = g == null ? null : openRound(g);
            info.addProperty("base_money", BASE_MONEY);
            info.addProperty("is_tipster", g == null ? 0 : 1);
            info.addProperty("tipster_recommend_count", open == null ? 0 : open.tips.size());
            info.addProperty("tipster_limit_count", open == null ? 0 : open.planCount);
            info.addProperty("user_point", u.points);
            info.addProperty("is_free", tipsOf(u.id).isEmpty() ? 1 : 0);
            info.add("recommend_item", obj("max_recommend_count", MAX_PAID_TIPS, "user_recommend_count", paidToday(u.id)));
            o.add("user_info", info);
            return o;
        });
        srv.route("api/v2/v3-do-recommend-schedule", r -> publish(r.need(), r));
        srv.route("api/v2/expert-round-recommend-detail", r -> {
            State.User u = r.need();
            State.Tip t = st().tips.get(r.i("recommend_id", -1));
            if (t == null) {
                throw new Fail(-1, "No such tip");
            }
            State.User a = st().users.get(t.userId);
            State.Group g = st().groupOf(t.userId);
            JsonObject row = unitTip(t);
            row.add("matchTime", row.get("MatchTime"));
            row.add("scheduleID", row.get("ScheduleID"));
            row.add("matchState", row.get("MatchState"));
            row.add("homeTeamName", row.get("HomeTeamName"));
            row.add("guestTeamName", row.get("GuestTeamName"));
            row.add("homeTeamImg", row.get("HomeTeamImg"));
            row.add("guestTeamImg", row.get("GuestTeamImg"));
            row.add("homeScore", row.get("HomeScore"));
            row.add("guestScore", row.get("GuestScore"));
            row.add("isSuccess", row.get("IsSuccess"));
            row.addProperty("SclassID", num(t.match.get("sclassID")));
            return obj("nickname", a.nickname, "avatar", a.avatar, "recommend_user_id", a.id, "recommend_content", t.reason,
                    "matchDetail", row, "is_expert", g != null && g.leaderId == u.id ? 1 : 0,
                    "expert_id", g == null ? 0 : g.expertId);
        });

        // ---------------------------------------------------------------- members
        srv.route("api/v2/expert-member-list", r -> {
            State.User u = r.need();
            State.Group g = group(u);
            List<JsonObject> members = new ArrayList<>(), applicants = new ArrayList<>();
            members.add(memberRow(g, g.leaderId, 1, g.created));
            g.members.forEach((id, t) -> members.add(memberRow(g, id, 0, t)));
            if (g.leaderId == u.id) {
                g.applicants.forEach((id, t) -> applicants.add(memberRow(g, id, -1, t)));
                g.isNew = false;
            }
            return obj("is_expert", g.leaderId == u.id ? 1 : 0, "expertMemberList", StubServer.arr(members),
                    "expertMemberApplyList", StubServer.arr(applicants));
        });
        srv.route("api/v2/do-review-application-member", r -> {
            State.Group g = led(r.need());
            int id = r.i("user_id", -1);
            if (g.applicants.remove(id) == null) {
                throw new Fail(-1, "No such application");
            }
            if (g.members.size() + 1 >= GROUP_LIMIT) {
                throw new Fail(-1, "The group is full");
            }
            State.User m = st().users.get(id);
            if (st().groupOf(id) != null) {
                throw new Fail(-1, "This user is already in an expert group");
            }
            g.members.put(id, System.currentTimeMillis());
            m.expertType = 3;
            UserApi.notice(m, 8, "Expert group", "You joined the expert group " + g.nickname, obj("expert_id", g.expertId));
            return new JsonObject();
        });
        srv.route("api/v2/do-refuse-application-member", r -> {
            State.Group g = led(r.need());
            int id = r.i("user_id", -1);
            if (g.applicants.remove(id) == null) {
                throw new Fail(-1, "No such application");
            }
            UserApi.notice(st().users.get(id), 11, "Expert group", "The expert group " + g.nickname
                    + " did not accept your application", obj("expert_id", g.expertId));
            return new JsonObject();
        });
        srv.route("api/v2/do-delete-application-member", r -> {
            State.User u = r.need();
            int id = r.i("user_id", -1);
            State.Group g = st().groupOf(u.id);
            if (g == null || !g.members.containsKey(id) || id != u.id && g.leaderId != u.id) {
                throw new Fail(-1, "No such member");
            }
            g.members.remove(id);
            State.User m = st().users.get(id);
            m.expertType = st().applies.containsKey(id) ? 2 : 1;
            if (id != u.id) {
                UserApi.notice(m, 11, "Expert group", "You were removed from the expert group " + g.nickname,
                        obj("expert_id", g.expertId));
            }
            return new JsonObject();
        });
        srv.route("api/v2/expert-member-detail", r -> {
            State.User u = r.need();
            int id = r.i("user_id", -1);
            State.User m = st().users.get(id);
            State.Group g = st().groupOf(id);
            if (g == null) {
                g = st().groupOf(u.id);
            }
            if (m == null || g == null || g.leaderId != id && !g.members.containsKey(id) && !g.applicants.containsKey(id)) {
                throw new Fail(-1, "No such member");
            }
            int isMember = g.leaderId == id ? 1 : g.members.containsKey(id) ? 0 : -1;
            JsonObject d = obj("user_id", id, "nickname", m.nickname, "avatar", m.avatar, "is_member", isMember,
                    "type_name", isMember == 1 ? "Leader" : isMember == 0 ? "Member" : "New", "groups", 1,
                    "days", days(g.members.getOrDefault(id, g.created)), "follow_count", 0,
                    "expert_status", isMember == -1 ? 0 : 1);
            int n = tipsOf(id).size(), sel = 0;
            for (State.Tip t : tipsOf(id)) {
                sel += t.roundId != 0 ? 1 : 0;
            }
            for (String k : new String[]{"week", "month", "all", "expert"}) {
                d.addProperty(k + "_tips", k.equals("expert") ? sel : n);
                d.addProperty(k + "_rate", "0%");
                d.addProperty(k + "_profit", "0%");
                d.addProperty(k + "_avg_odds", 0);
            }
            return obj("expert_detail", obj("avatar", srv.oss.url(g.avatarKey), "nickname", g.nickname,
                    "expert_hexId", g.hexId, "expert_id", g.expertId), "expert_user_detail", d,
                    "is_expert", g.leaderId == u.id ? 1 : 0);
        });
        srv.route("api/v2/expert-member-recommend-list", r -> {
            r.need();
            List<JsonObject> rows = new ArrayList<>();
            for (State.Tip t : tipsOf(r.i("user_id", -1))) {
                if (t.belongs.contains("2") && (r.i("type", 0) == 0 || t.roundId != 0)) {
                    JsonObject row = unitTip(t);
                    row.addProperty("remark", t.reason);
                    row.addProperty("is_selected", t.roundId != 0 ? 1 : 0);
                    rows.add(0, row);
                }
            }
            return obj("list", StubServer.slice(rows, r.i("page", 1), r.i("pageSize", 10)));
        });
        srv.route("api/v2/expert-member-search-list", r -> {
            State.User u = r.user();
            String k = r.p("keyword").trim().toLowerCase();
            List<JsonObject> rows = new ArrayList<>();
            for (State.Group g : st().groups.values()) {
                if (k.isEmpty() || g.nickname.toLowerCase().contains(k) || g.hexId.toLowerCase().contains(k)) {
                    rows.add(obj("expert_id", g.expertId, "expert_HexId", g.hexId, "nickname", g.nickname,
                            "avatar", srv.oss.url(g.avatarKey), "follow_count", followers(g.expertId),
                            "remark", g.introduction, "is_current_member",
                            u != null && (g.leaderId == u.id || g.members.containsKey(u.id)) ? 1 : 0,
                            "is_full", g.members.size() + 1 >= GROUP_LIMIT ? 1 : 0));
                }
            }
            for (JsonObject e : srv.expertIdx.values()) {
                String name = first(e, null, "nick_name", "nickname");
                if (k.isEmpty() || name.toLowerCase().contains(k) || s(e, "expert_HexId").toLowerCase().contains(k)) {
                    rows.add(obj("expert_id", num(e.get("expert_id")), "expert_HexId", s(e, "expert_HexId"), "nickname", name,
                            "avatar", s(e, "avatar"), "follow_count", num(e.get("follower")),
                            "remark", first(e, null, "remark", "introduction"), "is_current_member", 0, "is_full", 0));
                }
            }
            return obj("data", StubServer.arr(rows));
        });
        srv.route("api/v2/do-add-application-member", r -> {
            State.User u = r.need();
            int id = r.i("exp_id", -1);
            if (st().groupOf(u.id) != null) {
                throw new Fail(-1, "You are already in an expert group");
            }
            State.Group g = st().groups.get(id);
            if (g != null) {
                if (g.applicants.containsKey(u.id)) {
                    throw new Fail(-1, "You have already applied to this group");
                }
                if (g.members.size() + 1 >= GROUP_LIMIT) {
                    throw new Fail(-1, "The group is full");
                }
                g.applicants.put(u.id, System.currentTimeMillis());
                g.isNew = true;
                UserApi.notice(st().users.get(g.leaderId), 10, "Expert group", u.nickname + " wants to join your group",
                        obj("expert_id", g.expertId));
            } else if (srv.expertIdx.containsKey(id)) {
                if (!st().dataGroupApplicants.computeIfAbsent(id, x -> new java.util.HashSet<>()).add(u.id)) {
                    throw new Fail(-1, "You have already applied to this group");
                }
            } else {
                throw new Fail(-1, "No such expert group");
            }
            return new JsonObject();
        });

        // ---------------------------------------------------------------- income
        srv.route("api/v2/member-assign-expert-detail", r -> {
            State.User u = r.need();
            State.Group g = group(u);
            return obj("detail", obj("total_income", g.totalIncome, "unassigned_income", g.unassigned,
                    "is_expert", g.leaderId == u.id ? 1 : 0, "expert_HexId", g.hexId));
        });
        srv.route("api/v2/member-round-income-list", r -> {
            State.Group g = group(r.need());
            List<JsonObject> rows = new ArrayList<>();
            for (int i = g.rounds.size() - 1; i >= 0; i--) {
                State.Round x = g.rounds.get(i);
                rows.add(obj("round_id", x.id, "round_no", x.roundNo, "recommend_count", x.tips.size(),
                        "plan_count", x.planCount, "profit_rate", "0%", "income_count", x.income, "is_plus", 1));
            }
            return obj("expert_HexId", g.hexId, "list", StubServer.slice(rows, r.i("page", 1), r.i("pageSize", 10)));
        });
        srv.route("api/v2/expert-member-assign-coin-info", r -> {
            State.Group g = led(r.need());
            List<JsonObject> rows = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            ids.add(g.leaderId);
            ids.addAll(g.members.keySet());
            for (int id : ids) {
                State.User m = st().users.get(id);
                rows.add(obj("user_id", id, "nickname", m.nickname, "avatar", m.avatar, "coin_count", 0));
            }
            return obj("income_count", g.unassigned, "members", StubServer.arr(rows));
        });
        srv.route("api/v2/expert-member-do-assign", r -> {
            State.Group g = led(r.need());
            JsonArray list;
            try {
                list = StubServer.parse(r.p("data")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Fail(-1, "Bad assignment");
            }
            long sum = 0;
            for (JsonElement e : list) {
                JsonObject m = e.getAsJsonObject();
                int id = num(m.get("user_id")), c = num(m.get("coin_count"));
                if (c < 0 || id != g.leaderId && !g.members.containsKey(id)) {
                    throw new Fail(-1, "Bad assignment");
                }
                sum += c;
            }
            if (sum <= 0 || sum > g.unassigned) {
                throw new Fail(-1, "You can assign at most " + g.unassigned + " coins");
            }
            for (JsonElement e : list) {
                JsonObject m = e.getAsJsonObject();
                int c = num(m.get("coin_count"));
                if (c > 0) {
                    State.User x = st().users.get(num(m.get("user_id")));
                    x.income += c;
                    UserApi.record(x, 8, "Group income", "1", String.valueOf(c), obj("expert_name", g.nickname,
                            "expert_HexId", g.hexId));
                    g.assignRecords.add(0, obj("nickname", x.nickname, "avatar", x.avatar, "coin_count", c,
                            "user_id", x.id, "add_time_timestamp", System.currentTimeMillis()));
                }
            }
            g.unassigned -= sum;
            return new JsonObject();
        });
        srv.route("api/v2/expert-member-assign-coin-list", r ->
                obj("list", StubServer.arr(group(r.need()).assignRecords)));
        srv.route("api/v2/do-expert-detail", r -> {
            State.Group g = st().groups.get(r.i("id", -1));
            if (g == null) {
                JsonElement d = srv.answer(r.path, r.params);
                if (d == null) {
                    throw new Fail(-1, "no data");
                }
                return d;
            }
            return expertDetail(g, r.user());
        });
    }

    // ------------------------------------------------------------------ review (back office)

    static boolean review(StubServer srv, State.User u, boolean approve, String remark) {
        State.Apply a = u == null ? null : srv.state.applies.get(u.id);
        if (a == null || a.status != 0) {
            return false;
        }
        a.status = approve ? 1 : 2;
        a.remark = remark == null ? "" : remark;
        if (approve) {
            State.Group g = new State.Group();
            g.expertId = srv.state.nextGroup++;
            g.hexId = Integer.toHexString(g.expertId).toUpperCase();
            g.leaderId = u.id;
            g.nickname = a.nickname;
            g.avatarKey = a.avatarKey;
            g.introduction = a.introduction;
            g.created = System.currentTimeMillis();
            srv.state.groups.put(g.expertId, g);
            u.expertType = 3;
        } else {
            u.expertType = 2;
        }
        UserApi.notice(u, 9, "Expert application", approve ? "Your expert group was approved"
                : "Your expert application was not approved: " + a.remark, new JsonObject());
        return true;
    }

    // ------------------------------------------------------------------ coins for rounds

    /** Buys an expert's round (do-expert-pay): code -3 without enough coins. */
    static void buyRound(StubServer srv, State.User u, int expId, String roundNo) {
        State.Group g = srv.state.groups.get(expId);
        State.Round own = null;
        if (g != null) {
            for (State.Round x : g.rounds) {
                if (x.roundNo.equals(roundNo)) {
                    own = x;
                }
            }
        }
        JsonObject idx = srv.roundIdx.get(roundNo);
        JsonObject expert = idx != null && idx.has("expert") ? idx.getAsJsonObject("expert") : srv.expertIdx.get(expId);
        if (own == null && (idx == null || expert != null && expert.has("expert_id") && num(expert.get("expert_id")) != expId)) {
            throw new Fail(-1, "No such unit");
        }
        if (g != null && (g.leaderId == u.id || g.members.containsKey(u.id))) {
            throw new Fail(-1, "This is your own group's unit");
        }
        // A group's unit numbers start at 1 in every group, so its bought units are kept as "<hexId>-<no>".
        String bought = own != null ? g.hexId + "-" + roundNo : roundNo;
        if (u.boughtRounds.contains(bought)) {
            return;
        }
        int fee = own != null ? own.fee : num(idx.get("fee"));
        UserApi.spend(u, fee);
        u.boughtRounds.add(bought);
        String name = g != null ? g.nickname : first(expert, null, "nick_name", "nickname");
        String hex = g != null ? g.hexId : s(expert, "expert_HexId");
        if (own != null) {
            own.income += fee;
            g.unassigned += fee;
            g.totalIncome += fee;
        }
        UserApi.record(u, 1, "Expert tips", "2", String.valueOf(fee), obj("expert_name", name, "expert_HexId", hex,
                "round_no", roundNo, "record_id", own != null ? own.id : idx.has("round_id") ? num(idx.get("round_id")) : 0));
        u.orderedRounds.add(0, obj("round_id", own != null ? own.id : idx.has("round_id") ? num(idx.get("round_id")) : 0,
                "round_no", roundNo, "expert_avatar", g != null ? srv.oss.url(g.avatarKey) : s(expert, "avatar"),
                "expert_name", name, "expert_HexId", hex, "goods_price", fee,
                "schedule_num", own != null ? own.planCount : 0));
    }

    // ------------------------------------------------------------------ publishing

    private JsonElement publish(State.User u, Req r) {
        String sch = r.p("sch_id").trim();
        double odds = r.d("odds", 0);
        int coins = Math.max(0, r.i("coin_count", 0));
        String belongs = r.p("belongs").trim();
        if (sch.isEmpty() || odds <= 1.0) {
            return obj("type", 1, "msg", "Please choose a tip with odds", "is_expert", 0);
        }
        if (belongs.isEmpty()) {
            belongs = "1";
        }
        State.Group g = st().groupOf(u.id);
        if (belongs.contains("2") && g == null) {
            return obj("type", 1, "msg", "You are not in an expert group", "is_expert", 0);
        }
        for (State.Tip t : tipsOf(u.id)) {
            if (t.schId.equals(sch) && t.recommendType == r.i("recommend_type", 0)) {
                return obj("type", 3, "msg", "You have already published a tip of this kind for this match", "is_expert", 0);
            }
        }
        if (coins > 0 && paidToday(u.id) >= MAX_PAID_TIPS) {
            return obj("type", 5, "msg", "You can publish " + MAX_PAID_TIPS + " paid tips a day", "is_expert", 0);
        }
        long cost = tipsOf(u.id).isEmpty() ? 0 : Math.round(BASE_MONEY * odds);
        if (u.points < cost) {
            return obj("type", 2, "msg", "You need " + cost + " points to publish this tip", "is_expert", 0);
        }
        u.points -= cost;
        State.Tip t = new State.Tip();
        t.id = st().nextTip++;
        t.userId = u.id;
        t.schId = sch;
        t.recommendType = r.i("recommend_type", 0);
        t.winCondition = r.i("win_condition", 0);
        t.odds = odds;
        t.goal = r.d("goal", 0);
        t.coinCount = coins;
        t.reason = r.p("match_info");
        t.belongs = belongs;
        t.time = System.currentTimeMillis();
        JsonObject m = srv.matchIdx.get(sch);
        t.match = m != null ? m.deepCopy() : obj("matchId", sch, "match_time", r.p("match_time"));
        st().tips.put(t.id, t);
        if (cost > 0) {
            UserApi.record(u, 9, "Publish tip", "2", String.valueOf(cost), obj("HomeTeamName", s(t.match, "home"),
                    "GuestTeamName", s(t.match, "away")));
        }
        boolean leader = g != null && g.leaderId == u.id;
        State.Round open = leader ? openRound(g) : null;
        return obj("type", 0, "msg", "Published", "odds", odds, "goal", t.goal, "recommend_id", t.id,
                "is_expert", leader ? 1 : 0, "data", obj("plan_count", open == null ? 0 : open.planCount,
                        "round_id", open == null ? 0 : open.id, "state", open == null ? 0 : state(open),
                        "recommend_count", open == null ? 0 : open.tips.size()));
    }

    /** PlayerDetailListBean for a registered user's personal tips (paid ones locked for others). */
    static JsonElement playerTips(StubServer srv, State.User p, State.User me, int page, int size) {
        Map<String, JsonObject> byMatch = new LinkedHashMap<>();
        List<State.Tip> tips = new ArrayList<>(srv.state.tips.values());
        java.util.Collections.reverse(tips);
        for (State.Tip t : tips) {
            if (t.userId != p.id || !t.belongs.contains("1")) {
                continue;
            }
            JsonObject node = byMatch.get(t.schId);
            if (node == null) {
                node = obj("match_id", num(t.match.get("matchId")), "match_time", first(t.match, null, "match_time", "start_time"),
                        "matchState", s(t.match, "state"), "sclass_name", s(t.match, "league"),
                        "sclass_icon", s(t.match, "league_img"), "HomeTeamName", s(t.match, "home"),
                        "GuestTeamName", s(t.match, "away"), "HomeScore", num(t.match.get("homeScore")),
                        "GuestScore", num(t.match.get("awayScore")), "recommend_list", new JsonArray());
                byMatch.put(t.schId, node);
            }
            node.getAsJsonArray("recommend_list").add(tipRow(srv, t, me));
        }
        List<JsonObject> list = new ArrayList<>(byMatch.values());
        return obj("PageCount", Math.max(1, (list.size() + size - 1) / size), "list", StubServer.slice(list, page, size));
    }

    /** PlayerDetailListBean.RecommendListBean of a tip; a paid tip shows its pick only to its buyers. */
    static JsonObject tipRow(StubServer srv, State.Tip t, State.User me) {
        boolean open = t.coinCount == 0 || me != null && (me.id == t.userId || me.boughtTips.contains(String.valueOf(t.id)));
        String pick = label(t);
        return obj("id", t.id, "ScheduleId", num(t.match.get("matchId")), "user_id", t.userId,
                "recommend_type", t.recommendType, "win_condition", open ? t.winCondition : 0, "recommend_result", open ? pick : "",
                "odds", t.odds, "IsSuccess", 0, "coin_count", t.coinCount, "is_free", t.coinCount > 0 ? 1 : 0, // 1 = paid in the app
                "created_at", StubServer.time(t.time), "type_info", type(t), "small_type_info", type(t),
                "is_visible", open ? 1 : 0, "recommend_info", open ? pick : "", "small_recommend_info", open ? pick : "",
                "result_info", "", "result_css", "", "remark", open ? t.reason : "");
    }

    /** PlayerTipsBean of a registered user's tip; a paid tip shows its pick only to its buyers and its author. */
    static JsonObject playerTip(StubServer srv, State.Tip t, State.User me) {
        boolean open = num(tipRow(srv, t, me).get("is_visible")) == 1;
        State.User a = srv.state.users.get(t.userId);
        JsonObject m = t.match;
        return obj("player_detail", obj("user_id", a.id, "user_name", a.nickname, "avatar", a.avatar),
                "recommend_detail", obj("match_id", s(m, "matchId"), "match_state", s(m, "state"),
                        "match_time", first(m, null, "match_time", "start_time"), "sclass_name", s(m, "league"),
                        "home_Team", s(m, "home"), "guest_Team", s(m, "away"), "home_score", s(m, "homeScore"),
                        "guest_score", s(m, "awayScore"), "half_home_score", s(m, "homeHalfScore"),
                        "half_guest_score", s(m, "awayHalfScore"), "home_corner", s(m, "homeCorner"),
                        "guest_corner", s(m, "guestCorner"), "half_home_corner", "", "half_guest_corner", "",
                        "recommend_type", t.recommendType, "type_info", type(t), "small_type_info", type(t),
                        "win_condition", open ? t.winCondition : 0, "goal", open ? String.valueOf(t.goal) : "",
                        "odds", open ? t.odds : 0, "recommend_info", open ? label(t) : "",
                        "recommend_result", open ? label(t) : "", "match_info", open ? t.reason : "",
                        "coin_count", t.coinCount, "is_free", t.coinCount > 0 ? 1 : 0, "IsSuccess", 0,
                        "base_money", BASE_MONEY, "add_time", StubServer.time(t.time)));
    }

    private static String type(State.Tip t) {
        switch (t.recommendType) {
            case 1:
                return "1X2";
            case 2:
                return "Asian handicap";
            case 3:
                return "Goal line";
            default:
                return "Tip";
        }
    }

    private static String label(State.Tip t) {
        return type(t) + (t.goal != 0 ? " " + t.goal : "") + " #" + t.winCondition + " @" + t.odds;
    }

    // ------------------------------------------------------------------ helpers

    private void fill(State.Apply a, Req r) {
        String nick = r.p("nickname").trim();
        if (nick.length() < 2 || nick.length() > 20) {
            throw new Fail(-1, "The group name must have 2 to 20 characters");
        }
        if (r.p("avatar_url").isEmpty() || !srv.oss.exists(r.p("avatar_url"))) {
            throw new Fail(-1, "Please upload an avatar");
        }
        if (r.p("country_id").isEmpty() || r.p("introduction").trim().isEmpty() || r.p("reason_application").trim().isEmpty()) {
            throw new Fail(-1, "Please fill in every field");
        }
        a.nickname = nick;
        a.avatarKey = r.p("avatar_url");
        a.countryId = r.p("country_id");
        a.introduction = r.p("introduction").trim();
        a.reason = r.p("reason_application").trim();
        a.isPush = r.i("is_push", 1);
    }

    private State.Group group(State.User u) {
        State.Group g = st().groupOf(u.id);
        if (g == null) {
            throw new Fail(-1, "You are not in an expert group");
        }
        return g;
    }

    private State.Group led(State.User u) {
        State.Group g = st().groupLedBy(u.id);
        if (g == null) {
            throw new Fail(-1, "Only the group leader can do this");
        }
        return g;
    }

    private State.Round round(int id) {
        State.Round x = st().round(id);
        if (x == null) {
            throw new Fail(-1, "No such unit");
        }
        return x;
    }

    private void charge(State.User u, int price, String what) {
        UserApi.spend(u, price);
        UserApi.record(u, 13, what, "2", String.valueOf(price), new JsonObject());
    }

    private static int nextUnit(State.Group g) {
        int n = 0;
        for (State.Round x : g.rounds) {
            n = Math.max(n, x.unitNumber);
        }
        return n + 1;
    }

    static int state(State.Round x) {
        long now = System.currentTimeMillis();
        return now < x.start ? 0 : now < x.end ? 1 : 2;
    }

    private static State.Round openRound(State.Group g) {
        for (State.Round x : g.rounds) {
            if (state(x) != 2) {
                return x;
            }
        }
        return null;
    }

    private JsonObject roundRow(State.Round x) {
        JsonArray rs = new JsonArray();
        return obj("round_id", x.id, "round_no", x.roundNo, "is_refund", x.isRefund, "profit_rate", "0%",
                "plan_count", x.planCount, "recommend_count", x.tips.size(), "fee", x.fee, "state", state(x),
                "income_count", x.income, "is_settlement", state(x) == 2 ? 1 : 0,
                "start_time_timestamp", x.start, "end_time_timestamp", x.end, "round_state", rs);
    }

    private JsonObject memberRow(State.Group g, int id, int isMember, long since) {
        State.User m = st().users.get(id);
        int week = 0;
        for (State.Tip t : tipsOf(id)) {
            week += t.time > System.currentTimeMillis() - 7 * 24 * HOUR ? 1 : 0;
        }
        return obj("id", id, "expert_id", g.expertId, "user_id", id, "nickname", m.nickname, "avatar", m.avatar,
                "groups", 1, "days", days(since), "type_name", isMember == 1 ? "Leader" : isMember == 0 ? "Member" : "New",
                "add_time", StubServer.time(since), "add_time_timestamp", since, "week_tips", week, "week_win", "0%",
                "week_profit", "0%", "week_odds", 0, "is_member", isMember, "follow_count", 0);
    }

    private static double days(long since) {
        return Math.max(1, (System.currentTimeMillis() - since) / (24 * HOUR) + 1);
    }

    private JsonObject unitTip(State.Tip t) {
        State.User a = st().users.get(t.userId);
        JsonObject m = t.match;
        JsonObject item = obj("recommend_result", label(t), "result_info", "");
        return obj("recommend_id", t.id, "user_id", t.userId, "nickname", a.nickname, "avatar", a.avatar,
                "ScheduleID", num(m.get("matchId")), "MatchState", num(m.get("state")),
                "MatchTime", first(m, null, "match_time", "start_time"),
                "MatchTimeTimestamp", matchMs(first(m, null, "match_time", "start_time")),
                "league_name", s(m, "league"), "league_img", s(m, "league_img"), "HomeTeamName", s(m, "home"),
                "GuestTeamName", s(m, "away"), "HomeTeamImg", s(m, "home_img"), "GuestTeamImg", s(m, "away_img"),
                "HomeScore", num(m.get("homeScore")), "GuestScore", num(m.get("awayScore")), "match_info", t.reason,
                "add_time", StubServer.time(t.time), "add_time_timestamp", t.time, "IsSuccess", 0,
                "recommend_type", t.recommendType, "odds", t.odds, "goal", t.goal, "now_odds", t.odds, "now_goal", t.goal,
                "recommend_item", item, "now_recommend_item", item.deepCopy(), "is_released", 1,
                "is_selected", t.roundId != 0 ? 1 : 0, "win_condition", t.winCondition, "remark", t.reason);
    }

    /** A match's "yyyy-MM-dd HH:mm[:ss]" time in ms (0 if it has none). */
    private static long matchMs(String time) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new java.text.SimpleDateFormat(f).parse(time).getTime();
            } catch (java.text.ParseException e) {
                // next pattern
            }
        }
        return 0;
    }

    /** The English name of a country of the app's country list (src/main/assets/country_list.json). */
    private static String countryName(String id) {
        try {
            String json = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/assets/country_list.json")),
                    java.nio.charset.StandardCharsets.UTF_8);
            for (JsonElement e : StubServer.parse(json).getAsJsonArray()) {
                if (id.equals(s(e.getAsJsonObject(), "country_id"))) {
                    return s(e.getAsJsonObject(), "country_en");
                }
            }
        } catch (java.io.IOException | RuntimeException e) {
            StubServer.log("country list: " + e);
        }
        return id;
    }

    private List<State.Tip> tipsOf(int userId) {
        List<State.Tip> out = new ArrayList<>();
        for (State.Tip t : st().tips.values()) {
            if (t.userId == userId) {
                out.add(t);
            }
        }
        return out;
    }

    private List<State.Tip> groupTips(State.Group g) {
        List<State.Tip> out = new ArrayList<>();
        for (State.Tip t : st().tips.values()) {
            if (t.belongs.contains("2") && (t.userId == g.leaderId || g.members.containsKey(t.userId))) {
                out.add(t);
            }
        }
        return out;
    }

    private int paidToday(int userId) {
        String today = StubServer.day(System.currentTimeMillis());
        int n = 0;
        for (State.Tip t : tipsOf(userId)) {
            n += t.coinCount > 0 && today.equals(StubServer.day(t.time)) ? 1 : 0;
        }
        return n;
    }

    private int followers(int expertId) {
        int n = 0;
        for (State.User x : st().users.values()) {
            n += x.followedExperts.contains(expertId) ? 1 : 0;
        }
        return n;
    }

    /** ExpertDetailInfo of a group led by a registered user (its rounds locked until bought). */
    private JsonObject expertDetail(State.Group g, State.User me) {
        State.User leader = st().users.get(g.leaderId);
        List<JsonObject> members = new ArrayList<>();
        for (int id : g.members.keySet()) {
            State.User m = st().users.get(id);
            members.add(obj("nickname", m.nickname, "avatar", m.avatar, "type_name", "Member"));
        }
        JsonObject expert = obj("expert_id", g.expertId, "expert_HexId", g.hexId, "nick_name", g.nickname,
                "avatar", srv.oss.url(g.avatarKey), "profit_rate", "0%", "total_count", g.rounds.size(),
                "remark", g.introduction, "success_count", 0, "follower", 0, "recommend_count", groupTips(g).size(),
                "is_follow", 0, "is_continuous_award", 0, "continuous_success_count", 0,
                "is_current_member", me != null && (g.leaderId == me.id || g.members.containsKey(me.id)) ? 1 : 0,
                "is_refund", 0, "is_join", me != null && st().groupOf(me.id) == null && !g.applicants.containsKey(me.id) ? 1 : 0,
                "last_round_profit", "0%", "leader_detail", obj("nickname", leader.nickname, "avatar", leader.avatar,
                        "type_name", "Leader"), "members_list", StubServer.arr(members));
        JsonObject curr = null, next = null;
        List<JsonObject> history = new ArrayList<>();
        for (State.Round x : g.rounds) {
            int st = state(x);
            boolean open = me != null && (me.boughtRounds.contains(g.hexId + "-" + x.roundNo) || g.leaderId == me.id
                    || g.members.containsKey(me.id));
            JsonObject row = obj("round_id", x.id, "round_no", x.roundNo, "is_visible", open ? 1 : 0,
                    "start_time_timestamp", x.start, "end_time_timestamp", x.end, "start_date", StubServer.time(x.start),
                    "end_date", StubServer.time(x.end), "create_date", StubServer.time(x.created), "profit_rate", "0%",
                    "profit_rate_num", 0, "is_end", st == 2 ? 1 : 0, "end_count", 0, "plan_count", x.planCount,
                    "is_refund", x.isRefund, "fee", x.fee, "recommend_count", x.tips.size(),
                    "schedule_list", new JsonArray(), "round_state", new JsonArray());
            if (st == 1 && curr == null) {
                curr = row;
            } else if (st == 0 && next == null) {
                next = row;
            } else if (st == 2) {
                history.add(0, row);
            }
        }
        return obj("expert_detail", obj("expert", expert, "curr_round", curr, "next_round", next,
                "history_round", StubServer.arr(history)));
    }
}
