/*
 * Forwards one chat message either to a recent chat or to contacts picked on another screen.
 * onCreate binds the views, reads the message and calls showStep, which shows the login panel, the
 * confirm panel or the filterable chat list depending on whether the stored user has a token. A
 * tap on a listed chat, or a non-empty pick returned from ShareUserListActivity, goes to forward.
 * forward saves and broadcasts one copy per recipient through IMChatManager, then closes the
 * screen. recents holds the user's recent chats from the local database, and shown holds the
 * subset that passes the filter, in the adapter's order.
 */
package com.veltera.im.activity.share;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.ChatDBHelper;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.R;
import com.veltera.im.activity.BaseActivity;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * Forwarding a message (the "ChatMessage" extra, type "type_zhuanfa"): to one of the recent chats
 * (a tap) or to friends and groups picked in ShareUserListActivity. Without a logged-in IM user it
 * first asks for the IM login (phone and password), then for the confirmation to share with it.
 */
public class ShareChatListAvtivity extends BaseActivity {

    /**
     * onActivityResult acts only on results that carry this request code.
     */
    private static final int RESULT_PICK_USERS = 300;

    TextView title;
    View back;
    TextView menu;
    EditText search;
    View rlUser;
    ListView mListView;
    View shareLayout;
    View shouquanLayout;
    View confirmLayout;
    EditText username;
    EditText password;
    Button bt_login;
    Button confirmLogin;

