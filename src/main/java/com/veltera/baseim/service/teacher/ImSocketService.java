/*
 * onStartCommand reads the cached user once and starts a worker thread in connect. That thread
 * opens the socket, registers, schedules the heartbeat and then blocks in receive. Whichever way
 * receive ends, connect closes the socket and posts a retry on the main handler, which starts a
 * fresh thread. Outgoing frames come from the heartbeat and SendReceiver on short-lived threads,
 * all funneled through the synchronized write. socket, dos and stopped are shared by the worker,
 * the sender threads and the main thread. onDestroy sets stopped and cancels pending callbacks so
 * the retry loop ends.
 */
package com.veltera.baseim.service.teacher;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.ContentUtils;
import com.veltera.baseim.utils.LogUtil;
import com.veltera.baseim.utils.MsgCache;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The chat socket: connects to the IM server at the address the login gave (UserInfo notice =
 * host, tzPoint = port, as MsgPushService does), registers the user id, sends every message that
 * comes as the local broadcast "send_chatmessage" and keeps every message the server delivers
 * (frames as ContentUtils writes them; type 3 carries a message under "message"). A lost
 * connection is tried again every 3 s until the service stops.
 */
public class ImSocketService extends Service {
    private static final String TAG = "ImSocketService";
    /**
     * 30 000 ms; the first heartbeat is posted only after a successful register.
     */
    private static final long HEART_BEAT_RATE = 30 * 1000;

    private String host;
    private String port;
    private String master;
    private volatile Socket socket;
    private volatile DataOutputStream dos;
    private volatile boolean stopped;
    /**
     * Runs the heartbeat, the reconnect delays and message saving on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SendReceiver sendReceiver;

    /** Starts the service for the cached user; nothing when no user is cached. */
    public static void startImService(Context context) {
        // getAsObject may give null; isBlank(null) is true, so no service starts without a cached
        // user.
        UserInfo userInfo = (UserInfo) MsgCache.get(context).getAsObject("user_info");
        if (!CommonUtil.isBlank(userInfo)) {
            context.startService(new Intent(context, ImSocketService.class));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sendReceiver = new SendReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(sendReceiver, new IntentFilter(IMChatManager.ACTION_SEND));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UserInfo userInfo = (UserInfo) MsgCache.get(this).getAsObject("user_info");
        if (CommonUtil.isBlank(userInfo)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // master is set only on the first start, so later start commands open no second connection
        // and keep the first user's address.
        if (master == null) {
            host = userInfo.getNotice();
            port = userInfo.getTzPoint();
            master = userInfo.getId();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    connect();
                }
            }, "ImSocket").start();
        }
        return START_STICKY;
    }

    private void connect() {
        // Returning here skips the retry below, so a blank address or id ends the loop for good.
        if (stopped || CommonUtil.isBlank(host) || CommonUtil.isBlank(port) || CommonUtil.isBlank(master)) {
            return;
        }
        try {
            Socket s = new Socket();
            // A non-numeric port throws NumberFormatException, caught below like a failed connect,
            // so it is retried every 3 s.
            s.connect(new InetSocketAddress(host, Integer.parseInt(port)), 10 * 1000);
            socket = s;
            dos = new DataOutputStream(s.getOutputStream());
            write(ContentUtils.Register(master));
            handler.postDelayed(heartBeat, HEART_BEAT_RATE);
            // Blocks until the service stops, a logout frame arrives, a frame is bad or the stream
            // fails.
            receive(new DataInputStream(s.getInputStream()));
        } catch (Exception e) {
            LogUtil.d(TAG, "connect: " + e);
        }
        // Every exit path passes here, which also cancels the heartbeat before any retry.
        close();
        if (!stopped) {
            // The delay is posted on the main handler, but the network work runs on a new thread.
            // onDestroy's removeCallbacksAndMessages drops a pending retry.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            connect();
                        }
                    }, "ImSocket").start();
                }
            }, 3 * 1000);
        }
    }

    private void receive(DataInputStream dis) throws Exception {
        while (!stopped) {
            // Frames are a 4-byte big-endian length followed by a UTF-8 JSON body. readInt throws
            // EOFException when the server closes, which leads to a reconnect.
            int len = dis.readInt();
            // The cap is 5 × 1024 × 1024 = 5 242 880 bytes. A negative or larger length is treated
            // as a broken stream.
            if (len < 0 || len > 5 * 1024 * 1024) {
                throw new IOException("bad frame length " + len);
            }
            byte[] buffer = new byte[len];
            dis.readFully(buffer);
            JSONObject jo = new JSONObject(new String(buffer, StandardCharsets.UTF_8));
            // optInt gives 0 when "type" is missing, so such a frame matches neither branch and is
            // skipped.
            int type = jo.optInt("type");
            LogUtil.d(TAG, "receive: " + jo);
            if (type == ContentUtils.TYPE_CHAT && jo.optJSONObject("message") != null) {
                final ChatMessage message = ContentUtils.fromJson(jo.getJSONObject("message"));
                if (master.equals(message.getFromuser())) {
                    continue; // the server's receipt of a message sent here, already kept
                }
                // Incoming messages are stamped with this account and unread state before they are
                // saved.
                message.setMaster(master);
                message.setMsgState("unread");
                message.setProgress("true");
                message.setPrompt("false");
                // Saves are posted in arrival order to the main looper, so they run one at a time
                // and in that order.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        IMChatManager.getInstance(ImSocketService.this).save(message);
                    }
                });
            } else if (type == ContentUtils.TYPE_LOGOUT) {
                // A normal return still goes through close and, unless stopped, the 3 s reconnect
                // in connect.
                return;
            }
        }
    }

    /**
     * Synchronized so a heartbeat and a chat frame from different threads never interleave their
     * bytes.
     */
    private synchronized void write(byte[] frame) throws IOException {
        if (dos == null) {
            throw new IOException("not connected");
        }
        dos.write(frame);
        dos.flush();
    }

    private final Runnable heartBeat = new Runnable() {
        @Override
        public void run() {
            send(null);
            // It reschedules itself; close removes it, and it restarts only when the next connect
            // posts it again.
            handler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /** Writes a chat message (or, for null, a heartbeat) off the main thread. */
    private void send(final ChatMessage message) {
        // A thread per send, because onReceive and the heartbeat run on the main thread and the
        // write blocks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // When not connected, write throws, and the message is only logged here and
                    // not retried.
                    write(message == null ? ContentUtils.PushHeartbeat(master) : ContentUtils.Chat(master, message));
                } catch (Exception e) {
                    LogUtil.d(TAG, "send: " + e);
                }
            }
        }, "ImSocketSend").start();
    }

    private void close() {
        handler.removeCallbacks(heartBeat);
        Socket s = socket;
        // The fields are cleared before closing, so writes racing with this see null and fail with
        // "not connected".
        socket = null;
        dos = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stopped is set first so that receive and connect stop looping, then close makes a
        // blocked readInt throw.
        stopped = true;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(sendReceiver);
        handler.removeCallbacksAndMessages(null);
        close();
    }

    private class SendReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a "ChatMessage" extra are ignored.
            ChatMessage message = (ChatMessage) intent.getSerializableExtra("ChatMessage");
            if (message != null) {
                send(message);
            }
        }
    }
}
