/*
 * A process-wide singleton that polls the server for friend and system notices on a Timer while
 * started. Each tick reads the cached user info and, if present, fetches the first page of each
 * notice list. When the newest notice id exceeds the id stored per user in shared preferences, it
 * sends a local "apply_friends" broadcast and stores the new id. Friend notices are also saved to
 * the recent list and posted as a notification; startPolling and stopPolling toggle isRunning and
 * create or discard the Timer and task.
 */
package com.veltera.im.manager;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;

import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.model.MessageEntity;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.MsgCache;
import com.veltera.baseim.utils.SharedPreferencesUtils;
import com.veltera.im.MyApplication;
import com.veltera.im.R;
import com.veltera.im.activity.ApplyFriendActivity;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.model.MsgCenterEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 即时消息管理器
 */

public class MessageCenterManager {
    private static final String TAG = MessageCenterManager.class.getSimpleName();

    /**
     * Polling interval in milliseconds, 30000 or 30 seconds. It is read only when startPolling
     * schedules the task, so a change takes effect on the next start.
     */
    public static long MESSAGE_TIME_PERIOD = 30 * 1000;

    /**
     * Timer, task and flag are shared by startPolling and stopPolling. A cancelled Timer or
     * TimerTask cannot be scheduled again, which is why stopPolling drops both.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;
    private boolean isRunning = false;

    /**
     * Holder class: the instance is created the first time getInstance touches it, and class
     * loading makes that creation happen only once.
     */
    private static class SingletonLoader {
        private static final MessageCenterManager mInstance = new MessageCenterManager();
    }

    public static MessageCenterManager getInstance() {
        return SingletonLoader.mInstance;
    }

    private MessageCenterManager() {
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * 开启轮训
     */
    public void startPolling() {
        // Repeated calls while running do nothing, so the task is never scheduled twice.
        if (!isRunning) {
            isRunning = true;
            if (timer == null) {
                timer = new Timer();
            }
            if (timerTask == null) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Runs on the Timer's background thread, so the blocking HTTP calls below
                        // stay off the main thread. With no cached user info the tick makes no
                        // requests, but the timer keeps running.
                        UserInfo info = (UserInfo) MsgCache.get(MyApplication.getInstance()).getAsObject("user_info");
                        if(!CommonUtil.isBlank(info)){
                            refreshFriendsMessage(info);
                            refreshSystemMessage(info);
                        }
                    }
                };
            }

