/*
 * Shows the current user's saved chat messages from the local chat_collect table as a paged list,
 * newest first, with a row layout chosen by each message's content type. onResume reloads the rows
 * already shown by running initData on the main thread. Scrolling to the last row starts a
 * LoadMoreChat task, which reads the next 20 rows in the background and appends them. After each
 * initData, the activity's chatMsgs and the adapter's datas are the same list object, so appended
 * pages and deletions also change chatMsgs, and the next reload keeps the same number of rows.
 * Tapping a row opens a detail screen, and a long press opens a dialog to copy, forward or delete
 * the message.
 */
package com.veltera.im.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.SpannableString;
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
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.utils.ChatDBHelper;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.im.activity.share.ShareChatListAvtivity;
import com.veltera.im.utils.GlideLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatCollectActivity extends BaseActivity {

    private static final String TAG = "ChatCollectActivity";
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ivmenu)
    ImageView ivmenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.emptyView)
    View emptyView;
    private CollectionAdapter adapter;

    /**
     * Backing list for the screen. initData clears and refills it, then hands the same object to
     * the adapter, so later adapter edits show up here.
     */
    private List<ChatMessage> chatMsgs = new ArrayList<>();
    /**
     * Starts true. While it stays true, any scroll that reveals the last row loads another page.
     * The first scroll that does not reveal the last row clears it, and each finished load clears
     * it as well.
     */
    private boolean isLoadingMore = true;
    /**
     * Guard so that only one LoadMoreChat runs at a time. It is set in scrollLoadMore and cleared
     * in onPostExecute.
     */
    private boolean isLoadTaskRunning = false;
    /**
     * Kept as a field so the scroll listener can ask it for the last visible position on every
     * callback.
     */
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_collect);
        addActivity(this);
        ButterKnife.bind(this);
        // The search icon is set but the view is hidden, so the ivmenu branch in onClick cannot be
        // reached while it stays GONE.
        title.setText("我的收藏");
        ivmenu.setImageResource(R.mipmap.ic_search);
        ivmenu.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CollectionAdapter();
        recyclerView.setAdapter(adapter);
        // Two triggers for paging. onScrolled loads while isLoadingMore is still true.
        // onScrollStateChanged loads once scrolling comes to rest with the last row visible.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled: ");
                // With an empty list the layout manager reports -1, and -1 + 1 equals the item
                // count of 0, so the load check also passes when nothing is shown yet.
                int lastVisibleItem = findLastVisibleItemPosition(layoutManager);
                if (isLoadingMore && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    scrollLoadMore();
                }else if (isLoadingMore) {
                    isLoadingMore = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d(TAG, "onScrollStateChanged: ");
                int lastVisibleItem = findLastVisibleItemPosition(layoutManager);
                // Example: 20 rows shown and the list settles with row 19 last visible. 19 + 1 ==
                // 20, so the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoadingMore && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    scrollLoadMore();
                }
            }
        });
    }
    /**
     * Runs on every return to the screen, including after the detail, share or search screens
     * close, so edits made elsewhere show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }
    /**
     * Handles both the hidden search icon and the back arrow. Back is passed to onBackPressed so
     * it behaves like the system back key.
     */
    @OnClick({R.id.ivmenu, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivmenu:
                openActivity(SearchChatCollectActivity.class);
                break;
            case R.id.back:
                ChatCollectActivity.this.onBackPressed();
                break;
        }
    }
    /**
     * Returns -1 for any layout manager other than a linear or staggered grid one. With the linear
     * manager used here, it also returns -1 when no rows are laid out.
     */
    private int findLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        int position = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last position per span. The largest of them is the true
            // last visible item.
            int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            position = findMax(lastPositions);
        }
        return position;
    }

    /**
     * Expects at least one element, because it starts from index 0. The staggered grid manager
     * returns one entry per span.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Only starts a task when none is running. Extra scroll callbacks that arrive while a page is
     * loading are dropped.
     */
    private void scrollLoadMore() {
        Log.d(TAG, "scrollLoadMore: ");
        if (isLoadTaskRunning) {
            return;
        }
        isLoadTaskRunning = true;
        new LoadMoreChat().execute();
    }

    /**
     * Reloads synchronously on the UI thread. On the first call it reads 20 rows; later it reads
     * as many rows as chatMsgs already holds. Example: after two pages, chatMsgs has 40 entries,
     * so the reload asks for LIMIT 0,40 and keeps the scroll depth.
     */
    private void initData() {
        int limit = 20;
        if(chatMsgs.size()>0){
            limit = chatMsgs.size();
        }
        Log.d(TAG, "initData: limit "+limit);
        SQLiteDatabase dbReader;
        ChatDBHelper dbHelper = new ChatDBHelper(getApplicationContext());
        dbReader = dbHelper.getReadableDatabase();
        // Rows are ordered by _id descending, so the newest saved message comes first. The outer
        // SELECT adds no ordering of its own. Only the limit is concatenated into the SQL; the
        // user id is a bound argument.
        String sql = "SELECT * FROM (SELECT * FROM chat_collect WHERE username=? ORDER BY _id DESC LIMIT 0," + limit + ")";
        // The rows are filtered by the current user's id from getUserInfo(), converted to a string
        // to match the username column.
        Cursor mCursor = dbReader.rawQuery(sql, new String[]{String.valueOf(getUserInfo().id)});
        // The list is cleared only after the query has run. Its identity is kept, because the
        // adapter holds this same object after refreshData.
        chatMsgs.clear();
        while (mCursor.moveToNext()) {
            ChatMessage cm = new ChatMessage();
            String username = mCursor.getString(mCursor.getColumnIndex("username"));
            String fromUser = mCursor.getString(mCursor.getColumnIndex("msg_from"));
            String fromusernick = mCursor.getString(mCursor.getColumnIndex("msg_fromnick"));
            String toUser = mCursor.getString(mCursor.getColumnIndex("msg_to"));
            String tousernick = mCursor.getString(mCursor.getColumnIndex("msg_tonick"));
            String content = mCursor.getString(mCursor.getColumnIndex("msg_content"));
            String time = mCursor.getString(mCursor.getColumnIndex("msg_time"));
            String clientId = mCursor.getString(mCursor.getColumnIndex("msg_clientId"));
            String nickname = mCursor.getString(mCursor.getColumnIndex("msg_nickname"));
            String userNickname = mCursor.getString(mCursor.getColumnIndex("msg_username"));
            String usericon = mCursor.getString(mCursor.getColumnIndex("msg_usericon"));
            String type = mCursor.getString(mCursor.getColumnIndex("msg_type"));
            String avatar = mCursor.getString(mCursor.getColumnIndex("msg_avatar"));
            String msg_media_url = mCursor.getString(mCursor.getColumnIndex("msg_media_url"));
            String msg_media_extra = mCursor.getString(mCursor.getColumnIndex("msg_media_extra"));
            String msg_media_thumbnail = mCursor.getString(mCursor.getColumnIndex("msg_media_thumbnail"));
            String msg_audio_state = mCursor.getString(mCursor.getColumnIndex("msg_audio_state"));
            String msg_progress = mCursor.getString(mCursor.getColumnIndex("msg_progress"));
            String msg_prompt = mCursor.getString(mCursor.getColumnIndex("msg_prompt"));
            String msg_content_type = mCursor.getString(mCursor.getColumnIndex("msg_content_type"));
            String msg_destroy = mCursor.getString(mCursor.getColumnIndex("msg_destroy"));
            String msg_label = mCursor.getString(mCursor.getColumnIndex("msg_label"));


            // The cursor columns map to ChatMessage the same way as in setCursorMessage. If a
            // column is added, both places must change together.
            Log.d(TAG, "initData: contentType " + msg_content_type);
            cm.setMaster(username);
            cm.setNickname(nickname);
            cm.setUsername(userNickname);
            cm.setUserIcon(usericon);
            cm.setType(type);
            cm.setAvatar(avatar);
            cm.setFromuser(fromUser);
            cm.setFromusernick(fromusernick);
            cm.setTouser(toUser);
            cm.setTousernick(tousernick);
            cm.setContent(content);
            cm.setTime(time);
            cm.setClientId(clientId);
            cm.setUrl(msg_media_url);
            cm.setExtra(msg_media_extra);
            cm.setThumbnailUrl(msg_media_thumbnail);
            cm.setAudioState(msg_audio_state);
            cm.setProgress(msg_progress);
            cm.setPrompt(msg_prompt);
            cm.setContentType(msg_content_type);
            cm.setDestroy(msg_destroy);
            cm.setLabel(msg_label);
            chatMsgs.add(cm);
        }
        // From here on, adapter.datas and chatMsgs are one list, so loadMoreData and changedData
        // also grow or shrink chatMsgs.
        adapter.refreshData(chatMsgs);
        mCursor.close();
        dbReader.close();
        // The empty view is toggled both ways on every reload, because a reload can turn an empty
        // list into a filled one or the other way round.
        if(chatMsgs.size()==0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
        Log.d(TAG, "initData: chatMsgs "+chatMsgs.size());
    }

    /**
     * Fills cm in place from the cursor's current row and returns the same object. The username
     * column goes to master, and msg_username goes to username.
     */
    private ChatMessage setCursorMessage(Cursor mCursor, ChatMessage cm) {
        String fromUser = mCursor.getString(mCursor.getColumnIndex("msg_from"));
        String fromusernick = mCursor.getString(mCursor.getColumnIndex("msg_fromnick"));
        String toUser = mCursor.getString(mCursor.getColumnIndex("msg_to"));
        String tousernick = mCursor.getString(mCursor.getColumnIndex("msg_tonick"));
        String content = mCursor.getString(mCursor.getColumnIndex("msg_content"));
        String time = mCursor.getString(mCursor.getColumnIndex("msg_time"));
        String clientId = mCursor.getString(mCursor.getColumnIndex("msg_clientId"));
        String nickname = mCursor.getString(mCursor.getColumnIndex("msg_nickname"));
        String userNickname = mCursor.getString(mCursor.getColumnIndex("msg_username"));
        String usericon = mCursor.getString(mCursor.getColumnIndex("msg_usericon"));
        String type = mCursor.getString(mCursor.getColumnIndex("msg_type"));
        String avatar = mCursor.getString(mCursor.getColumnIndex("msg_avatar"));
        String msg_media_url = mCursor.getString(mCursor.getColumnIndex("msg_media_url"));
        String msg_media_extra = mCursor.getString(mCursor.getColumnIndex("msg_media_extra"));
        String msg_media_thumbnail = mCursor.getString(mCursor.getColumnIndex("msg_media_thumbnail"));
        String msg_audio_state = mCursor.getString(mCursor.getColumnIndex("msg_audio_state"));
        String msg_progress = mCursor.getString(mCursor.getColumnIndex("msg_progress"));
        String msg_prompt = mCursor.getString(mCursor.getColumnIndex("msg_prompt"));
        String msg_content_type = mCursor.getString(mCursor.getColumnIndex("msg_content_type"));
        String msg_destroy = mCursor.getString(mCursor.getColumnIndex("msg_destroy"));
        String msg_label = mCursor.getString(mCursor.getColumnIndex("msg_label"));
        cm.setMaster(mCursor.getString(mCursor.getColumnIndex("username")));
        cm.setUsername(userNickname);
        cm.setNickname(nickname);
        cm.setUserIcon(usericon);
        cm.setType(type);
        cm.setAvatar(avatar);
        cm.setFromuser(fromUser);
        cm.setFromusernick(fromusernick);
        cm.setTouser(toUser);
        cm.setTousernick(tousernick);
        cm.setContent(content);
        cm.setTime(time);
        cm.setClientId(clientId);
        cm.setUrl(msg_media_url);
        cm.setExtra(msg_media_extra);
        cm.setThumbnailUrl(msg_media_thumbnail);
        cm.setAudioState(msg_audio_state);
        cm.setProgress(msg_progress);
        cm.setPrompt(msg_prompt);
        cm.setContentType(msg_content_type);
        cm.setDestroy(msg_destroy);
        cm.setLabel(msg_label);
        return cm;
    }
    
    /**
     * Holds the rows and picks a holder class from the message's content type string. Every holder
     * opens a detail screen on tap and the options dialog on a long press.
     */
    public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The view type codes returned by getItemViewType. NAMECARD has no holder of its own and
         * falls through to the text layout in onCreateViewHolder.
         */
        private static final int VIEW_TYPE_TXT = 1;
        private static final int VIEW_TYPE_AUDIO = 2;
        private static final int VIEW_TYPE_PIC = 3;
        private static final int VIEW_TYPE_VIDEO = 4;
        private static final int VIEW_TYPE_LOCATION = 5;
        private static final int VIEW_TYPE_NAMECARD = 6;
        private List<ChatMessage> datas = new ArrayList<>();

        /**
         * Matches the content type against fixed strings. Any other value returns the base
         * adapter's default type 0, which onCreateViewHolder also renders with the text layout.
         */
        @Override
        public int getItemViewType(int position) {
            ChatMessage data = datas.get(position);
            if (data.getContentType().equals("txt")) {
                return VIEW_TYPE_TXT;
            }
            if (data.getContentType().equals("audio")) {
                return VIEW_TYPE_AUDIO;
            }
            if (data.getContentType().equals("pic")) {
                return VIEW_TYPE_PIC;
            }
            if (data.getContentType().equals("video")) {
                return VIEW_TYPE_VIDEO;
            }
            if (data.getContentType().equals("location")) {
                return VIEW_TYPE_LOCATION;
            }
            if (data.getContentType().equals("nameCard")) {
                return VIEW_TYPE_NAMECARD;
            }
            return super.getItemViewType(position);
        }

        /**
         * Replaces the list reference rather than copying the rows, which is what ties datas to
         * the activity's chatMsgs. A null list leaves the current rows in place.
         */
        public void refreshData(List<ChatMessage> list) {
            if (list != null) {
                datas = list;
                notifyDataSetChanged();
            }
        }

        /**
         * Appends in place. Because datas is chatMsgs after initData, the activity's list grows by
         * the same rows.
         */
        public void loadMoreData(List<ChatMessage> list) {
            if (list != null) {
                datas.addAll(list);
                notifyDataSetChanged();
            }
        }

        public void changedData(ChatMessage msg) {
            // Removes only the entry that is msg itself. The break is required,
            // because removing inside a for-each and then continuing would throw
            // ConcurrentModificationException.
            for (ChatMessage message : datas) {
                if (message == msg) {
                    datas.remove(message);
                    break;
                }
            }
            // Refreshes the whole list even when no entry matched msg.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each type inflates its own row layout with no parent. The final fallback serves
            // NAMECARD, type 0 and any other code.
            if (viewType == VIEW_TYPE_TXT) {
                View view = getLayoutInflater().inflate(R.layout.row_chat_collect_txt_item, null);
                return new TxtHolder(view);
            } else if (viewType == VIEW_TYPE_AUDIO) {
                View view = getLayoutInflater().inflate(R.layout.row_chat_collect_audio_item, null);
                return new AudioHolder(view);
            } else if (viewType == VIEW_TYPE_PIC) {
                View view = getLayoutInflater().inflate(R.layout.row_chat_collect_pic_item, null);
                return new PicHolder(view);
            } else if (viewType == VIEW_TYPE_VIDEO) {
                View view = getLayoutInflater().inflate(R.layout.row_chat_collect_video_item, null);
                return new VideoHolder(view);
            } else if (viewType == VIEW_TYPE_LOCATION) {
                View view = getLayoutInflater().inflate(R.layout.row_chat_collect_location_item, null);
                return new LocationHolder(view);
            }
            View view = getLayoutInflater().inflate(R.layout.row_chat_collect_txt_item, null);
            return new TxtHolder(view);
        }

        /**
         * Binds the shared fields (nickname, relative time, label flag) for every holder, then the
         * type-specific content.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChatMessage data = datas.get(position);
            // Formats the current time with this pattern and passes it, together with the stored
            // msg_time string, to CommonUtil.getDuration, which produces the time text shown in
            // the row.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String curTime = formatter.format(new Date());
            String time = CommonUtil.getDuration(getApplication(), data.getTime(), curTime);
            // Only txt messages are converted for expressions. For nameCard or unknown types that
            // fall back to TxtHolder, the content view receives null.
            SpannableString mExpressionStr = null;
            if (data.getContentType().equals("txt")) {
                mExpressionStr = CommonUtil.getExpressionString(getApplication(), data.getContent());
            }
            if (holder instanceof TxtHolder) {
                TxtHolder txtHolder = (TxtHolder) holder;
                txtHolder.userName.setText("" + data.getNickname());
                txtHolder.time.setText("" + time);
                txtHolder.content.setText(mExpressionStr);
                // Both branches set visibility because holders are recycled. A label shown for one
                // row would otherwise stay on a later row that has none.
                if(!CommonUtil.isBlank(data.getLabel())){
                    txtHolder.label.setVisibility(View.VISIBLE);
                }else{
                    txtHolder.label.setVisibility(View.GONE);
                }
            } else if (holder instanceof AudioHolder) {
                AudioHolder audioHolder = (AudioHolder) holder;
                audioHolder.userName.setText("" + data.getNickname());
                audioHolder.time.setText("" + time);
                // Audio rows show the extra field followed by the seconds unit 秒.
                audioHolder.audioTime.setText(data.getExtra() + "秒");
                if(!CommonUtil.isBlank(data.getLabel())){
                    audioHolder.label.setVisibility(View.VISIBLE);
                }else{
                    audioHolder.label.setVisibility(View.GONE);
                }
            } else if (holder instanceof PicHolder) {
                PicHolder picHolder = (PicHolder) holder;
                picHolder.userName.setText("" + data.getNickname());
                picHolder.time.setText("" + time);
                String picurl = data.getUrl();
                // When CommonUtil.isPicture accepts the media URL, the image comes from that URL.
                // Otherwise it comes from the thumbnail URL, loaded through the GIF cover loader.
                if(CommonUtil.isPicture(picurl)) {
                    GlideLoader.LoderImage(getApplication(), picurl, picHolder.image);
                }else{
                    String coverUrl = data.getThumbnailUrl();
                    GlideLoader.LoderGifCoverImage(getApplication(), coverUrl, picHolder.image);
                }
                if(!CommonUtil.isBlank(data.getLabel())){
                    picHolder.label.setVisibility(View.VISIBLE);
                }else{
                    picHolder.label.setVisibility(View.GONE);
                }
            }else if (holder instanceof VideoHolder) {
                VideoHolder videoHolder = (VideoHolder) holder;
                videoHolder.userName.setText("" + data.getNickname());
                videoHolder.time.setText("" + time);
                // Video rows show only the thumbnail image, not the media URL.
                String videopicurl = data.getThumbnailUrl();
                GlideLoader.LoderImage(getApplication(), videopicurl, videoHolder.attach_video);
                if(!CommonUtil.isBlank(data.getLabel())){
                    videoHolder.label.setVisibility(View.VISIBLE);
                }else{
                    videoHolder.label.setVisibility(View.GONE);
                }
            }else if (holder instanceof LocationHolder) {
                LocationHolder locationHolder = (LocationHolder) holder;
                locationHolder.userName.setText("" + data.getNickname());
                locationHolder.time.setText("" + time);
                // Location rows show the message content as the location text.
                locationHolder.location.setText("" + data.getContent());
                if(!CommonUtil.isBlank(data.getLabel())){
                    locationHolder.label.setVisibility(View.VISIBLE);
                }else{
                    locationHolder.label.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * Audio row: a tap opens ChatCollectInfoActivity with the message under "info", and a long
         * press opens the options dialog.
         */
        private class AudioHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
            TextView userName;
            TextView time;
            TextView audioTime;
            ImageView label;

            public AudioHolder(View view) {
                super(view);
                userName = (TextView) view.findViewById(R.id.userName);
                time = (TextView) view.findViewById(R.id.time);
                audioTime = (TextView) view.findViewById(R.id.audioTime);
                label = (ImageView) view.findViewById(R.id.label);
                view.setOnClickListener(this);
                view.setOnLongClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The adapter position is read at click time, not stored at bind time, so it stays
                // correct after rows are removed.
                int position = getAdapterPosition();
                ChatMessage message = datas.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", message);
                openActivity(ChatCollectInfoActivity.class,bundle);
            }

            @Override
            public boolean onLongClick(View v) {
                Log.d(TAG, "onLongClick: ");
                int position = getAdapterPosition();
                ChatMessage message = datas.get(position);
                contentManager(message);
                // Returns true to consume the long press, so the normal click does not also fire.
                return true;
            }
        }
        /**
         * Picture row, with the same tap and long-press behavior as the audio row.
         */
        private class PicHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
            TextView userName;
            TextView time;
            ImageView image;
            ImageView label;

            public PicHolder(View view) {
                super(view);
                userName = (TextView) view.findViewById(R.id.userName);
                time = (TextView) view.findViewById(R.id.time);
                image = (ImageView) view.findViewById(R.id.attach_img);
                label = (ImageView) view.findViewById(R.id.label);
                view.setOnClickListener(this);
                view.setOnLongClickListener(this);
            }

            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                ChatMessage message = datas.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", message);
                openActivity(ChatCollectInfoActivity.class,bundle);
            }

            @Override
            public boolean onLongClick(View v) {
                Log.d(TAG, "onLongClick: ");
                int position = getAdapterPosition();
                ChatMessage message = datas.get(position);
                contentManager(message);
                return true;
            }

        }
        /**
         * Text row. It is also used for nameCard and unknown content types.
         */
        private class TxtHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
            TextView userName;
            TextView time;
            TextView content;
            ImageView label;

            public TxtHolder(View view) {
                super(view);
                userName = (TextView) view.findViewById(R.id.userName);
                time = (TextView) view.findViewById(R.id.time);
                content = (TextView) view.findViewById(R.id.content);
                label = (ImageView) view.findViewById(R.id.label);
                view.setOnClickListener(this);
                view.setOnLongClickListener(this);
            }
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                int position = getAdapterPosition();
                ChatMessage message = datas.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", message);
                openActivity(ChatCollectInfoActivity.class,bundle);
            }
            @Override
            public boolean onLongClick(View v) {
                Log.d(TAG, "onLongClick: ");
                int position = getAdapterPosition();
                ChatMessage message = datas.get(position);
                contentManager(message);
                return true;
            }
        }
        /**
         * Video row, showing a thumbnail, with the same tap and long-press behavior as the other
         * rows.
         */
        private class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
            TextView userName;
            TextView time;
            ImageView attach_video;
            ImageView label;

            public VideoHolder(View view) {
                super(view);
                userName = (TextView) view.findViewById(R.id.userName);
                time = (TextView) view.findViewById(R.id.time);
                attach_video = (ImageView) view.findViewById(R.id.attach_video);
                label = (ImageView) view.findViewById(R.id.label);
                view.setOnClickListener(this);
                view.setOnLongClickListener(this);
            }
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                ChatMessage message = datas.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", message);
                openActivity(ChatCollectInfoActivity.class,bundle);
            }

            @Override
            public boolean onLongClick(View v) {
                Log.d(TAG, "onLongClick: ");
                int position = getAdapterPosition();
                ChatMessage message = datas.get(position);
                contentManager(message);
                return true;
            }
        }
        /**
         * Location row. Unlike the other rows, a tap opens CameraActivity and passes the message's
         * extra field.
         */
        private class LocationHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
            TextView userName;
            TextView time;
            TextView location;
            ImageView label;

            public LocationHolder(View view) {
                super(view);
                userName = (TextView) view.findViewById(R.id.userName);
                time = (TextView) view.findViewById(R.id.time);
                location = (TextView) view.findViewById(R.id.location);
                label = (ImageView) view.findViewById(R.id.label);
                view.setOnClickListener(this);
                view.setOnLongClickListener(this);
            }
            @Override
            public void onClick(View v) {
                int position = getAdapterPosition();
                ChatMessage message = datas.get(position);
                Bundle bundle = new Bundle();
                // Only the extra string is passed, under the key "extra", not the whole serialized
                // message.
                bundle.putString("extra", message.getExtra());
                openActivity(CameraActivity.class,bundle);
            }
            @Override
            public boolean onLongClick(View v) {
                Log.d(TAG, "onLongClick: ");
                int position = getAdapterPosition();
                ChatMessage message = datas.get(position);
                contentManager(message);
                return true;
            }
        }
    }
    /**
     * Builds a six-entry action dialog for one message. Rows 0 to 2 copy, forward or delete it;
     * rows 3 to 5 only close the dialog.
     */
    private void contentManager(final ChatMessage msg) {
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        // show() runs before setContentView so the alert has already built its own content, which
        // the custom layout then replaces in the dialog window.
        dlg.show();
        final Window window = dlg.getWindow();
        window.setContentView(R.layout.view_content_dialog_alert);
        // The six row ids are collected into an array so one loop can attach the listeners by
        // index.
        LinearLayout[] linearLayout = new LinearLayout[6];
        linearLayout[0] = (LinearLayout) window.findViewById(R.id.ll_content1);
        linearLayout[1] = (LinearLayout) window.findViewById(R.id.ll_content2);
        linearLayout[2] = (LinearLayout) window.findViewById(R.id.ll_content3);
        linearLayout[3] = (LinearLayout) window.findViewById(R.id.ll_content4);
        linearLayout[4] = (LinearLayout) window.findViewById(R.id.ll_content5);
        linearLayout[5] = (LinearLayout) window.findViewById(R.id.ll_content6);
        for (int i = 0; i < linearLayout.length; i++) {
            // Copied into a final local because the anonymous listener cannot capture the changing
            // loop variable.
            final int index = i;
            linearLayout[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every choice closes the dialog first, including rows 3 to 5, which do
                    // nothing else.
                    dlg.cancel();
                    if (index == 0) {
                        CommonUtil.contentClipboard(getApplication(), msg);
                    } else if (index == 1) {
                        // Forwarding opens the share list with type "type_zhuanfa" and the
                        // serialized message under "ChatMessage".
                        Intent intent = new Intent(ChatCollectActivity.this, ShareChatListAvtivity.class);
                        intent.putExtra("type", "type_zhuanfa");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ChatMessage", msg);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else if(index == 2){
                        deleteMsg(msg);
                    }
                }
            });
        }
    }
    /**
     * Deletes the message from chat_collect, then removes the same object from the adapter without
     * reloading.
     */
    private void deleteMsg(ChatMessage msg) {
        SQLiteDatabase dbWriter;
        ChatDBHelper dbHelper = new ChatDBHelper(getApplication());
        dbWriter = dbHelper.getWritableDatabase();
        // Matches the user id, type, content and time, and sender and receiver in either
        // direction. Every stored row that agrees on these fields is deleted, not just one.
        dbWriter.execSQL("DELETE FROM chat_collect WHERE " + "username=? AND msg_type=? AND "
                + "msg_content=? AND msg_time=? AND (" + "(" + "msg_from=? AND msg_to=?" + ") OR (" + "msg_from=? AND msg_to=?" + "))",
                new Object[]{String.valueOf(getUserInfo().id), String.valueOf(msg.getType()), msg.getContent(),
                        String.valueOf(msg.getTime()), String.valueOf(msg.getFromuser()), String.valueOf(msg.getTouser()),
                        String.valueOf(msg.getTouser()), String.valueOf(msg.getFromuser())});
        dbWriter.close();
        // The list is updated locally instead of being reloaded from the database. changedData
        // removes that same object.
        adapter.changedData(msg);
        // Only shows the empty view. Hiding it is never needed here, because a deletion can only
        // shrink the list.
        if(adapter.getItemCount()==0){
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the next page on a background thread and appends it on the UI thread.
     */
    private class LoadMoreChat extends AsyncTask<Void, Void, List<ChatMessage>> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected List<ChatMessage> doInBackground(Void... voids) {
            // The current row count is the SQL offset. Example: with 20 rows shown, the query uses
            // LIMIT 20,20 and returns the 21st to 40th newest rows.
            int itemCount = adapter.getItemCount();
            SQLiteDatabase dbReader;
            ChatDBHelper dbHelper = new ChatDBHelper(getApplicationContext());
            dbReader = dbHelper.getReadableDatabase();
            String sql = "SELECT * FROM (SELECT * FROM chat_collect WHERE username=? ORDER BY _id DESC LIMIT " + itemCount + ",20)";
            Cursor mCursor = dbReader.rawQuery(sql, new String[]{String.valueOf(getUserInfo().id)});
            List<ChatMessage> moreCms = new ArrayList<>();
            while (mCursor.moveToNext()) {
                ChatMessage cm = new ChatMessage();
                // Uses the same column mapping as initData, so appended rows match reloaded rows
                // field for field.
                setCursorMessage(mCursor, cm);
                moreCms.add(cm);
            }
            mCursor.close();
            dbReader.close();
            Log.d(TAG, "doInBackground: moreCms.size " + moreCms.size());
            return moreCms;
        }

        @Override
        protected void onPostExecute(List<ChatMessage> moreCms) {
            // Both flags are cleared even when the page comes back empty. Later scrolls only retry
            // when scrolling comes to rest at the bottom.
            isLoadingMore = false;
            isLoadTaskRunning = false;
            // Nothing is appended after the activity has started finishing, and an empty page
            // leaves the list unchanged.
            if (!isFinishing() && moreCms.size() > 0) {
                adapter.loadMoreData(moreCms);
            }
        }
    }
}
