/*
 * A contact picker screen that runs in one of four modes chosen by the "type" extra: starting a
 * group chat, inviting friends into an existing group, removing members from a group, or picking
 * recipients for a forwarded message. Contacts come either from the group's own member list
 * (removal mode) or from a friends-list request run through FriendsListTask, and loadLocalContact
 * sorts them by initial letter into the ListView adapter. Tapping a row toggles that contact's
 * check flag, which rebuilds the selected-id string, the selected-user list and the horizontal
 * avatar strip fed by UserListAdapter. The menu button then sends a create, invite or removal
 * request through FriendsListTask, whose onPostExecute posts a local notice and finishes; in
 * forward mode it hands the selection back to the caller instead.
 */
package com.veltera.im.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltera.im.R;
import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.activity.share.GroupListActivity;
import com.veltera.im.adapter.GroupContactsAdapter;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.model.GroupInfoEntity;
import com.veltera.im.utils.GlideLoader;
import com.veltera.im.view.GroupSidebar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择联系人：发起群聊、邀请入群、删除群成员或转发消息
 */

public class CreateGroupActivity extends BaseActivity {
    private static final String TAG = "ContactsFragment";
    /**
     * Full contact list for the current mode, replaced by the sorted copy that loadLocalContact
     * returns; both the search filter and the selection scan read from it.
     */
    private List<UserInfo> mList = new ArrayList<>();
    /**
     * Scratch list of search matches, cleared on every keystroke so matches from earlier text
     * never accumulate.
     */
    private List<UserInfo> searchList = new ArrayList<>();
    /**
     * Task codes fixed when a FriendsListTask is constructed; they pick both the request built in
     * doInBackground and the branch taken in onPostExecute.
     */
    private static final int TASK_GET_FRIENDS_LIST = 100;
    private static final int TASK_CREATE_GROUP = 200;
    private static final int TASK_EXIT_GROUP = 300;
    private static final int TASK_JOIN_GROUP = 400;
    private GroupContactsAdapter adapter;
    private ListView mListView;
    private GroupSidebar sidebar;

    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.groupName)
    EditText groupName;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.groupLiset)
    TextView groupLiset;
    @BindView(R.id.rl_user)
    View rlUser;
    /**
     * Mode string from the intent extras; onCreate, initData and onClick all branch on its value.
     */
    private String type;
    /**
     * Read only in invite mode; when the current user is not the group owner, "0" sends the invite
     * directly and any other value opens the approval dialog instead.
     */
    private String check;
    private ChatMessage msg;
    private String cgid;
    /**
     * Comma-joined ids of the checked contacts in list order, for example "7,12,30"; it is null
     * while nothing is checked and is sent as the "uids" request parameter.
     */
    private String selectUids;
    /**
     * Checked contacts in the same order as selectUids, rebuilt on every toggle and reused by the
     * notice, approval and forward paths.
     */
    private List<UserInfo> userList;
    private GroupInfoEntity groupInfo;
    private static final int RESULT_CHAT_GROUP = 100;
    private RecyclerView recyclerView;
    private UserListAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        addActivity(CreateGroupActivity.this);
        // The @BindView fields stay null until this bind call, so it must come before the first
        // use of menu, title or groupName.
        ButterKnife.bind(CreateGroupActivity.this);
        activity = CreateGroupActivity.this;
        menu.setTextColor(getResources().getColor(R.color.theme_colorDark_green));
        // Every mode reads cgid and groupInfo here, though only the invite and removal paths use
        // them later.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            cgid = bundle.getString("cgid");
            groupInfo = (GroupInfoEntity) bundle.getSerializable("groupInfo");
            // Only group creation shows the group-name field and the link to the group list.
            if (type.equals("type_group")) {
                title.setText("发起群聊");
                menu.setText("确定");
                groupName.setVisibility(View.VISIBLE);
                groupLiset.setVisibility(View.VISIBLE);
            } else if (type.equals("type_join")) {
                title.setText("选择联系人");
                menu.setText("确定");
                check = bundle.getString("check");
            } else if (type.equals("type_exit")) {
                title.setText("聊天成员");
                menu.setText("删除");
            } else if (type.equals("type_zhuanfa")) {
                // Forward mode keeps the message so onClick can hand it back together with the
                // chosen recipients.
                msg = (ChatMessage) bundle.getSerializable("ChatMessage");
                title.setText("选择");
                menu.setText("确定");
            }
        } else {
            // Opened without extras, the screen asks to go back at once.
            CreateGroupActivity.this.onBackPressed();
        }

        // Horizontal strip that shows the avatars of the currently selected contacts.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new UserListAdapter();
        linearLayoutManager = new LinearLayoutManager(getApplication());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        sidebar = (GroupSidebar) findViewById(R.id.sidebar);
        mListView = (ListView) findViewById(R.id.list);
        // The header row takes list position 0, so every adapter index is one less than its
        // ListView position; the header's inner view is hidden, but the row still occupies that
        // slot.
        View header_view = LayoutInflater.from(getApplication()).inflate(R.layout.item_contact_list_header, null);
        View footer_view = LayoutInflater.from(getApplication()).inflate(R.layout.item_contact_list_footer, null);
        View header = header_view.findViewById(R.id.header);
        header.setVisibility(View.GONE);
        mListView.addHeaderView(header_view);
        mListView.addFooterView(footer_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps on the header and footer: with 5 contacts, positions 1 to 5 are
                // contacts, 0 is the header and 6 is the footer.
                if (position == 0 || position > adapter.getCount()) {
                    return;
                }

                // Subtracting 1 maps the ListView position back to the adapter index, skipping the
                // header.
                UserInfo model = adapter.getItem(position - 1);
                updataJoinFriends(model);
            }
        });

        // initData needs mListView and sidebar already looked up, because it attaches the adapter
        // and the sidebar to them.
        initData();
        //搜索框的edittext过滤搜索
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Each change rebuilds the filtered list from mList rather than narrowing the
                // previous result, so deleting characters widens the matches again.
                searchList.clear();
                //当在搜索框输入文字时，这个方法将被执行，传递当过来当前输入框内容字符s，
                //遍历所有好友，如果用户昵称以当前字符串开头，则这个用户就是要找的用户
                //然后添加到要显示的数据searchlist中，最后更新到listview中
                if (s != null) {
                    final String keyword = s.toString();
                    //如果搜索框内容为空，就显示所有用户，否则显示过滤后的用户
                    if (s.toString().equals("")) {
                        adapter.setData(mList);
                    } else {
                        //mList保存了所有用户
                        if (mList.size() > 0) {
                            for (int index = 0; index < mList.size(); index++) {
                                //通过startsWith方法查看昵称是否以搜索框内容开头
                                if (mList.get(index).getName().startsWith(keyword)) {
                                    searchList.add(mList.get(index));
                                }
                            }
                            adapter.setData(searchList);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Flips one contact's selection, then rescans the whole contact list to rebuild selectUids,
     * userList, the menu label and the avatar strip.
     */
    private void updataJoinFriends(UserInfo model) {
        // A fresh list each time, so the avatar adapter and later senders receive a new reference
        // rather than one that changes under them.
        userList = new ArrayList<>();

        // A value of 1 flips to 2 (selected); any other value, 2 included, becomes 1.
        if (model.check == 1) {
            model.check = 2;
        } else {
            model.check = 1;
        }
        int count = 0;
        String uid = null;
        // Scans in mList order: if ids 7 and 12 are selected, count ends at 2, uid becomes "7,12"
        // and the menu reads "确定(2)".
        for (int index = 0; index < mList.size(); index++) {
            UserInfo m = mList.get(index);
            if (m.check == 2) {
                count++;
                if (count == 1) {
                    uid = m.id;
                } else {
                    uid += "," + m.id;
                }
                userList.add(m);
            }
        }
        selectUids = uid;
        // The menu stays disabled while nothing is selected.
        if (count > 0) {
            menu.setEnabled(true);
            menu.setText("确定" + "(" + count + ")");
        } else {
            menu.setEnabled(false);
            menu.setText("确定");
        }
        // The check flags were changed on the same objects the list adapter holds, so a plain
        // refresh is enough to redraw them.
        adapter.notifyDataSetChanged();
        mAdapter.refreshData(userList);

        // Scrolls the avatar strip toward its end, where the newest selection sits.
        recyclerView.smoothScrollToPosition(mAdapter.getItemCount());
        // Clearing the search fires onTextChanged with empty text, which puts the full contact
        // list back in the adapter.
        search.setText("");
    }

    private void initData() {
        List<UserInfo> userList = new ArrayList<>();
        // The adapter starts empty and is filled later by loadLocalContact, whether the contacts
        // come from the group or from the server.
        adapter = new GroupContactsAdapter(getApplication(), userList);
        mListView.setAdapter(adapter);
        sidebar.setListView(mListView);
        // Removal mode lists the group's members minus the current user; if the group has one
        // member or fewer, mList stays empty and nothing is shown.
        if (type.equals("type_exit")) {
            List<UserInfo> list = new ArrayList<>();
            if (groupInfo.userInfos.size() > 1) {
                for (UserInfo model : groupInfo.userInfos) {
                    if (!model.getId().equals(getUserInfo().getId())) {
                        list.add(model);
                    }
                }
                mList = loadLocalContact(list);
            }
        } else {
            //从服务器获取好友列表
            new FriendsListTask(TASK_GET_FRIENDS_LIST).execute(getUserInfo().getToken());
        }

    }

    /**
     * A single handler for the menu, back and group-list views, told apart by view id.
     */
    @OnClick({R.id.menu, R.id.back, R.id.groupLiset})
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.menu) {
            // Group creation needs a non-blank trimmed name; otherwise it shows a toast and sends
            // no request.
            if (type.equals("type_group")) {
                String gName = groupName.getText().toString().trim();
                if (!CommonUtil.isBlank(gName))
                    new FriendsListTask(TASK_CREATE_GROUP).execute(gName, selectUids);
                else
                    ToastUtils.showShort(getApplication(), "群聊名称不能为空");
            } else if (type.equals("type_join")) {
                // The group owner always invites directly; other members depend on the check flag
                // passed in.
                if (getUserInfo().getId().equals(groupInfo.uid)) {
                    new FriendsListTask(TASK_JOIN_GROUP).execute(cgid, selectUids);
                } else {
                    if (check.equals("0")) {
                        new FriendsListTask(TASK_JOIN_GROUP).execute(cgid, selectUids);
                    } else {
                        setCheckJoinDialog();
                    }
                }
            } else if (type.equals("type_exit")) {
                // Removal sends the group id together with the selected member ids.
                new FriendsListTask(TASK_EXIT_GROUP).execute(cgid, selectUids);
            } else if (type.equals("type_zhuanfa")) {
                Intent intent = new Intent();
                Bundle bundle_back = new Bundle();
                // The returned "userList" entry is a one-element list whose single element is the
                // whole selection list.
                ArrayList arrayList = new ArrayList<>();
                arrayList.add(userList);
                bundle_back.putParcelableArrayList("userList", arrayList);
                bundle_back.putSerializable("ChatMessage", msg);
                intent.putExtras(bundle_back);
                // The result and the chosen contacts go back to the caller, and the screen then
                // closes.
                setResult(RESULT_OK, intent);
                CreateGroupActivity.this.onBackPressed();
            }
        } else if (id == R.id.groupLiset) {
            // Opens the group list in the "type_chat_group" mode.
            Intent intent = new Intent(this, GroupListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", "type_chat_group");
            intent.putExtras(bundle);
            startActivity(intent);
        }else if (id == com.veltera.im.R.id.back) {
            onBackPressed();
        }
    }

    /**
     * Dialog that collects a reason text before an invite request is sent for approval; sending it
     * closes the dialog and hands the work to a background thread.
     */
    private void setCheckJoinDialog() {
        final AlertDialog alert = new AlertDialog.Builder(CreateGroupActivity.this).create();
        alert.setCancelable(true);

        // The custom layout is set on the window only after show(), once the dialog window exists.
        alert.show();
        Window window = alert.getWindow();

        window.getDecorView().setBackgroundColor(CreateGroupActivity.this.getResources().getColor(R.color.transparent));

        // Clearing these flags lets the text field in the custom layout take focus and bring up
        // the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); // show

        window.setContentView(R.layout.view_group_checkjoin_dialog_alert);
        // The text the user types here becomes the "info" field of the approval message.
        final TextView content = (TextView) window.findViewById(R.id.content);
        TextView cancel = (TextView) window.findViewById(R.id.cancel);
        TextView sendMsg = (TextView) window.findViewById(R.id.sendMsg);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });
        sendMsg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.cancel();
                //开启子线程发送消息
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //发送入群审核消息
                        sendCheckJoinMessage(userList, groupInfo.cgid, groupInfo.name, groupInfo.icon, groupInfo.uid, content.getText().toString().trim());
                    }
                }).start();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static handle only if it still points to this instance, so a newer instance
        // keeps its handle.
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * Builds a group notice that names the invitees, saves it to the local store and then
     * broadcasts it; a null or empty list sends nothing. It runs after a successful create or
     * invite.
     */
    private void sendNoticeMessage(List<UserInfo> list, String userId, String otherUserName, String icon) {
        if (list == null || list.isEmpty()) {
            return;
        }
        //创建消息
        ChatMessage chatMessage = new ChatMessage();
        // Joins names with commas and then drops the trailing comma: "Ann" and "Bo" give "Ann,Bo".
        // The early return guarantees at least one name, so the substring never goes negative.
        String userList = "";
        for (UserInfo ui : list) {
            userList += ui.getName() + ",";
        }
        userList = userList.substring(0, userList.length() - 1);
        //将消息的各个参数封装到聊天消息里
        chatMessage.setMaster(getUserInfo().getId());
        chatMessage.setFromuser(getUserInfo().getId());
        chatMessage.setFromusernick(getUserInfo().getName());
        chatMessage.setTouser(userId);
        chatMessage.setTousernick(otherUserName);
        chatMessage.setAvatar(icon);
        // The client id comes from the same formatted time string, so the two agree to the second.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        chatMessage.setTime(format.format(new Date()));
        chatMessage.setClientId(CommonUtil.getStringToDate(chatMessage.getTime()));
        chatMessage.setType("group");
        chatMessage.setContentType("notice");//通知
        chatMessage.setUsername(getUserInfo().getId());
        chatMessage.setNickname(getUserInfo().getName());
        chatMessage.setUserIcon(getUserInfo().getIcon());
        chatMessage.setMsgState("read");
        chatMessage.setProgress("true");
        chatMessage.setPrompt("false");
        //聊天内容的正文
        chatMessage.setContent(getUserInfo().getName() + "邀请" + userList + "加入了群");
        //将消息保存到本地数据库
        IMChatManager
                .getInstance(getApplication())
                .SaveChatMessage(chatMessage);
        //发布聊天动态：发送消息，别人接受，要求传递的是ChatMessage对象，所以这里对象里的属性，一个都不能少
        IMChatManager
                .getInstance(getApplication())
                .sendNoticeBroadcast(chatMessage);
    }

    /**
     * Builds an invite-approval message addressed to the group id, carrying invitee ids, the group
     * owner's id and the reason in its JSON extra. It is broadcast without being saved locally,
     * and the screen then closes; a null or empty list does nothing.
     */
    private void sendCheckJoinMessage(List<UserInfo> list, String userId, String otherUserName, String icon, String toId, String reason) {
        if (list == null || list.isEmpty()) {
            return;
        }
        //创建消息
        ChatMessage chatMessage = new ChatMessage();
        // Comma-joined invitee ids, for example "7,12", with the trailing comma dropped the same
        // way as in sendNoticeMessage.
        String userId1 = "";
        for (UserInfo ui : list) {
            userId1 += ui.getId() + ",";
        }
        userId1 = userId1.substring(0, userId1.length() - 1);
        Log.d(TAG, "sendNoticeMessage: userId " + userId1);
        //将消息的各个参数封装到聊天消息里
        chatMessage.setMaster(getUserInfo().getId());
        chatMessage.setFromuser(getUserInfo().getId());
        chatMessage.setFromusernick(getUserInfo().getName());
        chatMessage.setTouser(userId);
        chatMessage.setTousernick(otherUserName);
        chatMessage.setAvatar(icon);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        chatMessage.setTime(format.format(new Date()));
        chatMessage.setClientId(CommonUtil.getStringToDate(chatMessage.getTime()));
        chatMessage.setType("group");
        chatMessage.setContentType("check_join");//审核
        chatMessage.setUsername(getUserInfo().getId());
        chatMessage.setNickname(getUserInfo().getName());
        chatMessage.setUserIcon(getUserInfo().getIcon());
        chatMessage.setMsgState("read");
        chatMessage.setProgress("true");
        chatMessage.setPrompt("false");
        //聊天内容的正文
        chatMessage.setContent(getUserInfo().getName() + "想邀请" + list.size() + "位朋友加入了群");
        // Extra payload: "OtherList" holds the invitee ids, "GMid" the owner id passed as toId,
        // "info" the typed reason and "state" starts at "0".
        JSONObject objJson = new JSONObject();
        try {
            objJson.put("uid", getUserInfo().getId());
            objJson.put("name", getUserInfo().getName());
            objJson.put("OtherList", userId1);
            objJson.put("GMid", toId);
            objJson.put("info", reason);
            objJson.put("state", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        chatMessage.setExtra(objJson.toString());
        IMChatManager.getInstance(getApplication())
                .sendNoticeBroadcast(chatMessage);
        // finish() is called from the worker thread that runs this method.
        finish();
    }

    /**
     * 按首字母排序联系人并刷新列表
     */
    private List<UserInfo> loadLocalContact(List<UserInfo> userList) {
        List<UserInfo> mDatas = new ArrayList<>();
        final String[] headings = {"↑", "A", "B", "C", "D", "E", "F", "G",
                "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
                "T", "U", "V", "W", "X", "Y", "Z", "#"};
        for (int k = 0; k < headings.length; k++) {
            for (int n = 0; n < userList.size(); n++) {
                UserInfo contact = userList.get(n);
                // Sets the initial letter on the contact itself before reading it back; this
                // happens on every pass.
                CommonUtil.setUserInitialLetter(contact);
                String header = contact.getInitialLetter();
                if (headings[k].equals(header)) {
                    mDatas.add(contact);
                }
            }
        }
        adapter.setData(mDatas);

        return mDatas;
    }

    /**
     * Runs one of the four requests, chosen by the task code given to the constructor, and handles
     * its reply on the main thread.
     */
    private class FriendsListTask extends MyLoadingAsyncTask<Object, Void, ResultData> {

        private int task = -1;

        public FriendsListTask(int task) {
            super(CreateGroupActivity.this);
            this.task = task;
        }

        private String uids;

        @Override
        protected ResultData doInBackground(Object... params) {
            // An unknown task code leaves the result null.
            ResultData result = null;
            HashMap<String, String> map = null;
            switch (task) {
                case TASK_GET_FRIENDS_LIST:
                    //获取请求地址
                    map = new HashMap<>();
                    // The token is read from the current user here; the value passed to execute is
                    // not used by this branch.
                    map.put("token", getUserInfo().getToken());
                    result = APIHttp.post("https://203.0.113.10:20030/friends/getFriendsList", map);
                    break;
                case TASK_CREATE_GROUP:
                    //获取请求地址
                    map = new HashMap<>();//创建群组

                    map.put("token", getUserInfo().getToken());
                    // Create expects execute(groupName, uids) in that order.
                    map.put("name", (String) params[0]);
                    map.put("uids", (String) params[1]);
                    Log.d(TAG, "doInBackground: "+(String) params[1]);
                    result = APIHttp.post("https://203.0.113.10:20040/chat/createChatGroup", map);
                    break;
                case TASK_JOIN_GROUP:
                    //获取请求地址
                    map = new HashMap<>();//邀请入群
                    map.put("token", getUserInfo().getToken());
                    // Invite and removal expect execute(cgid, uids) in that order.
                    map.put("cgid", (String) params[0]);
                    map.put("uids", (String) params[1]);
                    uids = (String) params[1];
                    result = APIHttp.post("https://203.0.113.10:20040/chat/joinChatGroup", map);
                    break;
                case TASK_EXIT_GROUP:
                    //获取请求地址
                    map = new HashMap<>();//删除群组成员
                    map.put("token", getUserInfo().getToken());
                    map.put("cgid", (String) params[0]);
                    map.put("uids", (String) params[1]);
                    result = APIHttp.post("https://203.0.113.10:20040/chat/exitUserList", map);
                    break;
            }
            return result;
        }

        @Override
        protected void onPostExecute(ResultData result) {
            super.onPostExecute(result);
            JSONObject jsonObject = null;
            JSONArray array = null;
            JSONObject json = null;
            String msg = null;
            // A reply that ResultManager does not accept ends handling here, with no toast.
            if (!ResultManager.isOk(result))
                return;

            Log.d(TAG, "onPostExecute: " + result.getData().toString());
            switch (task) {
                case TASK_GET_FRIENDS_LIST:
                    try {
                        // Reply shape: an outer "success", an inner "data" object with its own
                        // "success", and a "data" array of users; an inner failure shows nothing.
                        json = new JSONObject(result.getData().toString());
                        if (json.getBoolean("success")) {
                            jsonObject = json.getJSONObject("data");
                            if (jsonObject.getBoolean("success")) {
                                UserInfo model = null;
                                mList = new ArrayList<>();
                                array = jsonObject.getJSONArray("data");
                                int size = array.length();
                                if (size > 0) {
                                    //邀请入群时排除已在群里的成员
                                    if (type.equals("type_join")) {
                                        for (int index = 0; index < size; index++) {
                                            model = UserInfo.getInstanceFromJson(array.optJSONObject(index));
                                            if (groupInfo.userInfos.size() > 0) {
                                                int b = 1;
                                                for (UserInfo userInfo : groupInfo.userInfos) {
                                                    if (userInfo.getId().equals(model.getId())) {
                                                        b = 0;
                                                    }
                                                }
                                                if (b == 1) {
                                                    mList.add(model);
                                                }
                                            } else {
                                                mList.add(model);
                                            }
                                        }
                                    } else {
                                        for (int index = 0; index < size; index++) {
                                            model = UserInfo.getInstanceFromJson(array.optJSONObject(index));
                                            mList.add(model);
                                        }
                                    }
                                }
                                //按首字母排序
                                mList = loadLocalContact(mList);
                            }
                        } else {
                            msg = json.getString("msg");
                            ToastUtils.showShort(CreateGroupActivity.this.getApplication(), "" + msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Only the friends-list branch reports a parse failure to the user; the
                        // other branches just log it.
                        ToastUtils.showShort(CreateGroupActivity.this.getApplication(), "数据解析失败");
                    }
                    break;
                case TASK_CREATE_GROUP:
                    try {
                        json = new JSONObject(result.getData().toString());
                        if (json.getBoolean("success")) {
                            // The new group's id, name and icon are read from the top level of the
                            // reply; optString yields an empty string for missing keys.
                            String groupId = json.optString("groupId");
                            String groupName = json.optString("name");
                            String icon = json.optString("icon");
                            // Order: post the invite notice, set the result, open the new group
                            // chat, then close this screen.
                            sendNoticeMessage(userList, groupId, groupName, icon);
                            CreateGroupActivity.this.setResult(RESULT_OK);
                            IMChatActivity.startChat(CreateGroupActivity.this, getUserInfo().getId(), getUserInfo().getIcon(), "group", groupId, groupName, icon);
                            CreateGroupActivity.this.finish();
                            ToastUtils.showShort(CreateGroupActivity.this.getApplication(), "创建群聊成功");
                        } else {
                            msg = json.getString("msg");
                            ToastUtils.showShort(CreateGroupActivity.this.getApplication(), "" + msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case TASK_JOIN_GROUP:
                    try {
                        json = new JSONObject(result.getData().toString());
                        if (json.getBoolean("success")) {
                            // The invitees are the current selection, the same list whose ids were
                            // sent.
                            sendNoticeMessage(CreateGroupActivity.this.userList, groupInfo.cgid, groupInfo.name, groupInfo.icon);
                            CreateGroupActivity.this.setResult(RESULT_OK);
                            CreateGroupActivity.this.finish();
                            ToastUtils.showShort(CreateGroupActivity.this.getApplication(), "添加成功");
                        } else {
                            msg = json.getString("msg");
                            ToastUtils.showShort(CreateGroupActivity.this.getApplication(), "" + msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case TASK_EXIT_GROUP:
                    try {
                        json = new JSONObject(result.getData().toString());
                        if (json.getBoolean("success")) {
                            // Removal sets the result and closes without posting any notice.
                            CreateGroupActivity.this.setResult(RESULT_OK);
                            CreateGroupActivity.this.finish();
                            ToastUtils.showShort(CreateGroupActivity.this.getApplication(), "删除成功");
                        } else {
                            msg = json.getString("msg");
                            ToastUtils.showShort(CreateGroupActivity.this.getApplication(), "" + msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }


    /**
     * Feeds the avatar strip; it keeps a reference to the list it is given rather than a copy.
     */
    public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<UserInfo> datas = new ArrayList<UserInfo>();

        public void refreshData(List<UserInfo> datas) {
            // A null list is ignored, and the previous list stays on screen.
            if (datas != null) {
                this.datas = datas;
                notifyDataSetChanged();
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            // Inflating with no parent means the item root's layout params from XML are not
            // applied.
            view = getLayoutInflater().inflate(R.layout.view_image_item, null);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            String url = datas.get(position).icon;
            // Each row shows only the selected contact's avatar, loaded through GlideLoader from
            // the icon field.
            GlideLoader.LoderAvatar(getApplication(), url, itemHolder.icon);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        private class ItemHolder extends RecyclerView.ViewHolder {

            ImageView icon;

            public ItemHolder(View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.icon);
            }
        }
    }


}