            // A delay of 0 runs the first poll immediately, then once every period.
            timer.schedule(timerTask, 0, MESSAGE_TIME_PERIOD);
        }
    }

    /**
     * The returned result is the raw response; callers here ignore it.
     */
    private ResultData refreshFriendsMessage(UserInfo userInfo) {
        MsgCenterEntity entity;
        // Requests the first page of up to 10 friend notices, starting from cursor 0.
        Map<String, String> params = new HashMap();
        params.put("token", userInfo.getToken());
        params.put("size","10");
        params.put("cursor","0");
        Log.d(TAG, "refreshFriendsMessage");
        ResultData result = APIHttp.post("https://203.0.113.40:20030/notice/friendsNoticePager", params);
        if (ResultManager.isOk(result)) {
            Log.d(TAG, "refreshFriendsMessage: friends "+result.getData().toString());
            try {
                JSONObject jsonObject = new JSONObject(result.getData().toString());
                entity = MsgCenterEntity.getInstanceFromJson(jsonObject);
                // An empty page changes nothing; only the first entry's id is compared with the
                // stored index.
                if (entity.messages.size() > 0) {
                    String frist_id = entity.messages.get(0).id;
                    String last = SharedPreferencesUtils.getNoticeFriendsIndex(userInfo.getId(),"Notice_Friends_Index");
                    // Example: stored "17", first id "18" gives 18 > 17, so the code broadcasts,
                    // saves, notifies and stores "18". On the next poll, 18 > 18 is false and
                    // nothing repeats.
                    if (Integer.parseInt(frist_id) > Integer.parseInt(last)) {
                        sendBroadCast();
                        saveData(entity.messages.get(0),userInfo.id);
                        showNotification(entity.messages.get(0),"friends_notice");
                        SharedPreferencesUtils.setNoticeFriendsIndex(userInfo.getId(),frist_id,"Notice_Friends_Index");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same paging and id check as the friend poll, under its own preference key, but new system
     * notices only trigger the broadcast and index update.
     */
    private void refreshSystemMessage(UserInfo userInfo) {
        MsgCenterEntity entity;
        Map<String, String> params = new HashMap();
        params.put("token", userInfo.getToken());
        params.put("size","10");
        params.put("cursor","0");
        ResultData result = APIHttp.post("https://203.0.113.40:20030/notice/systemNoticePager", params);
        if (ResultManager.isOk(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result.getData().toString());
                entity = MsgCenterEntity.getInstanceFromJson(jsonObject);
                if (entity.messages.size() > 0) {
                    String frist_id = entity.messages.get(0).id;
                    String last = SharedPreferencesUtils.getNoticeFriendsIndex(userInfo.getId(),"Notice_System_Index");
                    if (Integer.parseInt(frist_id) > Integer.parseInt(last)) {
                        //保存最后条数
                        sendBroadCast();
                        SharedPreferencesUtils.setNoticeFriendsIndex(userInfo.getId(),frist_id,"Notice_System_Index");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a notice into a ChatMessage owned by userId, using the notice title as both sender and
     * nickname. The type "friends_notice" marks it for the recent list.
     */
    private void saveData(MessageEntity entity,String userId) {
        ChatMessage message = new ChatMessage();
        message.setMaster(userId);
        message.setTime(CommonUtil.getDateToString(entity.ctime));
        message.setFromusernick(entity.title);
        message.setFromuser(entity.title);
        message.setContent(entity.info);
        message.setType("friends_notice");
        IMChatManager.getInstance(MyApplication.getInstance()).saveFriendsNoticetoRecent(message);
    }

    private static void sendBroadCast() {
        // LocalBroadcastManager delivers the "apply_friends" action only to receivers registered
        // inside this app process.
        Intent intent = new Intent("apply_friends");
        LocalBroadcastManager.getInstance(MyApplication.getInstance()).sendBroadcast(intent);
    }

    private void showNotification(MessageEntity entity, String msgType) {
        NotificationCompat.Builder mBuilder2 = new NotificationCompat.Builder(MyApplication.getInstance());
        mBuilder2.setTicker(entity.title);
        mBuilder2.setContentTitle(entity.title);
        mBuilder2.setContentText(entity.info);
        mBuilder2.setSmallIcon(R.mipmap.ic_launcher);
        // Auto-cancel removes the notification once the user taps it and opens
        // ApplyFriendActivity.
        mBuilder2.setAutoCancel(true);
        Intent intent2 = new Intent(MyApplication.getInstance(), ApplyFriendActivity.class);
        intent2.putExtra("msgType",msgType);
        // A random request code gives each notification its own PendingIntent, so
        // FLAG_UPDATE_CURRENT cannot overwrite the extras of one still pending.
        PendingIntent pendingIntent2 = PendingIntent.getActivity(MyApplication.getInstance(), UUID.randomUUID().hashCode(), intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder2.setContentIntent(pendingIntent2);
        NotificationManager notificationManager2 = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notice id is the notification id, so a later post with the same id replaces the
        // earlier one instead of adding another.
        notificationManager2.notify(Integer.parseInt(entity.id), mBuilder2.build());
    }

    /**
     * 关闭轮训
     */
    public void stopPolling() {
        // Drops both objects after cancelling them, so the next startPolling builds a fresh Timer
        // and task.
        if (isRunning) {
            isRunning = false;
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }
}
