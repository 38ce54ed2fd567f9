/*
 * Turns incoming Firebase Cloud Messaging pushes into tappable system notifications.
 * onMessageReceived reads the message's notification block and its data map, then chooses a target
 * screen and extras from the PusherType data value. It wraps that Intent in a PendingIntent and
 * passes the title, body, channel and PendingIntent to sendNotification. sendNotification builds
 * the notification, creates the channel on Android 8 and later, and posts it under one fixed id.
 * No state is kept between messages.
 */
package com.oblarel.NewCloudApp.jiuwei292812.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.oblarel.NewCloudApp.jiuwei292812.R;
import com.oblarel.NewCloudApp.jiuwei292812.ui.MainActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.ApplyResultActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.GroupMemberListActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.MemberTipsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.TipsterGroupActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.expert_panel.units_details.UnitsDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_account.order.TradingRecordActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_home.MyWebViewActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_matches.matches_details.MatchesDetailsActivity;
import com.oblarel.NewCloudApp.jiuwei292812.ui.tab_tipsters.ExpertDetailActivity;

import java.util.Map;

public class FilrMsgSevice extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A message without a notification block is ignored entirely, so a data-only push shows
        // nothing even if it carries a PusherType.
        if (notification != null) {
            // This is the default target: an Intent with no component and no extras. It stays in
            // use whenever PusherType is missing or unknown, or when a case below finds its
            // required data empty.
            Intent intent = new Intent();
            Map<String, String> data = remoteMessage.getData();
            // The switch compares exact strings, so a value such as "01" or " 1" falls through to
            // default.
            String PusherType = data.get("PusherType");
            if (PusherType != null) {
                switch (PusherType) {
                    case "1":// 1 vip推荐提醒
                        // FLAG_ACTIVITY_CLEAR_TOP is used on every target here. It removes the
                        // activities above an existing instance of the target in its task instead
                        // of stacking another copy. MainActivity learns which tab to show from the
                        // type extra.
                        intent = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .putExtra("type", "vipTips");
                        break;
                    case "2": // 开通／续费贴士成功提醒
                    case "3": // 一天VIP过期提醒。3
                        // The expert id must be a decimal integer string because Integer.valueOf
                        // parses it. An empty or absent id opens the tipster tab of MainActivity
                        // instead.
                        String ExpertId = data.get("ExpertId");
                        if (!TextUtils.isEmpty(ExpertId)) {
                            intent = new Intent(this, ExpertDetailActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("id", Integer.valueOf(ExpertId));
                        } else
                            intent = new Intent(this, MainActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("type", "tipster");
                        break;
                    case "4":// 即将开赛。
                    case "5":// 即将开赛。
                    case "6":// 开赛换场提醒。
                        String matchId = data.get("matchId");
                        String matchState = data.get("matchState");
                        // Both match fields are needed, and if either is missing the matches tab
                        // opens. matchId is passed on as a string while matchState is parsed to an
                        // int. For example, matchId "123" with matchState "2" gives sch_id "123"
                        // and state 2.
                        if (TextUtils.isEmpty(matchId) || TextUtils.isEmpty(matchState)) {
                            intent =  new Intent(this, MainActivity.class)
                                      .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                      .putExtra("type", "matches");
                        } else {
                            intent = new Intent(this, MatchesDetailsActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("sch_id", matchId)
                                    .putExtra("state", Integer.valueOf(matchState));
                        }
                        break;
                    case "7":// 提现审核提醒
                        intent = new Intent(this, TradingRecordActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        break;

                    // Types 8 and 11, like 7, 9 and 10, read nothing from the data map; only the
                    // opened screen differs.
                    case "8":// 申请发贴士结果提醒
                    case "11":// 贴士组提醒
                        intent = new Intent(this, TipsterGroupActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        break;
                    case "9":// 申请管理组结果提醒 管理群
                        intent = new Intent(this, ApplyResultActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        break;
                    case "10":// 社群群组信息变更提醒
                        intent = new Intent(this, GroupMemberListActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        break;
                    case "12":// 贴士押注结果提醒．立即下注
                    case "13":// 贴士押注结果提醒．立即下注
                        String gt_roundId = data.get("RoundId");
                        String gt_status = data.get("Status");
                        // Unlike cases 2 to 6 there is no fallback screen here. If RoundId or
                        // Status is empty, the empty default Intent is kept. Both values must be
                        // numeric because Integer.parseInt reads them.
                        if (!TextUtils.isEmpty(gt_roundId) && !TextUtils.isEmpty(gt_status)) {
                            intent = new Intent(this, UnitsDetailsActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("round_id", Integer.parseInt(gt_roundId))
                                    .putExtra("state", Integer.parseInt(gt_status));
                        }
                        break;
                    case "15": // 组别投注结果提醒
                        String url = data.get("url");
                        // The data value is a relative path appended to a fixed base address, so
                        // "a/b" becomes the base followed by "a/b". An empty value keeps the
                        // default Intent.
                        if (!TextUtils.isEmpty(url)) {
                            intent = new Intent(this, MyWebViewActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("url", "https://api.sports-app.example/" + url);
                        }
                        break;
                    case "16":
                        String ig_roundId = data.get("RoundId");
                        // A RoundId that is empty or exactly "0" means there is no round, and the
                        // push is routed by RecommendId. For example, RoundId "0" with RecommendId
                        // "42" opens MemberTipsDetailsActivity with recommend_id 42. RoundId "57"
                        // with state "3" opens UnitsDetailsActivity with round_id 57, state 3 and
                        // type "tips".
                        if (TextUtils.isEmpty(ig_roundId) || TextUtils.equals(ig_roundId, "0")) {
                            // 自动解除押注
                            String recommendId = data.get("RecommendId");
                            if (!TextUtils.isEmpty(recommendId)) {
                                intent = new Intent(this, MemberTipsDetailsActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .putExtra("recommend_id", Integer.parseInt(recommendId));
                            }
                        } else {
                            // 新的押注结果提醒
                            String state = data.get("state");
                            // This case reads the lowercase key "state", not the "Status" key used
                            // by types 12 and 13. When it is empty the default Intent is kept.
                            if (!TextUtils.isEmpty(state)) {
                                intent = new Intent(this, UnitsDetailsActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                        .putExtra("type", "tips")
                                        .putExtra("round_id", Integer.parseInt(ig_roundId))
                                        .putExtra("state", Integer.parseInt(state));
                            }
                        }
                        break;
                    // Unlisted types, 14 among them, keep the default Intent but still produce a
                    // notification.
                    default:
                        break;
                }
            }
            // Request code 0 is shared by every notification, so FLAG_UPDATE_CURRENT puts this
            // message's extras into it. FLAG_ONE_SHOT lets the PendingIntent fire only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            // The channel id comes from the push itself and may be null, which sendNotification
            // replaces.
            String channelId = notification.getChannelId();
            sendNotification(notification.getTitle(), notification.getBody(), channelId, pendingIntent);
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageTitle FCM message title received.
     * @param messageBody FCM message body received.
     * @param channelId FCM Notification channelId received.
     */
    private void sendNotification(String messageTitle, String messageBody, String channelId, PendingIntent pendingIntent) {
        // This falls back to the channel "notice" when the push named none, so the builder and the
        // channel created below always get a non-empty id.
        if (channelId == null || channelId.isEmpty()) channelId = "notice";
        Uri defaultSoundUri = RingtoneManager
                .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // setAutoCancel dismisses the notification when it is tapped, and the content intent opens
        // the screen chosen in onMessageReceived. The builder's sound applies only before Android
        // 8; from then on the channel's settings decide.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.notification_icon)
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since Android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on every message with the same display name and high
            // importance. Creating a channel whose id already exists leaves that channel's
            // existing settings in place.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // The id is always 0, so each new push replaces the notification still shown from the
        // previous one rather than adding a second.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * This only forwards to the superclass; the refreshed registration token is neither stored nor
     * sent anywhere in this class.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }
}