    private ChatMessage msg;
    private final List<ChatMessage> recents = new ArrayList<>();
    /**
     * shown is kept in the same order as the adapter's names, so a clicked list position indexes
     * shown and not recents.
     */
    private final List<ChatMessage> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_chat_list);
        addActivity(this);
        ButterKnife.bind(this);
        title.setText("选择一个聊天");
        menu.setText("多选");
        // msg is null when the extra is missing, and forward then sends nothing.
        msg = (ChatMessage) getIntent().getSerializableExtra("ChatMessage");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            ChatMessage recent = shown.get(position);
            // Builds a single recipient from the recent entry's peer fields; its type carries the
            // "group" marker that forward uses to choose between group and friend.
            UserInfo to = new UserInfo();
            to.setId(recent.getTouser());
            to.setName(recent.getTousernick());
            to.setIcon(recent.getAvatar());
            to.setType(recent.getType());
            forward(java.util.Collections.singletonList(to));
        });
        // Sends the message along with a list whose only element is an empty user list;
        // onActivityResult reads the picked users back from element 0 of the same "userList"
        // extra.
        rlUser.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShareUserListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", "type_zhuanfa");
            bundle.putSerializable("ChatMessage", msg);
            ArrayList list = new ArrayList<>();
            list.add(new ArrayList<UserInfo>());
            bundle.putParcelableArrayList("userList", list);
            intent.putExtras(bundle);
            startActivityForResult(intent, RESULT_PICK_USERS);
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is filtered again on every keystroke, and an empty text shows all
                // recents.
                show(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        showStep();
    }

    /** The login, the confirmation or the chats, by whether an IM user is logged in. */
    private void showStep() {
        // Logged in means the stored user's token is not blank; until then the login panel shows
        // and the chat list stays hidden.
        boolean loggedIn = !CommonUtil.isBlank(getUserInfo().getToken());
        shouquanLayout.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // The chat list appears only when logged in and the confirm panel is hidden, so after a
        // fresh login it waits for confirmLogin.
        shareLayout.setVisibility(loggedIn && confirmLayout.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
        if (loggedIn) {
            loadRecents();
        }
    }

    private void loadRecents() {
        SQLiteDatabase db = new ChatDBHelper(getApplicationContext()).getReadableDatabase();
        // Only the current user's recent chats are read, newest row first, leaving out
        // friend-notice entries.
        Cursor cursor = db.rawQuery("SELECT * FROM chat_recent WHERE username=? AND msg_type!='friends_notice' ORDER BY _id DESC",
                new String[]{String.valueOf(getUserInfo().getId())});
        recents.clear();
        while (cursor.moveToNext()) {
            recents.add(IMChatManager.getInstance(getApplication()).cursorToChatMessage(cursor));
        }
        cursor.close();
        // After the cursor and database are closed, the list is redrawn with whatever filter text
        // is already typed.
        db.close();
        show(search.getText().toString());
    }

    private void show(String filter) {
        shown.clear();
        List<String> names = new ArrayList<>();
        for (ChatMessage recent : recents) {
            String name = recent.getTousernick() == null ? "" : recent.getTousernick();
            // Case-sensitive substring match on the peer nickname: filter "an" keeps "Alan" but
            // not "ALAN"; a missing nickname counts as empty and passes only the empty filter.
            if (filter.isEmpty() || name.contains(filter)) {
                shown.add(recent);
                names.add(name);
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }

    /** Keeps and sends a copy of the message to each user or group. */
    private void forward(List<UserInfo> users) {
        // With no message or no recipients nothing is sent, and the screen stays open.
        if (msg == null || users.isEmpty()) {
            return;
        }
        for (UserInfo to : users) {
            ChatMessage copy = new ChatMessage();
            copy.setContent(msg.getContent());
            copy.setContentType(msg.getContentType());
            copy.setUrl(msg.getUrl());
            copy.setThumbnailUrl(msg.getThumbnailUrl());
            copy.setExtra(msg.getExtra());
            // master, fromuser and username all take the current user's id, so each copy is stored
            // as sent by this user.
            copy.setMaster(getUserInfo().getId());
            copy.setFromuser(getUserInfo().getId());
            copy.setFromusernick(getUserInfo().getName());
            copy.setTouser(to.getId());
            copy.setTousernick(to.getName());
            copy.setAvatar(to.getIcon());
            // time is set before clientId because clientId is built from it: the value
            // CommonUtil.getStringToDate gives for the time string, plus a random 0 to 999.
            copy.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            copy.setClientId(CommonUtil.getStringToDate(copy.getTime()) + (int) (Math.random() * 1000));
            copy.setUsername(getUserInfo().getId());
            copy.setNickname(getUserInfo().getName());
            copy.setUserIcon(getUserInfo().getIcon());
            // Any recipient type other than "group" is sent as "friend".
            copy.setType("group".equals(to.type) ? "group" : "friend");
            copy.setMsgState("read");
            copy.setProgress("true");
            copy.setPrompt("false");
            // Each copy is saved locally and then broadcast; the toast and finish come only after
            // the whole loop.
            IMChatManager.getInstance(getApplication()).SaveChatMessage(copy);
            IMChatManager.getInstance(getApplication()).sendNoticeBroadcast(copy);
        }
        ToastUtils.showShort(getApplication(), "已发送");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or missing extras leave the screen open and send
        // nothing.
        if (requestCode == RESULT_PICK_USERS && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            ArrayList list = data.getExtras().getParcelableArrayList("userList");
            if (list != null && !list.isEmpty()) {
                // Element 0 holds the picked users, mirroring the wrapper list built in rlUser's
                // click.
                forward((List<UserInfo>) list.get(0));
            }
        }
    }

    /**
     * menu does not act by itself; it triggers rlUser's click and so opens the multi-pick screen.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.menu) {
            rlUser.performClick();
        } else if (id == R.id.bt_login) {
            String phone = username.getText().toString().trim();
            String pwd = password.getText().toString().trim();
            // Both fields are trimmed first, and if either is blank the login stops with a toast
            // before any request.
            if (CommonUtil.isBlank(phone) || CommonUtil.isBlank(pwd)) {
                ToastUtils.showShort(getApplication(), "用户名和密码不能为空");
                return;
            }
            new LoginTask().execute(phone, pwd);
        } else if (id == R.id.confirmLogin) {
            // Hiding the confirm panel first is what lets showStep reveal the chat list.
            confirmLayout.setVisibility(View.GONE);
            showStep();
        }
    }

    /**
     * Posts the login off the main thread and applies the answer on it; pwd is kept from
     * doInBackground so onPostExecute can store it with the user.
     */
    private class LoginTask extends AsyncTask<String, Void, ResultData> {
        private String pwd;

        @Override
        protected ResultData doInBackground(String... params) {
            pwd = params[1];
            Map<String, String> map = new HashMap<>();
            map.put("phone", params[0]);
            map.put("password", params[1]);
            return APIHttp.post("https://203.0.113.10:20030/user/loginByPassword", map);
        }

        @Override
        protected void onPostExecute(ResultData result) {
            // A null result (server unreachable) and any non-200 status both end here.
            if (!ResultManager.isOk(result)) {
                ToastUtils.showShort(getApplication(), "访问出错");
                return;
            }
            try {
                // The body must be JSON with a boolean "success"; a missing key or bad JSON falls
                // into the catch and shows the same error toast.
                JSONObject jsonObject = new JSONObject(result.getData().toString());
                if (jsonObject.getBoolean("success")) {
                    UserInfo info = UserInfo.getInstanceFromJson(jsonObject.getJSONObject("user"));
                    info.setPassword(pwd);
                    // Storing the user gives the next showStep its token; the screen then switches
                    // from the login panel to the confirm panel, not straight to the list.
                    setUserInfo(info);
                    setCurrentAccountInfo(info);
                    shouquanLayout.setVisibility(View.GONE);
                    confirmLayout.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showShort(getApplication(), jsonObject.optString("msg"));
                }
            } catch (Exception e) {
                ToastUtils.showShort(getApplication(), "访问出错");
            }
        }
    }
}
