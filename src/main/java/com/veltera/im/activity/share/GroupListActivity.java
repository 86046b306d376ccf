/*
 * Shows the user's group chats in a list and, depending on the "type" extra, either lets the user
 * pick groups as forwarding targets or opens a chat with the tapped group. onCreate reads the
 * extras, wires item clicks and installs an empty adapter. Each onResume starts a GroupListTask:
 * its background step fetches two group lists into mList, and its onPostExecute hands mList to the
 * adapter on the UI thread. The current selection lives in userList, which both the background
 * fetch and UI-thread taps touch under a lock on that list. In forwarding mode the menu button
 * returns the selection to the caller as the activity result.
 */
package com.veltera.im.activity.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvorio.xq.family.R;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.activity.BaseActivity;
import com.veltera.im.activity.ChatGroupNewActivity;
import com.veltera.im.activity.CreateGroupActivity;
import com.veltera.im.activity.IMChatActivity;
import com.veltera.im.adapter.GroupContactsAdapter;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.model.GroupInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupListActivity extends BaseActivity {

    private static final String TAG = "GroupListActivity";
    private static final int TASK_GET_GROUP_LIST = 100;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.menu)
    TextView menu;

    /**
     * Static handle to the live instance so other screens can reach or close it; it is set in
     * onCreate and cleared in onDestroy only while it still points at that instance.
     */
    public static Activity activity;

    /**
     * Mode from the launching intent: "type_zhuanfa" enables multi-selection and "type_chat_group"
     * opens a chat on tap; the click, load and menu code all branch on it.
     */
    private String type;
    /**
     * Selected targets, seeded from the caller in forwarding mode; its size drives the menu label
     * and the nine-item cap.
     */
    private List<UserInfo> userList = new ArrayList<>();
    /**
     * Rows for the adapter, rebuilt by each background load and passed to the adapter only after a
     * successful result.
     */
    private List<UserInfo> mList = new ArrayList<>();

    private GroupContactsAdapter adapter;
    private ListView mListView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        addActivity(this);
        ButterKnife.bind(this);
        activity = this;
        title.setText("选择群聊");
        menu.setText("确定");

        menu.setTextColor(getResources().getColor(R.color.theme_colorDark_green));

        // Without extras there is no mode, so the screen backs out at once and returns before the
        // list and loader are set up.
        if (null != getIntent().getExtras()) {
            Bundle bundle = getIntent().getExtras();
            type = bundle.getString("type");
            if (type.equals("type_zhuanfa")) {
                // The caller packs the selection as the single element of a parcelable list, the
                // same shape onClick sends back, so element 0 is the list itself.
                userList = (List<UserInfo>) bundle.getParcelableArrayList("userList").get(0);
            } else if (type.equals("type_chat_group")) {
                // Picking a group opens the chat directly in this mode, so the confirm menu is
                // hidden.
                menu.setVisibility(View.GONE);
            }
        } else {
            onBackPressed();
            return;
        }

        mListView = (ListView) findViewById(R.id.list);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                UserInfo item = adapter.getItem(position);
                if (type.equals("type_zhuanfa")) {
                    // Cap of nine selections: below nine, any tap toggles; at nine or more, only
                    // rows marked check 2 go through, and updataJoinFriends removes those, so the
                    // count can only fall. For example, with 9 selected, tapping a check-2 row
                    // leaves 8, while tapping any other row shows the limit toast.
                    if (userList.size() < 9) {
                        updataJoinFriends(item);
                    } else {
                        if (item.check == 2) {
                            updataJoinFriends(item);
                        } else {
                            ToastUtils.showLong(GroupListActivity.this.getApplication(), "最多选择9个好友和群组");
                        }
                    }
                } else if (type.equals("type_chat_group")) {
                    // Closes the group-creation screens through their static references before
                    // opening the chat, then finishes this screen so back navigation skips all of
                    // them.
                    finishActivity(CreateGroupActivity.activity);
                    finishActivity(ChatGroupNewActivity.activity);
                    IMChatActivity.startChat(GroupListActivity.this, getUserInfo().getId(), getUserInfo().getIcon(), "group", item.getId(), item.getName(), item.getIcon());
                    GroupListActivity.this.finish();
                }
            }
        });

        initData();
    }

    /**
     * Toggles a row's selection by its check marker: any value other than 1 becomes 1 and the
     * first userList entry with the same id is removed; a value of 1 becomes 2 and the row is
     * appended. The lock matches the one in the background loaders, which replace entries of the
     * same list.
     */
    private void updataJoinFriends(UserInfo info) {
        synchronized (userList) {
            if (info.check != 1) {
                info.check = 1;
                for (UserInfo user : userList) {
                    if (user.id.equals(info.id)) {
                        userList.remove(user);
                        break;
                    }
                }
            } else {
                info.check = 2;
                userList.add(info);
            }
        }

        // Updates the menu count and redraws the rows so the new check marker shows.
        refreshView();
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts with an empty adapter so the list exists before the network load; the rows arrive
     * later through setData in onPostExecute. Chat-group mode uses the three-argument constructor
     * with false.
     */
    private void initData() {
        ArrayList<UserInfo> list = new ArrayList<>();
        if (type.equals("type_zhuanfa")) {
            adapter = new GroupContactsAdapter(this.getApplication(), list);
        } else if (type.equals("type_chat_group")) {
            adapter = new GroupContactsAdapter(this.getApplication(), list, false);
        }
        mListView.setAdapter(adapter);
    }

    @OnClick({R.id.menu, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu:
                if (type.equals("type_zhuanfa")) {
                    Intent intent = new Intent();//创建Intent对象
                    Bundle bundle = new Bundle();//创建Bundle对象
                    // Wraps the whole selection as one element so the receiver can unpack it with
                    // get(0), as onCreate does.
                    ArrayList userInfoList = new ArrayList<>();
                    userInfoList.add(userList);
                    bundle.putParcelableArrayList("userList", userInfoList);
                    intent.putExtras(bundle);
                    GroupListActivity.this.setResult(Activity.RESULT_OK, intent);
                    onBackPressed();
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh task runs on every resume, so the list is reloaded each time the screen comes
        // back to the foreground.
        GroupListTask task = new GroupListTask(TASK_GET_GROUP_LIST);
        task.execute(getUserInfo().getToken());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An older instance destroyed after a newer one has started must not clear the newer
        // reference.
        if (activity == this) {
            activity = null;
        }
    }

    /**
     * @description 获取群聊列表
     */
    private ResultData createGroupData() {
        // Runs on the background thread from GroupListTask. It posts uid and token and, on an ok
        // response, expects JSON with a boolean "success" and a "data" array of groups. Each group
        // becomes a UserInfo of type "group" appended to mList. If its id is already in userList,
        // it is marked (2 in forwarding mode, 0 in chat-group mode) and replaces that entry. A
        // JSONException stops parsing but keeps the rows already added, and the ResultData is
        // returned either way.
        ResultData resultData;
        HashMap params = new HashMap<>();
        params.put("uid", getUserInfo().getId());
        params.put("token", getUserInfo().getToken());
        resultData = APIHttp.post("https://203.0.113.10:20040/chat/getChatGroupList", params);
        if (ResultManager.isOk(resultData)) {
            Log.d(TAG, "onPostExecute: " + resultData.getData().toString());
            try {
                JSONObject object = new JSONObject(resultData.getData().toString());
                if (object.getBoolean("success")) {
                    JSONArray list = object.getJSONArray("data");
                    if (list.length() > 0) {
                        for (int i = 0; i < list.length(); i++) {
                            GroupInfoEntity entity = GroupInfoEntity.getInstanceFromJson(list.getJSONObject(i));
                            UserInfo info = new UserInfo();
                            info.setId(entity.cgid);
                            info.setName(entity.name);
                            info.setIcon(entity.icon);
                            info.setType("group");
                            // UI-thread taps may change userList while this runs, hence the lock
                            // around the scan.
                            synchronized (userList) {
                                if (userList.size() > 0) {
                                    for (int j = 0; j < userList.size(); j++) {
                                        if (userList.get(j).id.equals(info.id)) {
                                            if (type.equals("type_zhuanfa")) {
                                                info.check = 2;
                                            } else if (type.equals("type_chat_group")) {
                                                info.check = 0;
                                            }
                                            // Replacing the entry, not just marking it, makes the
                                            // selection and the adapter share one object, so later
                                            // taps on the row are seen in userList.
                                            userList.set(j, info);
                                        }
                                    }
                                }
                            }
                            mList.add(info);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return resultData;
    }

    /**
     * @description 获取已加入的群聊列表
     */
    public ResultData joinGroupData() {
        // Uses the same parsing and selection matching as createGroupData but against the
        // joined-groups endpoint; its rows are appended after those from createGroupData into the
        // same mList.
        ResultData resultData;
        HashMap params = new HashMap<>();
        params.put("uid", getUserInfo().getId());
        params.put("token", getUserInfo().getToken());
        resultData = APIHttp.post("https://203.0.113.10:20040/chat/myJoinChatGroup", params);
        if (ResultManager.isOk(resultData)) {
            Log.d(TAG, "onPostExecute: " + resultData.getData().toString());
            try {
                JSONObject object = new JSONObject(resultData.getData().toString());
                if (object.getBoolean("success")) {
                    JSONArray list = object.getJSONArray("data");
                    if (list.length() > 0) {
                        for (int i = 0; i < list.length(); i++) {
                            GroupInfoEntity entity = GroupInfoEntity.getInstanceFromJson(list.getJSONObject(i));
                            UserInfo info = new UserInfo();
                            info.setId(entity.cgid);
                            info.setName(entity.name);
                            info.setIcon(entity.icon);
                            info.setType("group");
                            synchronized (userList) {
                                if (userList.size() > 0) {
                                    for (int j = 0; j < userList.size(); j++) {
                                        if (userList.get(j).id.equals(info.id)) {
                                            if (type.equals("type_zhuanfa")) {
                                                info.check = 2;
                                            } else if (type.equals("type_chat_group")) {
                                                info.check = 0;
                                            }
                                            userList.set(j, info);
                                        }
                                    }
                                }
                            }
                            mList.add(info);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return resultData;
    }

    private class GroupListTask extends MyLoadingAsyncTask<Object, Void, ResultData> {

        /**
         * Selects the branch in doInBackground and onPostExecute; only TASK_GET_GROUP_LIST is
         * handled.
         */
        private int task = -1;

        public GroupListTask(int task) {
            super(GroupListActivity.this);
            this.task = task;
            // Loads silently, with no loading dialog.
            setShowLoadingDialog(false);
        }

        @Override
        protected ResultData doInBackground(Object... objects) {
            ResultData resultData = null;
            switch (task) {
                case TASK_GET_GROUP_LIST:
                    // 每次重新加载时使用新列表，避免重复添加群组
                    mList = new ArrayList<>();
                    // Both requests always run. The result is createGroupData's unless that one
                    // failed, in which case joinGroupData's is used. For example, if the first
                    // fails and the second is ok, the result is ok and onPostExecute shows the
                    // joined groups; if both fail, the adapter is left unchanged.
                    resultData = createGroupData();
                    ResultData joinResult = joinGroupData();
                    if (!ResultManager.isOk(resultData)) {
                        resultData = joinResult;
                    }
                    break;
            }
            return resultData;
        }

        @Override
        protected void onPostExecute(ResultData resultData) {
            super.onPostExecute(resultData);

            // Runs on the UI thread; a result that is not ok leaves the adapter and the menu as
            // they were.
            if (ResultManager.isOk(resultData)) {
                Log.d(TAG, "onPostExecute: " + resultData.getData().toString());
                switch (task) {
                    case TASK_GET_GROUP_LIST:
                        adapter.setData(mList);
                        refreshView();
                        break;
                    default:
                        break;
                }

            }

        }
    }

    public void refreshView() {
        // The menu reflects the selection count: three selected shows "确定(3)" and is enabled,
        // while an empty selection disables it with the plain label.
        if (userList.size() > 0) {
            menu.setEnabled(true);
            menu.setText("确定" + "(" + userList.size() + ")");
        } else {
            menu.setEnabled(false);
            menu.setText("确定");
        }
    }
}
