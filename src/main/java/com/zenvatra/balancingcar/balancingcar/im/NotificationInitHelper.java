/*
 * Customizes how the instant-messaging kit shows chat notifications by overriding IMNotification
 * hooks that the kit calls for each incoming message. The static init() configures the kit once,
 * setting the app name and turning notifications on, and loads the sound and vibration modes into
 * static flags. Vibration and sound are decided per message from stored preferences that default
 * to on, and muting is never requested. Tapping a notification opens ChatConversationActivity, and
 * the ticker, title, icon and sound hooks return fixed values.
 */
package com.zenvatra.balancingcar.balancingcar.im;

import android.content.Intent;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMNotification;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.utility.IMSmilyCache;
import com.zenvatra.balancingcar.balancingcar.R;
import com.zenvatra.balancingcar.balancingcar.app.AppSession;
import com.zenvatra.balancingcar.balancingcar.mvp.ui.activity.ChatConversationActivity;

public class NotificationInitHelper extends IMNotification {

    /**
     * Static, so the instance setters below write one value that every instance of this class
     * shares.
     */
    private static boolean mNeedQuiet;
    private static boolean mNeedVibrator = true, mNeedSound = true;

    public NotificationInitHelper(Pointcut pointcut) {
        super(pointcut);
    }

    /**
     * 初始化设置
     */
    public static void init() {
        YWIMKit kit = LoginHelper.getInstance().getIMKit();
        // With no kit available nothing is configured, and the flags keep their defaults: not
        // quiet, vibrate, sound.
        if (kit != null) {
            kit.setAppName("平衡车助手");// 设置app的名称
            kit.setEnableNotification(true);// 开启通知栏提示
            // Only a stored mode of 1 turns a flag on; any other value turns it off.
            mNeedSound = NotificationSettings.getSoundMode() == 1;
            mNeedVibrator = NotificationSettings.getVibratorMode() == 1;
        }
    }

    public void setNeedQuiet(boolean mNeedQuiet) {
        this.mNeedQuiet = mNeedQuiet;
    }

    public void setNeedVibrator(boolean mNeedVibrator) {
        this.mNeedVibrator = mNeedVibrator;
    }

    public void setNeedSound(boolean mNeedSound) {
        this.mNeedSound = mNeedSound;
    }

    @Override
    public boolean needQuiet(YWConversation ywConversation, YWMessage ywMessage) {
        // Returns false for every conversation and message, so this hook never mutes a
        // notification.
        return false;
    }

    /**
     * 重载此方法，设置震动模式，由设置中的开关决定，默认震动
     */
    @Override
    public boolean needVibrator(YWConversation ywConversation, YWMessage ywMessage) {
        // Read on every notification, so a change to the setting applies to the next message; a
        // missing key counts as true.
        boolean checkboxShock = (boolean)AppSession.getInstance().getPreferences().getBoolean("check_checkboxShock", true).get();
        //true，震动  false，不震动
        boolean needVibrator = checkboxShock;
        return needVibrator;
    }

    /**
     * 重载此方法，设置声音模式，由设置中的开关决定，默认播放提示音
     */
    @Override
    public boolean needSound(YWConversation ywConversation, YWMessage ywMessage) {
        boolean checkboxVoice = (boolean)AppSession.getInstance().getPreferences().getBoolean("check_checkboxVoice", true).get();
        //true，播放提示音  false，不播放
        boolean needSound = checkboxVoice;
        return needSound;
    }

    /**
     * 重载此方法，获取点击通知栏时的intent对象，跳转到ChatConversationActivity
     */
    @Override
    public Intent getCustomNotificationIntent(YWConversation ywConversation, YWMessage ywMessage, int i) {

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClass(AppSession.getAppComponent().getContext(), ChatConversationActivity.class);
        // 单一顶部模式，要求从通知栏打开应用回到聊天界面，需要添加下面flag，否则会导致程序在聊天界面按返回键，无法回到后台
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }


    /**
     * 重载此方法，设置通知栏提示信息
     */
    @Override
    public String getTicker(YWConversation ywConversation, YWMessage ywMessage, int i) {
        StringBuilder builder = new StringBuilder();
        builder.append("您有");
        // The count argument is inserted as it is, so a count of 3 gives "您有3条新的消息！".
        builder.append(i);
        builder.append("条新的消息！");
        return builder.toString();
    }

    /**
     * 设置App名称
     * @return APP 名称
     */
    @Override
    public String getAppName() {
        // Returns this fixed prompt text, not the name passed to setAppName in init().
        return "您有新的消息";
    }

    @Override
    public CharSequence getNotificationTips(YWConversation ywConversation, YWMessage ywMessage, int i, IMSmilyCache imSmilyCache) {
        return null;
    }

    @Override
    public int getNotificationIconResID() {
        return R.drawable.aerlang_head;
    }

    /**
     * 返回0，不指定提示音资源
     * @return raw中提示音资源id
     */
    @Override
    public int getNotificationSoundResId() {
        return 0;
    }
}
