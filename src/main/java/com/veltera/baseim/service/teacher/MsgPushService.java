/*
 * Keeps a long-lived push connection open for the signed-in user. A static starter reads the
 * cached user info and passes host, port and id as intent extras; onStartCommand copies them into
 * shared fields and connects on a worker thread. After the socket starts and accepts a register
 * frame, a named reader thread parses length-prefixed JSON frames while a main-looper Runnable
 * posts a heartbeat thread every few seconds. A failed heartbeat, a read error or an unparseable
 * frame schedules CONNECT_SERVIE_ACTION, which reconnects 3 seconds later. A logout extra instead
 * sends a type 5 frame, and the service then stops itself.
 */
package com.veltera.baseim.service.teacher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veltera.baseim.BaseApplication;
import com.veltera.baseim.R;
import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.model.MessageEntity;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.socket.PushSocketThread;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.ContentUtils;
import com.veltera.baseim.utils.LogUtil;
import com.veltera.baseim.utils.MsgCache;
import com.veltera.baseim.utils.ToastUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.SocketException;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgPushService extends Service {
    private static final String TAG = "com.veltera.baseim.service.teacher.MsgPushService";

    /**
     * TAG holds this class's fully qualified name, and this same value is what startMsgPushService
     * passes to CommonUtil.isWorked when deciding whether the service already runs.
     */
    public static final String IM_SERVICE_PACKAGE = TAG;
    /**
     * Fetched again from the socket on each sendMsg call, so it refers to the current connection's
     * output stream; no other method reads it.
     */
    private DataOutputStream dos = null;
    /**
     * Reader thread started by connect; each successful reconnect replaces the reference with a
     * new thread.
     */
    private Thread thread = null;
    /**
     * Id written into register, heartbeat and logout frames; a blank value makes both connect
     * paths skip connecting, and onDestroy sets it to null.
     */
    private String master;
    /**
     * Obtained from PushSocketThread.getInstance() in connect and logout; until then sendMsg
     * returns false because it is null.
     */
    private PushSocketThread socket;
    /**
     * Delay between one successful heartbeat and the next; the reconnect delays use a separate 3 *
     * 1000 literal.
     */
    private static final long HEART_BEAT_RATE = 3 * 1000;//每隔3秒进行一次对长连接的心跳检测
    /**
     * Static, so host and port are shared across service instances and keep their values until the
     * next onStartCommand overwrites them.
     */
    private static String HOST = "";
    private static String PORT = "";

    /**
     * The message code posted to handler; every failure path sends it with a delay to schedule a
     * reconnect, and connect removes any still pending so only one attempt stays queued.
     */
    public static final int CONNECT_SERVIE_ACTION = 100;
    public static final int HEART_BEAT_ACTION = 200;

    private LocalBroadcastManager localBroadcastManager;

    /**
     * Registered with the local broadcast manager in onCreate and unregistered in onDestroy.
     */
    public MsgPushReceiver pushReceiver;

    /**
     * Does nothing when the service is already reported running or no user info is cached;
     * otherwise it forwards notice, tzPoint and noticeId, which onStartCommand reads as host, port
     * and master. On Android 8.0 and later it uses startForegroundService, which onCreate answers
     * by calling startForeground.
     */
    public static void startMsgPushService(Context context) {
        LogUtil.d(TAG, "startImService: ");
        if (!CommonUtil.isWorked(context, IM_SERVICE_PACKAGE)) {
            UserInfo userInfo = (UserInfo) MsgCache.get(context).getAsObject("user_info");
            if (!CommonUtil.isBlank(userInfo)) {
                Intent service = new Intent(context, MsgPushService.class);
                service.putExtra("notice", userInfo.getNotice());
                service.putExtra("tzPoint", userInfo.getTzPoint());
                service.putExtra("master", userInfo.getNoticeId());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(service);
                    LogUtil.d(TAG, "startForegroundService: ");
                } else {
                    context.startService(service);
                    LogUtil.d(TAG, "startService: ");
                }
            }
        }
    }

    /**
     * Stopping is done by starting the service again with a logout extra, so the service can send
     * a logout frame before it stops itself; without cached user info no intent is sent at all.
     */
    public static void stopMsgPushService(Context context) {
        Intent intent = new Intent(context, MsgPushService.class);
        UserInfo userInfo = (UserInfo) MsgCache.get(context).getAsObject("user_info");
        if (!CommonUtil.isBlank(userInfo)) {
            intent.putExtra("logout", "logout");
            intent.putExtra("notice", userInfo.getNotice());
            intent.putExtra("tzPoint", userInfo.getTzPoint());
            intent.putExtra("master", userInfo.getNoticeId());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }

        }

    }

    /**
     * Built with the no-argument constructor, so it binds to the main looper on which the service
     * is created; the reconnect itself runs on a new thread because connect does blocking socket
     * work.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CONNECT_SERVIE_ACTION://重新连接推送服务器
                    new Thread(new Runnable() {
                        public void run() {
                            // Checked again when the message fires, since onStartCommand may have
                            // replaced these values, or onDestroy cleared master, after the
                            // message was queued.
                            if (!CommonUtil.isBlank(HOST) && !CommonUtil.isBlank(PORT) && !CommonUtil.isBlank(master)) {
                                connect();
                            }
                        }
                    }).start();
                    break;
            }
        }
    };

    /**
     * Separate handler used only for heartbeatRunnable, so heartbeat callbacks can be removed
     * without touching queued reconnect messages.
     */
    private Handler mHandler = new Handler();

    /**
     * Runs on the main looper, so it only spawns a thread; the socket write in sendMsg happens on
     * that thread instead.
     */
    private Runnable heartBeatRunnable = new Runnable() {

        @Override
        public void run() {
            new HeartBeatThread().start();
        }
    };

    /**
     * Each run sends one type 2 frame and, on success, reschedules itself, forming a chain every
     * HEART_BEAT_RATE; on failure the chain ends and a reconnect is queued, and connect later
     * restarts the chain. Removing callbacks before postDelayed keeps at most one pending
     * heartbeat.
     */
    public class HeartBeatThread extends Thread {//发送心跳包
        @Override
        public void run() {
            super.run();
            if (sendMsg(2)) {
                mHandler.removeCallbacks(heartBeatRunnable);
                mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                LogUtil.d(TAG, "run: 发送心跳成功");
            } else {
                mHandler.removeCallbacks(heartBeatRunnable);
                handler.sendEmptyMessageDelayed(CONNECT_SERVIE_ACTION, 3 * 1000);//发送心跳消息失败，每隔3s重新连接
                LogUtil.d(TAG, "run: 发送心跳失败");
            }
        }
    }

    /**
     * Body of the reader thread; ReceiveMsg blocks until the stream fails or a frame cannot be
     * parsed.
     */
    private Runnable doThread = new Runnable() {

        @Override
        public void run() {
            LogUtil.d(TAG, "run: running! ");
            ReceiveMsg();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.d(TAG, "onCreate: ");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "PushService";
            String CHANNEL_NAME = "Push服务";

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);

            Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID).build();
            startForeground(100, notification);

        }


        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        pushReceiver = new MsgPushReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction("send_chatmessage");
        localBroadcastManager.registerReceiver(pushReceiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d(TAG, "onStartCommand: ");
        HOST = intent.getStringExtra("notice");
        PORT = intent.getStringExtra("tzPoint");
        master = intent.getStringExtra("master");
        // For three listed manufacturers, logout opens a fresh socket before sending; every other
        // device sends the type 5 frame on the existing socket and stops the service if that send
        // fails.
        if (intent.getStringExtra("logout") != null && intent.getStringExtra("logout").equals("logout")) {
            new Thread(new Runnable() {
                public void run() {
                    if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                        logout();
                    } else if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
                        logout();
                    } else if (Build.MANUFACTURER.equalsIgnoreCase("Meizu")) {
                        logout();
                    } else if (!sendMsg(5)) {
                        stopService(new Intent(getApplication(), MsgPushService.class));
                    }
                }
            }).start();
        } else {
            new Thread(new Runnable() {
                public void run() {
                    if (!CommonUtil.isBlank(HOST) && !CommonUtil.isBlank(PORT) && !CommonUtil.isBlank(master)) {
                        connect();
                    }
                }
            }).start();
        }
        return START_REDELIVER_INTENT;
    }

    /**
     * Clears any pending heartbeat and reconnect first so only one cycle is active. After a
     * started, connected socket accepts the register frame, the three listed manufacturers stop
     * the service, while all others start the reader thread and the heartbeat chain. A failed
     * start queues a retry in 3 seconds; a started socket whose register fails schedules nothing
     * here.
     */
    private void connect() {
        mHandler.removeCallbacks(heartBeatRunnable);
        handler.removeMessages(CONNECT_SERVIE_ACTION);
        socket = PushSocketThread.getInstance();
        LogUtil.d(TAG, "connect: " + HOST + " " + PORT + " " + master);
        boolean isStart = socket.SocketStart(HOST, PORT, master);
        if (isStart) {
            if (socket.isConnected() && sendMsg(1)) {
                if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                    stopService(new Intent(getApplication(), MsgPushService.class));
                } else if (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI")) {
                    stopService(new Intent(getApplication(), MsgPushService.class));
                } else if (Build.MANUFACTURER.equalsIgnoreCase("Meizu")) {
                    stopService(new Intent(getApplication(), MsgPushService.class));
                } else {
                    thread = new Thread(null, doThread, "Push");
                    thread.start();
                    mHandler.removeCallbacks(heartBeatRunnable);
                    mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
                }

            }
        } else {
            LogUtil.d(TAG, "connect: 重新连接服务器 ");
            handler.sendEmptyMessageDelayed(CONNECT_SERVIE_ACTION, 3 * 1000);
        }

    }

    /**
     * Starts the socket with the current values and sends a type 5 frame; the service stops when
     * any of the three steps fails, and sendMsg also stops it after a logout write.
     */
    private void logout() {
        socket = PushSocketThread.getInstance();
        LogUtil.d(TAG, "logout: " + HOST + " " + PORT + " " + master);
        boolean isStart = socket.SocketStart(HOST, PORT, master);
        if (!isStart || !socket.isConnected() || !sendMsg(5)) {
            stopService(new Intent(getApplication(), MsgPushService.class));
        }

    }

    /**
     * Type 1 writes the register frame, 2 the heartbeat and 5 the logout, each built by
     * ContentUtils from master; any other type writes nothing yet returns true while connected.
     * Returns false when there is no socket, it is not connected, or a write throws. The outer
     * catch handles an IOException raised while querying the socket or obtaining its stream.
     */
    private boolean sendMsg(int type) {
        if (socket == null) {
            return false;
        }
        try {
            if (socket.isConnected()) {
                dos = socket.getDOS();
                if (type == 1) {//注册
                    LogUtil.d(TAG, "sendMsg: 注册");
                    try {
                        dos.write(ContentUtils.Register(master));
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.d(TAG, "sendMsg: e " + e.getMessage());
                        return false;
                    }
                } else if (type == 2) {//心跳
                    LogUtil.d(TAG, "sendMsg: 心跳");
                    try {
                        dos.write(ContentUtils.PushHeartbeat(master));
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.d(TAG, "sendMsg: e " + e.getMessage());
                        return false;
                    }
                } else if (type == 5) {//注销
                    LogUtil.d(TAG, "sendMsg: 注销");

                    try {
                        dos.write(ContentUtils.Logout(master));
                        // A type 5 send stops the service whether the write succeeds or throws.
                        stopService(new Intent(getApplication(), MsgPushService.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                        stopService(new Intent(getApplication(), MsgPushService.class));
                        LogUtil.d(TAG, "sendMsg: e " + e.getMessage());
                        return false;
                    }

                }
                return true;
            } else {
                LogUtil.d(TAG, "sendMsg: ");
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.d(TAG, "sendMsg: e " + e.getMessage());
            return false;
        }

    }

    /**
     * Each frame is a 4-byte big-endian length read by readInt, followed by that many UTF-8 bytes
     * of JSON. A length of 40 fits the initial 1024-byte buffer, while 2000 replaces it with a
     * 2000-byte array that is reused for later frames. Lengths above 5 * 1024 * 1024 = 5242880
     * throw before any allocation, land in the generic catch and queue a reconnect.
     */
    private void ReceiveMsg() {
        try {
            byte[] buffer = new byte[1024];
            DataInputStream dis = new DataInputStream(socket.getDIS());
            while (true) {
                int length = 0;
                int len = dis.readInt();//先读指令长度
                if (len > 5 * 1024 * 1024) {
                    throw new IllegalStateException("oom");
                } else {
                    if (buffer.length < len) {
                        buffer = new byte[len];
                    }
                    while (length < len) {//读指令
                        int count = dis.read(buffer, length, len - length);
                        // At end of stream the bytes read so far are still decoded; the next
                        // readInt then throws EOFException, an IOException, which ends the loop.
                        if (count == -1)
                            break;
                        length += count;
                    }
                }
                String command = new String(buffer, 0, length, "UTF-8");
                try {
                    LogUtil.d(TAG, "ReceiveMsg: command " + command);

                    JSONObject jo = new JSONObject(command);
                    // A frame missing the type or success key throws JSONException, which ends the
                    // reader thread through the catch below.
                    int type = jo.getInt("type");
                    boolean success = jo.getBoolean("success");
                    // Types 0, 1 and 2 are only logged, type 4 carries payloads, type 5 answers a
                    // logout, and any other type is ignored.
                    if (type == 0) {
                        LogUtil.d(TAG, "ReceiveMsg: Error"
                                + "\n ");//错误信息

                    } else if (type == 1) {
                        if (success) {
                            LogUtil.d(TAG, "ReceiveMsg: 注册回执成功"
                                    + "\n ");
                        } else {
                            LogUtil.d(TAG, "ReceiveMsg: 注册回执失败"
                                    + " ： ");
                        }

                    } else if (type == 2) {
                        if (success) {
                            LogUtil.d(TAG, "ReceiveMsg: 心跳回执成功"
                                    + "\n ");
                        } else {
                            LogUtil.d(TAG, "ReceiveMsg: 心跳回执失败"
                                    + " ： \n ping " + 0);
                        }
                    } else if (type == 4) {
                        if (success) {
                            LogUtil.d(TAG, "ReceiveMsg: 新消息接受成功"
                                    + "\n ");
                            ConnectResponse(jo);
                        } else {
                            LogUtil.d(TAG, "ReceiveMsg: 新消息接受失败"
                                    + " ： ");
                        }
                    } else if (type == 5) {
                        // Both outcomes of a logout reply cut the heartbeat chain and stop the
                        // service.
                        if (success) {
                            mHandler.removeCallbacks(heartBeatRunnable);
                            stopService(new Intent(getApplication(), MsgPushService.class));
                            LogUtil.d(TAG, "ReceiveMsg: 注销成功"
                                    + "\n ");
                        } else {
                            mHandler.removeCallbacks(heartBeatRunnable);
                            stopService(new Intent(getApplication(), MsgPushService.class));
                            LogUtil.d(TAG, "ReceiveMsg: 注销失败"
                                    + " ： ");
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.d(TAG, "ReceiveMsg: e json " + e.getMessage());
                    handler.sendEmptyMessageDelayed(CONNECT_SERVIE_ACTION, 3 * 1000);//解析异常 重新连接
                    // Leaving here ends the reader thread; the queued reconnect starts a new one
                    // through connect.
                    return;

                }
            }
        } catch (SocketException e) {
            // Every catch below ends the reader thread and queues exactly one delayed reconnect;
            // SocketException comes before IOException because it is a subclass.
            e.printStackTrace();
            LogUtil.d(TAG, "ReceiveMsg: error " + e.getMessage());
            handler.sendEmptyMessageDelayed(CONNECT_SERVIE_ACTION, 3 * 1000);//出现 SocketException 异常 重新连接

        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.d(TAG, "ReceiveMsg: error " + e.getMessage());
            handler.sendEmptyMessageDelayed(CONNECT_SERVIE_ACTION, 3 * 1000);//出现  IOException 异常 重新连接

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            LogUtil.d(TAG, "ReceiveMsg: error " + e.getMessage());
            handler.sendEmptyMessageDelayed(CONNECT_SERVIE_ACTION, 3 * 1000);//出现  OutOfMemoryError 异常 重新连接

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d(TAG, "ReceiveMsg: error " + e.getMessage());
            handler.sendEmptyMessageDelayed(CONNECT_SERVIE_ACTION, 3 * 1000);//出现  Exception 异常 重新连接

        }

    }

    /**
     * Every payload produces a notification, and only those whose extra object has type "2" are
     * also saved as a recent notice. A missing payloads key throws JSONException, which is only
     * printed, so the reader loop keeps going.
     */
    private void ConnectResponse(JSONObject result) {
        LogUtil.d(TAG, "ConnectResponse: result " + result);

        try {
            JSONArray message = result.getJSONArray("payloads");
            if (message != null) {

                for (int i = 0; i < message.length(); i++) {
                    MessageEntity entity = new MessageEntity();
                    JSONObject jo = message.optJSONObject(i);
                    entity.id = jo.optString("id");
                    entity.title = jo.optString("title");
                    entity.info = jo.optString("content");
                    entity.ctime = jo.optString("time");
                    JSONObject extra = jo.optJSONObject("extra");
                    showNotification(entity);
                    if (extra != null && !CommonUtil.isBlank(extra.optString("type")) && extra.optString("type").equals("2")) {
                        saveData(entity, master);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * The master parameter is only logged; the saved message takes its master from
     * BaseApplication's user id. The payload title fills both sender fields, and the type is fixed
     * to friends_notice.
     */
    private void saveData(MessageEntity entity, String master) {
        LogUtil.d(TAG, "saveData: master " + master);
        LogUtil.d(TAG, "saveData: uid " + BaseApplication.getUserInfo().getId());

        ChatMessage messageEntry = new ChatMessage();
        messageEntry.setMaster(BaseApplication.getUserInfo().getId());
        messageEntry.setTime(CommonUtil.getDateToString(entity.ctime));
        messageEntry.setFromusernick(entity.title);
        messageEntry.setFromuser(entity.title);
        messageEntry.setContent(entity.info);
        messageEntry.setType("friends_notice");

        IMChatManager.getInstance(BaseApplication.getInstance()).saveFriendsNoticetoRecent(messageEntry);

    }

    /**
     * The tap target activity is looked up by class name at runtime. A random request code gives
     * each notification its own PendingIntent, so FLAG_UPDATE_CURRENT does not rewrite the extras
     * of earlier ones.
     */
    private void showNotification(MessageEntity entity) {
        Class cls = null;

        String hybridPack = "com.welvorio.xq.baselib.activity.WebPageModule";

        try {
            cls = Class.forName(hybridPack);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(getApplicationContext(), cls);
        intent.putExtra("push", true);

        int requestCode = UUID.randomUUID().hashCode();

        PendingIntent pIntent = PendingIntent.getActivity(getApplicationContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationManager notificationmanager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = null;
        // Creating a channel whose id already exists is allowed on Android 8.0 and later, so this
        // runs on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LogUtil.d(TAG, "notice: SDK >= 26");
            String CHANNEL_ID = "velteraIM";
            String CHANNEL_NAME = "美乐爱通知";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationmanager.createNotificationChannel(notificationChannel);

            notification = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                    .setTicker(entity.title)
                    .setContentTitle(entity.title)
                    .setContentText(entity.info)
                    .setSmallIcon(R.drawable.mla_icon)
                    .setDefaults(Notification.DEFAULT_SOUND)
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .build();
        } else {
            LogUtil.d(TAG, "notice: SDK < 26");
            NotificationCompat.Builder nb = new NotificationCompat.Builder(getApplicationContext());
            nb.setTicker(entity.title);
            nb.setContentTitle(entity.title);
            nb.setContentText(entity.info);
            nb.setSmallIcon(R.drawable.mla_icon);
            nb.setDefaults(Notification.DEFAULT_SOUND);//设置默认系统提醒声音
            nb.setAutoCancel(true);
            nb.setContentIntent(pIntent);

            notification = nb.build();
        }

        // The payload id, parsed as an int, is the notification id, so a repeated id replaces the
        // earlier notification; a non-numeric id throws NumberFormatException, which reaches
        // ReceiveMsg's generic catch and queues a reconnect.
        notificationmanager.notify(Integer.parseInt(entity.id), notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, "onDestroy: ");

        if (pushReceiver != null) {
            localBroadcastManager.unregisterReceiver(pushReceiver);
        }
        master = null;
        mHandler.removeCallbacks(heartBeatRunnable);
    }


    /**
     * 在主线程弹出短提示
     *
     * @param content
     */
    private void ToasthowShort(final String content) {
        // A fresh main-looper handler per call lets this be called from the reader or heartbeat
        // threads, since a toast has to be shown on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort(getApplicationContext(), "" + content);
            }
        });
    }


    /**
     * 接收发送聊天消息的本地广播
     */
    private class MsgPushReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Given the filter built in onCreate, only send_chatmessage broadcasts are delivered
            // here.
            if (intent != null) {
                String action = intent.getAction();
                LogUtil.d(TAG, "onReceive: action " + action);
                if (action.equals("send_chatmessage")) {
                    intent.getExtras();
                }
            }
        }
    }
}
