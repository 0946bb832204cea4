package com.zenvatra.balancingcar.balancingcar.mvp.ui.util;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.MainActivity;

/**
 * Builds, posts and cancels notifications on three fixed channels, each with one fixed id: normal
 * 1, alert 2, ongoing 3.
 */
public class NotificationUtils extends ContextWrapper {

    //通道ID
    public static final String CHANNEL_NORMAL = "channel_1";
    public static final String CHANNEL_ONGOING = "channel_3";
    public static final String CHANNEL_ALERT = "channel_2";

    //创建通道时显示的名字
    public static final String CHANNEL_DISPLAY_NAME = "通知";

    private NotificationManager notificationManager;

    public NotificationUtils(Context context) {
        super(context);
    }


    /**
     * 创建通道
     *
     * @param channelId 通道ID
     * @param isOngoing 是否是常驻的（前台service）
     */
    private void createChannel(String channelId,boolean isOngoing) {
        //Android 8.0 以上需要特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Ongoing notifications get default importance, so they do not pop up as heads-up
            // alerts. The others get high importance. Once a channel id exists on the device, a
            // later call does not change its importance.
            int importance = isOngoing ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, CHANNEL_DISPLAY_NAME, importance);
            channel.enableLights(true);
            channel.setLightColor(Color.YELLOW);
            channel.setShowBadge(true);
            // Runs before every post. Creating an existing channel again does not reset its
            // settings.
            getNotificationManager().createNotificationChannel(channel);
        }
    }

    /**
     * 取消消息
     *
     * @param channelId
     * @param notificationId
     */
    private void cancelNotification(String channelId, int notificationId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager().cancel(notificationId);
        } else {
            getNotificationManager().cancel(notificationId);
        }
    }

    /**
     * 创建Builder,提供个版本都可以先创建
     *
     * @param context
     * @param title         通知标题
     * @param content       通知内容
     * @param intent        用来启动页面的
     * @param isOngoing     是否是常驻的（前台service）
     * @param channelId     通道ID
     * @return
     */
    @SuppressLint("NewApi")
    private NotificationCompat.Builder createBuilder(Context context, String title, String content, Intent intent, boolean isOngoing, String channelId) {

        // MainActivity sits under the target page, so going back from the page returns to it. All
        // notifications share request code 1, so a matching earlier PendingIntent is updated
        // (ongoing) or cancelled and replaced (others).
        PendingIntent pendingIntent = PendingIntent.getActivities(context, 1, new Intent[]{new Intent(context, MainActivity.class), intent},
                isOngoing ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(isOngoing ? NotificationCompat.PRIORITY_MIN : NotificationCompat.PRIORITY_DEFAULT)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_aerlang))
                .setSmallIcon(R.mipmap.icon_ble_shezhi16)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(!isOngoing)
                .setOnlyAlertOnce(true)
                .setOngoing(isOngoing)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent)//点击事件
                .setAutoCancel(false);//点击时不自动取消
        // Only the ongoing builder is kept, so later updates change only title, text and time.
        // Before 8.0 the channel id is null here, so nothing is kept and every update rebuilds the
        // notification.
        if (!TextUtils.isEmpty(channelId) && channelId.equals(NotificationUtils.CHANNEL_ONGOING)) {
            this.ongoingBuilder = builder;
        }
        return builder;
    }

    private NotificationCompat.Builder ongoingBuilder;

    /**
     * 构建通知
     *  @param context
     * @param title 通知标题
     * @param content 通知内容
     * @param intent 用来启动页面的
     * @param channelId 通道ID
     * @param notificationId 通知ID
     * @param isOngoing 是否是常驻的（前台service）
     */
    private Notification buildNotification(Context context, String title, String content, Intent intent, String channelId, int notificationId, boolean isOngoing) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(channelId, isOngoing);
            NotificationCompat.Builder builer = createBuilder(context, title, content, intent, isOngoing, channelId);

            return builer.build();

        } else {
            // Channels do not exist before 8.0, so the builder gets no channel id.
            Notification notification = createBuilder(context, title, content, intent, isOngoing, null).build();
            return notification;
        }
    }


    /**
     * 显示通知
     *  @param context
     * @param title 通知标题
     * @param content 通知内容
     * @param intent 用来启动页面的
     * @param channelId 通道ID
     * @param notificationId 通知ID
     * @param isOngoing 是否是常驻的（前台service）
     */
    private void showNotification(Context context, String title, String content, Intent intent, String channelId, int notificationId, boolean isOngoing) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(channelId, isOngoing);
            NotificationCompat.Builder builer = createBuilder(context, title, content, intent, isOngoing, channelId);

            Notification notification = builer.build();
            getNotificationManager().notify(notificationId, notification);

        } else {
            Notification notification = createBuilder(context, title, content, intent, isOngoing, null).build();
            getNotificationManager().notify(notificationId, notification);
        }
    }


    /**
     * 取消常规通知
     */
    public void cancelNormalNotification() {
        cancelNotification(CHANNEL_NORMAL, 1);
    }

    /**
     * 取消前台通知
     */
    public void stopOngoingNotification() {
        cancelNotification(CHANNEL_ALERT, 3);
        // Clearing the cached builder makes the next update build and post a full notification
        // again.
        ongoingBuilder = null;
    }

    /**
     * 取消警告通知
     */
    public void cancelAlertNotification() {
        cancelNotification(CHANNEL_ALERT, 2);

    }

    /**
     * 清除本应用的全部通知
     */
    public void clearAll() {
        getNotificationManager().cancelAll();
    }

    /**
     * 获取通知管理器
     *
     * @return
     */
    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * 获取常规模式的通知
     *
     * @param context
     * @param title 通知标题
     * @param content 通知内容
     * @param intent 用来启动页面的
     */
    public Notification createNormalNotification(Context context, String title, String content, Intent intent) {
        // Builds the notification without posting it; the caller decides how to show it.
        return buildNotification(context, title, content, intent, CHANNEL_NORMAL, 1, false);
    }

    /**
     * 显示常规模式的通知
     *  @param context
     * @param title 通知标题
     * @param content 通知内容
     * @param intent 用来启动页面的
     */
    public void showNormalNotification(Context context, String title, String content, Intent intent) {
        showNotification(context, title, content, intent, CHANNEL_NORMAL, 1, false);
    }

    /**
     * 显示前台通知
     *  @param context
     * @param title 通知标题
     * @param content 通知内容
     * @param intent 用来启动页面的
     */
    public void updateOngoingNotification(Context context, String title, String content, Intent intent) {
        // The first call posts a complete notification. Later calls reuse the cached builder under
        // the same id 3, and setOnlyAlertOnce keeps those updates from alerting again.
        if (ongoingBuilder == null) {
            showNotification(context, title, content, intent, CHANNEL_ONGOING, 3, true);
        } else {
            ongoingBuilder.setContentTitle(title)
                    .setWhen(System.currentTimeMillis())
                    .setContentText(content);
            getNotificationManager().notify(3, ongoingBuilder.build());
        }
    }

    /**
     * 显示警告通知
     *  @param context
     * @param title 通知标题
     * @param content 通知内容
     * @param intent 用来启动页面的
     */
    public void showAlertNotification(Context context, String title, String content, Intent intent) {
        // Alert notifications are built without the ongoing flag: high channel importance, default
        // priority, shown time, and the user can swipe them away.
        showNotification(context, title, content, intent, CHANNEL_ALERT, 2, false);
    }
}
