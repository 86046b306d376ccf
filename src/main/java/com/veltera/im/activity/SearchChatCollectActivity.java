/*
 * Lets the user search the chat messages they have saved to the local chat_collect table, either
 * by label or by content type. On every resume it reads the user's 20 newest saved rows, keeps
 * each distinct non-blank label and shows the labels as tappable chips in a flow layout. Typing in
 * the search field, or tapping a chip (which writes the label into the field), runs an exact label
 * query. Tapping a type button runs a content-type query instead. Both queries fill a vertical
 * list through CollectionAdapter, which picks a row layout per content type. The searchType field
 * records which kind of query ran last so that onResume repeats only label searches.
 */
package com.veltera.im.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvorio.xq.family.R;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.utils.ChatDBHelper;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.im.SpaceItemDecoration;
import com.veltera.im.utils.GlideLoader;
import com.veltera.im.view.FlowLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SearchChatCollectActivity extends BaseActivity {

    private final static String TAG = "SearchChatCollectActivi";

    /**
     * Marks a search that must equal the msg_label column exactly; compared with equals in
     * initCollectData and onResume.
     */
    private final static String TYPE_LABEL = "type_LABEL";

    /**
     * Marks a search on the msg_content_type column; only the type buttons in onClick set it.
     */
    private final static String TYPE_CONTENT = "type_content";

    /**
     * Search field. Any non-empty text starts a label query through the TextWatcher, and the type
     * buttons and label chips overwrite it with setText.
     */
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.msg_txt)
    TextView msgTxt;
    @BindView(R.id.msg_pic)
    TextView msgPic;
    @BindView(R.id.msg_video)
    TextView msgVideo;
    @BindView(R.id.msg_audio)
    TextView msgAudio;
    @BindView(R.id.msg_location)
    TextView msgLocation;
    /**
     * Clear button, visible only while the search field holds text.
     */
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.emptyView)
    TextView emptyView;
    /**
     * Chip and type-button panel. It and collectContainer are switched so only one shows:
     * initCollectData shows the result list, and emptying the field brings this panel back.
     */
    @BindView(R.id.selectContainer)
    View selectContainer;
    @BindView(R.id.collectContainer)
    View collectContainer;
    @BindView(R.id.recycler_label)
    RecyclerView recycler_label;
    @BindView(R.id.recycler_collect)
    RecyclerView recycler_collect;

    /**
     * Replaced by a new list on every query and handed to the adapter by reference, so the adapter
     * and this field point at the same list after each refresh.
     */
    private List<ChatMessage> collectList;
    /**
     * Distinct labels from the newest 20 saved rows, rebuilt by initLabelData on each resume.
     */
    private List<ChatMessage> labelList;

    private FlowLayoutManager flowLayoutManager;
    private LinearLayoutManager layoutManager;
    private FlowAdapter flowAdapter;
    private CollectionAdapter adapter;

    /**
     * Starts as a label search. Each caller updates it only after its query has run, so it always
     * names the query that ran last.
     */
    private String searchType = TYPE_LABEL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_chat_collect);
        addActivity(this);
        // Binding must follow setContentView, because the bound views are looked up in that
        // layout.
        ButterKnife.bind(this);

        flowLayoutManager = new FlowLayoutManager();
        // Converts 10dp to pixels for the spacing between chips, so the gap scales with screen
        // density.
        recycler_label.addItemDecoration(new SpaceItemDecoration(CommonUtil.dip2px(this, 10.0F)));
        recycler_label.setLayoutManager(flowLayoutManager);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_collect.setLayoutManager(layoutManager);
        adapter = new CollectionAdapter();
        recycler_collect.setAdapter(adapter);

        // setText from code fires this watcher synchronously too, so chip taps, type buttons and
        // the clear button all pass through here.
        content.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (null != s) {
                    // Empty text returns to the chip panel. The old collectList stays in the
                    // adapter but is hidden.
                    if (s.toString().equals("")) {
                        selectContainer.setVisibility(View.VISIBLE);
                        collectContainer.setVisibility(View.GONE);
                        delete.setVisibility(View.GONE);
                    } else {
                        delete.setVisibility(View.VISIBLE);
                        // Keeps the caret at the end of the text, including text that code wrote
                        // into the field.
                        content.setSelection(content.getText().length());
                        // Runs on every keystroke: typing "work" runs four queries, for "w", "wo",
                        // "wor" and "work", and only the last can match a label "work", because
                        // the query tests equality.
                        initCollectData(TYPE_LABEL, s.toString());
                        // Set after the query so that onResume can tell a typed or chip search
                        // apart from a type-button search.
                        searchType = TYPE_LABEL;
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume so labels saved on another screen appear when the user comes
        // back.
        initLabelData();
        // Only a non-blank label search is rerun. After a type-button search the list keeps the
        // rows it already showed.
        if (!CommonUtil.isBlank(content.getText().toString()) && searchType.equals(TYPE_LABEL)) {
            initCollectData(searchType, content.getText().toString());
        }
    }

    /**
     * Each type button writes a fixed caption into the field and searches on the matching
     * msg_content_type value: txt, pic, video, audio or location.
     */
    @OnClick({R.id.msg_txt, R.id.msg_pic, R.id.msg_video, R.id.msg_audio, R.id.msg_location, R.id.back, R.id.delete})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.msg_txt) {
            // setText first triggers the watcher, which runs a label query on the caption and sets
            // searchType to TYPE_LABEL. The content query on the next line must come after it so
            // its rows replace that result and searchType ends as TYPE_CONTENT.
            content.setText("文章");
            initCollectData(TYPE_CONTENT, "txt");
            searchType = TYPE_CONTENT;
            CommonUtil.hideSoftInput(this);
        } else if (id == R.id.msg_pic) {
            content.setText("图片");
            initCollectData(TYPE_CONTENT, "pic");
            searchType = TYPE_CONTENT;
            CommonUtil.hideSoftInput(this);
        } else if (id == R.id.msg_video) {
            content.setText("视频");
            initCollectData(TYPE_CONTENT, "video");
            searchType = TYPE_CONTENT;
            CommonUtil.hideSoftInput(this);
        } else if (id == R.id.msg_audio) {
            content.setText("语音");
            initCollectData(TYPE_CONTENT, "audio");
            searchType = TYPE_CONTENT;
            CommonUtil.hideSoftInput(this);
        } else if (id == R.id.msg_location) {
            content.setText("位置");
            initCollectData(TYPE_CONTENT, "location");
            searchType = TYPE_CONTENT;
            CommonUtil.hideSoftInput(this);
        } else if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.delete) {
            // Emptying the field triggers the watcher's empty branch, which hides the list and the
            // clear button and shows the chip panel again.
            content.setText("");
        }
    }

    /**
     * Reads the user's 20 newest saved rows by _id descending. It keeps rows with a non-blank
     * label, removes repeated labels and installs a new FlowAdapter. Labels found only in older
     * rows never become chips.
     */
    private void initLabelData() {
        labelList = new ArrayList<>();
        ChatDBHelper dbHelper = new ChatDBHelper(getApplicationContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // LIMIT 0,20 means offset 0 and at most 20 rows, so at most 20 chips can result.
        Cursor cursor = db.rawQuery("SELECT * FROM (" +
                "SELECT * FROM chat_collect WHERE username='" + getUserInfo().id + "' ORDER BY " +
                "_id DESC LIMIT 0,20)", null);
        while (cursor.moveToNext()) {
            ChatMessage chatMsgInfo = new ChatMessage();
            String master = cursor.getString(cursor.getColumnIndex("username"));
            String from = cursor.getString(cursor.getColumnIndex("msg_from"));
            String fromnick = cursor.getString(cursor.getColumnIndex("msg_fromnick"));
            String to = cursor.getString(cursor.getColumnIndex("msg_to"));
            String tonick = cursor.getString(cursor.getColumnIndex("msg_tonick"));
            String content = cursor.getString(cursor.getColumnIndex("msg_content"));
            String time = cursor.getString(cursor.getColumnIndex("msg_time"));
            String clientId = cursor.getString(cursor.getColumnIndex("msg_clientId"));
            String nickname = cursor.getString(cursor.getColumnIndex("msg_nickname"));
            String username = cursor.getString(cursor.getColumnIndex("msg_username"));
            String userIcon = cursor.getString(cursor.getColumnIndex("msg_usericon"));
            String type = cursor.getString(cursor.getColumnIndex("msg_type"));
            String avatar = cursor.getString(cursor.getColumnIndex("msg_avatar"));
            String mediaUrl = cursor.getString(cursor.getColumnIndex("msg_media_url"));
            String extra = cursor.getString(cursor.getColumnIndex("msg_media_extra"));
            String thumbnail = cursor.getString(cursor.getColumnIndex("msg_media_thumbnail"));
            String audioState = cursor.getString(cursor.getColumnIndex("msg_audio_state"));
            String progress = cursor.getString(cursor.getColumnIndex("msg_progress"));
            String prompt = cursor.getString(cursor.getColumnIndex("msg_prompt"));
            String contentType = cursor.getString(cursor.getColumnIndex("msg_content_type"));
            String destroy = cursor.getString(cursor.getColumnIndex("msg_destroy"));
            String label = cursor.getString(cursor.getColumnIndex("msg_label"));
            chatMsgInfo.setMaster(master);
            chatMsgInfo.setNickname(nickname);
            chatMsgInfo.setUsername(username);
            chatMsgInfo.setUserIcon(userIcon);
            chatMsgInfo.setType(type);
            chatMsgInfo.setAvatar(avatar);
            chatMsgInfo.setFromuser(from);
            chatMsgInfo.setFromusernick(fromnick);
            chatMsgInfo.setTouser(to);
            chatMsgInfo.setTousernick(tonick);
            chatMsgInfo.setContent(content);
            chatMsgInfo.setTime(time);
            chatMsgInfo.setClientId(clientId);
            chatMsgInfo.setUrl(mediaUrl);
            chatMsgInfo.setExtra(extra);
            chatMsgInfo.setThumbnailUrl(thumbnail);
            chatMsgInfo.setAudioState(audioState);
            chatMsgInfo.setProgress(progress);
            chatMsgInfo.setPrompt(prompt);
            chatMsgInfo.setContentType(contentType);
            chatMsgInfo.setDestroy(destroy);
            chatMsgInfo.setLabel(label);
            // Rows with a blank label are read but discarded, so fewer than 20 chips can appear
            // even when 20 rows exist.
            if (!CommonUtil.isBlank(label)) {
                labelList.add(chatMsgInfo);
            }
        }
        // drop later entries that repeat an earlier label
        for (int i = 0; i < labelList.size(); i++) {
            // j runs backwards so that removing index j shifts only entries already checked. For
            // labels [a,b,a,c,b], i=0 removes index 2 to give [a,b,c,b], then i=1 removes index 3
            // to give [a,b,c]. The first occurrence, the newest row, is kept.
            for (int j = labelList.size() - 1; j > i; j--) {
                if (labelList.get(i).getLabel().equals(labelList.get(j).getLabel())) {
                    labelList.remove(j);
                }
            }
        }
        // A fresh adapter is set rather than notifying the old one, because labelList is a new
        // object on each call.
        flowAdapter = new FlowAdapter(labelList);
        recycler_label.setAdapter(flowAdapter);
        // Closed only after every row has been copied into ChatMessage objects, so the chips never
        // read from the cursor.
        cursor.close();
        db.close();
        Log.d(TAG, "initData: chatMsgs " + labelList.size());
    }

    /**
     * Replaces the result list with at most 20 of the user's newest saved rows matching the given
     * type. The list container is shown before querying, so a search with no hits still hides the
     * chips and shows emptyView.
     */
    private void initCollectData(String type, String keyword) {
        selectContainer.setVisibility(View.GONE);
        collectContainer.setVisibility(View.VISIBLE);
        collectList = new ArrayList<>();
        ChatDBHelper dbHelper = new ChatDBHelper(getApplicationContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        // The user id and keyword go in as bound arguments. A keyword matches only when it equals
        // the stored column value, including case.
        if (type.equals(TYPE_CONTENT)) {
            cursor = db.rawQuery("SELECT * FROM (" +
                    "SELECT * FROM chat_collect WHERE username=? AND msg_content_type=? ORDER BY " +
                    "_id DESC LIMIT 0,20)", new String[]{String.valueOf(getUserInfo().id), keyword});
        } else if (type.equals(TYPE_LABEL)) {
            cursor = db.rawQuery("SELECT * FROM (" +
                    "SELECT * FROM chat_collect WHERE username=? AND msg_label=? ORDER BY " +
                    "_id DESC LIMIT 0,20)", new String[]{String.valueOf(getUserInfo().id), keyword});
        } else {
            // Runs when type is neither constant and filters only by user, returning the 20 newest
            // saved rows.
            cursor = db.rawQuery("SELECT * FROM (" +
                    "SELECT * FROM chat_collect WHERE username=? ORDER BY " +
                    "_id DESC LIMIT 0,20)", new String[]{String.valueOf(getUserInfo().id)});
        }
        // Unlike initLabelData, this loop adds every row, whether or not it has a label.
        while (cursor.moveToNext()) {
            ChatMessage chatMsgInfo = new ChatMessage();
            String master = cursor.getString(cursor.getColumnIndex("username"));
            String from = cursor.getString(cursor.getColumnIndex("msg_from"));
            String fromnick = cursor.getString(cursor.getColumnIndex("msg_fromnick"));
            String to = cursor.getString(cursor.getColumnIndex("msg_to"));
            String tonick = cursor.getString(cursor.getColumnIndex("msg_tonick"));
            String content = cursor.getString(cursor.getColumnIndex("msg_content"));
            String time = cursor.getString(cursor.getColumnIndex("msg_time"));
            String clientId = cursor.getString(cursor.getColumnIndex("msg_clientId"));
            String nickname = cursor.getString(cursor.getColumnIndex("msg_nickname"));
            String username = cursor.getString(cursor.getColumnIndex("msg_username"));
            String userIcon = cursor.getString(cursor.getColumnIndex("msg_usericon"));
            String msgType = cursor.getString(cursor.getColumnIndex("msg_type"));
            String avatar = cursor.getString(cursor.getColumnIndex("msg_avatar"));
            String mediaUrl = cursor.getString(cursor.getColumnIndex("msg_media_url"));
            String extra = cursor.getString(cursor.getColumnIndex("msg_media_extra"));
            String thumbnail = cursor.getString(cursor.getColumnIndex("msg_media_thumbnail"));
            String audioState = cursor.getString(cursor.getColumnIndex("msg_audio_state"));
            String progress = cursor.getString(cursor.getColumnIndex("msg_progress"));
            String prompt = cursor.getString(cursor.getColumnIndex("msg_prompt"));
            String contentType = cursor.getString(cursor.getColumnIndex("msg_content_type"));
            String destroy = cursor.getString(cursor.getColumnIndex("msg_destroy"));
            String label = cursor.getString(cursor.getColumnIndex("msg_label"));
            Log.d(TAG, "initData: contentType " + contentType);
            chatMsgInfo.setMaster(master);
            chatMsgInfo.setNickname(nickname);
            chatMsgInfo.setUsername(username);
            chatMsgInfo.setUserIcon(userIcon);
            chatMsgInfo.setType(msgType);
            chatMsgInfo.setAvatar(avatar);
            chatMsgInfo.setFromuser(from);
            chatMsgInfo.setFromusernick(fromnick);
            chatMsgInfo.setTouser(to);
            chatMsgInfo.setTousernick(tonick);
            chatMsgInfo.setContent(content);
            chatMsgInfo.setTime(time);
            chatMsgInfo.setClientId(clientId);
            chatMsgInfo.setUrl(mediaUrl);
            chatMsgInfo.setExtra(extra);
            chatMsgInfo.setThumbnailUrl(thumbnail);
            chatMsgInfo.setAudioState(audioState);
            chatMsgInfo.setProgress(progress);
            chatMsgInfo.setPrompt(prompt);
            chatMsgInfo.setContentType(contentType);
            chatMsgInfo.setDestroy(destroy);
            chatMsgInfo.setLabel(label);
            collectList.add(chatMsgInfo);
        }
        // The adapter gets the rows before the cursor and database close. This is safe because
        // each row was already copied into its own ChatMessage.
        adapter.refreshData(collectList);
        cursor.close();
        db.close();
        // emptyView follows the row count, so a search that returns nothing shows the empty
        // message and no rows.
        if (collectList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        Log.d(TAG, "initData: chatMsgs " + collectList.size());
    }

    /**
     * Copies the cursor's current row into the given message and returns that same object. Unlike
     * the loops above, it sets neither master nor type. The cursor must already be on a row.
     */
    private ChatMessage setCursorMessage(Cursor cursor, ChatMessage chatMsgInfo) {
        String from = cursor.getString(cursor.getColumnIndex("msg_from"));
        String fromnick = cursor.getString(cursor.getColumnIndex("msg_fromnick"));
        String to = cursor.getString(cursor.getColumnIndex("msg_to"));
        String tonick = cursor.getString(cursor.getColumnIndex("msg_tonick"));
        String content = cursor.getString(cursor.getColumnIndex("msg_content"));
        String time = cursor.getString(cursor.getColumnIndex("msg_time"));
        String clientId = cursor.getString(cursor.getColumnIndex("msg_clientId"));
        String nickname = cursor.getString(cursor.getColumnIndex("msg_nickname"));
        String username = cursor.getString(cursor.getColumnIndex("msg_username"));
        String userIcon = cursor.getString(cursor.getColumnIndex("msg_usericon"));
        String avatar = cursor.getString(cursor.getColumnIndex("msg_avatar"));
        String mediaUrl = cursor.getString(cursor.getColumnIndex("msg_media_url"));
        String extra = cursor.getString(cursor.getColumnIndex("msg_media_extra"));
        String thumbnail = cursor.getString(cursor.getColumnIndex("msg_media_thumbnail"));
        String audioState = cursor.getString(cursor.getColumnIndex("msg_audio_state"));
        String progress = cursor.getString(cursor.getColumnIndex("msg_progress"));
        String prompt = cursor.getString(cursor.getColumnIndex("msg_prompt"));
        String contentType = cursor.getString(cursor.getColumnIndex("msg_content_type"));
        String destroy = cursor.getString(cursor.getColumnIndex("msg_destroy"));
        String label = cursor.getString(cursor.getColumnIndex("msg_label"));
        chatMsgInfo.setUsername(username);
        chatMsgInfo.setNickname(nickname);
        chatMsgInfo.setUserIcon(userIcon);
        chatMsgInfo.setAvatar(avatar);
        chatMsgInfo.setFromuser(from);
        chatMsgInfo.setFromusernick(fromnick);
        chatMsgInfo.setTouser(to);
        chatMsgInfo.setTousernick(tonick);
        chatMsgInfo.setContent(content);
        chatMsgInfo.setTime(time);
        chatMsgInfo.setClientId(clientId);
        chatMsgInfo.setUrl(mediaUrl);
        chatMsgInfo.setExtra(extra);
        chatMsgInfo.setThumbnailUrl(thumbnail);
        chatMsgInfo.setAudioState(audioState);
        chatMsgInfo.setProgress(progress);
        chatMsgInfo.setPrompt(prompt);
        chatMsgInfo.setContentType(contentType);
        chatMsgInfo.setDestroy(destroy);
        chatMsgInfo.setLabel(label);
        return chatMsgInfo;
    }

    /**
     * Shows one chip per distinct label. Tapping a chip writes its label into the search field,
     * and the TextWatcher then runs the label query.
     */
    class FlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<ChatMessage> list;

        public FlowAdapter(List<ChatMessage> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with no parent, so the chip's layout params come from the layout manager
            // rather than from the XML root.
            return new MyHolder(View.inflate(SearchChatCollectActivity.this, R.layout.view_label_item, null));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ((MyHolder) holder).text.setText(list.get(position).getLabel());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured at bind time. The chip list changes only by installing
                    // a new adapter, so the captured index still points at the bound label.
                    content.setText(list.get(position).getLabel() + "");
                    CommonUtil.hideSoftInput(SearchChatCollectActivity.this);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {

            private TextView text;

            public MyHolder(View itemView) {
                super(itemView);
                text = (TextView) itemView.findViewById(R.id.flow_text);
            }
        }
    }

    /**
     * Backs the result list. refreshData swaps in the caller's list, loadMoreData appends to the
     * current one, and changedData removes one entry. Each change is followed by a full
     * notifyDataSetChanged.
     */
    public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * After refreshData this is the very list the caller passed in, not a copy, so appends
         * through loadMoreData also change the caller's list.
         */
        private List<ChatMessage> datas;

        /**
         * View-type codes chosen from msg_content_type in getItemViewType and mapped back to a
         * layout and holder in onCreateViewHolder.
         */
        private static final int VIEW_TYPE_TXT = 1;
        private static final int VIEW_TYPE_AUDIO = 2;
        private static final int VIEW_TYPE_PIC = 3;
        private static final int VIEW_TYPE_VIDEO = 4;
        private static final int VIEW_TYPE_LOCATION = 5;
        private static final int VIEW_TYPE_NAMECARD = 6;

        public CollectionAdapter() {
            this.datas = new ArrayList<>();
        }

        /**
         * A null argument is ignored, and the previous rows stay on screen.
         */
        public void refreshData(List<ChatMessage> datas) {
            if (datas != null) {
                this.datas = datas;
                this.notifyDataSetChanged();
            }
        }

        public void loadMoreData(List<ChatMessage> datas) {
            if (datas != null) {
                this.datas.addAll(datas);
                this.notifyDataSetChanged();
            }
        }

        /**
         * Uses the time string as the message's identity and removes only the first entry whose
         * time equals the given one.
         */
        public void changedData(ChatMessage chatMessage) {
            for (ChatMessage message : datas) {
                if (message.getTime().equals(chatMessage.getTime())) {
                    datas.remove(message);
                    // Leaving the for-each right after the removal avoids the
                    // ConcurrentModificationException that continuing to iterate a modified
                    // ArrayList would throw.
                    break;
                }
            }
            this.notifyDataSetChanged();
        }

        /**
         * Assumes getContentType is non-null. Any type not listed falls to the default code 0.
         */
        @Override
        public int getItemViewType(int position) {
            ChatMessage message = datas.get(position);
            if (message.getContentType().equals("txt")) {
                return VIEW_TYPE_TXT;
            } else if (message.getContentType().equals("audio")) {
                return VIEW_TYPE_AUDIO;
            } else if (message.getContentType().equals("pic")) {
                return VIEW_TYPE_PIC;
            } else if (message.getContentType().equals("video")) {
                return VIEW_TYPE_VIDEO;
            } else if (message.getContentType().equals("location")) {
                return VIEW_TYPE_LOCATION;
            } else if (message.getContentType().equals("nameCard")) {
                // There is no nameCard branch in onCreateViewHolder, so these rows, like unknown
                // types, receive the empty placeholder holder below.
                return VIEW_TYPE_NAMECARD;
            }
            return super.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_TXT) {
                View v = getLayoutInflater().inflate(R.layout.row_chat_collect_txt_item, null);
                return new TxtHolder(v);
            } else if (viewType == VIEW_TYPE_AUDIO) {
                View v = getLayoutInflater().inflate(R.layout.row_chat_collect_audio_item, null);
                return new AudioHolder(v);
            } else if (viewType == VIEW_TYPE_PIC) {
                View v = getLayoutInflater().inflate(R.layout.row_chat_collect_pic_item, null);
                return new PicHolder(v);
            } else if (viewType == VIEW_TYPE_VIDEO) {
                View v = getLayoutInflater().inflate(R.layout.row_chat_collect_video_item, null);
                return new VideoHolder(v);
            } else if (viewType == VIEW_TYPE_LOCATION) {
                View v = getLayoutInflater().inflate(R.layout.row_chat_collect_location_item, null);
                return new LocationHolder(v);
            }
            // ViewHolder is abstract, so an empty anonymous subclass wraps a bare View.
            // onBindViewHolder matches none of its instanceof checks and leaves it blank.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChatMessage msg = datas.get(position);
            // getDuration receives the stored msg_time and the current time, both as text, with
            // the current time written in this yyyy-MM-dd HH:mm:ss pattern. A new formatter is
            // made on every bind.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Computed once per bind and shared by every row type below.
            String duration = CommonUtil.getDuration(getApplication(), msg.getTime(), format.format(new Date()));
            if (holder instanceof TxtHolder) {
                TxtHolder txtHolder = (TxtHolder) holder;
                txtHolder.userName.setText(msg.getNickname() + "");
                txtHolder.time.setText(duration + "");
                txtHolder.content.setText(msg.getContent() + "");
                // Every row type shows the label icon only when the message has a non-blank label.
                if (!CommonUtil.isBlank(msg.getLabel())) {
                    txtHolder.label.setVisibility(View.VISIBLE);
                } else {
                    txtHolder.label.setVisibility(View.GONE);
                }
            } else if (holder instanceof AudioHolder) {
                AudioHolder audioHolder = (AudioHolder) holder;
                audioHolder.userName.setText(msg.getNickname() + "");
                audioHolder.time.setText(duration + "");
                // The stored extra value is shown followed by a fixed unit suffix.
                audioHolder.audioTime.setText(msg.getExtra() + "秒");
                if (!CommonUtil.isBlank(msg.getLabel())) {
                    audioHolder.label.setVisibility(View.VISIBLE);
                } else {
                    audioHolder.label.setVisibility(View.GONE);
                }
            } else if (holder instanceof PicHolder) {
                PicHolder picHolder = (PicHolder) holder;
                picHolder.userName.setText(msg.getNickname() + "");
                picHolder.time.setText(duration + "");
                String fileUrl = msg.getUrl();
                // Picture files load from their own URL. Any other file loads its thumbnail
                // through the GIF-cover loader.
                if (CommonUtil.isPicture(fileUrl)) {
                    GlideLoader.LoderImage(getApplication(), fileUrl, picHolder.image);
                } else {
                    GlideLoader.LoderGifCoverImage(getApplication(), msg.getThumbnailUrl(), picHolder.image);
                }
                if (!CommonUtil.isBlank(msg.getLabel())) {
                    picHolder.label.setVisibility(View.VISIBLE);
                } else {
                    picHolder.label.setVisibility(View.GONE);
                }
            } else if (holder instanceof VideoHolder) {
                VideoHolder videoHolder = (VideoHolder) holder;
                videoHolder.userName.setText(msg.getNickname() + "");
                videoHolder.time.setText(duration + "");
                String videoImage = msg.getThumbnailUrl();
                // Video rows show only the thumbnail URL, never the media URL.
                GlideLoader.LoderImage(getApplication(), videoImage, videoHolder.attach_video);
                if (!CommonUtil.isBlank(msg.getLabel())) {
                    videoHolder.label.setVisibility(View.VISIBLE);
                } else {
                    videoHolder.label.setVisibility(View.GONE);
                }
            } else if (holder instanceof LocationHolder) {
                LocationHolder locationHolder = (LocationHolder) holder;
                locationHolder.userName.setText(msg.getNickname() + "");
                locationHolder.time.setText(duration + "");
                locationHolder.location.setText(msg.getContent() + "");
                if (!CommonUtil.isBlank(msg.getLabel())) {
                    locationHolder.label.setVisibility(View.VISIBLE);
                } else {
                    locationHolder.label.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * Text row. A tap sends the whole message as a Serializable under "info" to the collect
         * detail screen.
         */
        private class TxtHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
            TextView userName;
            TextView time;
            TextView content;
            ImageView label;

            public TxtHolder(View itemView) {
                super(itemView);
                userName = (TextView) itemView.findViewById(R.id.userName);
                time = (TextView) itemView.findViewById(R.id.time);
                content = (TextView) itemView.findViewById(R.id.content);
                label = (ImageView) itemView.findViewById(R.id.label);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
                // getAdapterPosition is read when the tap happens, so it gives the row's current
                // index in datas even after rows above it have changed.
                ChatMessage msg = datas.get(getAdapterPosition());
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", msg);
                openActivity(ChatCollectInfoActivity.class, bundle);
            }

            @Override
            public boolean onLongClick(View view) {
                Log.d(TAG, "onLongClick: ");
                ChatMessage msg = datas.get(getAdapterPosition());
                // Returning true consumes the long press, so the click listener does not also fire
                // and open the detail screen.
                return true;
            }
        }

        /**
         * Audio row. It shows the stored extra value as the clip length, and a tap opens the same
         * detail screen with the message under "info".
         */
        private class AudioHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
            TextView userName;
            TextView time;
            TextView audioTime;
            ImageView label;

            public AudioHolder(View itemView) {
                super(itemView);
                userName = (TextView) itemView.findViewById(R.id.userName);
                time = (TextView) itemView.findViewById(R.id.time);
                audioTime = (TextView) itemView.findViewById(R.id.audioTime);
                label = (ImageView) itemView.findViewById(R.id.label);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            @Override
            public void onClick(View v) {
                ChatMessage msg = datas.get(getAdapterPosition());
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", msg);
                openActivity(ChatCollectInfoActivity.class, bundle);
            }

            @Override
            public boolean onLongClick(View view) {
                Log.d(TAG, "onLongClick: ");
                ChatMessage msg = datas.get(getAdapterPosition());
                // Consumes the long press, so no detail screen opens after it.
                return true;
            }
        }

        /**
         * Picture row. It loads the image into attach_img, and a tap opens the detail screen with
         * the message under "info".
         */
        private class PicHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
            TextView userName;
            TextView time;
            ImageView image;
            ImageView label;

            public PicHolder(View itemView) {
                super(itemView);
                userName = (TextView) itemView.findViewById(R.id.userName);
                time = (TextView) itemView.findViewById(R.id.time);
                image = (ImageView) itemView.findViewById(R.id.attach_img);
                label = (ImageView) itemView.findViewById(R.id.label);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            @Override
            public void onClick(View v) {
                ChatMessage msg = datas.get(getAdapterPosition());
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", msg);
                openActivity(ChatCollectInfoActivity.class, bundle);
            }

            @Override
            public boolean onLongClick(View view) {
                Log.d(TAG, "onLongClick: ");
                ChatMessage msg = datas.get(getAdapterPosition());
                // Consumes the long press, so the click handler does not also run.
                return true;
            }
        }

        /**
         * Video row. It shows the thumbnail in attach_video, and a tap opens the detail screen
         * with the message under "info".
         */
        private class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
            TextView userName;
            TextView time;
            ImageView attach_video;
            ImageView label;

            public VideoHolder(View itemView) {
                super(itemView);
                userName = (TextView) itemView.findViewById(R.id.userName);
                time = (TextView) itemView.findViewById(R.id.time);
                attach_video = (ImageView) itemView.findViewById(R.id.attach_video);
                label = (ImageView) itemView.findViewById(R.id.label);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            @Override
            public void onClick(View v) {
                ChatMessage msg = datas.get(getAdapterPosition());
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", msg);
                openActivity(ChatCollectInfoActivity.class, bundle);
            }

            @Override
            public boolean onLongClick(View view) {
                Log.d(TAG, "onLongClick: ");
                ChatMessage msg = datas.get(getAdapterPosition());
                // Consumes the long press, so the click handler does not also run.
                return true;
            }
        }

        /**
         * Location row. It shows msg_content as the location text.
         */
        private class LocationHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
            TextView userName;
            TextView time;
            TextView location;
            ImageView label;

            public LocationHolder(View itemView) {
                super(itemView);
                userName = (TextView) itemView.findViewById(R.id.userName);
                time = (TextView) itemView.findViewById(R.id.time);
                location = (TextView) itemView.findViewById(R.id.location);
                label = (ImageView) itemView.findViewById(R.id.label);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            @Override
            public void onClick(View v) {
                ChatMessage msg = datas.get(getAdapterPosition());
                Bundle bundle = new Bundle();
                // Unlike the other rows, it passes only the extra string, under the key "extra",
                // and opens CameraActivity rather than the detail screen.
                bundle.putString("extra", msg.getExtra());
                openActivity(CameraActivity.class, bundle);
            }

            @Override
            public boolean onLongClick(View view) {
                Log.d(TAG, "onLongClick: ");
                ChatMessage msg = datas.get(getAdapterPosition());
                // Consumes the long press, so the click handler does not also open CameraActivity.
                return true;
            }
        }

    }

}
