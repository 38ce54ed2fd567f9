package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.s;
import static stubserver.StubServer.str;

/**
 * Stand-in backend (not the product's server): accounts, follows, collected matches, notices,
 * check-in, feedback, orders, payments and coin spending, per user and in memory.
 */
final class UserApi {
    static final String APP_ID = "com.oblarel.NewCloudApp.jiuwei292812";
    static final int CHECK_IN_POINTS = 20;
    private static final SecureRandom RND = new SecureRandom();
    private static final java.util.concurrent.atomic.AtomicInteger NOTICE_IDS = new java.util.concurrent.atomic.AtomicInteger();
    private final StubServer srv;

    UserApi(StubServer srv) {
        this.srv = srv;
    }

    private State st() {
        return srv.state;
    }

    void register() {
        // ---------------------------------------------------------------- accounts
        srv.route("api/v2/do-register", r -> {
            State.User u = create(r.p("username"), r.p("email"), r.p("password"));
            return token(u);
        });
        srv.route("api/v2/do-login", r -> {
            State.User u = st().byName(r.p("username").trim());
            if (u == null || !u.password.equals(r.p("password"))) {
                throw new Fail(-1, "Incorrect username or password");
            }
            return token(u);
        });
        srv.route("api/v2/do-user", r -> userJson(r.need()));
        srv.route("api/v2/do-user-check", r -> {
            State.User u = r.need();
            String today = StubServer.day(System.currentTimeMillis());
            if (today.equals(u.signDay)) {
                throw new Fail(-1, "You have already checked in today");
            }
            u.signDay = today;
            u.points += CHECK_IN_POINTS;
            record(u, 8, "Check-in", "1", String.valueOf(CHECK_IN_POINTS), new JsonObject());
            return obj("isSign", 0, "points", CHECK_IN_POINTS);
        });
        srv.route("api/v2/do-send-code", r -> {
            State.User u = st().byName(r.p("email").trim());
            if (u == null || !r.p("email").trim().equalsIgnoreCase(u.email)) {
                throw new Fail(-1, "This e-mail address is not registered");
            }
            sendCode(u, u.email);
            return obj("user_id", String.valueOf(u.id));
        });
        srv.route("api/v2/do-verify-code", r -> {
            State.User u = st().users.get(r.i("user_id", -1));
            if (u == null || !r.p("email").trim().equalsIgnoreCase(u.email) || !checkCode(u.email, r.p("get_code"))) {
                throw new Fail(-1, "The verification code is wrong");
            }
            u.resetAllowedUntil = System.currentTimeMillis() + 30 * 60 * 1000L;
            return new JsonObject();
        });
        srv.route("api/v2/do-reset-pwd", r -> {
            State.User u = st().users.get(r.i("user_id", -1));
            if (u == null || u.resetAllowedUntil < System.currentTimeMillis()) {
                throw new Fail(-1, "Please verify your e-mail first");
            }
            password(r.p("password"), r.p("repeat_password"));
            u.password = r.p("password");
            u.resetAllowedUntil = 0;
            return new JsonObject();
        });
        srv.route("api/v2/do-user-password", r -> {
            State.User u = r.need();
            if (!u.password.equals(r.p("old_password"))) {
                throw new Fail(-1, "The old password is wrong");
            }
            password(r.p("password"), r.p("reset_password"));
            u.password = r.p("password");
            return new JsonObject();
        });
        srv.route("api/v2/do-user-name", r -> {
            State.User u = r.need();
            String name = r.p("username").trim();
            checkName(name, u);
            u.username = name;
            return new JsonObject();
        });
        srv.route("api/v2/do-user-nick", r -> {
            State.User u = r.need();
            String nick = r.p("nickname").trim();
            if (nick.isEmpty() || nick.length() > 30) {
                throw new Fail(-1, "The nickname must have 1 to 30 characters");
            }
            u.nickname = nick;
            return new JsonObject();
        });
        srv.route("api/v2/do-avatar", r -> {
            State.User u = r.need();
            JsonElement list = srv.answer("api/v2/get-avatar", new LinkedHashMap<>());
            if (list != null && list.isJsonObject() && list.getAsJsonObject().has("list")) {
                for (JsonElement e : list.getAsJsonObject().getAsJsonArray("list")) {
                    if (s(e.getAsJsonObject(), "avatar_id").equals(r.p("avatar_id"))) {
                        u.avatar = s(e.getAsJsonObject(), "avatar_url");
                        return obj("avatar_url", u.avatar);
                    }
                }
            }
            throw new Fail(-1, "No such avatar");
        });
        srv.route("api/v2/do-user-verify-email-code", r -> {
            State.User u = r.need();
            String email = r.p("email").trim();
            checkEmail(email);
            State.User other = st().byName(email);
            if (other != null && other != u) {
                throw new Fail(-1, "This e-mail address is already used");
            }
            sendCode(u, email);
            return obj("user_id", String.valueOf(u.id));
        });
        srv.route("api/v2/do-user-verify-email", r -> {
            State.User u = r.need();
            String email = r.p("email").trim();
            if (!checkCode(email, r.p("get_code"))) {
                throw new Fail(-1, "The verification code is wrong");
            }
            u.email = email;
            u.emailConfirmed = true;
            return new JsonObject();
        });
        // auth/<provider>/callback: with a token it links the account, without one it logs in
        // (type 2 + token) or answers type 1 (not linked yet: sign up or bind).
        srv.route("api/v2/auth/*", r -> {
            String[] parts = r.path.split("/");
            String provider = parts.length > 3 ? parts[3] : "";
            if (!("google".equals(provider) || "facebook".equals(provider)) || parts.length != 5
                    || !"callback".equals(parts[4])) {
                throw new Fail(-1, "Unknown sign-in provider");
            }
            String pid = r.p("provider_id").trim();
            if (pid.isEmpty()) {
                throw new Fail(-1, "No account id from " + provider);
            }
            State.User owner = linkedTo(provider, pid);
            State.User me = r.user();
            if (me != null) {
                if (owner != null && owner != me) {
                    throw new Fail(-1, "This " + provider + " account is linked to another user");
                }
                me.providers.put(provider, pid);
                return obj("type", 3, "data", new JsonObject());
            }
            if (owner != null) {
                return obj("type", 2, "data", token(owner));
            }
            return obj("type", 1, "data", new JsonObject());
        });
        srv.route("api/v2/do-social", r -> {
            String provider = r.p("provider");
            String pid = r.p("provider_id").trim();
            if (pid.isEmpty() || provider.isEmpty()) {
                throw new Fail(-1, "No account to link");
            }
            State.User u = linkedTo(provider, pid);
            if (u == null) {
                u = st().byName(r.p("username").trim());
                if (u != null) {
                    if (!u.password.equals(r.p("password"))) {
                        throw new Fail(-1, "Incorrect username or password");
                    }
                } else {
                    u = create(r.p("username"), r.p("email"), r.p("password"));
                    if (!r.p("provider_nickname").isEmpty()) {
                        u.nickname = r.p("provider_nickname");
                    }
                    u.avatar = r.p("provider_avatar");
                }
                u.providers.put(provider, pid);
            }
            return token(u);
        });
        srv.route("api/v2/do-not-link", r -> {
            State.User u = r.need();
            if (u.providers.remove(r.p("type")) == null) {
                throw new Fail(-1, "This account is not linked");
            }
            return new JsonObject();
        });
        srv.route("api/v2/register-push-token", r -> {
            st().pushTokens.put(r.p("systemId"), r.p("token"));
            return new JsonObject();
        });
        srv.route("api/v2/contact-us", r -> {
            for (String k : new String[]{"nickName", "email", "type", "description"}) {
                if (r.p(k).trim().isEmpty()) {
                    throw new Fail(-1, "Please fill in " + k);
                }
            }
            checkEmail(r.p("email").trim());
            State.User u = r.user();
            st().contacts.add(obj("nickName", r.p("nickName"), "email", r.p("email"), "type", r.p("type"),
                    "description", r.p("description"), "user_id", u == null ? 0 : u.id));
            StubServer.log("contact-us from " + r.p("email") + ": [" + r.p("type") + "] " + r.p("description"));
            return new JsonObject();
        });

        // ---------------------------------------------------------------- follows and collects
        srv.route("api/v2/do-follow-expert", r -> {
            State.User u = r.need();
            int id = r.i("exp_id", -1);
            if (!srv.expertIdx.containsKey(id) && !st().groups.containsKey(id)) {
                throw new Fail(-1, "No such tipster");
            }
            boolean on = !u.followedExperts.remove(id);
            if (on) {
                u.followedExperts.add(id);
            }
            JsonObject e = srv.expertIdx.get(id);
            return obj("expert_id", id, "is_follow", on ? 1 : 0, "follower", e == null ? 0 : num(e.get("follower")));
        });
        srv.route("api/v2/do-user-follow", r -> {
            State.User u = r.need();
            int id = r.i("follow_id", -1);
            if (id == u.id) {
                throw new Fail(-1, "You cannot follow yourself");
            }
            if (!st().users.containsKey(id) && !srv.playerIdx.containsKey(id)) {
                throw new Fail(-1, "No such player");
            }
            boolean on = !u.followedUsers.remove(id);
            if (on) {
                u.followedUsers.add(id);
            }
            return obj("user_id", id, "is_follow", on ? 1 : 0, "fans_count", baseFans(id));
        });
        srv.route("api/v2/do-follow-list", r -> {
            State.User u = r.need();
            List<JsonObject> rows = new ArrayList<>();
            int type = r.i("type", 1);
            if (type == 1) {
                for (int id : u.followedExperts) {
                    rows.add(expertRow(id));
                }
            } else if (type == 2) {
                for (int id : u.followedUsers) {
                    rows.add(playerRow(id, id, id));
                }
            } else {
                for (State.User f : st().users.values()) {
                    if (f.followedUsers.contains(u.id)) {
                        rows.add(playerRow(f.id, f.id, u.id));
                    }
                }
            }
            return obj("list", StubServer.slice(rows, r.i("page", 1), r.i("pageSize", 10)));
        });
        srv.route("api/v2/toggleCollect", r -> {
            State.User u = r.need();
            String id = r.p("sch_id").trim();
            if (id.isEmpty()) {
                throw new Fail(-1, "No match");
            }
            boolean on = !u.collected.remove(id);
            if (on) {
                u.collected.add(id);
            }
            return obj("sch_id", id, "is_collect", on ? 1 : 0);
        });
        // status 4 = the user's followed matches; other states come from the data.
        srv.route("api/v2/getMatchListByState", r -> {
            if (!"4".equals(r.p("status"))) {
                return data(r);
            }
            State.User u = r.need();
            List<JsonObject> list = new ArrayList<>();
            String classes = "," + r.p("sClassIds") + ",";
            for (String id : u.collected) {
                JsonObject m = srv.matchIdx.get(id);
                if (m != null && (r.p("sClassIds").isEmpty() || classes.contains("," + s(m, "sclassID") + ","))) {
                    list.add(m.deepCopy());
                }
            }
            int size = r.i("pageSize", 20), page = r.i("pageIndex", 1);
            return obj("pageIndex", page, "pageCount", Math.max(1, (list.size() + size - 1) / size),
                    "list", StubServer.slice(list, page, size));
        });

        // The match's player tips whose author the asking user follows; none without a user.
        srv.route("api/v2/score/detail-tips", r -> {
            JsonObject tips = data(r).getAsJsonObject();
            JsonArray followed = new JsonArray();
            State.User u = r.user();
            JsonObject players = tips.getAsJsonObject("tipsOfPlayers");
            if (u != null && players != null && players.has("recommend_data")) {
                for (JsonElement t : players.getAsJsonArray("recommend_data")) {
                    if (u.followedUsers.contains(num(t.getAsJsonObject().get("user_id")))) {
                        followed.add(t.deepCopy());
                    }
                }
            }
            tips.add("tipsOfPlayersIFollow", followed);
            return tips;
        });

        // ---------------------------------------------------------------- notices
        srv.route("api/v2/user-message-list", r -> {
            State.User u = r.need();
            return obj("list", StubServer.slice(u.notices, r.i("page", 1), r.i("pageSize", 10)));
        });
        srv.route("api/v2/set-message-readed", r -> {
            State.User u = r.need();
            String id = r.p("id");
            boolean found = id.isEmpty();
            for (JsonObject n : u.notices) {
                if (id.isEmpty() || s(n, "id").equals(id)) {
                    n.addProperty("is_look", 1);
                    found = true;
                }
            }
            if (!found) {
                throw new Fail(-1, "No such message");
            }
            return new JsonObject();
        });
        srv.route("api/v2/get-user-message", r -> obj("data", obj("set_info", r.need().noticeSet)));
        srv.route("api/v2/set-user-message", r -> {
            State.User u = r.need();
            try {
                StubServer.parse(r.p("set_info")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Fail(-1, "Bad settings");
            }
            u.noticeSet = r.p("set_info");
            return new JsonObject();
        });

        // ---------------------------------------------------------------- VIP, coins, orders
        srv.route("api/v2/do-vip-list", r -> {
            JsonElement d = data(r);
            State.User u = r.user();
            if (u != null && isVip(u) && d.getAsJsonObject().has("vip_payment")) {
                for (JsonElement e : d.getAsJsonObject().getAsJsonArray("vip_payment")) {
                    JsonObject p = e.getAsJsonObject();
                    if (num(p.get("vip_id")) == u.vipPlan && productId(p, "vip_", "vip_id").contains("vip")
                            && !u.vipToken.isEmpty()) {
                        p.addProperty("is_subscription", 1);
                        p.addProperty("subscription_token", u.vipToken);
                    }
                }
            }
            return d;
        });
        srv.route("api/v2/do-order", r -> {
            JsonObject plan = find("api/v2/do-vip-list", "vip_payment", "vip_id", r.p("goods_id"));
            if (plan == null) {
                throw new Fail(-1, "No such VIP plan");
            }
            State.Order o = order(r.need(), 4, r, productId(plan, "vip_", "vip_id"), s(plan, "vip_name"));
            o.price = plan.get("vip_account").getAsDouble();
            o.vipDays = num(plan.get("vip_days"));
            o.bonus = num(plan.get("s_coin_count"));
            return obj("order_no", o.orderNo, "product_id", o.productId);
        });
        srv.route("api/v2/do-coin-pay", r -> {
            JsonObject coin = find("api/v2/do-coin-list", "coin_list", "id", r.p("goods_id"));
            if (coin == null) {
                throw new Fail(-1, "No such coin package");
            }
            State.Order o = order(r.need(), 3, r, productId(coin, "coins_", "id"), s(coin, "real_integral") + " coins");
            o.price = coin.get("price").getAsDouble();
            o.coins = num(coin.get("real_integral"));
            o.bonus = num(coin.get("s_integral_account"));
            return obj("order_no", o.orderNo, "product_id", o.productId);
        });
        srv.route("api/v2/do-payment/google/return", r -> {
            State.Order o = st().orders.get(r.p("order_no"));
            String token = r.p("pay_token");
            State.User u = r.user();
            if (o == null || u != null && u.id != o.userId) {
                throw new Fail(-1, "Unknown order");
            }
            if (o.paid && token.equals(st().confirmedProducts.get("order:" + o.orderNo))) {
                return obj("order_no", o.orderNo, "payment_status", 1);
            }
            String product = st().confirmedProducts.get(token);
            if (o.paid || !APP_ID.equals(r.p("packageName")) || !st().confirmedPayments.contains(token)
                    || st().usedPayments.contains(token) || product != null && !product.equals(o.productId)) {
                throw new Fail(-1, "The payment could not be verified");
            }
            st().usedPayments.add(token);
            st().confirmedProducts.put("order:" + o.orderNo, token);
            fulfil(o, token);
            return obj("order_no", o.orderNo, "payment_status", 1);
        });
        srv.route("api/v2/do-payment/stripe/return", r -> providerReturn(r, r.p("order_no")));
        srv.route("api/v2/do-payment/alipay/return", r -> providerReturn(r, r.p("resultInfo")));
        srv.route("api/v2/do-payment/wexin/return", r -> providerReturn(r, r.p("resultInfo")));
        srv.route("api/v2/do-pay-return", r -> providerReturn(r, r.p("order_no")));
        srv.route("api/v2/do-record-list", r -> {
            State.User u = r.need();
            int size = r.i("pageSize", 10);
            return obj("PageCount", Math.max(1, (u.records.size() + size - 1) / size),
                    "list", StubServer.slice(u.records, r.i("page", 1), size));
        });
        srv.route("api/v2/get-order-detail", r -> {
            State.User u = r.need();
            State.Order o = st().orders.get(r.p("order_no"));
            if (o == null || o.userId != u.id) {
                throw new Fail(-1, "No such order");
            }
            return obj("order_detail", obj("payment_id", o.paymentId, "coins", o.bonus,
                    "order_no", o.orderNo, "payment_status", o.paid ? 1 : 0,
                    "payment_status_name", o.paid ? "Paid" : "Unpaid", "order_time", StubServer.time(o.time),
                    "service_title", o.title, "price", o.price, "unit", 2, "payment_method", o.paymentName));
        });
        srv.route("api/v2/do-order-tips", r -> {
            State.User u = r.need();
            List<JsonObject> rows = r.i("type", 1) == 1 ? u.orderedRounds : u.orderedTips;
            return obj("list", StubServer.slice(rows, r.i("page", 1), r.i("pageSize", 10)));
        });
        srv.route("api/v2/do-expert-pay", r -> {
            State.User u = r.need();
            String no = r.p("rounds_no");
            if (u.boughtRounds.contains(no)) {
                return new JsonObject();
            }
            ExpertApi.buyRound(srv, u, r.i("exp_id", -1), no);
            return new JsonObject();
        });
        srv.route("api/v2/do-buy-player-recommend", r -> buyTip(r.need(), r));
        srv.route("api/v2/do-player-detail", r -> {
            State.User p = st().users.get(r.i("id", -1));
            return p == null ? data(r) : playerDetail(p, r.user());
        });
        srv.route("api/v2/do-player-recommend-list", r -> {
            State.User p = st().users.get(r.i("id", -1));
            return p == null ? data(r) : ExpertApi.playerTips(srv, p, r.user(), r.i("page", 1), r.i("pageSize", 10));
        });
        srv.route("api/v2/do-player-recommend-detail", r -> {
            State.Tip t = st().tips.get(r.i("id", -1));
            return t == null ? data(r) : ExpertApi.playerTip(srv, t, r.user());
        });
    }

    private JsonElement data(Req r) {
        JsonElement d = srv.answer(r.path, r.params);
        if (d == null) {
            throw new Fail(-1, "no data");
        }
        return d;
    }

    // ------------------------------------------------------------------ accounts

    private State.User create(String username, String email, String password) {
        username = username == null ? "" : username.trim();
        email = email == null ? "" : email.trim();
        checkName(username, null);
        checkEmail(email);
        if (st().byName(email) != null) {
            throw new Fail(-1, "This e-mail address is already registered");
        }
        password(password, password);
        State.User u = new State.User();
        u.id = st().nextUser++;
        u.username = username;
        u.nickname = username;
        u.email = email;
        u.password = password;
        u.createdAt = StubServer.time(System.currentTimeMillis());
        st().users.put(u.id, u);
        JsonElement seed = srv.answer("api/v2/user-message-list", new LinkedHashMap<>());
        if (seed != null && seed.isJsonObject() && seed.getAsJsonObject().has("list")) {
            for (JsonElement e : seed.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                n.addProperty("id", "n" + st().nextNotice++);
                n.addProperty("is_look", 0);
                u.notices.add(n);
            }
        }
        notice(u, 0, "Welcome", "Welcome, " + username + "! Your account is ready.", new JsonObject());
        return u;
    }

    private void checkName(String name, State.User self) {
        if (name.length() < 3 || name.length() > 30 || name.contains(" ") || name.contains("@")) {
            throw new Fail(-1, "The username must have 3 to 30 characters, without spaces or @");
        }
        State.User other = st().byName(name);
        if (other != null && other != self) {
            throw new Fail(-1, "This username is already taken");
        }
    }

    static void checkEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(-1, "Please enter a valid e-mail address");
        }
    }

    private static void password(String password, String repeat) {
        if (password == null || password.length() < 6) {
            throw new Fail(-1, "The password must have at least 6 characters");
        }
        if (!password.equals(repeat)) {
            throw new Fail(-1, "The two passwords do not match");
        }
    }

    private JsonObject token(State.User u) {
        String access = hex(24);
        st().tokens.put(access, u.id);
        return obj("access_token", access, "token_type", "Bearer", "refresh_token", hex(24), "expires_in", 2592000);
    }

    private void sendCode(State.User u, String email) {
        String code = String.format("%06d", RND.nextInt(1000000));
        st().codes.put(email.toLowerCase(), code);
        st().codes.put(u.username.toLowerCase(), code);
        StubServer.log("mail to " + email + ": your verification code is " + code);
    }

    private boolean checkCode(String email, String code) {
        String c = st().codes.get(email.toLowerCase());
        return c != null && c.equals(code.trim());
    }

    private State.User linkedTo(String provider, String pid) {
        for (State.User u : st().users.values()) {
            if (pid.equals(u.providers.get(provider))) {
                return u;
            }
        }
        return null;
    }

    static boolean isVip(State.User u) {
        return u.vipEnd > System.currentTimeMillis();
    }

    JsonObject userJson(State.User u) {
        int unread = 0;
        for (JsonObject n : u.notices) {
            unread += num(n.get("is_look")) == 0 ? 1 : 0;
        }
        int fans = 0;
        for (State.User x : st().users.values()) {
            fans += x.followedUsers.contains(u.id) ? 1 : 0;
        }
        boolean vip = isVip(u);
        JsonArray providers = new JsonArray();
        u.providers.keySet().forEach(providers::add);
        return obj("id", u.id, "username", u.username, "nickname", u.nickname, "email", u.email,
                "provider", u.providers.isEmpty() ? "" : u.providers.keySet().iterator().next(),
                "avatar", u.avatar, "level", 0, "vip_end_time", u.vipEnd, "created_at", u.createdAt,
                "updated_at", u.createdAt, "email_is_confirm", u.emailConfirmed, "invite_id", 0, "is_lock", 0,
                "invite_count", 0, "real_integral", u.coins, "pay_integral", 0, "real_point", u.points,
                "pay_point", 0, "income_integral", u.income,
                "follow_count", u.followedUsers.size() + u.followedExperts.size(), "fans_count", fans,
                "ip", "127.0.0.1", "country", "",
                "isSign", StubServer.day(System.currentTimeMillis()).equals(u.signDay) ? 0 : 1,
                "Role", vip ? 1 : 0, "DisVipEndTime", vip ? StubServer.time(u.vipEnd) : "",
                "IsProvider", !u.providers.isEmpty(), "TotalCoin", u.coins + u.income, "read_count", unread,
                "expert_type", u.expertType, "provider_list", providers);
    }

    static void notice(State.User u, int type, String title, String body, JsonObject data) {
        u.notices.add(0, obj("id", "m" + NOTICE_IDS.incrementAndGet(), "is_look", 0,
                "type", type, "add_time_timestamp", System.currentTimeMillis(), "title", title, "body", body,
                "data", data));
    }

    /** A trading record (TradingRecordBean.ListBean); classId "1" shows +, anything else -. */
    static JsonObject record(State.User u, int cate, String name, String classId, String coins, JsonObject extra) {
        JsonObject rec = obj("cate_id", cate, "record_name", name,
                "record_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()),
                "record_coins", coins, "record_class_id", classId, "record_user_id", u.id,
                "record_account", 0, "unit_id", 1, "order_away_coin", 0, "record_id", 0, "record_order_no", "",
                "expert_name", "", "expert_HexId", "", "round_no", "", "player_name", "", "player_id", "",
                "HomeTeamName", "", "GuestTeamName", "");
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
            rec.add(e.getKey(), e.getValue());
        }
        u.records.add(0, rec);
        return rec;
    }

    /** Takes coins (deposit first, then income); code -3 when the balance is short. */
    static void spend(State.User u, long amount) {
        if (amount <= 0) {
            return;
        }
        if (u.coins + u.income < amount) {
            throw new Fail(-3, "Your balance is insufficient, please deposit coins");
        }
        long fromCoins = Math.min(u.coins, amount);
        u.coins -= fromCoins;
        u.income -= amount - fromCoins;
    }

    // ------------------------------------------------------------------ orders and payments

    private JsonObject find(String path, String listKey, String idKey, String id) {
        JsonElement d = srv.answer(path, new LinkedHashMap<>());
        if (d == null || !d.isJsonObject() || !d.getAsJsonObject().has(listKey)) {
            return null;
        }
        for (JsonElement e : d.getAsJsonObject().getAsJsonArray(listKey)) {
            if (s(e.getAsJsonObject(), idKey).equals(id.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String productId(JsonObject p, String prefix, String idKey) {
        for (String k : new String[]{"product_id", "sku"}) {
            if (p.has(k) && !s(p, k).isEmpty()) {
                return s(p, k);
            }
        }
        return prefix + s(p, idKey);
    }

    private State.Order order(State.User u, int cate, Req r, String productId, String title) {
        State.Order o = new State.Order();
        o.orderNo = "SO" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date())
                + String.format("%04d", st().nextOrder++);
        o.userId = u.id;
        o.cate = cate;
        o.goodsId = r.i("goods_id", 0);
        o.paymentId = r.i("payment_id", 0);
        o.productId = productId;
        o.title = title;
        o.time = System.currentTimeMillis();
        o.paymentName = paymentName(o.paymentId);
        st().orders.put(o.orderNo, o);
        return o;
    }

    private static String paymentName(int id) {
        switch (id) {
            case 15:
                return "Google Play";
            case 12:
                return "Stripe";
            case 17:
                return "Alipay";
            case 7:
                return "WeChat Pay";
            case 6:
                return "PayPal";
            default:
                return "";
        }
    }

    /** Stripe/Alipay/WeChat/PayPal returns: paid only when the provider confirmed that reference. */
    private JsonElement providerReturn(Req r, String ref) {
        State.Order o = st().orders.get(ref);
        State.User u = r.user();
        if (o == null || o.paid || u != null && u.id != o.userId || !st().confirmedPayments.contains(ref)
                || st().usedPayments.contains(ref)) {
            throw new Fail(-1, "The payment could not be verified");
        }
        st().usedPayments.add(ref);
        fulfil(o, ref);
        return obj("order_no", o.orderNo, "payment_status", 1);
    }

    private void fulfil(State.Order o, String token) {
        State.User u = st().users.get(o.userId);
        o.paid = true;
        JsonObject extra = obj("record_order_no", o.orderNo, "record_account", o.price, "order_away_coin", o.bonus);
        if (o.cate == 4) {
            u.vipEnd = Math.max(System.currentTimeMillis(), u.vipEnd) + o.vipDays * 86400000L;
            u.vipPlan = o.goodsId;
            u.vipToken = token;
            u.coins += o.bonus;
            record(u, 4, o.title, "1", String.valueOf(o.bonus), extra);
            notice(u, 7, "VIP", "Your " + o.title + " is active until " + StubServer.time(u.vipEnd), new JsonObject());
        } else {
            u.coins += o.coins + o.bonus;
            record(u, 3, o.title, "1", String.valueOf(o.coins), extra);
            notice(u, 7, "Deposit", (o.coins + o.bonus) + " coins were added to your account", new JsonObject());
        }
        StubServer.log("order " + o.orderNo + " paid by user " + u.username);
    }

    // ------------------------------------------------------------------ tips and players

    private JsonElement buyTip(State.User u, Req r) {
        String id = r.p("id");
        State.Tip own = st().tips.get(r.i("id", -1));
        JsonObject tip = own != null ? ExpertApi.tipRow(srv, own, u) : srv.tipIdx.get(id);
        if (tip == null) {
            throw new Fail(-1, "No such tip");
        }
        JsonObject paid = srv.paidFields("api/v2/do-player-recommend-list", "tip", "id", id);
        tip = tip.deepCopy();
        if (paid != null) {
            for (Map.Entry<String, JsonElement> f : paid.entrySet()) {
                tip.add(f.getKey(), f.getValue().deepCopy());
            }
        }
        int author = own != null ? own.userId : num(tip.get("user_id"));
        if (author == u.id) {
            throw new Fail(-1, "This is your own tip");
        }
        int price = own != null ? own.coinCount : num(tip.get("coin_count"));
        if (!u.boughtTips.contains(id)) {
            spend(u, price);
            u.boughtTips.add(id);
            State.User a = st().users.get(author);
            if (a != null) {
                a.income += price;
            }
            JsonObject m = tip.has("_match") ? tip.getAsJsonObject("_match") : new JsonObject();
            String authorName = a != null ? a.nickname : s(srv.playerIdx.get(author), "nickname");
            record(u, 2, "Player tip", "2", String.valueOf(price), obj("player_name", authorName,
                    "player_id", String.valueOf(author), "record_id", num(tip.get("id"))));
            u.orderedTips.add(0, obj("id", num(tip.has("id") ? tip.get("id") : tip.get("recommend_id")),
                    "ScheduleID", first(tip, m, "ScheduleID", "ScheduleId", "match_id"),
                    "MatchState", first(tip, m, "MatchState", "matchState", "match_state"),
                    "LeagueImg", first(tip, m, "LeagueImg", "sclass_icon", "league_img"),
                    "avatar", a != null ? a.avatar : first(srv.playerIdx.get(author), new JsonObject(), "avatar", "avator"),
                    "odds", tip.has("odds") ? tip.get("odds").getAsDouble() : 0,
                    "HomeTeamName", first(tip, m, "HomeTeamName", "home"), "GuestTeamName", first(tip, m, "GuestTeamName", "away"),
                    "recommend_info", s(tip, "recommend_info"), "type_info", s(tip, "type_info"),
                    "MatchTime", first(tip, m, "MatchTime", "match_time"), "expert_name", authorName,
                    "account", String.valueOf(price), "IsSuccess", num(tip.get("IsSuccess")),
                    "HomeScore", num(m.get("HomeScore")), "GuestScore", num(m.get("GuestScore"))));
        }
        Map<String, String> q = new LinkedHashMap<>();
        q.put("id", id);
        JsonElement d = srv.answer(r.path, q);
        if (d != null) {
            return d;
        }
        if (own != null) {
            tip = ExpertApi.tipRow(srv, own, u); // a published tip's pick, now that it is bought
        }
        return obj("detail", obj("recommend_info", s(tip, "recommend_info"),
                "small_recommend_info", s(tip, "small_recommend_info"), "is_visible", 1));
    }

    static String first(JsonObject a, JsonObject b, String... keys) {
        for (String k : keys) {
            if (a != null && a.has(k) && !a.get(k).isJsonNull()) {
                return str(a.get(k));
            }
            if (b != null && b.has(k) && !b.get(k).isJsonNull()) {
                return str(b.get(k));
            }
        }
        return "";
    }

    private int baseFans(int userId) {
        JsonObject p = srv.playerIdx.get(userId);
        return p != null && p.has("fans_count") ? num(p.get("fans_count")) : 0;
    }

    private JsonObject expertRow(int id) {
        JsonObject e = srv.expertIdx.get(id);
        State.Group g = st().groups.get(id);
        if (g != null) {
            return obj("expert_id", id, "avatar", srv.oss.url(g.avatarKey), "user_name", g.nickname, "fans_count", 0,
                    "recommend_count", 0, "is_continuous_award", 0, "continuous_success_count", 0,
                    "success_count", 0, "expert_recommend_count", g.rounds.size(), "is_follow", 1);
        }
        return obj("expert_id", id, "avatar", s(e, "avatar"), "user_name", first(e, null, "nick_name", "nickname"),
                "fans_count", num(e.get("follower")), "recommend_count", num(e.get("recommend_count")),
                "is_continuous_award", num(e.get("is_continuous_award")),
                "continuous_success_count", num(e.get("continuous_success_count")),
                "success_count", num(e.get("success_count")), "expert_recommend_count", num(e.get("total_count")),
                "is_follow", 1);
    }

    /** A row of FollowFansBean: id/user_id = the person shown, follow_id = the one followed. */
    private JsonObject playerRow(int id, int userId, int followId) {
        State.User p = st().users.get(id);
        JsonObject d = srv.playerIdx.get(id);
        int tips = 0;
        for (State.Tip t : st().tips.values()) {
            tips += t.userId == id ? 1 : 0;
        }
        return obj("id", id, "user_id", userId, "follow_id", followId,
                "avatar", p != null ? p.avatar : first(d, null, "avatar", "avator"),
                "user_name", p != null ? p.nickname : first(d, null, "nickname", "user_name", "username"),
                "fans_count", p != null ? 0 : baseFans(id),
                "recommend_count", p != null ? tips : num(d == null ? null : d.get("recommend_count")), "is_follow", 0);
    }

    private JsonObject playerDetail(State.User p, State.User me) {
        int tips = 0;
        for (State.Tip t : st().tips.values()) {
            tips += t.userId == p.id ? 1 : 0;
        }
        JsonObject d = obj("user_id", p.id, "username", p.nickname, "avator", p.avatar, "Role", isVip(p) ? 1 : 0,
                "fans_count", 0, "is_follow", 0, "is_wo", 0, "is_free", tips == 0 ? 1 : 0,
                "created_at", p.createdAt, "updated_at", p.createdAt, "first_recommend_time", "",
                "week_bang_sort", 0, "month_bang_sort", 0, "quarter_bang_sort", 0,
                "total_recommend_count", tips, "total_recommend_success_count", 0, "total_profit", "0",
                "total_account", "0", "total_user_purchases", 0, "total_charges", "0");
        for (String k : new String[]{"7", "30", "90"}) {
            String pre = "last_" + k + "_day_";
            d.addProperty(pre + "recommend_count", tips);
            d.addProperty(pre + "not_recommend_count", 0);
            d.addProperty(pre + "count_lv", "0%");
            d.addProperty(pre + "profit_lv", "0%");
            d.addProperty(pre + "total_account", "0");
            d.addProperty(pre + "total_profit", "0");
            d.addProperty(pre + "success_count", 0);
        }
        return obj("detail", d);
    }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
