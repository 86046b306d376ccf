/*
 * Shows and sends the messages of one conversation, chosen by the master, chat_type and
 * chat_friend extras. initData reads the conversation's rows from chat_history into chatMsgs,
 * marks them read and sets the recent entry's unread count to zero; the IMChatManager change
 * broadcast runs it again. Every outgoing message is built by newMessage and passed to send. Media
 * uploads and red-envelope requests run on plain threads and return to the UI thread before send
 * runs or a screen opens. The receiver and the EventBus subscription are registered in onCreate
 * and released in onDestroy.
 */
package com.veltera.im.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.utils.ChatDBHelper;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MainActivity;
import com.veltera.im.R;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.model.MessageBus;
import com.veltera.im.model.RedEnvelopeEntity;
import com.veltera.im.utils.GlideLoader;
import com.veltera.im.view.RabbitContainerView;
import com.welvorio.xq.ui.waibao.asynchttp.APIUrls;
import com.welvorio.xq.utils.FileUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The chat with one friend (chat_type "friend") or in one group ("group"): the messages kept in
 * the chat database, newest at the bottom; a typed message or sticker is kept and sent through
 * the chat socket service; pictures (uploaded to the file server first) and videos come from
 * ImMediaActivity, red envelopes from SendRedActivity (its "SendRed" event, sent to the server; a
 * tap on one gets it and opens it); a tap on a picture opens the conversation's pictures in
 * IMGalleryActivity, on a join request InviteInfoActivity. A long press copies a message or
 * collects one of the types the collection shows. The stickers are unpacked here when they are not
 * there yet. Opened without a conversation (as the web pages' "/im/IMChat" route does),
 * it opens the IM instead: its home when an IM user is logged in, its login otherwise.
 */
@Route(path = "/im/IMChat")
public class IMChatActivity extends BaseActivity {

    /** The open chat screen; the sticker panel measures the keyboard with it. */
    public static Activity activity;

    /**
     * Request codes for the media picker and for the friend or group info screen; onActivityResult
     * uses them to tell the two results apart.
     */
    private static final int REQUEST_MEDIA = 101;
    private static final int REQUEST_INFO = 102;

    @BindView(R.id.imageGallery)
    View imageGallery;

    /**
     * These are filled from the extras in onCreate. They stay empty strings when onCreate leaves
     * early for the login or home screen.
     */
    private String master = "";
    private String avator = "";
    private String chatType = "";
    private String friend = "";
    private String friendNick = "";
    private String friendicon = "";

    private TextView title;
    private EditText content;
    private RecyclerView recyclerView;
    /**
     * chatMsgs is the adapter's only data. initData clears and refills it in place, so the adapter
     * keeps the same reference.
     */
    private final MessageAdapter adapter = new MessageAdapter();
    private final List<ChatMessage> chatMsgs = new ArrayList<>();

    /**
     * Reloads the whole conversation from the database each time IMChatManager broadcasts
     * ACTION_CHANGED.
     */
    private final BroadcastReceiver changed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    };

    /** Opens the chat of master with chat_friend (a user or group id) for a result (request code 100). */
    public static void startChat(Activity activity, String master, String master_avator, String chat_type, String chat_friend, String chat_friendNick, String chat_friend_icon) {
        Bundle bundle = new Bundle();
        bundle.putString("master", master);
        bundle.putString("avator", master_avator);
        bundle.putString("chat_type", chat_type);
        bundle.putString("chat_friend", chat_friend);
        bundle.putString("chat_friendNick", chat_friendNick);
        bundle.putString("chat_friendicon", chat_friend_icon);
        Intent intent = new Intent(activity, IMChatActivity.class);
        intent.putExtras(bundle);
        // The caller gets the result under request code 100, which differs from the codes this
        // screen uses for its own requests.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File files = getExternalFilesDir(null);
        // This check runs before the extras check, so even the redirect path unpacks emotions.zip
        // when rabbit.db is missing. With no external files directory (null) it is skipped.
        if (files != null && !new File(files, "emotions/rabbit.db").isFile()) {
            try {
                SplashActivity.unEmotionZip(getApplication(), "emotions.zip", files.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Bundle bundle = getIntent().getExtras();
        // Without a chat_friend extra there is no conversation to show. A blank stored token means
        // nobody is logged in, so LoginActivity opens; otherwise MainActivity opens. The return
        // comes before any view or receiver is set up.
        if (bundle == null || CommonUtil.isBlank(bundle.getString("chat_friend"))) {
            openActivity(CommonUtil.isBlank(getUserInfo().getToken()) ? LoginActivity.class : MainActivity.class);
            finish();
            return;
        }
        master = bundle.getString("master");
        avator = bundle.getString("avator");
        chatType = bundle.getString("chat_type");
        friend = bundle.getString("chat_friend");
        friendNick = bundle.getString("chat_friendNick");
        friendicon = bundle.getString("chat_friendicon");
        // This is set before the layout so the sticker panel can find the screen. onDestroy clears
        // it only while it still points here.
        activity = this;
        setContentView(R.layout.activity_im_chat);
        addActivity(this);
        ButterKnife.bind(this);
        title = findViewById(R.id.title);
        title.setText(CommonUtil.isBlank(friendNick) ? "" : friendNick);
        content = findViewById(R.id.content);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.ivmenu).setOnClickListener(v -> openInfo());
        findViewById(R.id.send).setOnClickListener(v -> {
            // The text is trimmed before the check, so a message of only spaces is refused with a
            // toast and stays in the field. Only a sent message clears the field.
            String text = content.getText().toString().trim();
            if (CommonUtil.isBlank(text)) {
                ToastUtils.showShort(getApplication(), "不能发送空白消息");
                return;
            }
            send(newMessage("txt", text));
            content.setText("");
        });
        // The picker's result comes back to onActivityResult under REQUEST_MEDIA.
        imageGallery.setOnClickListener(v -> startActivityForResult(new Intent(this, ImMediaActivity.class), REQUEST_MEDIA));
        final RabbitContainerView stickers = findViewById(R.id.rabbitContainer);
        // A tapped sticker is sent at once as a "rabbit" message whose content is the value the
        // panel reports.
        stickers.setOnItemClickListener(value -> send(newMessage("rabbit", value)));
        findViewById(R.id.emotion).setOnClickListener(v ->
                stickers.setVisibility(stickers.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // SendRedActivity is started without a result. The paid envelope comes back through the
        // SendRed event that onEvent handles.
        findViewById(R.id.red).setOnClickListener(v -> {
            Intent intent = new Intent(this, SendRedActivity.class);
            intent.putExtra("chatType", chatType);
            intent.putExtra("uid", friend);
            startActivity(intent);
        });
        // Both are registered after the views exist, because initData and send, which they
        // trigger, use those views.
        LocalBroadcastManager.getInstance(this).registerReceiver(changed, new IntentFilter(IMChatManager.ACTION_CHANGED));
        EventBus.getDefault().register(this);
        initData();
    }

    /**
     * A red envelope that SendRedActivity had paid goes to the server; only the envelope of its reply
     * (id, title, money) goes out as a message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBus messageBus) {
        // Events with any other code are ignored.
        if ("SendRed".equals(messageBus.getCodeType())) {
            // param1 is read as a JSON object, and each of its keys is copied into the request
            // beside the token. Because the keys are put after the token, a key named token would
            // replace the session token.
            final String json = String.valueOf(messageBus.getParam1());
            // The request runs off the UI thread, and the message is sent back on it through
            // runOnUiThread.
            new Thread(() -> {
                try {
                    JSONObject fields = new JSONObject(json);
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("token", getUserInfo().getToken());
                    for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        params.put(key, fields.get(key));
                    }
                    JSONObject red = postRed(APIUrls.URL_POST_SEND_ENVELOPE, params);
                    if (red != null) {
                        // The content is the envelope's title. The extra holds id, title and money
                        // as a JSON string, and openRed later reads the id back from it.
                        ChatMessage message = newMessage("red", red.optString("title"));
                        message.setExtra(new JSONObject().put("id", red.optString("id")).put("title", red.optString("title"))
                                .put("money", red.optString("money")).toString());
                        runOnUiThread(() -> send(message));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /** Posts params to a red-envelope url: the reply's data (null without one), or null (the server's message shown). */
    private JSONObject postRed(String url, HashMap<String, Object> params) throws JSONException {
        // Returns null both when the call fails and when the reply has success false; only the
        // second case shows the server's msg. A reply without a data object also gives null.
        ResultData result = APIHttp.post(url, params);
        if (!ResultManager.isOk(result)) {
            return null;
        }
        // The result's data is read as text and parsed. A body that is not JSON throws
        // JSONException to the caller.
        JSONObject reply = new JSONObject(result.getData().toString());
        if (!reply.optBoolean("success")) {
            ToastUtils.showShort(getApplication(), reply.optString("msg"));
            return null;
        }
        return reply.optJSONObject("data");
    }

    /** The conversation's pictures in the gallery, starting at msg. */
    private void openGallery(ChatMessage msg) {
        // Only "pic" messages are collected, in conversation order, so index is the position among
        // pictures. For messages txt, pic, txt, pic and a tap on the second picture, index is 1.
        ArrayList<ChatMessage> images = new ArrayList<>();
        for (ChatMessage m : chatMsgs) {
            if ("pic".equals(m.getContentType())) {
                images.add(m);
            }
        }
        // The picture list is wrapped as the single element of a raw outer list and passed under
        // "data". The picker's imageList has the same shape, which onActivityResult unwraps with
        // get(0).
        ArrayList list = new ArrayList<>();
        list.add(images);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", list);
        bundle.putInt("index", images.indexOf(msg));
        openActivity(IMGalleryActivity.class, bundle);
    }

    /** Gets the red envelope of msg from the server, loads it and opens it. */
    private void openRed(ChatMessage msg) {
        // Two requests run in order. The first is sent with the id and its reply is not used. Only
        // the second, which loads the envelope, decides whether OpenRedActivity opens.
        new Thread(() -> {
            try {
                HashMap<String, Object> params = new HashMap<>();
                params.put("token", getUserInfo().getToken());
                // The id comes from the extra set when the envelope was sent. An extra that is not
                // JSON ends in the catch, and nothing opens.
                params.put("id", new JSONObject(msg.getExtra()).optString("id"));
                postRed(APIUrls.URL_POST_REDENVELOPE_GET, params);
                JSONObject red = postRed(APIUrls.URL_POST_LOAD_REDENVELOPE, params);
                if (red != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("redEnvelope", RedEnvelopeEntity.getInstanceFromJson(red));
                    bundle.putSerializable("chatMessage", msg);
                    runOnUiThread(() -> openActivity(OpenRedActivity.class, bundle));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** A group join request: its details and the approval in InviteInfoActivity. */
    private void openInvite(ChatMessage msg) {
        Bundle bundle = new Bundle();
        bundle.putString("inviteInfo", msg.getExtra());
        // For a join request, touser is passed as the group id cgid and the message's server id as
        // messageId.
        bundle.putString("cgid", msg.getTouser());
        bundle.putString("messageId", msg.getServeId());
        openActivity(InviteInfoActivity.class, bundle);
    }

    /** The conversation's messages, oldest first; its unread ones become read. */
    private void initData() {
        // Each call opens a new helper and connection and closes it at the end; this runs on the
        // UI thread.
        SQLiteDatabase db = new ChatDBHelper(getApplicationContext()).getWritableDatabase();
        Cursor cursor;
        // A group conversation is every row addressed to the group. A friend conversation is both
        // directions between the two ids: with master a and friend b, rows a to b and b to a
        // match, but b to c does not. In both cases only rows stored under username master are
        // read.
        if ("group".equals(chatType)) {
            cursor = db.rawQuery("SELECT * FROM chat_history WHERE username=? AND msg_type=? AND msg_to=? ORDER BY _id",
                    new String[]{master, chatType, friend});
        } else {
            cursor = db.rawQuery("SELECT * FROM chat_history WHERE username=? AND msg_type=? AND ((msg_from=? AND msg_to=?) OR (msg_from=? AND msg_to=?)) ORDER BY _id",
                    new String[]{master, chatType, master, friend, friend, master});
        }
        chatMsgs.clear();
        while (cursor.moveToNext()) {
            chatMsgs.add(IMChatManager.getInstance(getApplication()).cursorToChatMessage(cursor));
        }
        cursor.close();
        // Marks read every unread row of this type that is from or to the friend id; for a group,
        // that covers the rows whose msg_to is the group.
        db.execSQL("UPDATE chat_history SET msg_state='read' WHERE username=? AND msg_type=? AND msg_state='unread' AND (msg_from=? OR msg_to=?)",
                new Object[]{master, chatType, friend, friend});
        // The recent list's counter for this conversation drops to 0, whatever its value was.
        db.execSQL("UPDATE chat_recent SET msg_unread=0 WHERE username=? AND msg_type=? AND msg_to=?",
                new Object[]{master, chatType, friend});
        db.close();
        adapter.notifyDataSetChanged();
        // Scrolls to the newest message. The scroll is skipped for an empty conversation, where
        // position -1 would be invalid.
        if (chatMsgs.size() > 0) {
            recyclerView.scrollToPosition(chatMsgs.size() - 1);
        }
    }

    /**
     * Builds a message from the current account to friend. Both master and fromuser are the
     * account, and the state is already read, so it never counts as unread. avatar carries the
     * friend's icon, while userIcon, the one the list shows, carries the account's. The time is
     * the local clock as yyyy-MM-dd HH:mm:ss.
     */
    private ChatMessage newMessage(String contentType, String text) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setContent(text);
        chatMessage.setContentType(contentType);
        chatMessage.setMaster(master);
        chatMessage.setFromuser(master);
        chatMessage.setFromusernick(getUserInfo().getName());
        chatMessage.setTouser(friend);
        chatMessage.setTousernick(friendNick);
        chatMessage.setAvatar(friendicon);
        chatMessage.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // clientId combines the time's value with a random number from 0 to 999. Two messages sent
        // in the same second therefore still differ, unless their random parts are equal.
        chatMessage.setClientId(CommonUtil.getStringToDate(chatMessage.getTime()) + (int) (Math.random() * 1000));
        chatMessage.setUsername(master);
        chatMessage.setNickname(getUserInfo().getName());
        chatMessage.setUserIcon(avator);
        chatMessage.setType(chatType);
        chatMessage.setMsgState("read");
        chatMessage.setProgress("true");
        chatMessage.setPrompt("false");
        return chatMessage;
    }

    /** Keeps the message and sends it through the chat socket. */
    private void send(ChatMessage chatMessage) {
        // The message is saved before the notice goes out, so it is already in the database when
        // the broadcast is handled.
        IMChatManager.getInstance(getApplication()).SaveChatMessage(chatMessage);
        IMChatManager.getInstance(getApplication()).sendNoticeBroadcast(chatMessage);
    }

    private void openInfo() {
        Bundle bundle = new Bundle();
        Intent intent;
        // Groups go to GroupInfoActivity with their id and name, friends to FriendInfoActivity
        // with their id. Both reply under REQUEST_INFO.
        if ("group".equals(chatType)) {
            bundle.putString("cgid", friend);
            bundle.putString("groupName", friendNick);
            intent = new Intent(this, GroupInfoActivity.class);
        } else {
            bundle.putString("friendId", friend);
            intent = new Intent(this, FriendInfoActivity.class);
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_INFO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored for both requests.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_MEDIA && data.getExtras() != null) {
            // Element 0 of imageList is the list of picked ChatMessage items.
            ArrayList<?> list = data.getExtras().getParcelableArrayList("imageList");
            if (list != null && !list.isEmpty()) {
                new Thread(() -> {
                    for (Object item : (List<?>) list.get(0)) {
                        ChatMessage media = (ChatMessage) item;
                        ChatMessage message = newMessage(media.getContentType(), media.getContent());
                        // A picture is uploaded first and sent with the server address as both url
                        // and thumbnail; a video keeps its own url and thumbnail. A failed upload
                        // gives null, so that picture is skipped and the rest still go out.
                        String url = "pic".equals(media.getContentType()) ? upload(media.getUrl()) : media.getUrl();
                        message.setUrl(url);
                        message.setThumbnailUrl("pic".equals(media.getContentType()) ? url : media.getThumbnailUrl());
                        message.setExtra(media.getExtra());
                        if (url != null) {
                            // The messages are sent on the UI thread in pick order, one after
                            // another as each upload ends.
                            runOnUiThread(() -> send(message));
                        }
                    }
                }).start();
            }
        } else if (requestCode == REQUEST_INFO) {
            // type_name shows the renamed chat in the title, type_exit closes the chat, and any
            // other result reloads the messages.
            if ("type_name".equals(data.getStringExtra("type"))) {
                friendNick = data.getStringExtra("name");
                title.setText(friendNick);
            } else if ("type_exit".equals(data.getStringExtra("type"))) {
                finish();
            } else {
                initData();
            }
        }
    }

    /** Uploads a picked picture to the file server: the address of the reply, or null when it failed. */
    private String upload(String path) {
        try {
            // The upload's data must be a JSON string with an "ok" field. Any failure on the way,
            // such as a missing field or data that is not a string, ends in the catch.
            return new JSONObject((String) FileUtils.uploadFile(new File(path)).getData()).getString("ok");
        } catch (Exception e) {
            ToastUtils.showShort(getApplication(), "上传失败");
            return null;
        }
    }

    private void onLongClick(final ChatMessage msg) {
        // Only these types offer the collect item; other messages offer just copy, so which is 1
        // only for a collectable message.
        boolean collectable = Arrays.asList("txt", "audio", "pic", "video", "location").contains(msg.getContentType());
        new AlertDialog.Builder(this).setItems(collectable ? new String[]{"复制", "收藏"} : new String[]{"复制"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    CommonUtil.contentClipboard(getApplication(), msg);
                } else {
                    IMChatManager.getInstance(getApplication()).collect(msg);
                    ToastUtils.showShort(getApplication(), "已收藏");
                }
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both subscriptions are released so that neither can reload or send after the screen is
        // gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(changed);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (activity == this) {
            activity = null;
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {

        /**
         * Holds the four views of one row, looked up once per inflated view.
         */
        class Holder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView nickname;
            final TextView text;
            final ImageView image;

            Holder(View view) {
                super(view);
                icon = view.findViewById(R.id.icon);
                nickname = view.findViewById(R.id.userName);
                text = view.findViewById(R.id.content);
                image = view.findViewById(R.id.image);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_message_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final ChatMessage msg = chatMsgs.get(position);
            // A message is the account's own when its sender is master. Such a message gets a
            // fixed label; any other shows its nickname, or the sender's nick when the nickname is
            // blank.
            boolean mine = master.equals(msg.getFromuser());
            holder.nickname.setText(mine ? "你" : (CommonUtil.isBlank(msg.getNickname()) ? msg.getFromusernick() : msg.getNickname()));
            GlideLoader.LoderAvatar(IMChatActivity.this, msg.getUserIcon(), holder.icon);
            // Pictures and videos show the image view: a video shows its thumbnail, a picture its
            // url.
            boolean media = "pic".equals(msg.getContentType()) || "video".equals(msg.getContentType());
            holder.image.setVisibility(media ? View.VISIBLE : View.GONE);
            if (media) {
                GlideLoader.LoderChatImage(IMChatActivity.this, "video".equals(msg.getContentType()) ? msg.getThumbnailUrl() : msg.getUrl(), holder.image);
            }
            // Picture, video and sticker rows show a fixed label instead of their content; a red
            // envelope shows a label before its title.
            holder.text.setText("video".equals(msg.getContentType()) ? "[视频]" : "pic".equals(msg.getContentType()) ? "[图片]"
                    : "rabbit".equals(msg.getContentType()) ? "[表情]"
                    : "red".equals(msg.getContentType()) ? "[红包] " + msg.getContent() : msg.getContent());
            // Rows are reused, so the listener is set on every bind, and to null for other types.
            // Without this, a reused row would keep an earlier message's tap action.
            holder.itemView.setOnClickListener("red".equals(msg.getContentType()) ? v -> openRed(msg)
                    : "pic".equals(msg.getContentType()) ? v -> openGallery(msg)
                    : "check_join".equals(msg.getContentType()) ? v -> openInvite(msg) : null);
            // Returning true consumes the long press, so it does not also act as a tap.
            holder.itemView.setOnLongClickListener(v -> {
                onLongClick(msg);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return chatMsgs.size();
        }
    }
}
