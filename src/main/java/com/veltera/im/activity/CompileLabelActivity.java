/*
 * Lets the user edit the label on one collected chat message, offering the user's earlier labels
 * as tappable chips. onCreate reads the message from the "info" extra, sets up a flowing
 * RecyclerView, fills it through initData and pre-fills the text box with the current label.
 * initData reads up to 20 recent collected messages for the current user, keeps those with a
 * non-blank label, drops repeated labels and hands the list to FlowAdapter. Tapping a chip copies
 * its label into the text box. The menu button saves the trimmed text through IMChatManager and
 * returns it as the "label" result extra; back just closes.
 */
package com.veltera.im.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvorio.xq.family.R;
import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.utils.ChatDBHelper;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.im.LabelItem;
import com.veltera.im.SpaceItemDecoration;
import com.veltera.im.view.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CompileLabelActivity extends BaseActivity {

    private static final String TAG = "CompileLabelActivity";

    private FlowLayoutManager flowLayoutManager;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<LabelItem> list = new ArrayList<>();
    @BindView(R.id.content)
    EditText content;

    /**
     * The message being edited: its label is the starting text and the field the save overwrites.
     */
    private ChatMessage msg;

    /**
     * Labelled messages with distinct labels, newest first; flowAdapter holds this same list
     * object.
     */
    private List<ChatMessage> chatMsgs;

    private FlowAdapter flowAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compile_label);
        addActivity(this);
        ButterKnife.bind(this);
        title.setText("编辑标签");
        menu.setText("完成");
        menu.setBackgroundResource(R.drawable.bg_text_send_green);
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null)
            msg = (ChatMessage) mBundle.getSerializable("info");
        flowLayoutManager = new FlowLayoutManager();
        // Adds 10dp of spacing around each chip, converted to pixels for the current screen
        // density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(dp2px(10)));
        recyclerView.setLayoutManager(flowLayoutManager);

        initData();

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the cursor at the end whenever the text is non-empty, both for typing and
                // for text set from a chip or from the saved label.
                if (s != null && !s.toString().equals("")) {
                    content.setSelection(content.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Pre-fills the box only when the message already has a non-blank label; otherwise the box
        // stays empty.
        if(!CommonUtil.isBlank(msg.getLabel())){
            content.setText(""+msg.getLabel());
            content.setSelection(content.getText().length());
        }
    }

    @OnClick({R.id.back, R.id.menu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu:
                // Surrounding whitespace is trimmed; an all-blank entry is saved as an empty label
                // rather than rejected.
                String label = content.getText().toString().trim();
                msg.setLabel(label);
                // The label is stored on the message object first, so the manager persists the new
                // value and the same text goes back in the result.
                IMChatManager.getInstance(getApplicationContext()).updateChatCollecLabel(msg);
                Intent mIntent = new Intent();
                mIntent.putExtra("label", label);
                setResult(RESULT_OK, mIntent);
                // Closes the screen only after setResult, so the caller receives RESULT_OK with
                // the new label.
                onBackPressed();
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    private void initData() {
        chatMsgs = new ArrayList<>();

        ChatDBHelper dbHelper = new ChatDBHelper(getApplicationContext());
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The inner query takes the 20 rows with the highest _id for this user, so at most 20
        // chips can ever appear.
        String sql = "SELECT * FROM (SELECT * FROM chat_collect WHERE username=?" +
                " ORDER BY _id DESC LIMIT 0,20" +
                ")";
        // Rows are filtered by the current user's id, passed as a bound argument.
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(getUserInfo().id)});
        while (cursor.moveToNext()) {
            ChatMessage msg = new ChatMessage();

            String username = cursor.getString(cursor.getColumnIndex("username"));
            String msg_from = cursor.getString(cursor.getColumnIndex("msg_from"));
            String msg_fromnick = cursor.getString(cursor.getColumnIndex("msg_fromnick"));
            String msg_tousername = cursor.getString(cursor.getColumnIndex("msg_to"));
            String msg_tonick = cursor.getString(cursor.getColumnIndex("msg_tonick"));
            String msg_content = cursor.getString(cursor.getColumnIndex("msg_content"));
            String msg_time = cursor.getString(cursor.getColumnIndex("msg_time"));
            String msg_clientId = cursor.getString(cursor.getColumnIndex("msg_clientId"));
            String msg_nickname = cursor.getString(cursor.getColumnIndex("msg_nickname"));
            String msg_username = cursor.getString(cursor.getColumnIndex("msg_username"));
            String msg_icon = cursor.getString(cursor.getColumnIndex("msg_usericon"));
            String msg_type = cursor.getString(cursor.getColumnIndex("msg_type"));
            String msg_avatar = cursor.getString(cursor.getColumnIndex("msg_avatar"));
            String msg_media_url = cursor.getString(cursor.getColumnIndex("msg_media_url"));
            String msg_media_extra = cursor.getString(cursor.getColumnIndex("msg_media_extra"));
            String msg_media_thumbnail = cursor.getString(cursor.getColumnIndex("msg_media_thumbnail"));
            String msg_audio_state = cursor.getString(cursor.getColumnIndex("msg_audio_state"));
            String msg_progress = cursor.getString(cursor.getColumnIndex("msg_progress"));
            String msg_prompt = cursor.getString(cursor.getColumnIndex("msg_prompt"));
            String msg_contentType = cursor.getString(cursor.getColumnIndex("msg_content_type"));
            String msg_destroy = cursor.getString(cursor.getColumnIndex("msg_destroy"));
            String msg_label = cursor.getString(cursor.getColumnIndex("msg_label"));
            Log.d(TAG, "initData: contentType " + msg_contentType);

            msg.setMaster(username);
            msg.setNickname(msg_nickname);
            msg.setUsername(msg_username);
            msg.setUserIcon(msg_icon);
            msg.setType(msg_type);
            msg.setAvatar(msg_avatar);
            msg.setFromuser(msg_from);
            msg.setFromusernick(msg_fromnick);
            msg.setTouser(msg_tousername);
            msg.setTousernick(msg_tonick);
            msg.setContent(msg_content);
            msg.setTime(msg_time);
            msg.setClientId(msg_clientId);
            msg.setUrl(msg_media_url);
            msg.setExtra(msg_media_extra);
            msg.setThumbnailUrl(msg_media_thumbnail);
            msg.setAudioState(msg_audio_state);
            msg.setProgress(msg_progress);
            msg.setPrompt(msg_prompt);
            msg.setContentType(msg_contentType);
            msg.setDestroy(msg_destroy);
            msg.setLabel(msg_label);
            // Messages with a blank label are read but not kept, so they never become chips.
            if(!CommonUtil.isBlank(msg_label)) {
                chatMsgs.add(msg);
            }
        }
        // Keeps the first, newest occurrence of each label. For labels [A, B, A, A], i=0 walks j
        // from 3 down, removing both later A's to leave [A, B]. Walking j downwards means each
        // removal only shifts entries already checked.
        for(int i = 0;i<chatMsgs.size();i++){
            for(int j=chatMsgs.size()-1;j>i;j--){
                if(chatMsgs.get(i).getLabel().equals(chatMsgs.get(j).getLabel())){
                    chatMsgs.remove(j);
                }
            }
        }

        // The adapter is set before the cursor and database are closed, but it only reads the list
        // built above.
        flowAdapter = new FlowAdapter(chatMsgs);
        recyclerView.setAdapter(flowAdapter);

        cursor.close();
        db.close();
        Log.d(TAG, "initData: chatMsgs " + chatMsgs.size());
    }


    /**
     * Converts dp to pixels using the display density and truncates; at density 3.0, dp2px(10)
     * gives 30.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Shows each message's label as a chip and writes the tapped label into the content box.
     */
    class FlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<ChatMessage> list;

        public FlowAdapter(List<ChatMessage> list) {
            this.list = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each chip is inflated from view_label_item without a parent view.
            return new MyHolder(View.inflate(CompileLabelActivity.this, R.layout.view_label_item, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ((MyHolder) holder).text.setText(list.get(position).getLabel());
            // Tapping a chip replaces the whole text box content with that chip's label rather
            // than appending to it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    content.setText(""+list.get(position).getLabel());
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
                text = itemView.findViewById(R.id.flow_text);
            }
        }
    }
}
