/*
 * Shows chat groups fetched from the server, each row with a name, a default icon and a
 * three-column grid of member avatars, and opens a group chat when a row or its abvance view is
 * tapped. Fragment arguments supply uid, token and type. onResume, and onActivityResult after an
 * OK result for request code 200, start a ChatGroupTask with those three values. The task posts
 * them in the background, parses the JSON reply into GroupInfoEntity objects stored in items, and
 * hands that list to GroupAdapter, whose rows each build a UserListAdapter for the group's
 * userInfos.
 */
package com.veltera.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.R;
import com.veltera.im.activity.BaseFragment;
import com.veltera.im.activity.IMChatActivity;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.model.GroupInfoEntity;
import com.veltera.im.utils.GlideLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupListFragment extends BaseFragment {

    private static final String TAG = "ClubListFragment";

    private String uid;
    private String token;
    private ListView listView;
    private GroupAdapter myAdapter;
    /**
     * Latest parsed groups, replaced by a new list on each successful load; the row click listener
     * reads it by position, which lines up with the adapter because setData copies it in the same
     * order.
     */
    private List<GroupInfoEntity> items;
    /**
     * Task code that ChatGroupTask switches on in both of its methods; it is the only code handled
     * there.
     */
    private static final int TASK_CLUB_LIST = 100;
    /**
     * Request code whose OK result triggers a reload in onActivityResult.
     */
    private static final int RESULT_GROUP_CONTROL = 200;
    /**
     * Chooses the endpoint in ChatGroupTask, 0 for joined groups and 1 for the full list; it stays
     * 0 when no arguments bundle is set.
     */
    private int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_group_list, null);
        Bundle bundle=getArguments();
        if(bundle!=null){
            uid=bundle.getString("uid");
            token=bundle.getString("token");
            type=bundle.getInt("type");
        }
        listView=rootView.findViewById(R.id.listView);
        myAdapter=new GroupAdapter();
        listView.setAdapter(myAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The current user's id and icon come from getUserInfo(), and the group id and
                // name come from the group at the tapped position.
                IMChatActivity.startChat(getActivity(), getUserInfo().getId(), getUserInfo().getIcon(),"group", items.get(i).cgid, items.get(i).name, "");
            }
        });
        return rootView;
    }

    public class GroupAdapter extends BaseAdapter {
        private List<GroupInfoEntity> datas = new ArrayList<GroupInfoEntity>();
        /**
         * Copies the given list into the adapter's own list rather than keeping a reference to
         * items; a null list leaves the current rows in place.
         */
        public void setData(List<GroupInfoEntity> list) {
            if (list != null) {
                datas.clear();
                notifyDataSetChanged();
                datas.addAll(list);
            }
        }
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so groups are identified by position, not by id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // The four child views are looked up only for a freshly inflated row; a recycled row
            // reuses the ViewHolder stored in its tag.
            if (convertView == null) {
                convertView = getLayoutInflater(getArguments()).inflate(R.layout.view_chat_group_item, null);
                viewHolder = new ViewHolder();
                viewHolder.abvance=convertView.findViewById(R.id.abvance);
                viewHolder.recyclerView = convertView.findViewById(R.id.recyclerView);
                viewHolder.icom = convertView.findViewById(R.id.icom);
                viewHolder.groupName = convertView.findViewById(R.id.groupName);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            GroupInfoEntity item = datas.get(position);
            viewHolder.groupName.setText("" + item.name);
            viewHolder.icom.setImageResource(R.mipmap.ic_head_default);
            // A new three-column vertical grid and a new adapter are made on every bind, so a
            // recycled row never keeps the previous group's members.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            viewHolder.recyclerView.setLayoutManager(layoutManager);
            UserListAdapter userListAdapter = new UserListAdapter();
            viewHolder.recyclerView.setAdapter(userListAdapter);
            userListAdapter.loadData(item.userInfos);
            // Replaces any listener set by an earlier bind; item is captured so the tap opens this
            // row's group, the same chat a row click opens.
            viewHolder.abvance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IMChatActivity.startChat(getActivity(), getUserInfo().getId(), getUserInfo().getIcon(),"group", item.cgid, item.name, "");
                }
            });
            return convertView;
        }
    }

    /**
     * Holds a row's child views so getView finds them only once per inflated row.
     */
    public static class ViewHolder {
        private RecyclerView recyclerView;
        private ImageView icom;
        private TextView groupName;
        private View abvance;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning to the fragment refreshes the list; the order uid,
        // token, type must match the casts in doInBackground.
        new ChatGroupTask(TASK_CLUB_LIST).execute(new Object[]{uid,token,type});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for RESULT_GROUP_CONTROL reloads the list; any other request code or
        // result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESULT_GROUP_CONTROL:
                    new ChatGroupTask(TASK_CLUB_LIST).execute(new Object[]{uid,token,type});
                    break;
            }
        }
    }

    private class UserListAdapter extends RecyclerView.Adapter {
        private List<UserInfo> datas = new ArrayList<UserInfo>();

        public void loadData(List<UserInfo> list) {
            if (list != null) {
                // Keeps the caller's list itself, here the group's userInfos, rather than a copy;
                // a null list keeps the previous data.
                datas = list;
                notifyDataSetChanged();
            }
        }

        @Override

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater(getArguments()).inflate(R.layout.view_image_item, null);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
            ItemHolder itemHolder = (ItemHolder) holder;
            UserInfo userInfo = datas.get(p);
            // Only the avatar is bound; the name view found in ItemHolder is left as inflated.
            GlideLoader.LoderAvatar(getActivity(), userInfo.getIcon(), itemHolder.icon);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        private class ItemHolder extends RecyclerView.ViewHolder {
            private TextView name;
            private ImageView icon;

            public ItemHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.icon);
                name = itemView.findViewById(R.id.userName);
            }
        }
    }

    private class ChatGroupTask extends MyLoadingAsyncTask<Object, Void, ResultData> {
        /**
         * Selects the request in doInBackground and the parsing in onPostExecute; a code other
         * than TASK_CLUB_LIST makes doInBackground return null.
         */
        int task = -1;

        public ChatGroupTask(int task) {
            super(getActivity());
            this.task = task;
        }

        @Override
        protected ResultData doInBackground(Object... objects) {
            ResultData resultData = null;
            HashMap<String, String> params;
            final String url_prefix = "https://203.0.113.10:20040/chat";
            String currentUrl = null;
            switch (task) {
                case TASK_CLUB_LIST:
                    params = new HashMap<String, String>();
                    params.put("uid", (String) objects[0]);
                    params.put("token", (String) objects[1]);
                    // type 0: groups the user has joined; type 1: full group list
                    int type=(int)objects[2];
                    // The cast unboxes the Integer put in by onResume; for example, type 1 posts
                    // uid and token to the getChatGroupList endpoint.
                    if(type==0) {
                        currentUrl = url_prefix + "/myJoinChatGroup";
                    }else if(type==1){
                        currentUrl = url_prefix + "/getChatGroupList";
                    }
                    resultData = APIHttp.post(currentUrl, params);
                    break;
            }
            return resultData;
        }

        @Override
        protected void onPostExecute(ResultData resultData) {
            super.onPostExecute(resultData);
            // When ResultManager does not accept the result, a fixed error toast is shown and the
            // current rows stay.
            if (ResultManager.isOk(resultData)) {
                Log.d(TAG, "onPostExecute: " + resultData.getData().toString());
                switch (task) {
                    case TASK_CLUB_LIST:
                        try {
                            JSONObject object = new JSONObject(resultData.getData().toString());
                            // The reply must carry a boolean success field; when it is false, its
                            // msg is shown as a toast and the rows stay unchanged.
                            if (object.getBoolean("success")) {
                                items= new ArrayList<>();
                                JSONArray jsonArray = object.getJSONArray("data");
                                // An empty data array still reaches setData with an empty list,
                                // which clears the rows.
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        GroupInfoEntity model = GroupInfoEntity.getInstanceFromJson(jsonArray.getJSONObject(i));
                                        items.add(model);
                                    }
                                }
                                myAdapter.setData(items);
                            } else {
                                String msg = object.getString("msg");
                                ToastUtils.showShort(getActivity(), ""+msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShort(getActivity(), "访问出错");
                        }
                        break;
                }
            } else {
                ToastUtils.showShort(getActivity(), "访问出错");
            }
        }
    }
}
