/*
 * Shows the notice messages exchanged between the current user (master) and one friend, read from
 * the local chat_history table. initData runs from onCreate and again from every onResume. It
 * reloads the newest 20 rows into chatMsgs, marks unread ones read and hands that same list to
 * NoticeAdapter. A scroll listener pages in older rows through the LoadMoreChat task, which uses
 * chatMsgs.size() as its offset and puts the results at the top. Because the adapter and the
 * activity share one list, that offset stays in step with what is on screen. Tapping a row whose
 * extra JSON holds an http redirect opens it in WebViewActivity.
 */
package com.veltera.im.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvorio.xq.family.R;
import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.utils.ChatDBHelper;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.im.WebViewActivity;
import com.veltera.im.activity.share.ShareChatListAvtivity;
import com.veltera.im.utils.GlideLoader;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知消息列表页
 */
public class ImNoticeActivity extends BaseActivity {

    private static final String TAG = "ImNoticeActivity";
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

    //当前自己
    private String master = "";
    private String avator = "";
    private String nickname = "";
    //当前好友
    private String friend = "";
    private String friendNick = "";
    private String friendicon = "";
    //聊天类型
    private String chatType = "";
    //当前聊天记录
    private List<ChatMessage> chatMsgs = new ArrayList<>();
    /**
     * Once initData has run, the adapter holds the same list object as chatMsgs rather than a
     * copy, so edits through either one are seen by both.
     */
    private NoticeAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Starts true so the first onScrolled check can fetch another page at once when the first page
     * already reaches the bottom. It is cleared when that check fails and after each load task
     * finishes, and from then on loads wait for the list to come to rest at its end.
     */
    private boolean isLoadingMore = true;
    /**
     * Allows only one LoadMoreChat at a time. It is set in scrollLoadMore and cleared in
     * onPostExecute, both on the main thread, so no lock is needed.
     */
    private boolean isLoadTaskRunning = false;

