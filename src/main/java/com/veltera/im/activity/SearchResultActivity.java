/*
 * Lets the user look up another account by phone number, show it in a result card and send it a
 * friend request. Clicks on back, search and invite go through onClick, which starts a SearchTask
 * tagged with one of the task codes. The task posts the current token plus one parameter to the
 * server, and onPostExecute then parses the JSON reply according to the same code. A successful
 * lookup stores the user in the userInfo field and fills the card through showFriendView, and the
 * invite click later sends that stored id. A failed phone lookup hides the card.
 */
package com.veltera.im.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvorio.xq.family.R;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.utils.GlideLoader;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultActivity extends BaseActivity  {

    private final static String TAG = "SearchResultActivity";

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.menu)
    TextView menu;

    @BindView(R.id.back)
    View back;

    @BindView(R.id.search)
    ImageView search;

    @BindView(R.id.friendId)
    EditText friendId;

    @BindView(R.id.center)
    View center;

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.uid)
    TextView uid;

    @BindView(R.id.invite)
    TextView invite;

    /**
     * Holds the user from the latest successful lookup. The invite click reads its id, so a search
     * must have filled it before invite is used.
     */
    private UserInfo userInfo;

    /**
     * Each task code selects both the request built in doInBackground and the reply handling in
     * onPostExecute. The code is passed to the SearchTask constructor.
     */
    private final static int TASK_GET_FRIEND_INFO = 100;
    private final static int TASK_GET_FRIEND_INFO_PHONE = 200;
    private final static int TASK_ADD_FRIENDS = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_result);
        addActivity(this);
        ButterKnife.bind(this);
        title.setText("添加好友");
        icon = (ImageView) findViewById(R.id.icon);
        name = (TextView) findViewById(R.id.name);
        uid = (TextView) findViewById(R.id.uid);
    }

    @OnClick({R.id.back, R.id.search, R.id.invite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.search:
                // The input is trimmed before the blankness check. Blank input hides any earlier
                // result card and shows a prompt without starting a request.
                String id = friendId.getText().toString().trim();
                if (CommonUtil.isBlank(id)) {
                    center.setVisibility(View.GONE);
                    ToastUtils.showShort(getApplication(), "输入好友手机号");
                    return;
                }
                // The entered text is sent as the phone parameter, not as a user id.
                new SearchTask(TASK_GET_FRIEND_INFO_PHONE).execute(id);

                break;
            case R.id.invite:
                // Sends the id of the user stored by the last successful lookup.
                new SearchTask(TASK_ADD_FRIENDS).execute(userInfo.id);
                break;
        }
    }

    /**
     * One instance serves one request. The code passed in fixes which endpoint doInBackground
     * calls and how onPostExecute reads the reply. The activity is handed to the base class
     * constructor.
     */
    private class SearchTask extends MyLoadingAsyncTask<Object, Void, ResultData> {


        /**
         * The constructor always overwrites this. A code that matches no case in doInBackground
         * leaves resultData null.
         */
        private int task = -1;

        public SearchTask(int task) {
            super(SearchResultActivity.this);
            this.task = task;
        }

        @Override
        protected ResultData doInBackground(Object... params) {
            // Each case builds a form map holding the signed-in user's token and one value taken
            // from params[0]; only the key name and the endpoint differ. For example,
            // TASK_ADD_FRIENDS sends friendId set to the passed id.
            ResultData resultData = null;
            switch (task) {
                case TASK_GET_FRIEND_INFO:
                    HashMap<String, String> map3 = new HashMap<>();
                    map3.put("token", getUserInfo().getToken());
                    // params[0] is cast to String, so execute must be given a String for every
                    // task code.
                    map3.put("uid", (String) params[0]);
                    Log.d(TAG, "doInBackground: " + (String) params[0]);
                    Log.d(TAG, "doInBackground: https://203.0.113.10:20030/user/loadOtherUserInfo");
                    resultData = APIHttp.post("https://203.0.113.10:20030/user/loadOtherUserInfo", map3);
                    break;
                case TASK_GET_FRIEND_INFO_PHONE:
                    HashMap<String, String> map4 = new HashMap<>();
                    map4.put("token", getUserInfo().getToken());
                    map4.put("phone", (String) params[0]);
                    Log.d(TAG, "doInBackground: " + (String) params[0]);
                    Log.d(TAG, "doInBackground: https://203.0.113.10:20030/friends/searchFriends");
                    resultData = APIHttp.post("https://203.0.113.10:20030/friends/searchFriends", map4);
                    break;
                case TASK_ADD_FRIENDS:
                    HashMap<String, String> map5 = new HashMap<>();
                    map5.put("token", getUserInfo().getToken());
                    map5.put("friendId", (String) params[0]);
                    Log.d(TAG, "doInBackground: " + (String) params[0]);
                    Log.d(TAG, "doInBackground: https://203.0.113.10:20030/friends/addFriends");
                    resultData = APIHttp.post("https://203.0.113.10:20030/friends/addFriends", map5);
                    break;
            }
            return resultData;
        }

        @Override
        protected void onPostExecute(ResultData result) {
            super.onPostExecute(result);
            // A reply that ResultManager rejects hides the result card for every task code. An
            // accepted reply is parsed as JSON, and its boolean success field decides between
            // using the data and showing the server's msg text.
            if (ResultManager.isOk(result)) {
                Log.d(TAG, "onPostExecute: " + result.getData().toString());
                try {
                    JSONObject jsonObject;
                    switch (task) {
                        case TASK_GET_FRIEND_INFO:
                            // The user object is read from key user with optJSONObject, which
                            // yields null instead of throwing when the key is absent.
                            jsonObject = new JSONObject(result.getData().toString());
                            if (jsonObject.getBoolean("success")) {
                                JSONObject dataObject = jsonObject.optJSONObject("user");
                                userInfo = UserInfo.getInstanceFromJson(dataObject);
                                showFriendView(userInfo);
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastUtils.showShort(getApplication(), "" + msg);
                            }
                            break;
                        case TASK_GET_FRIEND_INFO_PHONE:
                            jsonObject = new JSONObject(result.getData().toString());
                            if (jsonObject.getBoolean("success")) {
                                // Unlike the uid lookup, the phone lookup reads key data with
                                // getJSONObject, which throws JSONException when the key is
                                // missing. The catch below then hides the card.
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                userInfo = UserInfo.getInstanceFromJson(dataObject);
                                showFriendView(userInfo);
                            } else {
                                // A rejected phone search hides the card so that a previous result
                                // is not left on screen.
                                center.setVisibility(View.GONE);
                                String msg = jsonObject.getString("msg");
                                ToastUtils.showShort(getApplication(), "" + msg);
                            }
                            break;
                        case TASK_ADD_FRIENDS:
                            jsonObject = new JSONObject(result.getData().toString());
                            if (jsonObject.getBoolean("success")) {
                                // On success the screen is closed before the confirmation toast
                                // appears. The toast uses the application context, so it does not
                                // depend on this activity.
                                onBackPressed();
                                ToastUtils.showShort(getApplication(), "请求发送成功");
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastUtils.showShort(getApplication(), "" + msg);
                            }
                            break;

                    }
                } catch (JSONException e) {
                    // Only the phone lookup hides the card on malformed JSON or a missing key; the
                    // other codes just print the trace.
                    if (task == TASK_GET_FRIEND_INFO_PHONE){
                        center.setVisibility(View.GONE);
                    }

                    e.printStackTrace();
                }
            }else {
                center.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the card and fills it from info. The display name falls back to the phone number when
     * the name is blank, and the id is prefixed with ID:, so id 42 shows as ID:42.
     */
    private void showFriendView(UserInfo info) {
        center.setVisibility(View.VISIBLE);
        if (!CommonUtil.isBlank(info.getName())) {
            name.setText("" + info.getName());
        } else {
            name.setText("" + info.getPhone());
        }
        uid.setText("ID:" + info.getId());

        // When info.id equals the signed-in user's id, the button text is cleared and the button
        // disabled, so the user cannot invite their own account. Otherwise isFriends sets the
        // state: 0 enables the invite and 1 marks the user as already added. Any other value
        // leaves the button as the previous search set it.
        if (!info.id.equals(getUserInfo().id)){
            if (info.getIsFriends() == 0) {
                invite.setText("邀请");
                invite.setBackgroundResource(R.drawable.bg_text_invite_gray);
                invite.setTextColor(getResources().getColor(R.color.title_color_select));
                invite.setEnabled(true);
            } else if (info.getIsFriends() == 1) {
                invite.setText("已添加");
                invite.setBackgroundResource(R.drawable.bg_text_invite_gray);
                invite.setTextColor(getResources().getColor(R.color.title_color_select));
                invite.setEnabled(false);
            }
        }else {
            invite.setText("");
            invite.setEnabled(false);
        }

        // The avatar is loaded last into the icon view, using the application context.
        GlideLoader.LoderAvatar(getApplication(), info.getIcon(), icon);
    }
}
