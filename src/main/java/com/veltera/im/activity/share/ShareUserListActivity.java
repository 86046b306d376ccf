/*
 * Lets the user pick friends and groups as recipients for forwarding a chat message, then hands
 * the selection back to the caller. The selection lives in userList. Both the horizontal avatar
 * strip (UserListAdapter) and the alphabetical contact list (GroupContactsAdapter over mList) show
 * it, and UserInfo.check marks an item as picked (2) or not (1). onCreate reads the incoming
 * message and selection, and onResume fetches friends with FriendsListTask and re-marks those
 * already picked. Taps on a friend or an avatar go through updataJoinFriends, group picks come
 * back from GroupListActivity through onActivityResult, and the menu button returns the final
 * list.
 */
package com.veltera.im.activity.share;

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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvorio.xq.family.R;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.activity.BaseActivity;
import com.veltera.im.adapter.GroupContactsAdapter;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.utils.GlideLoader;
import com.veltera.im.view.GroupSidebar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShareUserListActivity extends BaseActivity {

    private static final String TAG = "ShareUserListActivity";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.et_search)
    EditText search;
    @BindView(R.id.groupName)
    EditText groupName;
    @BindView(R.id.rlUser)
    View rlUser;

    /**
     * Current selection of friends and groups. It is replaced wholesale by the caller's list in
     * onCreate and by GroupListActivity's list in onActivityResult, so the avatar adapter must be
     * handed the new reference through refreshData.
     */
    private List<UserInfo> userList = new ArrayList<>();
    private static final int TASK_GET_FRIENDS_LIST = 100;

    private RecyclerView recyclerView;
    private UserListAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;

    private ListView mListView;
    private GroupSidebar sidebar;
    private GroupContactsAdapter adapter;

    /**
     * Friend list as last fetched and sorted by loadLocalContact; searchList holds the prefix
     * matches shown while a keyword is typed.
     */
    private List<UserInfo> mList = new ArrayList<>();
    private List<UserInfo> searchList = new ArrayList<>();
    private String type;
    private ChatMessage msg;

    /**
     * Request code for GroupListActivity, matched again in onActivityResult.
     */
    private static final int RESULT_ZHUANFA_MESSAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_user_list);
        addActivity(this);
        ButterKnife.bind(this);

        title.setText("选择联系人");
        menu.setText("确定");
        menu.setTextColor(getResources().getColor(R.color.theme_colorDark_green));

        // Callers pass the selection as the single element of the "userList" parcelable list, so
        // element 0 is the List itself; the same wrapping is used toward GroupListActivity and in
        // the returned result.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            if (type.equals("type_zhuanfa")) {
                msg = (ChatMessage) bundle.getSerializable("ChatMessage");
                List list = bundle.getParcelableArrayList("userList");
                userList = (List<UserInfo>) list.get(0);
            }
        } else {
            onBackPressed();
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // The avatar strip starts on the same userList reference, so changes to that list show
        // after a notify.
        mAdapter = new UserListAdapter(userList);
        linearLayoutManager = new LinearLayoutManager(getApplication());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mAdapter);

        sidebar = (GroupSidebar) findViewById(R.id.sidebar);
        mListView = (ListView) findViewById(R.id.list);

        // A header row with no avatar opens the group picker; as a header it shifts every friend
        // row's position by one.
        View item_contact_list = LayoutInflater.from(getApplication()).inflate(R.layout.item_contact_list, null);
        item_contact_list.findViewById(R.id.iv_avatar).setVisibility(View.GONE);
        TextView userName = (TextView) item_contact_list.findViewById(R.id.tv_name);
        userName.setText("选择群聊");
        mListView.addHeaderView(item_contact_list);

        mListView.setOnItemClickListener(new ListView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sends the current selection to GroupListActivity, whose updated version arrives
                // in onActivityResult.
                if (position == 0) {
                    Intent intent = new Intent(ShareUserListActivity.this, GroupListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "type_zhuanfa");
                    ArrayList list = new ArrayList<>();
                    list.add(userList);
                    bundle.putParcelableArrayList("userList", list);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, RESULT_ZHUANFA_MESSAGE);
                } else {
                    // 点击好友
                    UserInfo userInfo = adapter.getItem(position - 1);
                    // The header offsets positions by one, hence position - 1 above. A new pick is
                    // allowed only while fewer than nine are selected: with 8 selected a tap adds
                    // the ninth, and with 9 selected only a friend already marked check == 2 can
                    // be tapped, which removes it.
                    if (userList.size() < 9) {
                        updataJoinFriends(userInfo);
                    } else {
                        // check = 2是已经选择过的
                        if (userInfo.check == 2) {
                            updataJoinFriends(userInfo);
                        } else {
                            ToastUtils.showLong(getApplication(), "最多选择9个好友和群组");
                        }
                    }
                }
            }
        });


        initData();

        search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters by case-sensitive name prefix: typing "Li" keeps "Lily" but not "li" or
                // "Ali". An empty field restores the full list, and if mList is empty the shown
                // list is left as it is.
                searchList.clear();
                if (s != null) {
                    String keyword = s.toString();
                    if (s.toString().equals("")) {
                        adapter.setData(mList);
                    } else {
                        if (mList.size() > 0) {
                            for (UserInfo userInfo : mList) {
                                if (userInfo.getName().startsWith(keyword)) {
                                    searchList.add(userInfo);
                                }
                            }
                            adapter.setData(searchList);
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 选择好友
     */
    private void updataJoinFriends(UserInfo userInfo) {
        // check = 1没有选择过
        if (userInfo.check != 1) {
            // 取消选择
            userInfo.check = 1;
            // Deselect: removal matches by id, not by instance, and stops at the first hit, so
            // only one entry per id is removed.
            for (UserInfo userInfo2 : userList) {
                if (userInfo2.id.equals(userInfo.id)) {
                    userList.remove(userInfo2);
                    break;
                }
            }
        } else {
            //选择好友
            userInfo.check = 2;
            // Select: this same instance goes into userList, so a later tap on its avatar flips
            // this object's check back.
            userList.add(userInfo);
        } refreshView();
        // After either change, refresh the menu count and both lists and scroll the strip to its
        // end; clearing the search box then fires the TextWatcher, which restores the full contact
        // list.
        adapter.notifyDataSetChanged();
        mAdapter.refreshData(userList);
        recyclerView.smoothScrollToPosition(mAdapter.getItemCount());
        search.setText("");
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The contact list starts empty; FriendsListTask fills it through loadLocalContact.
        ArrayList<UserInfo> firends = new ArrayList<UserInfo>();
        adapter = new GroupContactsAdapter(getApplication(), firends);
        mListView.setAdapter(adapter);

        sidebar.setListView(mListView);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles GroupListActivity returning RESULT_OK. The activity lifecycle delivers this
        // before onResume, which then refetches friends.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_ZHUANFA_MESSAGE) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        ArrayList arrayList = bundle.getParcelableArrayList("userList");
                        ChatMessage msg = (ChatMessage) bundle.getSerializable("ChatMessage");
                        List<UserInfo> list = (List<UserInfo>) arrayList.get(0);
                        userList.clear();
                        userList = list;
                        // The returned list replaces the selection. All friends are first
                        // unmarked, then each friend whose id is in the returned list is re-marked
                        // and its entry swapped for the mList instance, so the row and the avatar
                        // share one object per friend.
                        for (UserInfo userInfo2 : mList) {
                            if (userInfo2.check == 2) {
                                userInfo2.check = 1;
                            }
                        }
                        if (mList.size() > 0) {
                            for (int i = 0; i < mList.size(); i++) {
                                for (int j = 0; j < userList.size(); j++) {
                                    if (mList.get(i).id.equals(userList.get(j).id)) {
                                        mList.get(i).check = 2;
                                        userList.set(j, mList.get(i));
                                    }
                                }
                            }
                        }
                        refreshView();
                        adapter.notifyDataSetChanged();
                        mAdapter.refreshData(userList);
                        recyclerView.smoothScrollToPosition(mAdapter.getItemCount());
                    }
                }
            }
        }
    }

    @OnClick({R.id.menu, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu:
                // Only forward mode returns a result: the selection, wrapped as element 0 like the
                // incoming extras, plus the original message. In any other mode this button does
                // nothing.
                if (type.equals("type_zhuanfa")) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    ArrayList list = new ArrayList<>();
                    list.add(userList);
                    bundle.putParcelableArrayList("userList", list);
                    bundle.putSerializable("ChatMessage", msg);
                    intent.putExtras(bundle);
                    this.setResult(RESULT_OK, intent);
                    this.onBackPressed();
                }
                break;
            case R.id.back:
                this.onBackPressed();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches friends on every resume, including the return from the group picker, so check
        // marks are rebuilt from userList each time.
        new FriendsListTask(TASK_GET_FRIENDS_LIST).execute(getUserInfo().getToken());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Orders friends by initial letter in the sequence of tags, with the "↑" bucket first and "#"
     * last; CommonUtil sets each friend's initial letter before it is matched. Friends whose
     * letter matches none of the 28 tags are dropped. Example: friends with initials B, A and #
     * come out as A, B, #. The result also becomes the contact adapter's data.
     */
    private List<UserInfo> loadLocalContact(List<UserInfo> friends) {
        String[] tags = new String[]{"↑", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
                "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

        List<UserInfo> tempusers = new ArrayList<UserInfo>();
        for (int i = 0; i < tags.length; i++) {
            for (int j = 0; j < friends.size(); j++) {
                UserInfo userInfo = friends.get(j);
                CommonUtil.setUserInitialLetter(userInfo);
                String initialLetter = userInfo.getInitialLetter();
                if (tags[i].equals(initialLetter)) {
                    tempusers.add(userInfo);
                }
            }
        }
        adapter.setData(tempusers);
        return tempusers;
    }

    /**
     * Enables the menu and shows the count only when something is selected; three picks give
     * "确定(3)", and with none selected it is disabled.
     */
    public void refreshView() {
        if (userList.size() > 0) {
            menu.setEnabled(true);
            menu.setText("确定(" + userList.size() + ")");
        } else {
            menu.setEnabled(false);
            menu.setText("确定");
        }
    }

    /**
     * 好友列表
     */
    private class FriendsListTask extends MyLoadingAsyncTask<Object, Void, ResultData> {
        /**
         * Chooses both the request in doInBackground and the parser in onPostExecute. Only
         * TASK_GET_FRIENDS_LIST is handled, and any other code returns a null result.
         */
        private int task = -1;

        public FriendsListTask(int task) {
            super(ShareUserListActivity.this);
            this.task = task;
            setShowLoadingDialog(false);
        }

        @Override
        protected ResultData doInBackground(Object... params) {
            ResultData data = null;

            switch (task) {
                case TASK_GET_FRIENDS_LIST:
                    HashMap map = new HashMap<>();
                    // Posts the session token to the friends endpoint off the main thread.
                    map.put("token", getUserInfo().getToken());
                    data = APIHttp.post("https://203.0.113.10:20030/friends/getFriendsList", map);
                    break;
            }

            return data;
        }

        @Override
        protected void onPostExecute(ResultData result) {
            super.onPostExecute(result);
            if (ResultManager.isOk(result)) {
                Log.d(TAG, "onPostExecute: " + result.getData().toString());
                switch (task) {
                    case TASK_GET_FRIENDS_LIST:
                        try {
                            // The response nests success twice: the outer flag, then data.success,
                            // with the friend array in data.data. A false outer flag shows the
                            // server's msg, and a false inner flag leaves the list untouched.
                            JSONObject object = new JSONObject(result.getData().toString());
                            if (object.getBoolean("success")) {
                                JSONObject jsonObject = object.getJSONObject("data");
                                if (jsonObject.getBoolean("success")) {
                                    mList = new ArrayList<>();
                                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                                    int len = jsonArray.length();
                                    if (len > 0) {
                                        for (int i = 0; i < len; i++) {
                                            UserInfo userInfo = UserInfo.getInstanceFromJson(jsonArray.optJSONObject(i));
                                            // A fetched friend already in the selection is marked
                                            // picked and replaces the old entry there by id, so
                                            // userList and mList hold the same instances.
                                            if (userList.size() > 0) {
                                                for (int j = 0; j < userList.size(); j++) {
                                                    if (userList.get(j).id.equals(userInfo.id)) {
                                                        userInfo.check = 2;
                                                        userList.set(j, userInfo);
                                                    }
                                                }
                                                mList.add(userInfo);
                                            } else {
                                                mList.add(userInfo);
                                            }
                                        }
                                    }
                                    // Sorting drops friends outside the tag letters and gives the
                                    // result to the adapter.
                                    mList = loadLocalContact(mList);
                                    refreshView();
                                }
                            } else {
                                String msg = object.getString("msg");
                                ToastUtils.showShort(getApplication(), "" + msg);
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "onPostExecute: parse friends list failed", e);
                            ToastUtils.showShort(getApplication(), "获取好友列表失败");
                        }
                        break;
                }
            }
        }
    }

    /**
     * 已选联系人的头像列表
     */
    public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds the list the activity passes in, normally userList itself rather than a copy.
         */
        private List<UserInfo> datas = new ArrayList<>();

        private class ItemHolder extends RecyclerView.ViewHolder implements
                View.OnClickListener {

            ImageView icon;

            public ItemHolder(View itemView) {
                super(itemView);
                icon = (ImageView) itemView
                        .findViewById(R.id.icon);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // Group avatars are removed here directly by id, because groups are not in the
                // friend list. Friend avatars go through updataJoinFriends, which also clears
                // their check mark in the contact list.
                final UserInfo userInfo = datas.get(getAdapterPosition());
                if (userInfo.type.equals("group")) {
                    if (userList.size() > 0) {
                        for (UserInfo userInfo2 : userList) {
                            if (userInfo2.id.equals(userInfo.id)) {
                                userList.remove(userInfo2);
                                mAdapter.refreshData(userList);
                                recyclerView.smoothScrollToPosition(mAdapter.getItemCount());
                                refreshView();
                                break;
                            }
                        }
                    }
                } else {
                    updataJoinFriends(userInfo);
                }
            }
        }

        public UserListAdapter(List<UserInfo> datas) {
            if (datas != null) {
                this.datas = datas;
                notifyDataSetChanged();
            }
        }

        /**
         * Null is ignored and the previous list stays.
         */
        public void refreshData(List<UserInfo> datas) {
            if (datas != null) {
                this.datas = datas;
                notifyDataSetChanged();
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = getLayoutInflater().inflate(R.layout.view_image_item, null);
            ItemHolder itemHolder = new ItemHolder(view);
            return itemHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            ItemHolder itemHolder = (ItemHolder) holder;

            // GlideLoader loads the avatar from the item's icon into the holder's image view.
            String icon = datas.get(position).icon;
            GlideLoader.LoderAvatar(getApplication(), icon, itemHolder.icon);

        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }

}
