/*
 * Shows the signed-in user's group chats in two titled sections, groups they created and groups
 * they joined, each drawn as its own nested vertical list. onCreate starts a worker thread that
 * calls createGroupData and then joinGroupData; each calls APIHttp.post, which returns its result
 * directly, builds a GroupClassify from the JSON array, caches it in MsgCache on success, and
 * hands the list append and adapter refresh to the UI thread. The outer adapter and
 * SuspensionDecoration share the classifies list, and each section row builds a ChatGroupAdapter
 * over that section's groupList. Tapping a group opens IMChatActivity and closes this screen,
 * while the menu icon opens CreateGroupActivity for a result.
 */
package com.veltera.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvorio.xq.family.R;
import com.veltera.baseim.utils.MsgCache;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.model.AppData;
import com.veltera.im.model.GroupClassify;
import com.veltera.im.model.GroupInfoEntity;
import com.veltera.im.utils.GlideLoader;
import com.veltera.im.view.SuspensionDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatGroupNewActivity extends BaseActivity {
    private static final String TAG = "ChatGroupNewActivity";
    /**
     * Request code for CreateGroupActivity; onActivityResult closes this screen when this request
     * comes back with RESULT_OK.
     */
    private static final int RESULT_CREATE_GROUP = 200;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.ivmenu)
    ImageView ivmenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    View emptyView;

    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy only while it
     * still points at this instance, so a newer instance's reference survives an older one's
     * teardown.
     */
    public static Activity activity;
    private GroupClassifyAdapter adapter;
    /**
     * Sections to display. The loaders add to it through runOnUiThread, and this same list object
     * is handed to SuspensionDecoration and, through refreshData, to the adapter.
     */
    protected List<GroupClassify> classifies = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private boolean isShowCreate = false;
    private boolean isShowJoin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_new);
        addActivity(this);
        ButterKnife.bind(this);
        activity = this;

        title.setText("群聊");
        ivmenu.setImageResource(R.mipmap.ic_add_black);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.findFirstVisibleItemPosition();
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GroupClassifyAdapter(this);
        recyclerView.setAdapter(adapter);
        // The decoration reads classifies directly, so sections appended later are seen without
        // adding the decoration again.
        recyclerView.addItemDecoration(new SuspensionDecoration(this, classifies));
        // Both requests run one after the other on this worker thread, so the created-groups
        // section is queued before the joined-groups section and appears first.
        new Thread(new Runnable() {
            @Override
            public void run() {
                createGroupData();
                joinGroupData();
                // Runnables posted with runOnUiThread from this worker run on the main thread in
                // posting order, so the classifies.add calls queued by both loaders have already
                // run when this check reads the size; zero means neither request produced a
                // non-empty section.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (classifies.size() <= 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }).start();

    }

    /**
     * Builds sections from the created and joined groups AppData holds for the current user id,
     * then refreshes the adapter on the UI thread.
     */
    private void initData() {

        if (AppData.getCreateGroup(getUserInfo().id) != null) {
            classifies.add(AppData.getCreateGroup(getUserInfo().id));
        }
        if (AppData.getCreateGroup(getUserInfo().id) != null) {
            classifies.add(AppData.getJoinGroup(getUserInfo().id));
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.refreshData(classifies);
            }
        });
    }

    /**
     * Runs on the worker thread. It posts uid and token; if the response envelope is OK and its
     * JSON has success=true, each element of data becomes a GroupInfoEntity in a section typed
     * "create". A transport failure, a JSON error or a false success flag ends in a toast instead.
     */
    private void createGroupData() {
        Map<String, String> params = new HashMap();
        params.put("uid", getUserInfo().getId());
        params.put("token", getUserInfo().getToken());
        ResultData data = APIHttp.post("https://203.0.113.10:20040/chat/getChatGroupList", params);
        if (ResultManager.isOk(data)) {
            Log.d(TAG, "onPostExecute: " + data.getData().toString());
            try {
                JSONObject jsonObject = new JSONObject(data.getData().toString());
                if (jsonObject.getBoolean("success")) {
                    final GroupClassify groupClassify = new GroupClassify();
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // An empty array adds no section, which lets the empty view show, but the
                    // refresh and the cache write below still run.
                    if (jsonArray.length() > 0) {
                        groupClassify.type = "create";
                        groupClassify.title = "我创建的";
                        for (int i = 0; i < jsonArray.length(); i++) {
                            GroupInfoEntity entity = GroupInfoEntity.getInstanceFromJson(jsonArray.getJSONObject(i));
                            groupClassify.groupList.add(entity);
                        }
                        // The add is deferred to the UI thread, where the adapter and decoration
                        // read the shared list.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                classifies.add(groupClassify);
                            }
                        });
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.refreshData(classifies);
                        }
                    });
                    // Cached under "create_group" plus the user id even when the array was empty;
                    // in that case the stored object has no type or title set.
                    MsgCache.get(this).put("create_group" + getUserInfo().id, groupClassify);
                } else {
                    String msg = jsonObject.getString("msg");

                    ToastUtils.showShort(this.getApplication(), "" + msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort(this.getApplication(), "访问出错");
            }

        } else {
            ToastUtils.showShort(this.getApplication(), "访问出错");
        }


    }

    /**
     * Same flow as createGroupData, but against the joined-groups endpoint; it produces a section
     * typed "join" and caches it under "join_group" plus the user id.
     */
    public void joinGroupData() {

        Map<String, String> params = new HashMap();
        params.put("uid", getUserInfo().getId());
        params.put("token", getUserInfo().getToken());
        ResultData data = APIHttp.post("https://203.0.113.10:20040/chat/myJoinChatGroup", params);
        if (ResultManager.isOk(data)) {
            Log.d(TAG, "onPostExecute: " + data.getData().toString());
            try {
                JSONObject jsonObject = new JSONObject(data.getData().toString());
                if (jsonObject.getBoolean("success")) {
                    final GroupClassify groupClassify = new GroupClassify();
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    if (jsonArray.length() > 0) {
                        groupClassify.type = "join";
                        groupClassify.title = "我加入的";
                        for (int i = 0; i < jsonArray.length(); i++) {
                            GroupInfoEntity entity = GroupInfoEntity.getInstanceFromJson(jsonArray.getJSONObject(i));
                            groupClassify.groupList.add(entity);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                classifies.add(groupClassify);
                            }
                        });
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adapter.refreshData(classifies);
                        }
                    });
                    MsgCache.get(this).put("join_group" + getUserInfo().id, groupClassify);
                } else {
                    String msg = jsonObject.getString("msg");
                    ToastUtils.showShort(this.getApplication(), "" + msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShort(this.getApplication(), "访问出错");
            }
        } else {
            ToastUtils.showShort(this.getApplication(), "访问出错");
        }


    }

    /**
     * ChatGroupNewActivity_ViewBinding wires both the back view and the menu icon to this method,
     * so the switch tells them apart by view id.
     */
    @OnClick({R.id.back, R.id.ivmenu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivmenu:
                Intent intent = new Intent(this, CreateGroupActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "type_group");
                intent.putExtras(bundle);
                // Passes type=type_group in the extras; the result comes back to onActivityResult
                // under RESULT_CREATE_GROUP.
                startActivityForResult(intent, RESULT_CREATE_GROUP);
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (activity == this) {
            activity = null;
        }
        Log.d(TAG, "onDestroy: ");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with request code RESULT_CREATE_GROUP has an effect: it closes
        // this screen. Any other result leaves the screen open.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case RESULT_CREATE_GROUP:
                        this.finish();
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Outer list adapter with one row per GroupClassify; each row holds a title and its own inner
     * RecyclerView.
     */
    public class GroupClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<GroupClassify> classifies = new ArrayList<>();
        private Context context;

        public GroupClassifyAdapter(Context context) {
            this.context = context;
        }

        /**
         * Keeps the caller's list by reference, so later adds to the activity's classifies change
         * what getItemCount reports. A null argument is ignored and the previous list stays.
         */
        public void refreshData(List<GroupClassify> classifies) {
            if (classifies != null) {
                this.classifies = classifies;
                notifyDataSetChanged();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.view_chat_group_classify, null);
            return new GroupTypeHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GroupTypeHolder viewHolder = (GroupTypeHolder) holder;
            final GroupClassify classify = classifies.get(position);
            viewHolder.title.setText(classify.title);
            // Tapping a section title only logs the section type and rebinds every row.
            viewHolder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "onClick: " + classify.type);

                    notifyDataSetChanged();
                }
            });
            // Each bind gives the inner RecyclerView a fresh layout manager and a new
            // ChatGroupAdapter over the section's groupList, so a recycled row shows the current
            // section's groups rather than the previous one's.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            viewHolder.groupView.setLayoutManager(linearLayoutManager);
            viewHolder.groupView.setLayoutManager(linearLayoutManager);
            viewHolder.groupView.setAdapter(new ChatGroupAdapter(classify.groupList));
        }

        @Override
        public int getItemCount() {
            return classifies.size();
        }


        class GroupTypeHolder extends RecyclerView.ViewHolder {
            private RecyclerView groupView;
            private TextView title;

            public GroupTypeHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.title);
                groupView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            }
        }


        /**
         * Inner adapter for one section's groups; it keeps the list passed to its constructor as
         * its data.
         */
        public class ChatGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            private List<GroupInfoEntity> datas = new ArrayList<>();

            public ChatGroupAdapter(List<GroupInfoEntity> datas) {
                this.datas = datas;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = getLayoutInflater().inflate(R.layout.view_chat_group_item, null);
                return new SubItemHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                SubItemHolder itemHolder = (SubItemHolder) holder;
                GroupInfoEntity entity = datas.get(position);
                itemHolder.groupName.setText("" + entity.name);
                // The avatar is loaded with the application context rather than the activity.
                GlideLoader.LoderAvatar(getApplication(), entity.icon, itemHolder.icom);
            }

            @Override
            public int getItemCount() {
                return datas.size();
            }


            private class SubItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
                private TextView groupName;
                private View abvance;
                private ImageView icom;

                public SubItemHolder(View itemView) {
                    super(itemView);
                    abvance = itemView.findViewById(R.id.abvance);
                    icom = (ImageView) itemView.findViewById(R.id.icom);
                    groupName = (TextView) itemView.findViewById(R.id.groupName);
                    itemView.setOnClickListener(this);
                }

                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives this row's current position. The chat opens as a
                    // "group" chat keyed by cgid, carrying the current user's id and icon, and
                    // this list screen is then finished.
                    GroupInfoEntity entity = datas.get(getAdapterPosition());
                    IMChatActivity.startChat(ChatGroupNewActivity.this, getUserInfo().getId(), getUserInfo().getIcon(),
                            "group", entity.cgid, entity.name, "");
                    ChatGroupNewActivity.this.finish();
                }
            }
        }
    }


}
