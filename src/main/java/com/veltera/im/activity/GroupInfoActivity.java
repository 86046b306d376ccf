/*
 * Shows a group chat's settings screen: it loads the group's details and member grid from the
 * server, then lets the user toggle per-group local flags, rename the group, edit or view its
 * announcement, manage members, clear history or leave. GroupInfoTask runs the load and leave
 * requests in the background and applies the results on the main thread, filling the shared
 * groupInfo that later clicks read. Toggles write rows to local DBManager tables and notify open
 * chat screens through local broadcasts. Results from child screens come back through
 * onActivityResult, and the screen hands its own result (rename, delete or exit) to the caller
 * when it closes. A saved announcement is also sent into the chat as a message to everyone.
 */
package com.veltera.im.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltera.baseim.manager.DBManager;
import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.screen.User;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.LogUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.R;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.manager.DialogManager;
import com.veltera.im.model.GroupInfoEntity;
import com.veltera.im.model.MessageBus;
import com.veltera.im.utils.GlideLoader;
import com.veltera.im.view.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupInfoActivity extends BaseActivity {
    private static final String TAG = "GroupInfoActivity";
    /**
     * TASK_CLUB_INFO and TASK_EXIT_GOUP pick which request GroupInfoTask sends; the other three
     * are request codes for startActivityForResult, matched in onActivityResult.
     */
    private static final int TASK_CLUB_INFO = 100;
    private static final int TASK_EXIT_GOUP = 200;
    private static final int UPDATE_GROUP = 400;
    private static final int RESULT_GROUP_ANNOUN = 500;
    /**
     * Shared by the add-member and remove-member screens, so an OK result from either one triggers
     * a full reload.
     */
    private static final int RESULT_GROUP = 300;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.deleteChat)
    View deleteChat;

    @BindView(R.id.aSwitch)
    SwitchButton aSwitch;
    @BindView(R.id.destroy)
    SwitchButton destroy;
    @BindView(R.id.shield)
    SwitchButton shield;
    @BindView(R.id.exitGroup)
    TextView exitGroup;
    @BindView(R.id.groupName)
    TextView groupName;
    @BindView(R.id.name)
    View nameView;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.exitfriend)
    ImageView exitfriend;
    @BindView(R.id.joinfriend)
    ImageView joinfriend;
    @BindView(R.id.groupaAnnoun)
    View groupaAnnoun;
    @BindView(R.id.groupManager)
    View groupManager;

    /**
     * Five columns, vertical; set up once in onCreate.
     */
    private GridLayoutManager layoutManager;
    private RecyclerView recyclerView;
    private UserListAdapter adapter;
    /**
     * Group id from the launching intent's extras; it stays null when the intent carries no
     * extras, and every request, DB row and broadcast uses it.
     */
    private String cgid;
    /**
     * Set only after a rename comes back from UpdateInfoActivity; a non-blank value is what makes
     * closing the screen return a type_name result.
     */
    private String strGroupName;
    private String strGroupAnnoun;
    private String cgname;
    /**
     * Null until the first load succeeds; the click handlers for members, announcement and
     * manager, and the JoinCheck event, all read it.
     */
    private GroupInfoEntity groupInfo;
    @BindView(R.id.tv_announ)
    TextView tv_announ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info);
        addActivity(this);
        // Binding must come before the title is set, because the annotated view fields are null
        // until then.
        ButterKnife.bind(this);
        title.setText("聊天信息");
        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new GridLayoutManager(getApplication(), 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Turned off so the member grid does not take part in nested scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new UserListAdapter();
        recyclerView.setAdapter(adapter);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cgid = bundle.getString("cgid");
            cgname = bundle.getString("groupName");
        }

        // The load runs in the background, and its result is applied on the main thread after
        // onCreate returns, so the switch listeners below are already attached by then.
        new GroupInfoTask(TASK_CLUB_INFO).execute();

        // Every switch starts closed and is only set from the local tables once the group load
        // succeeds.
        destroy.closeSwitch();
        destroy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An open switch means a row exists for this user and group: clicking deletes it
                // and broadcasts "1"; a closed switch inserts the row and broadcasts "0". For
                // example, turning it off sends type "1".
                if (destroy.isSwitchOpen()) {
                    DBManager.getInstance().getDestory().deleteThread(getUserInfo().id, cgid);
                    destroy.closeSwitch();
                    sendBroadcastDestroy("1");
                } else {
                    DBManager.getInstance().getDestory().insertThread(new User(getUserInfo().id, cgid));
                    destroy.openSwitch();
                    sendBroadcastDestroy("0");
                }
            }
        });
        aSwitch.closeSwitch();
        // Same pattern as above on the screen table, announced on the chat_extra_screen channel.
        aSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aSwitch.isSwitchOpen()) {
                    DBManager.getInstance().getScreen().deleteThread(getUserInfo().id, cgid);
                    aSwitch.closeSwitch();
                    sendBroadcast("1");
                } else {
                    DBManager.getInstance().getScreen().insertThread(new User(getUserInfo().id, cgid));
                    aSwitch.openSwitch();
                    sendBroadcast("0");
                }
            }
        });
        shield.closeSwitch();
        // Unlike the other two, the shield toggle only writes the local table and sends no
        // broadcast.
        shield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shield.isSwitchOpen()) {
                    DBManager.getInstance().getShield().deleteThread(getUserInfo().id, cgid);
                    shield.closeSwitch();
                } else {
                    DBManager.getInstance().getShield().insertThread(new User(getUserInfo().id, cgid));
                    shield.openSwitch();
                }
            }
        });

        // Paired with the unregister in onDestroy; onEvent only receives events while the activity
        // is alive.
        EventBus.getDefault().register(this);
    }


    /**
     * Member grid; each cell shows a name and avatar and opens that user's profile when tapped.
     */
    private class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<UserInfo> datas;

        public UserListAdapter() {
            datas = new ArrayList<>();
        }

        /**
         * A null list is ignored and the old rows stay. Otherwise the adapter keeps the given list
         * object itself, so it shares groupInfo.userInfos rather than holding a copy.
         */
        public void loadData(List<UserInfo> _data) {
            if (_data == null) {
                return;
            }
            datas = _data;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = getLayoutInflater().inflate(R.layout.view_group_video_item, null);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
            ItemHolder holder = (ItemHolder) _holder;
            UserInfo info = datas.get(position);
            holder.name.setText(info.getName());
            GlideLoader.LoderAvatar(getApplication(), info.getIcon(), holder.icon);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }


        private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private ImageView icon;
            private TextView name;

            public ItemHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.icon);
                name = itemView.findViewById(R.id.userName);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // getAdapterPosition gives the row's current place, so the profile opened matches
                // the list even after the data changes.
                UserInfo user = datas.get(getAdapterPosition());
                Bundle bundle = new Bundle();
                bundle.putString("friendId", user.getId());
                Intent intent = new Intent(GroupInfoActivity.this, UserInfoActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }


    /**
     * Background request picked by the task code. doInBackground returns null for an unknown code,
     * and onPostExecute then shows the generic error toast.
     */
    private class GroupInfoTask extends MyLoadingAsyncTask<Object, Void, ResultData> {
        int task = -1;

        public GroupInfoTask(int task) {
            super(GroupInfoActivity.this);
            this.task = task;
        }

        @Override
        protected ResultData doInBackground(Object... objects) {
            ResultData resultData = null;
            switch (task) {
                case TASK_CLUB_INFO:
                    HashMap<String, Object> params = new HashMap<>();
                    // Each request sends the stored login token together with the group id.
                    params.put("token", getUserInfo().getToken());
                    params.put("cgid", cgid);
                    Log.d(TAG, "doInBackground: " + cgid);
                    resultData = APIHttp.post("https://203.0.113.10:20040/chat/loadChatGroupInfo", params);
                    break;
                case TASK_EXIT_GOUP:
                    HashMap<String, Object> params1 = new HashMap<>();
                    params1.put("token", getUserInfo().getToken());
                    params1.put("cgid", cgid);
                    resultData = APIHttp.post("https://203.0.113.10:20040/chat/exitGroup", params1);
                    break;
            }
            return resultData;
        }

        @Override
        protected void onPostExecute(ResultData o) {
            super.onPostExecute(o);

            // Two layers of checks: ResultManager.isOk covers the transport result, then the JSON
            // body's success flag decides between applying the data and showing the server's msg
            // text.
            if (ResultManager.isOk(o)) {
                Log.d(TAG, "onPostExecute: " + o.getData().toString());

                switch (task) {
                    case TASK_CLUB_INFO:
                        try {
                            JSONObject object = new JSONObject(o.getData().toString());
                            if (object.getBoolean("success")) {
                                JSONObject data = object.getJSONObject("data");
                                groupInfo = GroupInfoEntity.getInstanceFromJsonInfn(data);
                                // The owner's id is stored in uid, and only the owner gets the
                                // remove-member and group-manager entries.
                                if (getUserInfo().getId().equals(groupInfo.uid)) {
                                    exitfriend.setVisibility(View.VISIBLE);
                                    groupManager.setVisibility(View.VISIBLE);
                                }
                                container.setVisibility(View.VISIBLE);
                                groupName.setText("" + groupInfo.name);
                                strGroupAnnoun = groupInfo.notice;
                                // A blank notice hides the announcement line rather than showing
                                // an empty one.
                                if (!CommonUtil.isBlank(strGroupAnnoun)) {
                                    tv_announ.setVisibility(View.VISIBLE);
                                    tv_announ.setText("" + strGroupAnnoun);
                                } else {
                                    tv_announ.setVisibility(View.GONE);
                                }


                                // Moves the owner to the front: the member whose id equals uid is
                                // removed and groupInfo.userInfo is put at index 0. For example,
                                // [A, B, C] with B as owner becomes [userInfo, A, C]. Only the
                                // first match is moved, and the list is unchanged when no member
                                // matches.
                                if (groupInfo.userInfos.size() > 0) {
                                    for (int i = 0; i < groupInfo.userInfos.size(); i++) {
                                        if (groupInfo.userInfos.get(i).getId().equals(groupInfo.uid)) {
                                            groupInfo.userInfos.remove(i);
                                            groupInfo.userInfos.add(0, groupInfo.userInfo);
                                            break;
                                        }
                                    }
                                }


                                // After the grid is filled, each switch is set from its local
                                // table: no rows for this user and group means closed, one or more
                                // means open.
                                adapter.loadData(groupInfo.userInfos);
                                //screen
                                if (DBManager.getInstance().getScreen().queryThread(getUserInfo().id, groupInfo.cgid).size() == 0) {
                                    aSwitch.closeSwitch();
                                } else {
                                    aSwitch.openSwitch();
                                }
                                //destroy
                                if (DBManager.getInstance().getDestory().queryThread(getUserInfo().id, groupInfo.cgid).size() == 0) {
                                    destroy.closeSwitch();
                                } else {
                                    destroy.openSwitch();
                                }
                                //shield
                                if (DBManager.getInstance().getShield().queryThread(getUserInfo().id, groupInfo.cgid).size() == 0) {
                                    shield.closeSwitch();
                                } else {
                                    shield.openSwitch();
                                }
                            } else {
                                // getString throws when msg is absent, which lands in the
                                // JSONException branch and its generic toast.
                                String msg = object.getString("msg");
                                ToastUtils.showShort(getApplication(), "" + msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(getApplication(), "访问出错");
                        }
                        break;
                    case TASK_EXIT_GOUP:
                        try {
                            JSONObject object = new JSONObject(o.getData().toString());
                            if (object.getBoolean("success")) {
                                // Describes the group thread the same way deleteChatMessage does:
                                // type group, from the group id, to this user. deleteChatFriend
                                // then drops the thread locally.
                                ChatMessage chatMessage = new ChatMessage();
                                chatMessage.setType("group");
                                chatMessage.setFromuser(cgid);
                                chatMessage.setTouser(getUserInfo().getId());
                                IMChatManager.getInstance(getApplication()).deleteChatFriend(getUserInfo().getId(), chatMessage);
                                Intent intent = new Intent();
                                intent.putExtra("type","type_exit");
                                // The result is set before onBackPressed so the caller gets
                                // type_exit when this screen finishes.
                                setResult(RESULT_OK,intent);
                                onBackPressed();
                                ToastUtils.showShort(getApplication(), "删除成功");
                            } else {
                                String msg = object.getString("msg");
                                ToastUtils.showShort(getApplication(), "" + msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(getApplication(), "访问出错");
                        }
                        break;
                }
            } else {
                ToastUtils.showShort(getApplication(), "访问出错");
            }
        }
    }

    /**
     * Only calls the superclass; nothing here refreshes the data, so changes made elsewhere show
     * up only after a reload.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. A JoinCheck event replaces the group's check value, which the
     * add-member and group-manager clicks pass on; other code types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageBus messageBus) {
        LogUtil.d(TAG, "onEvent: ");
        switch (messageBus.getCodeType()) {
            case "JoinCheck":
                groupInfo.check = (String) messageBus.getMessage();
                break;
        }
    }

    /**
     * Tells chat screens in this process the new state of the destroy flag; "1" means it was
     * turned off and "0" that it was turned on.
     */
    private void sendBroadcastDestroy(String type) {
        Intent intent = new Intent("chat_extra_destroy");
        intent.putExtra("type", type);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Same as sendBroadcastDestroy, but for the screen flag on the chat_extra_screen action.
     */
    private void sendBroadcast(String type) {
        Intent intent = new Intent("chat_extra_screen");
        intent.putExtra("type", type);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * One ButterKnife handler for all eight clickable entries, told apart by view id.
     */
    @OnClick({R.id.back, R.id.exitGroup, R.id.name, R.id.exitfriend, R.id.groupaAnnoun, R.id.joinfriend, R.id.deleteChat,R.id.groupManager})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.exitGroup) {
            // Leaving needs confirmation; only the positive button starts the exit request.
            DialogManager.showDialog(GroupInfoActivity.this, "\n删除并退出后，将不再接收此群聊消息\n", "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    new GroupInfoTask(TASK_EXIT_GOUP).execute();
                }
            }, "取消", null, null);
        }else if (i == R.id.joinfriend) {
            // The add-member screen gets the type_join mode, the current check value and the whole
            // serialized group.
            Intent intent = new Intent(this, CreateGroupActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putString("type", "type_join");
            bundle1.putString("check", groupInfo.check);
            bundle1.putString("cgid", cgid);
            bundle1.putSerializable("groupInfo", groupInfo);
            intent.putExtras(bundle1);
            startActivityForResult(intent, RESULT_GROUP);
        } else if (i == R.id.exitfriend) {
            // The remove-member screen gets type_exit and the group but no check value.
            Intent intent = new Intent(this, CreateGroupActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putString("type", "type_exit");
            bundle1.putString("cgid", cgid);
            bundle1.putSerializable("groupInfo", groupInfo);
            intent.putExtras(bundle1);
            startActivityForResult(intent, RESULT_GROUP);
        } else if (i == R.id.deleteChat) {
            // Clearing history only sets a type_delete result; the screen stays open.
            DialogManager.showDialog(GroupInfoActivity.this, "\n确定删除聊天记录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteChatMessage();
                }
            }, null, null);
        } else if (i == R.id.name) {
            // Passes cgname, which holds the launch name until a rename replaces it.
            Intent intent = new Intent(this, UpdateInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("type", "group_name");
            bundle.putString("cgid", cgid);
            bundle.putString("cgname", cgname);
            intent.putExtras(bundle);
            startActivityForResult(intent, UPDATE_GROUP);
        } else if (i == R.id.groupaAnnoun) {
            // The owner can always open the announcement editor, even when the announcement is
            // empty. Other members open it only to read an existing announcement and otherwise get
            // a hint dialog.
            if (getUserInfo().id.equals(groupInfo.uid)) {
                Intent intent = new Intent(this, GroupaAnnounActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("cgid", cgid);
                bundle.putSerializable("creatUser", groupInfo.userInfo);
                bundle.putString("announ", strGroupAnnoun);
                intent.putExtras(bundle);
                startActivityForResult(intent, RESULT_GROUP_ANNOUN);
            } else {
                if (!CommonUtil.isBlank(strGroupAnnoun)) {
                    Intent intent = new Intent(this, GroupaAnnounActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("cgid", cgid);
                    bundle.putSerializable("creatUser", groupInfo.userInfo);
                    bundle.putString("announ", strGroupAnnoun);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, RESULT_GROUP_ANNOUN);
                } else {
                    // The confirm callback is empty, so the dialog only informs.
                    DialogManager.showConfirmDialog(this, R.string.str_group_hint, "知道了", "", new DialogManager.ConfirmOnClickListener() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                }
            }
        } else if (i == R.id.groupManager) {
            // Opened without a result request, so nothing reloads when the manager screen returns.
            Bundle bundle=new Bundle();
            bundle.putString("check", groupInfo.check);
            bundle.putString("cgid", cgid);
            openActivity(GroupManagerActivity.class, bundle);
        } else if (i == R.id.back) {
            // After a rename the caller gets type_name with the new name; otherwise the screen
            // closes without setting a new result here, so any earlier result such as type_delete
            // stays in place. A later setResult replaces an earlier one.
            if (!CommonUtil.isBlank(strGroupName)) {
                Intent intent = new Intent();
                intent.putExtra("type", "type_name");
                intent.putExtra("name", strGroupName);
                setResult(RESULT_OK, intent);
                onBackPressed();
            } else {
                onBackPressed();
            }
        }
    }

    /**
     * The hardware back key follows the same rename rule as the back view before the default key
     * handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!CommonUtil.isBlank(strGroupName)) {
                Intent intent = new Intent();
                intent.putExtra("type", "type_name");
                intent.putExtra("name", strGroupName);
                setResult(RESULT_OK, intent);
                onBackPressed();
            } else {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Deletes the local history of this group thread for the current user through
     * IMChatManager.deleteChat.
     */
    private void deleteChatMessage() {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setType("group");
        chatMessage.setFromuser(cgid);
        chatMessage.setTouser(getUserInfo().getId());
        IMChatManager.getInstance(getApplication()).deleteChat(getUserInfo().getId(), chatMessage);
        Intent intent = new Intent();
        intent.putExtra("type", "type_delete");
        setResult(RESULT_OK, intent);
    }


    /**
     * Anything other than RESULT_OK, such as a cancelled child screen, is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_GROUP_ANNOUN:
                    if (data != null) {
                        // The announcement editor returns the new text under announ, and it
                        // replaces the stored one.
                        strGroupAnnoun = data.getStringExtra("announ");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!CommonUtil.isBlank(strGroupAnnoun)) {
                                    tv_announ.setVisibility(View.VISIBLE);
                                    tv_announ.setText("" + strGroupAnnoun);
                                } else {
                                    tv_announ.setVisibility(View.GONE);
                                }

                                // A non-blank announcement is also posted into the chat. The extra
                                // string lists member ids, each with a comma in front. For
                                // example, members a and b give ",a,b", and an empty member list
                                // gives "".
                                if (!CommonUtil.isBlank(strGroupAnnoun)) {
                                    String uids = "";
                                    int size = groupInfo.userInfos.size();
                                    if (size > 0) {
                                        for (int i = 0; i < size; i++) {
                                            uids = uids + "," + groupInfo.userInfos.get(i).id;
                                        }
                                    }
                                    sendText(strGroupAnnoun, uids);
                                }
                            }
                        });
                    }
                    break;
                case UPDATE_GROUP:
                    if (data != null) {
                        // The new name updates both the label and cgname, so reopening the rename
                        // screen starts from it.
                        strGroupName = data.getStringExtra("name");
                        cgname = strGroupName;
                        groupName.setText("" + strGroupName);
                    }
                    break;
                case RESULT_GROUP:
                    // Any OK result from the member screens reloads group info, members and switch
                    // states from the server.
                    new GroupInfoTask(TASK_CLUB_INFO).execute();
                    break;
            }
        }
    }


    //以@所有人的形式发送群公告
    private void sendText(String astring, String extra) {
        // The message body is the @ prefix, a newline, then the announcement text.
        StringBuilder content = new StringBuilder("@所有人").append("\n");
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setContent(content + astring);
        chatMessage.setContentType("txt");
        chatMessage.setExtra(extra);
        // The message is marked as sent by the current user to the group id, with the group name
        // as the receiver's display name and empty avatar and icon fields.
        chatMessage.setMaster(getUserInfo().id);
        chatMessage.setFromuser(getUserInfo().id);
        chatMessage.setFromusernick(getUserInfo().id);
        chatMessage.setTouser(groupInfo.cgid);
        chatMessage.setTousernick(groupInfo.name);
        chatMessage.setAvatar("");
        // The time is formatted locally as a date-time string, and the same string feeds the
        // client id below.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        chatMessage.setTime(format.format(new Date()));
        // The client id is the text from CommonUtil.getStringToDate for that time with a random
        // integer from 0 to 999 added as text.
        String time = CommonUtil.getStringToDate(chatMessage.getTime()) + (int) (Math.random() * 1000);
        chatMessage.setClientId(time);
        Log.d(TAG, "doSend: clientId " + time);
        chatMessage.setUsername(getUserInfo().id);
        chatMessage.setNickname(getUserInfo().name);
        chatMessage.setUserIcon("");
        chatMessage.setType("group");
        // Marked read and with progress "true", since this is an outgoing message written locally.
        chatMessage.setMsgState("read");
        chatMessage.setProgress("true");
        chatMessage.setPrompt("false");
        sendBroadcast(chatMessage);
    }


    /**
     * Synchronized on the activity. It does anything only when CommonUtil.isWorked reports the
     * named socket service running; otherwise the announcement message is not sent, broadcast or
     * saved.
     */
    private synchronized void sendBroadcast(ChatMessage chatMessage) {
        LogUtil.d(TAG, "sendBroadcast: ClientId " + chatMessage.getClientId());
        if (CommonUtil.isWorked(this, "com.veltera.baseim.service.teacher.ImSocketService")) {
            // The send_chatmessage broadcast carries the whole serialized message for the socket
            // service to deliver; the two steps after it update open chat screens and local
            // storage.
            Intent intent = new Intent("send_chatmessage");
            Bundle bundle = new Bundle();
            bundle.putSerializable("ChatMessage", chatMessage);
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            sendBroadCast(chatMessage);
            SaveChatMessage(chatMessage);
        }
    }

    /**
     * Flattens the message into separate msg_* extras on chat_group_announ. Fields sendText never
     * sets, such as serveId, url or audio data, go out with whatever ChatMessage holds by default.
     */
    private void sendBroadCast(ChatMessage chatMessage) {
        Intent intent = new Intent("chat_group_announ");
        intent.putExtra("msg_from", chatMessage.getFromuser());
        intent.putExtra("msg_fromnick", chatMessage.getFromusernick());
        intent.putExtra("msg_to", chatMessage.getTouser());
        intent.putExtra("msg_tonick", chatMessage.getTousernick());
        intent.putExtra("msg_content", chatMessage.getContent());
        intent.putExtra("msg_type", chatMessage.getType());
        intent.putExtra("msg_time", chatMessage.getTime());
        intent.putExtra("msg_serveId", chatMessage.getServeId());
        intent.putExtra("msg_clientId", chatMessage.getClientId());
        intent.putExtra("msg_avatar", chatMessage.getAvatar());
        intent.putExtra("msg_nickname", chatMessage.getNickname());
        intent.putExtra("msg_username", chatMessage.getUsername());
        intent.putExtra("msg_usericon", chatMessage.getUserIcon());
        intent.putExtra("msg_media_url", chatMessage.getUrl());
        intent.putExtra("msg_audio_asr", chatMessage.getSoundAsr());
        intent.putExtra("msg_audio_state", chatMessage.getAudioState());
        intent.putExtra("msg_content_type", chatMessage.getContentType());
        intent.putExtra("msg_destroy", chatMessage.getDestroy());
        intent.putExtra("msg_media_extra", chatMessage.getExtra());
        intent.putExtra("msg_media_thumbnail", chatMessage.getThumbnailUrl());
        intent.putExtra("msg_progress", chatMessage.getProgress());
        intent.putExtra("msg_prompt", chatMessage.getPrompt());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    /**
     * Saves a new ChatMessage built from the listed fields. Fields not copied here, such as
     * msgState, destroy and serveId, keep the new object's defaults in the stored record.
     */
    private void SaveChatMessage(ChatMessage chatMessage) {
        ChatMessage model = new ChatMessage();
        model.setMaster(chatMessage.getMaster());
        model.setContent(chatMessage.getContent());
        model.setFromuser(chatMessage.getFromuser());
        model.setFromusernick(chatMessage.getFromusernick());
        model.setTouser(chatMessage.getTouser());
        model.setTousernick(chatMessage.getTousernick());
        model.setTime(chatMessage.getTime());
        model.setClientId(chatMessage.getClientId());
        model.setType(chatMessage.getType());
        model.setAvatar(chatMessage.getAvatar());
        model.setNickname(chatMessage.getNickname());
        model.setUsername(chatMessage.getUsername());
        model.setUserIcon(chatMessage.getUserIcon());
        model.setUrl(chatMessage.getUrl());
        model.setExtra(chatMessage.getExtra());
        model.setThumbnailUrl(chatMessage.getThumbnailUrl());
        model.setContentType(chatMessage.getContentType());
        model.setProgress(chatMessage.getProgress());
        model.setPrompt(chatMessage.getPrompt());
        IMChatManager.getInstance(getApplicationContext()).save(model);
    }
}
