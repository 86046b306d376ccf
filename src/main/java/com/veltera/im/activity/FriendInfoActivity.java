/*
 * Shows a chat partner's profile with three per-friend toggles. onCreate reads friendId from the
 * intent extras, loads the profile with FriendInfoTask, and wires each SwitchButton to insert or
 * delete a record in its own UserDao, keyed by the current user's id and the friend's id. After a
 * successful load the task fills in the avatar and name, shows the container, and sets each switch
 * from whether its DAO already holds a record. Two of the toggles also send a local broadcast.
 * Deleting the chat history goes through a confirmation dialog and reports back through setResult.
 */
package com.veltera.im.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.screen.DestoryDaoImpl;
import com.veltera.baseim.screen.ScreenDaoImpl;
import com.veltera.baseim.screen.ShieldDaoImpl;
import com.veltera.baseim.screen.User;
import com.veltera.baseim.screen.UserDao;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.R;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.manager.DialogManager;
import com.veltera.im.utils.GlideLoader;
import com.veltera.im.view.SwitchButton;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendInfoActivity extends BaseActivity {

    private static final String TAG = "GroupInfoActivity";

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.userIcon)
    ImageView userIcon;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.back)
    View back;
    @BindView(R.id.aSwitch)
    SwitchButton aSwitch;

    @BindView(R.id.container)
    View container;

    @BindView(R.id.destroy)
    SwitchButton destroy;

    @BindView(R.id.shield)
    SwitchButton shield;

    @BindView(R.id.deleteChat)
    View deleteChat;

    private UserInfo userInfo;

    private String friendId;

    private static final int TASK_FRIEND_INFO = 100;
    private static final int TASK_EXIT_GOUP = 200;
    private static final int RESULT_GROUP = 300;

    /**
     * Each DAO stores one setting as rows of (current user id, friend id); a row being present is
     * read as the switch being on.
     */
    private UserDao sdao;
    private UserDao ddao;
    private UserDao shieldDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_info);
        addActivity(this);
        ButterKnife.bind(this);
        title.setText("聊天信息");
        Bundle bundle = FriendInfoActivity.this.getIntent().getExtras();
        if (bundle != null) {
            friendId = bundle.getString("friendId");
        }
        sdao = new ScreenDaoImpl(this);
        ddao = new DestoryDaoImpl(this);
        shieldDao = new ShieldDaoImpl(this);
        new FriendInfoTask(TASK_FRIEND_INFO).execute(friendId);
        // Every switch starts closed until FriendInfoTask reads the stored state.
        destroy.closeSwitch();
        destroy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handlers take the friend's id from userInfo, which is assigned only when the
                // profile load succeeds. They update the DAO before flipping the switch and
                // broadcasting.
                if (destroy.isSwitchOpen()) {
                    ddao.deleteThread(getUserInfo().getId(), userInfo.getId());
                    destroy.closeSwitch();
                    // The broadcast type is "1" when the setting is turned off and "0" when it is
                    // turned on; the screen switch uses the same convention.
                    sendBroadcastDestroy("1");
                } else {
                    ddao.insertThread(new User(getUserInfo().getId(), userInfo.getId()));
                    destroy.openSwitch();
                    sendBroadcastDestroy("0");
                }
            }
        });

        aSwitch.closeSwitch();
        aSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aSwitch.isSwitchOpen()) {
                    sdao.deleteThread(getUserInfo().getId(), userInfo.getId());
                    aSwitch.closeSwitch();
                    sendBroadcastScreen("1");
                } else {
                    sdao.insertThread(new User(getUserInfo().getId(), userInfo.getId()));
                    aSwitch.openSwitch();
                    sendBroadcastScreen("0");
                }
            }
        });

        shield.closeSwitch();
        shield.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other two switches, this one only updates its DAO and sends no
                // broadcast.
                if (shield.isSwitchOpen()) {
                    shieldDao.deleteThread(getUserInfo().getId(), userInfo.getId());
                    shield.closeSwitch();
                } else {
                    shieldDao.insertThread(new User(getUserInfo().getId(), userInfo.getId()));
                    shield.openSwitch();
                }
            }
        });
    }


    //阅后即焚广播
    private void sendBroadcastDestroy(String type) {
        // Sent through LocalBroadcastManager, so only receivers registered in this app process for
        // the "chat_extra_destroy" action get it, with type as its only extra.
        Intent intent = new Intent("chat_extra_destroy");
        intent.putExtra("type", type);
        LocalBroadcastManager.getInstance(FriendInfoActivity.this).sendBroadcast(intent);
    }

    private void sendBroadcastScreen(String type) {
        Intent intent = new Intent("chat_extra_screen");
        intent.putExtra("type", type);
        LocalBroadcastManager.getInstance(FriendInfoActivity.this).sendBroadcast(intent);
    }

    /**
     * One method handles both bound clicks and tells them apart by view id. Deletion runs only
     * from the listener passed to DialogManager.showDialog.
     */
    @OnClick({R.id.deleteChat, R.id.back})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.deleteChat) {
            DialogManager.showDialog(FriendInfoActivity.this, "\n确定删除聊天记录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteChatMessage();
                }
            }, null, null);

        } else if (i == R.id.back) {
            onBackPressed();
        }
    }


    //删除聊天记录
    private void deleteChatMessage() {
        // The message identifies the conversation rather than a single message: type "friend",
        // sent from the friend to the current user, passed to deleteChat together with the current
        // user's id.
        ChatMessage message = new ChatMessage();
        message.setType("friend");
        message.setFromuser(friendId);
        message.setTouser(getUserInfo().getId());
        IMChatManager.getInstance(getApplication()).deleteChat(getUserInfo().getId(), message);
        // The activity stays open; the RESULT_OK with type "type_delete" reaches the caller only
        // when this activity finishes.
        Intent intent = new Intent();
        intent.putExtra("type", "type_delete");
        setResult(RESULT_OK, intent);
    }


    private class FriendInfoTask extends MyLoadingAsyncTask<Object, Void, ResultData> {
        int task = -1;

        public FriendInfoTask(int task) {
            super(FriendInfoActivity.this, FriendInfoActivity.this.getString(R.string.str_loading_wait));
            this.task = task;
        }

        @Override
        protected ResultData doInBackground(Object... params) {
            ResultData result = null;

            // Only TASK_FRIEND_INFO is handled; any other task code leaves result null.
            switch (task) {
                case TASK_FRIEND_INFO:
                    Map<String, String> map = new HashMap<String, String>();

                    // Sends the logged-in user's token along with the requested uid. params[0] is
                    // the friendId from onCreate, which stays null if the intent had no extras.
                    map.put("token", getUserInfo().getToken());
                    map.put("uid", (String) params[0]);
                    result = APIHttp.post("https://203.0.113.10:20030/user/loadOtherUserInfo", map);
                    break;

            }

            return result;
        }

        @Override
        protected void onPostExecute(ResultData result) {
            super.onPostExecute(result);

            if (ResultManager.isOk(result)) {
                Log.d(TAG, "onPostExecute: " + result.getData().toString());
                switch (task) {
                    case TASK_FRIEND_INFO:
                        try {
                            JSONObject object = new JSONObject(result.getData().toString());

                            boolean b = object.getBoolean("success");

                            if (b) {
                                JSONObject user = object.getJSONObject("user");
                                userInfo = UserInfo.getInstanceFromJson(user);
                                GlideLoader.LoderAvatar(getApplication(), userInfo.getIcon(), userIcon);
                                userName.setText(userInfo.getName());
                                container.setVisibility(View.VISIBLE);
                                // An empty query result means no stored row for this pair, so the
                                // switch is shown off; any row turns it on.
                                if (sdao.queryThread(getUserInfo().getId(), userInfo.getId()).size() == 0) {
                                    aSwitch.closeSwitch();
                                } else {
                                    aSwitch.openSwitch();
                                }
                                if (ddao.queryThread(getUserInfo().getId(), userInfo.getId()).size() == 0) {
                                    destroy.closeSwitch();
                                } else {
                                    destroy.openSwitch();
                                }
                                if (shieldDao.queryThread(getUserInfo().getId(), userInfo.getId()).size() == 0) {
                                    shield.closeSwitch();
                                } else {
                                    shield.openSwitch();
                                }
                            } else {
                                // A reply with success false shows the server's msg, while a JSON
                                // error or a failed request shows the generic error toast.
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
     * Both lifecycle overrides only call the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