    /**
     * Packs the chat parties into extras under the keys that initData reads back, and starts this
     * screen for a result with request code 100.
     */
    public static void startChat(Activity activity, String master, String master_avator, String chat_type, String chat_friend, String chat_friendNick, String chat_friend_icon) {
        Bundle bundle = new Bundle();
        bundle.putString("master", master);
        bundle.putString("avator", master_avator);
        bundle.putString("chat_type", chat_type);
        bundle.putString("chat_friend", chat_friend);
        bundle.putString("chat_friendNick", chat_friendNick);
        bundle.putString("chat_friendicon", chat_friend_icon);
        Intent intent = new Intent();
        intent.setClass(activity, ImNoticeActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.veltera.im.R.layout.activity_im_notice);
        addActivity(this);
        ButterKnife.bind(this);
        title.setText("鸡毛信小助手");
        ivmenu.setImageResource(com.veltera.im.R.mipmap.ic_search);
        ivmenu.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NoticeAdapter();
        recyclerView.setAdapter(adapter);
        // Two triggers feed scrollLoadMore: a scroll that ends idle at the last row, and while
        // isLoadingMore is still set, any scroll event that finds the last row visible.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //只是状态变化的时候触发，state的状态有三种，停止滑动，在滚动的时候，在惯性滑动的时候
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(TAG, "onScrollStateChanged: ");
                //newState 的状态有三种，SCROLL_STATE_IDLE     0，SCROLL_STATE_DRAGGING  1 SCROLL_STATE_SETTLING   2
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoadingMore) {
                    //判断是否滑动到了最后一个item
                    if (findLastVisibleItemPosition(layoutManager) + 1 == adapter.getItemCount()) {
                        // Example: with 20 rows and position 19 the last one visible, 19 + 1
                        // equals 20, so the next older page is requested.
                        scrollLoadMore();
                    }
                }
            }

            //触发事件滑动的时候触发，dx 是在x方向的位移，dy是在y方向的位移
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled: ");
                // Only the first check after start, or after a finished load, can trigger here. If
                // the end is not reached the flag drops, and later loads come from the idle-state
                // branch instead.
                if (isLoadingMore) {
                    //判断是否滑动到了最后一个item
                    int lastItemPosition = findLastVisibleItemPosition(layoutManager) + 1;
                    if (lastItemPosition == adapter.getItemCount()) {
                        scrollLoadMore();
                    } else {
                        isLoadingMore = false;
                    }
                }
            }
        });
        // onResume also calls initData, so on first start the page is read twice. The second read
        // just replaces the first with the same rows.
        initData();
    }


    /**
     * 初始化消息内容
     */
    private void initData() {
        // With no extras, every field keeps its empty-string default and the queries match only
        // rows stored with empty ids.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            master = bundle.getString("master");
            avator = bundle.getString("avator");
            nickname = "你";
            chatType = bundle.getString("chat_type");
            friend = bundle.getString("chat_friend");
            friendNick = bundle.getString("chat_friendNick");
            friendicon = bundle.getString("chat_friendicon");
        }
        SQLiteDatabase db = new ChatDBHelper(getApplicationContext()).getWritableDatabase();
        // The inner query takes the 20 highest _id rows of this pair in either direction, and the
        // outer ORDER BY msg_time lays them out oldest first. Six bound values are needed, in the
        // order master, type, then the two from/to pairs.
        Cursor cursor = db.rawQuery("SELECT * FROM" +
                        " (SELECT * FROM chat_history WHERE username=? AND msg_type=? AND ((msg_from=? AND msg_to=?) OR (msg_from=? AND msg_to=?)) ORDER BY _id DESC LIMIT 0,20) ORDER BY msg_time",
                new String[]{String.valueOf(master), String.valueOf(chatType), String.valueOf(master), String.valueOf(friend), String.valueOf(friend), String.valueOf(master)});
        // The list is cleared in place, so the adapter's reference stays valid. Older pages loaded
        // earlier are dropped too, which resets the paging offset to at most 20.
        chatMsgs.clear();
        while (cursor.moveToNext()) {
            ChatMessage message = IMChatManager.getInstance(getApplication()).cursorToChatMessage(cursor);
            chatMsgs.add(message);
        }
        Log.d(TAG, "initData: " + chatMsgs.size());
        // Marks every unread message of this pair as read, not only the 20 just loaded. It runs
        // after the cursor has been fully walked.
        db.execSQL("UPDATE chat_history SET msg_state='read' WHERE username=? AND msg_type=? AND msg_state='unread' AND ((msg_from=? AND msg_to=?) OR (msg_from=? AND msg_to=?))",
                new Object[]{String.valueOf(master), String.valueOf(chatType), String.valueOf(master), String.valueOf(friend), String.valueOf(friend), String.valueOf(master)});
        cursor.close();
        db.close();
        adapter.refreshData(chatMsgs);
        // The empty view is judged only on this first page. Pages added later by LoadMoreChat do
        // not change it.
        if (chatMsgs.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        Log.d(TAG, "initData: chatMsgs " + chatMsgs.size());
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * 监听事件
     *
     * @param view
     */
    @OnClick({R.id.back, R.id.ivmenu})
    public void onClick(View view) {
        int i = view.getId();
        if (i == com.veltera.im.R.id.ivmenu) {
            openActivity(SearchChatCollectActivity.class);
        } else if (i == com.veltera.im.R.id.back) {
            onBackPressed();
        }
    }


    /**
     * 获得当前屏幕最后一个Item的位置
     *
     * @param layoutManager
     * @return
     */
    private int findLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        // -1 is returned for any other layout manager, and also when a LinearLayoutManager sees no
        // visible row. With an empty adapter, -1 + 1 equals 0, which still matches getItemCount.
        int lastPosition = -1;
        //判断是哪种类型的LayoutManager
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            lastPosition = linearManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) layoutManager;
            // Passing null lets the manager allocate an array with one slot per span. The last
            // visible row is the largest of these positions.
            int[] into = staggeredManager.findLastVisibleItemPositions(null);
            lastPosition = findMax(into);
        }
        return lastPosition;
    }

    /**
     * 获得已知数据中的最大值
     *
     * @param into
     * @return
     */
    private int findMax(int[] into) {
        // Expects at least one element. An empty array would fail on the first read.
        int max = into[0];
        for (int value : into) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * 滚动加载更多数据
     */
    private void scrollLoadMore() {
        Log.d(TAG, "scrollLoadMore: ");
        // Each call starts a new task unless one is still running. isLoadingMore is cleared when a task finishes.
        if (isLoadTaskRunning) {
            return;
        }
        isLoadTaskRunning = true;
        new LoadMoreChat().execute();
    }

    private void contentManager(final ChatMessage msg) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(com.veltera.im.R.layout.view_content_dialog_alert);
        final LinearLayout[] views = {(LinearLayout) window.findViewById(com.veltera.im.R.id.ll_content1), (LinearLayout) window.findViewById(com.veltera.im.R.id.ll_content2), (LinearLayout) window.findViewById(com.veltera.im.R.id.ll_content3), (LinearLayout) window.findViewById(com.veltera.im.R.id.ll_content4), (LinearLayout) window.findViewById(com.veltera.im.R.id.ll_content5), (LinearLayout) window.findViewById(com.veltera.im.R.id.ll_content6)};
        for (int i = 0; i < views.length; i++) {
            final int position = i;
            views[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    if (position == 0) {
                        CommonUtil.contentClipboard(getApplication(), msg);
                    } else if (position == 1) {
                        Intent intent = new Intent(ImNoticeActivity.this, ShareChatListAvtivity.class);
                        intent.putExtra("type", "type_zhuanfa");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ChatMessage", msg);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (position == 2) {
                        deleteMsg(msg);
                    } else if (position == 3) {
                    } else if (position == 4) {
                    } else {
                    }
                }
            });
        }
    }


    /**
     * 删除
     *
     * @param item
     */
    private void deleteMsg(ChatMessage item) {
        SQLiteDatabase db = new ChatDBHelper(getApplication()).getWritableDatabase();
        db.execSQL("DELETE FROM chat_collect WHERE username=? AND msg_type=? AND msg_content=? AND msg_time=? AND ((msg_from=? AND msg_to=?) OR (msg_from=? AND msg_to=?))",
                new Object[]{String.valueOf(getUserInfo().id), String.valueOf(item.getType()), item.getContent(), String.valueOf(item.getTime()), String.valueOf(item.getFromuser()), String.valueOf(item.getTouser()), String.valueOf(item.getTouser()), String.valueOf(item.getFromuser())});
        db.close();
        adapter.changedData(item);
    }

    /**
     * 通知adapter
     */
    public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Picture rows are chosen by a non-blank cover field in the message's extra JSON. All
         * other rows use the text layout.
         */
        private static final int VIEW_TYPE_TXT = 1;
        private static final int VIEW_TYPE_PIC = 2;

        /**
         * Replaced by chatMsgs on the first refreshData. From then on, changes made through this
         * field also change the activity's paging offset.
         */
        private List<ChatMessage> datas = new ArrayList<>();

        /**
         * Keeps the given list by reference. A null list is ignored, and the current rows stay as
         * they are.
         */
        public void refreshData(List<ChatMessage> list) {
            if (list != null) {
                datas = list;
                notifyDataSetChanged();
            }
        }

        /**
         * Older pages are inserted before the rows already held. Since this is the activity's
         * chatMsgs list, its size grows too, and that size is the offset for the next page.
         */
        public void loadMoreData(List<ChatMessage> list) {
            if (list != null) {
                datas.addAll(0, list);
                notifyDataSetChanged();
            }
        }

        /**
         * Removes only the first row whose time string equals msg's. A second row with the same
         * time stays. The loop stops right after removing so the iterator is not used again, and
         * because datas is chatMsgs, the next page offset shrinks by one.
         */
        public void changedData(ChatMessage msg) {
            for (ChatMessage item : datas) {
                if (item.getTime().equals(msg.getTime())) {
                    datas.remove(item);
                    break;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // Parses the extra JSON on every call. If parsing fails, cover stays null and goes
            // through the same blank check, which decides between the two types.
            ChatMessage message = datas.get(position);
            String cover = null;
            try {
                JSONObject jsonObject = new JSONObject(message.getExtra());
                cover = jsonObject.optString("cover");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (CommonUtil.isBlank(cover)) {
                return VIEW_TYPE_TXT;
            } else {
                return VIEW_TYPE_PIC;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            if (viewType == VIEW_TYPE_TXT) {
                itemView = getLayoutInflater().inflate(com.veltera.im.R.layout.row_chat_notice_txt_item, null);
                return new TxtHolder(itemView);
            } else if (viewType == VIEW_TYPE_PIC) {
                itemView = getLayoutInflater().inflate(com.veltera.im.R.layout.row_chat_notice_pic_item, null);
                return new PicHolder(itemView);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // title, desc, cover and redirect are read with optString, so a key missing from valid
            // JSON gives an empty string instead of an exception.
            ChatMessage message = datas.get(position);
            String extra = message.getExtra();
            String titile = null;
            String desc = null;
            String cover = null;
            String redirect = null;
            try {
                JSONObject jsonObject = new JSONObject(extra);
                titile = jsonObject.optString("title");
                desc = jsonObject.optString("desc");
                cover = jsonObject.optString("cover");
                redirect = jsonObject.optString("redirect");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Stored times use the pattern yyyy-MM-dd HH:mm:ss and are shown as month, day, hour
            // and minute with Chinese month and day markers. Both formatters are built anew for
            // each bind.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            DateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
            Date date = null;
            try {
                date = format.parse(message.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (holder instanceof TxtHolder) {
                TxtHolder holder1 = (TxtHolder) holder;
                holder1.noticeTitle.setText("" + titile);
                holder1.noticeDesc.setText("" + desc);
                holder1.time.setText(dateFormat.format(date));
            } else if (holder instanceof PicHolder) {
                PicHolder holder1 = (PicHolder) holder;
                holder1.noticeTitle.setText("" + titile);
                holder1.noticeDesc.setText("" + desc);
                // The cover URL from extra is loaded into the row's image view. Text rows have no
                // cover step.
                GlideLoader.LoderImage(getApplication(), cover, holder1.noticeCover, 5);

                holder1.time.setText(dateFormat.format(date));
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * Rows of both types listen for taps and long presses on the whole item view. Each handler
         * looks up its message from the current adapter position when the event fires.
         */
        private class PicHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
            TextView time, noticeTitle, noticeDesc;
            ImageView noticeCover;

            public PicHolder(View itemView) {
                super(itemView);
                time = itemView.findViewById(com.veltera.im.R.id.time);
                noticeTitle = itemView.findViewById(com.veltera.im.R.id.notice_title);
                noticeDesc = itemView.findViewById(com.veltera.im.R.id.notice_desc);
                noticeCover = itemView.findViewById(com.veltera.im.R.id.notice_cover);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The message is found by the holder's current position, so taps still hit the
                // right row after older pages are inserted above it.
                ChatMessage message = datas.get(getAdapterPosition());
                String address = null;
                try {
                    JSONObject jsonObject = new JSONObject(message.extra);
                    address = jsonObject.optString("redirect");
                    // Only addresses starting with "http" are opened, which covers https too.
                    // Blank or other schemes are ignored, and a malformed extra is logged and
                    // dropped.
                    if (!CommonUtil.isBlank(address) && address.startsWith("http")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("address", address);
                        openActivity(WebViewActivity.class, bundle);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onLongClick(View v) {
                Log.d(TAG, "onLongClick: ");
                ChatMessage message = datas.get(getAdapterPosition());

                return true;
            }
        }

        /**
         * Same lookups and tap handling as PicHolder, bound to the text-only layout.
         */
        private class TxtHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
            TextView time, noticeTitle, noticeDesc;
            ImageView noticeCover;

            public TxtHolder(View itemView) {
                super(itemView);
                time = itemView.findViewById(com.veltera.im.R.id.time);
                noticeTitle = itemView.findViewById(com.veltera.im.R.id.notice_title);
                noticeDesc = itemView.findViewById(com.veltera.im.R.id.notice_desc);
                noticeCover = itemView.findViewById(com.veltera.im.R.id.notice_cover);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                ChatMessage message = datas.get(getAdapterPosition());
                String address = null;
                try {
                    JSONObject jsonObject = new JSONObject(message.extra);
                    address = jsonObject.optString("redirect");
                    if (!CommonUtil.isBlank(address) && address.startsWith("http")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("address", address);
                        openActivity(WebViewActivity.class, bundle);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public boolean onLongClick(View v) {
                Log.d(TAG, "onLongClick: ");
                ChatMessage message = datas.get(getAdapterPosition());

                return true;
            }
        }
    }

    /**
     * 加载更多消息Task
     */
    private class LoadMoreChat extends AsyncTask<Void, Void, List<ChatMessage>> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected List<ChatMessage> doInBackground(Void... voids) {
            List<ChatMessage> list = new ArrayList<>();
            // The offset is the number of rows already in the shared list. It is read on the
            // worker thread while the main thread does not change the list, since the task guard
            // stops overlapping loads.
            int count = chatMsgs.size();
            SQLiteDatabase db = new ChatDBHelper(getApplicationContext()).getReadableDatabase();

            // SQLite reads "LIMIT a,b" as offset a and at most b rows. With 20 loaded, this is
            // LIMIT 20,20: skip the 20 newest and return up to 20. The outer ORDER BY sorts just
            // this page by time before it is inserted.
            Cursor cursor = db.rawQuery("SELECT * FROM (SELECT * FROM chat_history " +
                    "WHERE username=? AND msg_type=? AND ((msg_from=? AND msg_to=?) OR (msg_from=? AND msg_to=?)) ORDER BY _id DESC LIMIT " + count + ",20) ORDER BY msg_time",
                    new String[]{String.valueOf(master), String.valueOf(chatType), String.valueOf(master), String.valueOf(friend), String.valueOf(friend), String.valueOf(master)});

            while (cursor.moveToNext()) {
                ChatMessage message = IMChatManager.getInstance(getApplication()).cursorToChatMessage(cursor);
                list.add(message);
            }
            cursor.close();
            db.close();
            return list;
        }

        /**
         * Runs on the main thread and clears both flags even when the page is empty. Later scrolls
         * to the end can then query again and will receive empty pages once all history is loaded.
         */
        @Override
        protected void onPostExecute(List<ChatMessage> messages) {
            isLoadingMore = false;
            isLoadTaskRunning = false;
            // The rows are skipped if the screen is closing, and an empty page leaves the list and
            // its offset unchanged.
            if (!isFinishing() && messages.size() > 0) {
                adapter.loadMoreData(messages);
            }
        }
    }
}
