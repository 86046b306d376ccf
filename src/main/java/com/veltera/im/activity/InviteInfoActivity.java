/*
 * Shows an invitation to join a chat group and lets the user accept it. onCreate reads the
 * invitation JSON and ids from the intent extras, shows how many friends are invited and the
 * invitation text, then calls getUserList. getUserList runs on a worker thread: it loads one
 * profile by GMid into the header, then loads the invited users into a 5-column grid. The consent
 * button calls consentJoin, which posts the raw invitation to the join endpoint. On success it
 * broadcasts a MessageBus event and closes. The fields set in onCreate are later read by these
 * worker threads, so onCreate must fill them before either request runs.
 */
package com.veltera.im.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.R;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.model.MessageBus;
import com.veltera.im.model.UserList;
import com.veltera.im.utils.GlideLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class InviteInfoActivity extends BaseActivity {

    private static final String TAG = "InviteInfoActivity";

    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.userIcon)
    ImageView userIcon;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.friendNum)
    TextView tv_friendNum;
    @BindView(R.id.inviteInfo)
    TextView tv_inviteInfo;
    @BindView(R.id.consentJoin)
    Button consentJoin;

    /**
     * Raw invitation JSON from the "inviteInfo" extra. It is kept unparsed because consentJoin
     * forwards it unchanged, both as the message "extra" and inside the success event.
     */
    private String strInviteInfo;
    /**
     * Comma-separated user ids from the invitation's "OtherList", sent as-is as "uidStr" to fetch
     * the grid of invited users.
     */
    private String uidStr;
    /**
     * Uid sent to loadOtherUserInfo; the returned name and icon fill the header views.
     */
    private String GMid;
    /**
     * Id from the extras, sent with the join request. It is also the second argument of the
     * success event, distinct from the new id returned by the server.
     */
    private String messageId;
    /**
     * Group id from the extras, sent as "cgid" in the join request.
     */
    private String cgid;

    /**
     * Created only when the user list is non-empty (see initUserList).
     */
    private GridLayoutManager layoutManager;

    private UserListAdapter userListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_info);
        addActivity(this);
        ButterKnife.bind(this);

        title.setText("邀请详情");

        Bundle bundle = getIntent().getExtras();

        // Without extras the screen is left through onBackPressed, and every invitation field
        // stays null.
        if (bundle != null) {
            try {
                strInviteInfo = bundle.getString("inviteInfo");
                cgid = bundle.getString("cgid");
                messageId = bundle.getString("messageId");
                // If parsing throws, uidStr and GMid remain null and the labels stay unset, but
                // getUserList below still runs.
                JSONObject jsonObject = new JSONObject(strInviteInfo);
                uidStr = jsonObject.optString("OtherList");
                GMid = jsonObject.optString("GMid");
                // optString yields "" for a missing key, and "".split(",") has length 1. So a
                // missing list still reads "1" friend, while "a,b,c" reads 3.
                String[] userList = uidStr.split(",");
                tv_friendNum.setText("邀请" + userList.length + "位好友进群");
                tv_inviteInfo.setText(jsonObject.optString("info"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            onBackPressed();
        }
        // Called on every create, after the fields above are set, because the worker thread reads
        // them.
        getUserList();

    }

    @OnClick({R.id.back, R.id.consentJoin})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.consentJoin) {
            consentJoin();
        }

    }

    /**
     * Runs two POSTs one after the other on a single worker thread. A failed first call does not
     * stop the second, and the loading dialog shown here is hidden only after both.
     */
    private void getUserList() {
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String uid = GMid;
                String url = "https://203.0.113.10:20030/user/loadOtherUserInfo";
                HashMap<String, String> params = new HashMap<>();
                params.put("token", getUserInfo().getToken());
                params.put("uid", uid);
                ResultData loginResult = APIHttp.post(url, params);
                // A non-OK transport result is skipped without any message to the user.
                if (ResultManager.isOk(loginResult)) {
                    try {
                        JSONObject jsonObject = new JSONObject(loginResult.getData().toString());
                        // getBoolean throws JSONException when "success" is absent; the catch
                        // below absorbs it.
                        if (jsonObject.getBoolean("success")) {
                            final UserInfo data = UserInfo.getInstanceFromJson(jsonObject.getJSONObject("user"));
                            // Views may only be touched on the main thread, so the parsed user is
                            // handed over through runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Appending "" turns a null name into the text "null" instead
                                    // of throwing.
                                    userName.setText(data.getName() + "");
                                    GlideLoader.LoderAvatar(getApplication(),data.getIcon(),userIcon);
                                }
                            });
                        } else {
                            String msg = jsonObject.getString("msg");
                            ToastUtils.showShort(getApplication(), msg + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                HashMap<String, String> params2 = new HashMap<>();
                params2.put("token", getUserInfo().getToken());
                params2.put("uidStr", uidStr);
                ResultData loginResult2 = APIHttp.post("https://203.0.113.10:20030/user/getSimpleUserList", params2);
                if (ResultManager.isOk(loginResult2)) {
                    try {
                        JSONObject jsonObject = new JSONObject(loginResult2.getData().toString());
                        if (jsonObject.getBoolean("success")) {
                            // The same payload is parsed a second time with Gson into UserList.
                            // The JSONObject above is used only for the success flag and the error
                            // message.
                            final UserList data = new Gson().fromJson(loginResult2.getData().toString(), UserList.class);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    initUserList(data);
                                }
                            });
                        } else {
                            String msg = jsonObject.getString("msg");
                            ToastUtils.showShort(getApplication(), msg + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached once both requests have finished, whatever their outcome, as long as no
                // unchecked exception escapes.
                hideLoadingDialog();
            }
        }).start();
    }

    /**
     * Builds a message of type "16" whose "extra" is the untouched invitation JSON. It posts that
     * with token, cgid and messageId, and on success notifies EventBus subscribers and closes the
     * screen.
     */
    private void consentJoin() {
        showLoadingDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> params = new HashMap<>();
                JSONObject jsonObject = new JSONObject();
                try {
                    // The type goes out as the string "16", not as a number.
                    jsonObject.put("type", "16");
                    jsonObject.put("extra", strInviteInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                params.put("token", getUserInfo().getToken());
                params.put("cgid", cgid);
                params.put("message",  jsonObject.toString());
                params.put("messageId", messageId);
                ResultData loginResult = APIHttp.post("https://203.0.113.10:20040/chat/applyJoinChatGroup", params);
                if (ResultManager.isOk(loginResult)) {
                    try {
                        JSONObject resultObject = new JSONObject(loginResult.getData().toString());
                        if (resultObject.getBoolean("success")) {
                            // This local messageId shadows the field. It holds the response's
                            // "data", and groupId holds its "code"; optString gives "" when either
                            // is missing.
                            String messageId = resultObject.optString("data");
                            String groupId = resultObject.optString("code");
                            // Event arguments in order: tag "CheckSucceed", the original messageId
                            // field, the invitation JSON, the new message id, then the group id.
                            EventBus.getDefault().post(new MessageBus("CheckSucceed",InviteInfoActivity.this.messageId,strInviteInfo,messageId,groupId));
                            // The screen closes only on success; on a server-reported failure it
                            // stays open after the toast.
                            finish();
                        } else {
                            String msg = resultObject.getString("msg");
                            ToastUtils.showShort(getApplication(), msg + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                hideLoadingDialog();
            }
        }).start();
    }

    /**
     * An empty list leaves the RecyclerView without a layout manager or adapter, so nothing is
     * drawn.
     */
    private void initUserList(UserList data) {
        if (data.getData().size() > 0) {
            // Five columns, so for example 7 users fill a row of 5 and a second row of 2.
            layoutManager = new GridLayoutManager(getApplication(), 5);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            userListAdapter = new UserListAdapter();
            recyclerView.setAdapter(userListAdapter);
            userListAdapter.loadData(data.getData());
        }
    }

    private class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts empty, so getItemCount is 0 until loadData supplies a list.
         */
        private List<UserList.DataBean> datas = new ArrayList<>();

        /**
         * Keeps a reference to the caller's list and redraws everything; a null list is ignored
         * and the old data stays.
         */
        public void loadData(List<UserList.DataBean> data) {
            if (data != null) {
                datas = data;
                notifyDataSetChanged();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = getLayoutInflater().inflate(R.layout.view_group_video_item, null);
            return new ItemHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // The position indexes straight into datas, whose size getItemCount reports, so it
            // stays in range.
            UserList.DataBean data = datas.get(position);
            itemHolder.name.setText(data.getName());
            GlideLoader.LoderAvatar(getApplication(),data.getIcon(),itemHolder.icon);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * Looks up the icon and name views once per inflated row, so onBindViewHolder only sets
         * their content.
         */
        private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            private ImageView icon;
            private TextView name;

            public ItemHolder(View itemView) {
                super(itemView);

                icon = (ImageView) itemView.findViewById(R.id.icon);
                name = (TextView) itemView.findViewById(R.id.userName);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {

            }
        }
    }
}
