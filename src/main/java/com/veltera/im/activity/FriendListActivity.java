/*
 * Lets the user pick one person from a list and returns that person to the caller as the
 * "userInfo" extra with RESULT_OK. onCreate binds the views, reads "userType" from the intent
 * extras and starts a FriendsListTask. The task posts either a friends request or a group-info
 * request carrying "cgid". Its onPostExecute parses the JSON, drops the current user from group
 * members, and passes the users to loadLocalContact, which orders them by initial letter and
 * pushes them to the adapter. Typing in the search box filters mList by name prefix into
 * searchList and swaps the adapter data.
 */
package com.veltera.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvorio.xq.family.R;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.adapter.ContactsAdapter;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.model.GroupInfoEntity;
import com.veltera.im.view.Sidebar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 好友列表
 */
public class FriendListActivity extends BaseActivity {

    private final static String TAG = "FriendListActivity";
    /**
     * Task codes handed to FriendsListTask; they choose which request doInBackground sends and how
     * onPostExecute parses the reply.
     */
    private final static int TASK_GET_MY_FRIENDS_LIST = 100;
    private final static int TASK_GET_GROUP_FRIENDS_LIST = 200;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.list)
    ListView mListView;
    @BindView(R.id.sidebar)
    Sidebar sidebar;
    @BindView(R.id.rlview)
    View rlView;
    @BindView(R.id.et_search)
    EditText search;

    /**
     * Sorted full list shown when the search text is empty; replaced by the list returned from
     * loadLocalContact after each load.
     */
    private List<UserInfo> mList = new ArrayList<>();
    private ContactsAdapter adapter;
    /**
     * Buffer for prefix matches, cleared on every text change; while a filter is active the
     * adapter holds this same list.
     */
    private List<UserInfo> searchList = new ArrayList<>();
    private String userType;
    private String cgid;
    private GroupInfoEntity groupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.veltera.im.R.layout.activity_friend_list);
        addActivity(this);
        ButterKnife.bind(this);
        title.setText("选择好友");

        // The empty header takes list position 0, so every real row sits one position later than
        // its adapter index.
        mListView.addHeaderView(new View(this));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the first real row gives position 1, which maps to adapter item 0.
                UserInfo info = adapter.getItem(position - 1);
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfo", info);
                Intent result = new Intent();
                result.putExtras(bundle);
                // The result is set before onBackPressed so that the chosen user is what the
                // caller receives when this screen goes away.
                setResult(RESULT_OK, result);
                onBackPressed();
            }
        });
        // initData creates the adapter, which the search watcher added below reads on every
        // change.
        initData();

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchList.clear();
                if (null != charSequence) {
                    String s = charSequence.toString();
                    // Empty text restores the full list instead of filtering.
                    if (charSequence.toString().equals("")) {
                        adapter.setData(mList);
                    } else {
                        // With an empty mList and non-empty text, the adapter keeps whatever data
                        // it last had.
                        if (mList.size() > 0) {
                            for (UserInfo sf : mList) {
                                // Case-sensitive prefix test: typing "Li" matches "Lisa" but not
                                // "lisa" or "Ali".
                                if (sf.getName().startsWith(s)) {
                                    searchList.add(sf);
                                }
                            }
                            adapter.setData(searchList);
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void initData() {
        List<UserInfo> userInfos = new ArrayList<>();
        // The adapter starts with an empty list; real data arrives later through setData inside
        // loadLocalContact.
        adapter = new ContactsAdapter(getApplication(), userInfos);
        mListView.setAdapter(adapter);
        sidebar.setListView(mListView);
        Bundle bundle = getIntent().getExtras();
        // Without extras, or with a userType other than the two handled values, no request is made
        // and the list stays empty.
        if (bundle != null) {
            userType = bundle.getString("userType");
            if (userType.equals("type_my_user")) {
                new FriendsListTask(TASK_GET_MY_FRIENDS_LIST).execute();
            } else if (userType.equals("type_group_user")) {
                cgid = bundle.getString("cgid");
                // cgid is passed as the first execute argument and read back in doInBackground as
                // params[0].
                new FriendsListTask(TASK_GET_GROUP_FRIENDS_LIST).execute(cgid);
            }
        }
    }

    private class FriendsListTask extends MyLoadingAsyncTask<Object, Void, ResultData> {

        /**
         * -1 matches neither task code, so doInBackground returns null unless a valid code is
         * passed in.
         */
        private int task = -1;

        public FriendsListTask(int task) {
            super(FriendListActivity.this, getString(com.veltera.im.R.string.str_loading_wait));
            this.task = task;
        }

        /**
         * Runs off the UI thread; the group request takes the group id from the first argument.
         */
        protected ResultData doInBackground(Object... params) {
            switch (task) {
                case TASK_GET_MY_FRIENDS_LIST:
                    Map<String, String> params1 = new HashMap<String, String>();
                    params1.put("token", getUserInfo().getToken());
                    return APIHttp.post("https://203.0.113.10:20030/friends/getFriendsList", params1);
                case TASK_GET_GROUP_FRIENDS_LIST:
                    Map<String, String> params2 = new HashMap<String, String>();
                    params2.put("token", getUserInfo().getToken());
                    params2.put("cgid", (String) params[0]);
                    return APIHttp.post("https://203.0.113.10:20040/chat/loadChatGroupInfo", params2);

            }
            return null;
        }

        protected void onPostExecute(ResultData result) {
            super.onPostExecute(result);
            // When ResultManager rejects the result nothing is changed, and the container stays at
            // its previous visibility.
            if (ResultManager.isOk(result)) {
                rlView.setVisibility(View.VISIBLE);
                Log.d(TAG, "onPostExecute: " + result.getData().toString());
                switch (task) {
                    case TASK_GET_MY_FRIENDS_LIST:
                        try {
                            // The friends reply nests: an outer object with "success" and "data",
                            // where "data" has its own "success" and a "data" array of user
                            // objects.
                            JSONObject object = new JSONObject(result.getData().toString());
                            if (object.getBoolean("success")) {
                                JSONObject object1 = object.getJSONObject("data");
                                if (object1.getBoolean("success")) {
                                    JSONArray jsonArray = object1.getJSONArray("data");
                                    int length = jsonArray.length();
                                    if (length > 0) {
                                        for (int i = 0; i < length; i++) {
                                            JSONObject jsonObject2 = jsonArray.optJSONObject(i);
                                            UserInfo userInfo = UserInfo.getInstanceFromJson(jsonObject2);
                                            // Parsed users are appended to the current mList
                                            // before it is sorted.
                                            mList.add(userInfo);
                                        }
                                    }
                                    // The sorted copy replaces mList so that later searches filter
                                    // in display order.
                                    mList = loadLocalContact(mList);
                                }
                            } else {
                                // Only an outer failure shows the server's "msg"; an inner
                                // "success" of false shows nothing.
                                String msg = object.getString("msg");
                                ToastUtils.showShort(getApplication(), msg + "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(getApplication(), "访问出错");
                        }
                        break;
                    case TASK_GET_GROUP_FRIENDS_LIST:
                        try {
                            JSONObject object = new JSONObject(result.getData().toString());
                            if (object.getBoolean("success")) {
                                JSONObject jsonObject = object.getJSONObject("data");
                                // The group reply's "data" object becomes groupInfo, whose member
                                // list feeds the picker.
                                groupInfo = GroupInfoEntity.getInstanceFromJsonInfn(jsonObject);
                                List<UserInfo> userInfos = new ArrayList<>();
                                // Groups of one member or fewer show nothing. Otherwise the
                                // current user is skipped by id, so a group of 3 that includes the
                                // current user yields 2 rows.
                                if (groupInfo.userInfos.size() > 1) {
                                    for (UserInfo info : groupInfo.userInfos) {
                                        if (!info.getId().equals(getUserInfo().getId())) {
                                            userInfos.add(info);
                                        }
                                    }
                                    mList = loadLocalContact(userInfos);
                                }
                            } else {
                                String msg = object.getString("msg");
                                ToastUtils.showShort(getApplication(), msg + "");
                            }
                        } catch (JSONException e) {
                            // Parse errors in this branch are only logged, while the friends
                            // branch also shows a toast.
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Builds a new list bucketed by initial letter: "↑" first, then A to Z, then "#", keeping
     * input order within each bucket. Users whose letter matches none of the 28 buckets are left
     * out. For example, input Zoe, Amy, Bob with initials Z, A, B comes out as Amy, Bob, Zoe. The
     * adapter is updated as well, and the list is also returned.
     */
    private List<UserInfo> loadLocalContact(List<UserInfo> friend) {
        List<UserInfo> list = new ArrayList<>();
        String[] PY = {"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

        for (int x = 0; x < PY.length; x++) {
            for (int i = 0; i < friend.size(); i++) {
                UserInfo sf = friend.get(i);
                // The initial letter is set on each user here, before it is compared, so the input
                // does not need letters assigned beforehand.
                CommonUtil.setUserInitialLetter(sf);
                if (PY[x].equals(sf.getInitialLetter())) {
                    list.add(sf);
                }
            }
        }
        adapter.setData(list);
        return list;
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        // Only the back view is bound to this handler, so other ids are ignored.
        if (view.getId() == com.veltera.im.R.id.back) {
            onBackPressed();
        }
    }
}
