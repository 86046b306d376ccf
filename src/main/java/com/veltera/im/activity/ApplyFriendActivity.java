/*
 * Shows incoming friend requests in a paged, pull-to-refresh list and lets the user accept or
 * reject each one. onCreate sets up the list and requests the first page; MsgCenterTask posts to
 * one of three server endpoints chosen by its task code and, back on the UI thread, either fills
 * the adapter or changes one row's status. The fields msgCenter, loadMore and currPosition carry
 * state between the list callbacks, the accept/reject dialog and the task result. The dialog must
 * store the tapped row in currPosition before it starts a task, because the result handler reads
 * it to know which row to update. Accepting also saves and broadcasts a local notice chat message
 * through sendNoticeMessage.
 */
package com.veltera.im.activity;

import android.content.DialogInterface;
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welvorio.xq.family.R;
import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.model.MessageEntity;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.manager.DialogManager;
import com.veltera.im.model.MsgCenterEntity;
import com.veltera.im.utils.GlideLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyFriendActivity extends BaseActivity implements View.OnClickListener{

    private static final String TAG = "ApplyFriendActivity";

    /**
     * Task codes select both the endpoint in doInBackground and the branch in onPostExecute, so
     * each must stay distinct.
     */
    private static final int TASK_FRIENDS_NOTICE_LIST = 100;
    private static final int TASK_AGREE_NOTICE = 200;
    private static final int TASK_DISAGREE_NOTICE = 300;

    /**
     * Latest page response; its hasnext and nextCursor decide whether onLoadMore fetches another
     * page.
     */
    private MsgCenterEntity msgCenter;
    private XRecyclerView recyclerView;
    private MessageCenterAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private String nextCursor;
    /**
     * True only while a load-more request is pending; it tells onPostExecute to append instead of
     * replace, and completeView resets it.
     */
    private boolean loadMore = false;
    /**
     * Sent as the "size" parameter, so every page asks for at most 8 entries.
     */
    private int size = 8;//分页查询条数
    /**
     * Adapter index of the row whose dialog button was last pressed; onPostExecute uses it to mark
     * that row and to read its user data.
     */
    private int currPosition;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.back)
    View back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_friend);
        addActivity(this);
        ButterKnife.bind(this);
        title.setText("新的朋友");
        menu.setText("添加朋友");
        // Sets this activity as the back view's listener directly as well, so back clicks reach
        // onClick even without the generated binding.
        back = findViewById(R.id.back);
        back.setOnClickListener(this);

        recyclerView = (XRecyclerView) findViewById(R.id.recyclerView);
        adapter = new MessageCenterAdapter();
        linearLayoutManager = new LinearLayoutManager(this.getApplication());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // A refresh always restarts from cursor "0", and because loadMore is false the
                // response replaces the list.
                new MsgCenterTask(TASK_FRIENDS_NOTICE_LIST).execute(getUserInfo().getToken(), String.valueOf(size), "0");
            }

            @Override
            public void onLoadMore() {
                // Another page is requested only when the last response reports more; otherwise
                // the footer is just told loading is done.
                if (msgCenter != null && msgCenter.hasnext) {
                    nextCursor = msgCenter.nextCursor;
                    loadMore = true;
                    new MsgCenterTask(TASK_FRIENDS_NOTICE_LIST).execute(getUserInfo().getToken(), String.valueOf(size), nextCursor);
                } else {
                    completeView();
                }
            }
        });

        // First load uses the same request as a pull-to-refresh.
        new MsgCenterTask(TASK_FRIENDS_NOTICE_LIST).execute(getUserInfo().getToken(), String.valueOf(size), "0");

    }

    /**
     * The menu branch finishes this screen after opening the search screen, so going back from
     * search skips this list.
     */
    @OnClick({R.id.back, R.id.menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.menu:// 添加朋友
                openActivity(SearchResultActivity.class);
                finish();
                break;
        }
    }

    /**
     * One instance per request, with its task code fixed at construction; params are token, size,
     * cursor for the list, and token, notice id for agree or disagree.
     */
    private class MsgCenterTask extends MyLoadingAsyncTask<Object, Void, ResultData> {

        private int task = -1;

        public MsgCenterTask(int taskNo) {
            super(ApplyFriendActivity.this);
            this.task = taskNo;
            // No loading dialog; the list's own refresh and load-more indicators show progress
            // instead.
            setShowLoadingDialog(false);
        }

        @Override
        protected ResultData doInBackground(Object... params) {
            ResultData result = null;
            HashMap<String, String> paramsMap = null;
            String url = null;

            // An unknown code leaves result null, which then goes to ResultManager.isOk.
            switch (task) {
                case TASK_FRIENDS_NOTICE_LIST://获取加好友通知列表
                    url = "https://203.0.113.10:20030/notice/friendsNoticePager";
                    paramsMap = new HashMap<String, String>();
                    // Casts assume the caller passed Strings in the order listed on the class.
                    paramsMap.put("token", (String) params[0]);
                    paramsMap.put("size", (String) params[1]);
                    paramsMap.put("cursor", (String) params[2]);
                    result = APIHttp.post(url, paramsMap);
                    break;
                case TASK_AGREE_NOTICE://同意申请
                    url = "https://203.0.113.10:20030/notice/agreeNotice";
                    paramsMap = new HashMap<String, String>();
                    paramsMap.put("token", (String) params[0]);
                    paramsMap.put("nid", (String) params[1]);
                    result = APIHttp.post(url, paramsMap);
                    break;
                case TASK_DISAGREE_NOTICE://拒绝申请
                    url = "https://203.0.113.10:20030/notice/disagreeNotice";
                    paramsMap = new HashMap<String, String>();
                    paramsMap.put("token", (String) params[0]);
                    paramsMap.put("nid", (String) params[1]);
                    result = APIHttp.post(url, paramsMap);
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
                    case TASK_FRIENDS_NOTICE_LIST:
                        try {
                            JSONObject jsonObject = new JSONObject(result.getData().toString());
                            msgCenter = MsgCenterEntity.getInstanceFromJson(jsonObject);

                            // On a refresh even an empty page replaces the list, clearing it; on a
                            // load more an empty page is skipped so the shown rows stay.
                            if (msgCenter.messages.size() > 0 || !loadMore) {
                                if (loadMore) {
                                    adapter.loadMoreData(msgCenter.messages);
                                } else {
                                    adapter.refreshData(msgCenter.messages);
                                }
                            }
                            // Called on success and on a parse failure alike, so the indicators
                            // stop either way.
                            completeView();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            completeView();
                        }
                        break;
                    case TASK_AGREE_NOTICE:
                        if (ResultManager.isOk(result)) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result.getData().toString());
                                // The server reply carries its own success flag; only when it is
                                // true is the row set to "2" (accepted) and a notice sent to the
                                // new friend using the row's otherId, applayName and extStr.
                                if (jsonObject.getBoolean("success")) {
                                    adapter.upData(currPosition, 2);
                                    sendNoticeMessage(adapter.getItem(currPosition).otherId,adapter.getItem(currPosition).applayName,adapter.getItem(currPosition).extStr);
                                    ToastUtils.showShort(getApplication(), "已加为好友");
                                } else {
                                    // A false flag shows the server's msg text instead.
                                    String msg = jsonObject.getString("msg");
                                    ToastUtils.showShort(getApplication(), msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    case TASK_DISAGREE_NOTICE:
                        if (ResultManager.isOk(result)) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(result.getData().toString());
                                if (jsonObject.getBoolean("success")) {
                                    // Status "3" marks the row rejected; no chat message is sent
                                    // for a rejection.
                                    adapter.upData(currPosition, 3);
                                    ToastUtils.showShort(getApplication(), "已拒绝申请");
                                } else {
                                    String msg = jsonObject.getString("msg");
                                    ToastUtils.showShort(getApplication(), msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;

                }
            } else {
                // Any failed request, list or action, stops the indicators, clears loadMore and
                // shows a generic error toast.
                completeView();
                ToastUtils.showShort(getApplication(), "访问出错");
            }
        }
    }

    //发送加好友提示消息
    private void sendNoticeMessage(String toId,String toNick,String toIcon){
        // Builds a "friend"/"notice" chat message from the current user to the new friend, stores
        // it via IMChatManager and then broadcasts it, in that order.
        Log.d(TAG, "sendNoticeMessage: uid "+toId);
        Log.d(TAG, "sendNoticeMessage: uname "+toNick);
        Log.d(TAG, "sendNoticeMessage: uicon "+toIcon);

        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setMaster(getUserInfo().getId());
        chatMessage.setFromuser(getUserInfo().getId());
        chatMessage.setFromusernick(getUserInfo().getName());
        chatMessage.setTouser(toId);
        chatMessage.setTousernick(toNick);
        chatMessage.setAvatar(toIcon);

        // Timestamp uses the device's default time zone, and the client id is derived from this
        // same string.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        chatMessage.setTime(time);
        chatMessage.setClientId(CommonUtil.getStringToDate(chatMessage.getTime()));
        chatMessage.setType("friend");
        chatMessage.setContentType("notice");
        chatMessage.setUsername(getUserInfo().getId());
        chatMessage.setNickname(getUserInfo().getName());
        chatMessage.setUserIcon(getUserInfo().getIcon());
        // The notice is created already marked read.
        chatMessage.setMsgState("read");
        chatMessage.setProgress("true");
        chatMessage.setPrompt("false");
        chatMessage.setContent(getUserInfo().getName() + "已添加了" + toNick + "，现在可以聊天了。");
        //插入一条消息
        IMChatManager.getInstance(getApplication()).SaveChatMessage(chatMessage);
        IMChatManager.getInstance(getApplication()).sendNoticeBroadcast(chatMessage);
    }

    /**
     * Holds the request rows; refreshData swaps in a new list, loadMoreData appends, and both
     * ignore null.
     */
    public class MessageCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<MessageEntity> datas = new ArrayList<MessageEntity>();

        public void refreshData(List<MessageEntity> data) {
            if (data != null) {
                // Keeps the passed list object itself, so later appends go into that same list.
                this.datas = data;
                this.notifyDataSetChanged();
            }
        }

        public void loadMoreData(List<MessageEntity> data) {
            if (data != null) {
                this.datas.addAll(data);
                this.notifyDataSetChanged();
            }
        }

        /**
         * Stores the int as a string, e.g. 2 becomes "2", which is the form onBindViewHolder
         * compares against; the whole list is redrawn.
         */
        public void upData(int position, int status){
            datas.get(position).status=""+status;
            this.notifyDataSetChanged();
        }

        public MessageEntity getItem(int position) {
            // Throws if position is outside the current list.
            return datas.get(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent view.
            View view = getLayoutInflater().inflate(R.layout.row_new_friends_item, null);
            ItemHolder h = new ItemHolder(view);
            return h;
        }

        private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView avatar;
            TextView uname;
            TextView info;
            TextView score;
            TextView applyType;
            TextView confirm;
            TextView agree;
            TextView disagree;

            public ItemHolder(View convertView) {
                super(convertView);
                uname = (TextView) convertView.findViewById(R.id.nickname);
                avatar = (ImageView) convertView.findViewById(R.id.avatar);
                info = (TextView) convertView.findViewById(R.id.info);
                confirm = (TextView) convertView.findViewById(R.id.confirm);
                agree = (TextView) convertView.findViewById(R.id.agree);
                disagree = (TextView) convertView.findViewById(R.id.disagree);
                // Clicking the row itself does nothing; only the confirm label reacts.
                convertView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            MessageEntity messageEntity = datas.get(position);
            String name = messageEntity.title;
            String info = messageEntity.info;
            // The status string decides which of the three labels is visible.
            String confirm = messageEntity.status;
            itemHolder.uname.setText(name);
            itemHolder.info.setText(info);

            Log.d(TAG, "onBindViewHolder: status "+confirm);
            //confirm.equals("1")待确定，confirm.equals("2")已同意，confirm.equals("3")已拒绝
            if (confirm.equals("1")) {
                itemHolder.confirm.setVisibility(View.VISIBLE);
                itemHolder.agree.setVisibility(View.GONE);
                itemHolder.disagree.setVisibility(View.GONE);
            } else if (confirm.equals("2")) {
                itemHolder.confirm.setVisibility(View.GONE);
                itemHolder.agree.setVisibility(View.VISIBLE);
                itemHolder.disagree.setVisibility(View.GONE);
            } else if (confirm.equals("3")) {
                itemHolder.confirm.setVisibility(View.GONE);
                itemHolder.agree.setVisibility(View.GONE);
                itemHolder.disagree.setVisibility(View.VISIBLE);
            }
            // extStr is used as the avatar source here and as the avatar in sendNoticeMessage.
            GlideLoader.LoderAvatar(ApplyFriendActivity.this.getApplication(), messageEntity.extStr, itemHolder.avatar);

            // The listener is reset on every bind, capturing this bind's position.
            itemHolder.confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The positive button accepts and the negative button rejects; both record the
                    // position first so the result updates the right row.
                    DialogManager.showDialog(ApplyFriendActivity.this, "\n加为好友？", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            currPosition = position;
                            //同意
                            new MsgCenterTask(TASK_AGREE_NOTICE).execute(getUserInfo().getToken(),adapter.getItem(position).id);
                        }
                    }, "拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            currPosition = position;
                            //拒绝
                            new MsgCenterTask(TASK_DISAGREE_NOTICE).execute(getUserInfo().getToken(),adapter.getItem(position).id);
                        }
                    }, null);
                }
            });

        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

    }

    /**
     * Ends a list request: clears loadMore and stops both the refresh header and the load-more
     * footer.
     */
    private void completeView() {
        loadMore = false;
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

}
