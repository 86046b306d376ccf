/*
 * Shows another user's profile, loaded by the id passed in the "friendId" extra, and offers
 * actions that depend on who that user is: send a message, send a friend request, block, delete or
 * edit a remark. onCreate reads the signed-in user's id and token from the cache and starts
 * FriendInfoTask in fetch mode. Its onPostExecute parses the reply, stores the profile in the
 * field userInfo and calls initView, which picks the visible buttons. The same task class, built
 * with another mode constant, runs each network action. The field strResult carries the current
 * remark between initView, the remark editor's result and the chat launch.
 */
package com.veltera.im.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltera.im.R;
import com.veltera.baseim.manager.DBManager;
import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.screen.User;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.MsgCache;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.manager.DialogManager;
import com.veltera.im.utils.GlideLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 项目名称：好友信息
 * 类的功能描述：
 *      1.展示好友信息
 *      2.加好友
 *      3.删除、拉黑好友
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.ivmenu)
    ImageView ivmenu;
    @BindView(R.id.sendMsg)
    TextView sendMsg;
    @BindView(R.id.addFriend)
    TextView addFriend;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.uid)
    TextView uid;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.userSex)
    ImageView userSex;
    @BindView(R.id.diamond)
    TextView diamond;
    @BindView(R.id.info)
    TextView info;
    @BindView(R.id.rlPopup)
    View rlPopup;
    @BindView(R.id.remark)
    TextView remark;


    private static final String TAG = "UserInfoActivity";

    /**
     * Mode codes for FriendInfoTask; each one selects both the request sent in doInBackground and
     * the reply handling in onPostExecute. UPDATE_REMARK is instead the request code for the
     * remark editor and is matched in onActivityResult.
     */
    private static final int TASK_GET_FRIEND_INFO = 100;
    private static final int TASK_BLOCK_FRIEND = 200;
    private static final int TASK_DELETE_FRIEND = 300;
    private static final int TASK_ADD_FRIENDS = 400;
    private static final int UPDATE_REMARK = 500;


    /**
     * Id of the signed-in user, taken from the cached "user_info" object in onCreate; it stays an
     * empty string when nothing is cached.
     */
    private String master = "";
    /**
     * Id of the profile being shown; onCreate closes the screen when it is blank.
     */
    private String friendId = "";
    /**
     * Current remark for the shown user: seeded from the loaded profile, replaced by the editor's
     * result, handed to the editor, and preferred over the name as the chat title.
     */
    private String strResult = "";


    /**
     * Session token sent with the fetch, block and delete requests; empty when no cached user was
     * found.
     */
    private String token = "";
    private String avator = "";

    /**
     * Profile returned by the fetch task and null until that request succeeds, so the send, avatar
     * and remark handlers rely on the load having finished.
     */
    private UserInfo userInfo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_preview);
        addActivity(this);
        ButterKnife.bind(this);
        title.setText("详情资料");

        // The menu icon starts hidden; initView shows it only for a profile that is already a
        // friend.
        ivmenu.setBackgroundResource(R.mipmap.ic_menu);
        ivmenu.setVisibility(View.GONE);

        // This local shadows the field of the same name and only supplies master and token; the
        // field is filled later by the fetch task.
        UserInfo userInfo = (UserInfo) MsgCache.get(getApplication()).getAsObject("user_info");
        if(!CommonUtil.isBlank(userInfo)) {
            master = userInfo.getId();
            token = userInfo.getToken();
        }
        Bundle bundle =this.getIntent().getExtras();
        if(bundle !=null) {
            friendId = bundle.getString("friendId");
        }
        // Without an id there is nothing to load, so the screen closes, and the return keeps the
        // fetch task from being started.
        if(CommonUtil.isBlank(friendId)) {
            finish();
            return;
        }

        // Arguments are positional, token first and then the id, matching how the fetch branch of
        // doInBackground reads params.
        FriendInfoTask friendInfoTask = new FriendInfoTask(TASK_GET_FRIEND_INFO);
        friendInfoTask.execute(token,friendId);
    }

    @OnClick({R.id.back, R.id.ivmenu, R.id.sendMsg, R.id.addFriend,R.id.avatar})
    @Override
    public void onClick(View v) {
        // ButterKnife routes clicks from five views here, and the branch is chosen by view id.
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if(id ==R.id.sendMsg) {
            // The chat is titled with the remark when one is set; otherwise the name from the
            // loaded profile is used.
            String friendName ="";
            if(!CommonUtil.isBlank(strResult)) {
                friendName = strResult;
            } else {
                friendName =userInfo.getName();
            }
            // Opens a "friend" chat between the signed-in user and this profile, passing both ids
            // and icons, then leaves this screen.
            IMChatActivity.startChat(this, getUserInfo().getId(),getUserInfo().getIcon(),"friend",userInfo.getId(),friendName,userInfo.getIcon());
            onBackPressed();
        } else if(id ==R.id.addFriend) {
            // Unlike the other modes, the add request is given only the id; doInBackground takes
            // the token from getUserInfo().
            FriendInfoTask friendInfoTask = new FriendInfoTask(TASK_ADD_FRIENDS);
            friendInfoTask.execute(friendId);
        } else if(id ==R.id.ivmenu) {
            createMenuPopup();
        } else if(id ==R.id.avatar) {

            // Builds the shape the gallery reads under "data": an outer list holding one list with
            // a single message whose url is the avatar.
            ArrayList datas = new ArrayList<>();
            List<ChatMessage>  messages = new ArrayList<>();
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setUrl(userInfo.getIcon());
            messages.add(chatMessage);
            datas.add(messages);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("data", datas);
            Intent intent = new Intent(this,IMGalleryActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);

        }
    }

    /**
     *  弹出菜单
     */
    private void createMenuPopup() {
        // rlPopup stays visible while the menu is open, and the dismiss listener set at the end of
        // this method hides it again.
        rlPopup.setVisibility(View.VISIBLE);

        final PopupWindow mMenuPopup = new PopupWindow(this);
        View contentView = getLayoutInflater().inflate(R.layout.view_user_info_menu_list, null);

        final TextView blockTv = (TextView) contentView.findViewById(R.id.block);
        final TextView deleteTv = (TextView) contentView.findViewById(R.id.delete);
        final TextView remarkTv = (TextView) contentView.findViewById(R.id.remark);
        final TextView cancel = (TextView) contentView.findViewById(R.id.cancel);


        blockTv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // Block and delete both ask for confirmation first; their request starts only from
                // the dialog's confirm listener, and the menu closes as soon as the dialog is
                // shown.
                String message = ""+"\n加入黑名单";
                DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FriendInfoTask friendInfoTask = new FriendInfoTask(TASK_BLOCK_FRIEND);
                        friendInfoTask.execute(token,friendId);
                    }
                };

                DialogManager.showDialog(UserInfoActivity.this, message, okListener, null, null);
                mMenuPopup.dismiss();
            }
        });

        deleteTv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                String message = ""+"\n删除联系人";
                DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        FriendInfoTask friendInfoTask = new FriendInfoTask(TASK_DELETE_FRIEND);
                        friendInfoTask.execute(token,friendId);
                    }
                };

                DialogManager.showDialog(UserInfoActivity.this, message, okListener, null, null);
                mMenuPopup.dismiss();
            }
        });


        remarkTv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserInfoActivity.this,UpdateInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type","remark");
                // The editor receives the profile id and the current remark, and its answer comes
                // back through onActivityResult under UPDATE_REMARK.
                bundle.putString("friendId",userInfo.getId());
                bundle.putString("remark",strResult);
                intent.putExtras(bundle);
                UserInfoActivity.this.startActivityForResult(intent, UPDATE_REMARK);
                mMenuPopup.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                mMenuPopup.dismiss();
            }
        });


        mMenuPopup.setContentView(contentView);
        mMenuPopup.setAnimationStyle(R.style.PopupAnimation);
        mMenuPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mMenuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // With a background set, focusable and outside-touchable let a tap outside the menu or the
        // back key dismiss it, which also runs the dismiss listener.
        mMenuPopup.setFocusable(true);
        mMenuPopup.setOutsideTouchable(true);
        mMenuPopup.setBackgroundDrawable(getResources().getDrawable(
                android.R.color.white));

        // Anchored to the window's decor view at the bottom edge with no offset, spanning the full
        // width set above.
        mMenuPopup.showAtLocation(getWindow()
                .getDecorView(), Gravity.BOTTOM, 0, 0);

        // Registered after showAtLocation, yet it still runs on every later dismiss, whether from
        // a menu item, cancel or an outside tap.
        mMenuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rlPopup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 修改备注返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for the remark request that carries data changes the remark; a
        // cancelled editor leaves strResult and the label as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == UPDATE_REMARK) {
                if (data != null) {
                    strResult = data.getStringExtra("remark");
                    remark.setText("" + strResult);
                }
            }
        }
    }

    /**
     * Fills the profile views from a loaded UserInfo and chooses the action buttons by comparing
     * it with the signed-in user.
     */
    private void initView(UserInfo userInfo) {

        /*
        1.本人，只展示信息
        2.好友，展示发消息
        3.陌生人，展示添加好友按钮
        */

        container.setVisibility(View.VISIBLE);
        // Own profile: no actions and the phone is shown. Others: isFriends 0 shows only
        // add-friend and blanks the phone, 1 shows send and the menu along with the phone, and any
        // other value leaves the buttons as they were.
        if(userInfo.getId().equals(getUserInfo().getId())) {
            sendMsg.setVisibility(View.GONE);
            ivmenu.setVisibility(View.GONE);
            addFriend.setVisibility(View.GONE);
            phone.setText(userInfo.getPhone());
        } else {
            if(userInfo.getIsFriends()==0) {
                sendMsg.setVisibility(View.GONE);
                ivmenu.setVisibility(View.GONE);
                addFriend.setVisibility(View.VISIBLE);
                phone.setText(""+"");
            } else if(userInfo.getIsFriends()==1) {
                sendMsg.setVisibility(View.VISIBLE);
                ivmenu.setVisibility(View.VISIBLE);
                addFriend.setVisibility(View.GONE);
                phone.setText(userInfo.getPhone());
            }
        }



        // A blank name falls back to the phone number.
        if(!CommonUtil.isBlank(userInfo.getName())) {
            username.setText(userInfo.getName());
        } else {
            username.setText(userInfo.getPhone());
        }

        // Shows the number with its label when it is set, otherwise the raw id.
        if(!CommonUtil.isBlank(userInfo.getNumber())) {
            uid.setText(""+"鸡毛信号: "+userInfo.getNumber());
        } else {
            uid.setText("ID: "+userInfo.getId());
        }

        // Only 1 selects the male label and icon; every other value, 0 included, selects the
        // female ones.
        if(userInfo.getSex()==1) {
            sex.setText("男");
            userSex.setImageResource(R.mipmap.icon_male);
        } else {
            sex.setText("女");
            userSex.setImageResource(R.mipmap.icon_female);
        }
        // Seeds strResult from the server so the editor and the chat title start from the stored
        // remark.
        strResult =userInfo.getRemark();
        remark.setText(strResult);
        diamond.setText(""+userInfo.getDiamond());
        info.setText(userInfo.getInfo());

        GlideLoader.LoderAvatar(getApplication(), userInfo.getIcon(), avatar);
    }

    /**
     * Handles all four requests with one class; the mode passed to the constructor stays fixed and
     * picks the branch in both the background half and the UI-thread half.
     */
    private class FriendInfoTask extends MyLoadingAsyncTask<Object, Void, ResultData> {

        /**
         * Replaced by the constructor argument; the -1 default matches no case.
         */
        private int task = -1;

        public FriendInfoTask(int task) {
            super(UserInfoActivity.this);
            this.task = task;
        }

        @Override
        protected ResultData doInBackground(Object... params) {
            // A mode that matches no case leaves this null, and the null is passed on to
            // onPostExecute.
            ResultData resultData = null;
            switch (task) {
                case TASK_GET_FRIEND_INFO:
                    Map<String, String> infoParams = new HashMap<>();
                    infoParams.put("token", (String)params[0]);
                    infoParams.put("uid", (String) params[1]);
                    resultData = APIHttp.post("https://203.0.113.10:20030/user/loadOtherUserInfo", infoParams);
                    break;
                case TASK_BLOCK_FRIEND:
                    Map<String, String> blockParams = new HashMap<>();
                    blockParams.put("token", (String)params[0]);
                    blockParams.put("friendId", (String) params[1]);
                    resultData = APIHttp.post("https://203.0.113.10:20030/friends/blockFriends", blockParams);
                    break;
                case TASK_DELETE_FRIEND:
                    Map<String, String> deleteParams = new HashMap<>();
                    deleteParams.put("token", (String)params[0]);
                    deleteParams.put("friendId", (String) params[1]);
                    resultData = APIHttp.post("https://203.0.113.10:20030/friends/delFriends", deleteParams);
                    break;
                case TASK_ADD_FRIENDS:
                    Map<String, String> addfriendParams = new HashMap<>();
                    // The token here comes from getUserInfo() rather than from params, so
                    // params[0] holds the friend id.
                    addfriendParams.put("token", getUserInfo().getToken());
                    addfriendParams.put("friendId", (String) params[0]);
                    Log.d(TAG, "doInBackground: "+(String)params[0]);
                    Log.d(TAG, "doInBackground: "+"https://203.0.113.10:20030/friends/addFriends");
                    resultData = APIHttp.post("https://203.0.113.10:20030/friends/addFriends", addfriendParams);
                    break;
            }
            return resultData;
        }

        @Override
        protected void onPostExecute(ResultData result) {
            super.onPostExecute(result);

            // ResultManager.isOk gates every branch, and a failed call shows the network toast
            // whatever the mode. Each branch then parses the data as JSON and checks its success
            // flag, showing the server's msg when it is false.
            if (ResultManager.isOk(result)) {
                Log.d(TAG, "onPostExecute: "+result.getData().toString());
                switch (task) {
                    case TASK_GET_FRIEND_INFO:
                        try {
                            JSONObject resultObject = new JSONObject(result.getData().toString());
                            if(resultObject.getBoolean("success")) {
                                JSONObject jsonObject = resultObject.getJSONObject("user");
                                // The parsed profile is stored in the field before initView, so
                                // the click handlers and the menu can read it.
                                userInfo = UserInfo.getInstanceFromJson(jsonObject);
                               initView(userInfo);
                            } else {
                                String msg = resultObject.getString("msg");
                                ToastUtils.showShort(getApplication(),""+msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Only the fetch branch shows a toast on malformed JSON; the other
                            // branches just print the stack trace.
                            ToastUtils.showShort(getApplication(), R.string.str_network_not_good);
                        }
                        break;
                    case TASK_BLOCK_FRIEND:
                        try {
                            JSONObject resultObject = new JSONObject(result.getData().toString());
                            if(resultObject.getBoolean("success")) {

                                // Records the block locally as a pair of the signed-in id and the
                                // blocked id, then leaves the screen.
                                DBManager.getInstance().getBlacklist().insertThread(new User(getUserInfo().getId(), friendId));
                                onBackPressed();
                                ToastUtils.showShort(getApplication(),"拉黑成功");

                            } else {
                                String msg = resultObject.getString("msg");
                                ToastUtils.showShort(getApplication(),""+msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case TASK_DELETE_FRIEND:
                        try {
                            JSONObject resultObject = new JSONObject(result.getData().toString());
                            if(resultObject.getBoolean("success")) {


                                // Describes the conversation to drop for the manager's delete
                                // call: type friend, sent from the removed user to the signed-in
                                // user.
                                ChatMessage chatMessage = new ChatMessage();
                                chatMessage.setType("friend");
                                chatMessage.setFromuser(friendId);
                                chatMessage.setTouser(getUserInfo().getId());
                                IMChatManager.getInstance(getApplication()).deleteChatFriend(getUserInfo().getId(),chatMessage);
                                onBackPressed();
                                ToastUtils.showShort(getApplication(),"删除成功");
                            } else {
                                String msg = resultObject.getString("msg");
                                ToastUtils.showShort(getApplication(),""+msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case TASK_ADD_FRIENDS:
                        try {
                            JSONObject resultObject = new JSONObject(result.getData().toString());
                            if(resultObject.getBoolean("success")) {
                                // A sent request closes the screen before the confirmation toast,
                                // which uses the application context and so still shows.
                                onBackPressed();
                                ToastUtils.showShort(getApplication(),"已发送");
                            } else {
                                String msg = resultObject.getString("msg");
                                ToastUtils.showShort(getApplication(),""+msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            } else {
                ToastUtils.showShort(getApplication(), R.string.str_network_not_good);
            }
        }
    }

}
