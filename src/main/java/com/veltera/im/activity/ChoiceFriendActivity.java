/*
 * Lets the user pick one member of a group chat and reports the choice through EventBus. onCreate
 * reads the cached user and the group id cgid from the intent, sets up a ListView with a header
 * and a footer, then runs FriendsListTask to fetch the group's info. onPostExecute keeps every
 * member except the current user, orders them with loadLocalContact, and gives that list to the
 * adapter. Clicking a member posts a ChoiceFriend MessageBus with the member's id and name, then
 * goes back.
 */
package com.veltera.im.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.MsgCache;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.R;
import com.veltera.im.adapter.ContactsAdapter;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.model.GroupInfoEntity;
import com.veltera.im.model.MessageBus;
import com.veltera.im.view.Sidebar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChoiceFriendActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Resource ids stored in fields before initView uses them for its lookups.
     */
    private int sidebarId, mListViewId, backId;

    private Sidebar sidebar;
    private ListView mListView;
    private TextView title;
    private View back;

    private ContactsAdapter adapter;
    /**
     * Members shown in the list. Once loadLocalContact has replaced this list, it is the same list
     * as the adapter's data, and item clicks index into it.
     */
    private List<UserInfo> mList = new ArrayList<>();
    
    private String avator;
    private String master;
    private String token;
    private String cgid;

    private static final String TAG = "ContactListActivity";
    private static final int TASK_CLUB_INFO = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_friend);
        addActivity(this);
        // Cached login data; when CommonUtil.isBlank reports it blank, master, token and avator
        // stay null.
        UserInfo user = (UserInfo) MsgCache.get(getApplication()).getAsObject("user_info");
        if (!CommonUtil.isBlank(user)) {
            master = user.getId();
            token = user.getToken();
            avator = user.getIcon();
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            cgid = bundle.getString("cgid");
        } else {
            // finish only schedules closing; the rest of onCreate still runs, with cgid left null
            // for the request.
            finish();
        }
        initView();
        initData();

        new FriendsListTask(TASK_CLUB_INFO).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        sidebarId = R.id.sidebar;
        mListViewId = R.id.list;
        backId = R.id.back;

        sidebar = (Sidebar) findViewById(sidebarId);
        mListView = (ListView) findViewById(mListViewId);
        title = (TextView) findViewById(R.id.title);
        title.setText("选择好友");

        back = findViewById(backId);
        back.setOnClickListener(this);
    }

    private void initData() {
        List<UserInfo> syncData = new ArrayList<>();

        // Starts empty; loadLocalContact fills the adapter later from the request's result.
        adapter = new ContactsAdapter(getApplication(), syncData);

        //添加headview
        View headerView = LayoutInflater.from(getApplication()).inflate(R.layout.item_contact_list_header, null);
        View footerView = LayoutInflater.from(getApplication()).inflate(R.layout.item_contact_list_footer, null);

        View header = headerView.findViewById(R.id.header);
        // Hides the header's inner content, but the header row still takes position 0 in the
        // ListView.
        header.setVisibility(View.GONE);

        mListView.addHeaderView(headerView);
        mListView.addFooterView(footerView);

        mListView.setAdapter(adapter);
        sidebar.setListView(mListView);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int headerPos, long id) {
                // Position 0 is the header and mList.size()+1 is the footer, so member rows sit at
                // positions 1 to size and map to index position-1. For example, with 3 members a
                // tap at position 2 picks mList.get(1), and taps at 0 or 4 do nothing.
                final int adjPosition = headerPos;
                // 跳过头部和尾部
                if (adjPosition != 0 && adjPosition < mList.size() + 1) {
                    //好友列表
                    final UserInfo info = mList.get(adjPosition - 1);
                    // The event carries the tag ChoiceFriend plus the chosen member's id and name;
                    // the screen then goes back without a result Intent.
                    EventBus.getDefault().post(new MessageBus("ChoiceFriend",info.getId(),info.getName()));
                    onBackPressed();
                }
            }
        });

    }


    /*=========================================================================== 数据处理 ===========================================*/
    private List<UserInfo> loadLocalContact(List<UserInfo> contactList) {

        // Orders contacts by their initial letter following the INITIALS sequence and keeps input
        // order within each letter. A contact whose initial matches no entry is dropped. For
        // example, members with initials B, A, B come out as A, B, B. The result is also pushed to
        // the adapter.
        List<UserInfo> syncContacts = new ArrayList<>();

        final String[] INITIALS = {"↑", "☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z","#"};
        for (int i = 0; i < INITIALS.length; i++) {
            for (int k = 0; k < contactList.size(); k++) {
                UserInfo contact = contactList.get(k);
                // Recomputes the contact's initial on every pass of the outer loop, once for each
                // INITIALS entry.
                CommonUtil.setUserInitialLetter(contact);
                String initial = contact.getInitialLetter();
                if (INITIALS[i].equals(initial)) {
                    syncContacts.add(contact);
                }
            }
        }

        adapter.setData(syncContacts);
        return syncContacts;
    }


    /*==========================================================================  事件 ===========================================*/
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }



    /*============================================================================= 好友 ===========================================*/
    private class FriendsListTask extends MyLoadingAsyncTask<Object, Void, ResultData> {

        /**
         * Chooses which request doInBackground makes and how onPostExecute reads the response;
         * only TASK_CLUB_INFO is handled, and any other value leaves data null.
         */
        private int task = -1;

        public FriendsListTask(int task) {
            super(ChoiceFriendActivity.this);
            this.task = task;
        }

        @Override
        protected ResultData doInBackground(Object... params) {
            ResultData data = null;
            switch (task) {
                case TASK_CLUB_INFO:
                    Map<String, String> dates = new HashMap();
                    dates.put("token", getUserInfo().getToken());
                    dates.put("cgid", cgid);
                    Log.d(TAG, "doInBackground: " + cgid);
                    // Fetches the group's info, including its member list, using the token and
                    // cgid.
                    data = APIHttp.post("https://203.0.113.10:20040/chat/loadChatGroupInfo", dates);
                    break;
            }
            return data;
        }

        @Override
        protected void onPostExecute(ResultData data) {
            super.onPostExecute(data);
            switch (task) {
                case TASK_CLUB_INFO:
                    if (ResultManager.isOk(data)) {
                        try {
                            JSONObject jsonObject = new JSONObject(data.getData().toString());
                            if (jsonObject.getBoolean("success")) {
                                GroupInfoEntity entity = GroupInfoEntity.getInstanceFromJsonInfn(jsonObject.getJSONObject("data"));
                                for (UserInfo user : entity.userInfos) {
                                    UserInfo info = user;
                                    // Compares each member's id with the current user's id, so the
                                    // user does not appear in their own picker.
                                    if (!getUserInfo().getId().equals(info.id)) {
                                        mList.add(user);
                                    }
                                }
                                // mList becomes the sorted list, which is also the adapter's list,
                                // so click positions stay in step with the rows shown.
                                mList = loadLocalContact(mList);
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastUtils.showShort(getApplication(), "" + msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(getApplication(), "数据解析失败");
                        }
                    }
                    break;
            }
        }
    }
}
