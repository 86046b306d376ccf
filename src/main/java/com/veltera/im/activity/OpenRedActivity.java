/*
 * Shows a red envelope's details. onCreate inflates the layout, binds the views through
 * ButterKnife, reads the serialized RedEnvelopeEntity and ChatMessage from the intent extras, and
 * then calls showView, which picks a branch from the envelope's status string. Status "0" shows
 * the sender from the chat message plus a hint view. Status "1" shows the sender stored on the
 * envelope, reveals the current user's own amount if they are among the envelope's users, and
 * lists every user with their time and amount through the inner UserListAdapter. Any other status
 * changes only the total amount line.
 */
package com.veltera.im.activity;

import android.os.Build;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.im.R;
import com.veltera.im.model.RedEnvelopeEntity;
import com.veltera.im.utils.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class OpenRedActivity extends BaseActivity {

    private static final String TAG = "OpenRedActivity";

    @BindView(R.id.back)
    View back;

    @BindView(R.id.sendIcon)
    ImageView sendIcon;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.infoll)
    View infoll;

    @BindView(R.id.user_money)
    TextView user_money;

    @BindView(R.id.red_money)
    TextView red_money;

    @BindView(R.id.tishi)
    TextView tishi;

    @BindView(R.id.openrl)
    View openrl;

    @BindView(R.id.status_bar)
    View status_bar;

    private UserListAdapter adapter;

    private LinearLayoutManager linearLayoutManager;

    private RedEnvelopeEntity redEnvelope;

    private ChatMessage chatMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        setContentView(R.layout.activity_open_red);
        // Binding must run after setContentView so the ids resolve against the inflated layout,
        // and before showView touches any bound field.
        ButterKnife.bind(this);

        //透明栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Content is drawn under translucent status and navigation bars, and the status_bar
            // view is made visible only on these versions, so older versions keep its inflated
            // visibility.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            status_bar.setVisibility(View.VISIBLE);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Both values arrive as Serializable extras under the keys "redEnvelope" and
            // "chatMessage", and the casts expect the caller to have stored exactly those types;
            // without a bundle both fields stay null.
            redEnvelope = (RedEnvelopeEntity) bundle.getSerializable("redEnvelope");
            chatMessage = (ChatMessage) bundle.getSerializable("chatMessage");
        }

        showView();
    }

    /**
     * The status is compared as a string, so only "0" and "1" change any view's visibility; the
     * total amount line is filled before either branch.
     */
    private void showView() {
        red_money.setText("红包金额" + redEnvelope.money + "元");
        if (redEnvelope.status.equals("0")) {
            // The chat message is optional here; when it is blank, the avatar and name keep their
            // layout defaults.
            if (!CommonUtil.isBlank(chatMessage)) {
                GlideLoader.LoderAvatar(getApplication(), chatMessage.getUserIcon(), sendIcon, 10);
                // Prefixing "" makes a null nickname show as the text "null" instead of passing
                // null to setText.
                userName.setText("" + chatMessage.getNickname());
            }
            title.setText("" + redEnvelope.title);
            tishi.setVisibility(View.VISIBLE);
        } else if (redEnvelope.status.equals("1")) {
            // The logged-in user is matched by id against the envelope's users. The first match
            // fills user_money and reveals infoll, and the loop stops there; if there is no match,
            // infoll stays hidden.
            if (redEnvelope.users.size() > 0) {
                for (UserInfo user : redEnvelope.users) {
                    if (getUserInfo().getId().equals(user.getId())) {
                        user_money.setText(user.money);
                        infoll.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
            // In this branch the sender's avatar and name come from the envelope itself rather
            // than from the chat message.
            GlideLoader.LoderAvatar(getApplication(), redEnvelope.sendIcon, sendIcon, 10);
            userName.setText("" + redEnvelope.userName);
            title.setText("" + redEnvelope.title);
            recyclerView.setVisibility(View.VISIBLE);

            // The adapter starts with an empty list and is attached before refreshData, so the
            // notifyDataSetChanged call reaches a RecyclerView that already has its layout
            // manager.
            adapter = new UserListAdapter();
            linearLayoutManager = new LinearLayoutManager(getApplication());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            recyclerView.setAdapter(adapter);
            Log.d(TAG, "showView: " + redEnvelope.users.size());
            // refreshData stores this very list reference, so the rows show the envelope's users
            // as they are when each row binds.
            adapter.refreshData(redEnvelope.users);
        }


    }


    /**
     * Only the back view is routed to this handler, through the generated binding.
     */
    @OnClick({R.id.back})
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    /**
     * A read-only list of the envelope's users. Each row reuses the new-friends row layout, hides
     * its action buttons and turns the disagree text into an amount label.
     */
    public class UserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<UserInfo> datas;

        public UserListAdapter() {
            this.datas = new ArrayList<>();
        }

        public void refreshData(List<UserInfo> datas) {
            // A null list is ignored and the current data is kept, so getItemCount and
            // onBindViewHolder never read from null.
            if (datas == null)
                return;
            this.datas = datas;
            notifyDataSetChanged();
        }

        public UserInfo getItem(int position) {
            return datas.get(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with a null parent, so the RecyclerView is not used when
            // resolving the row root's layout params.
            View view = getLayoutInflater().inflate(R.layout.row_new_friends_item, null);
            ItemHolder holder = new ItemHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            UserInfo userInfo = datas.get(position);
            itemHolder.uname.setText(userInfo.getName());
            itemHolder.uname.setTextSize(16);
            itemHolder.info.setText("" + CommonUtil.getDateToString3(userInfo.ctime));
            itemHolder.confirm.setVisibility(View.GONE);
            itemHolder.agree.setVisibility(View.GONE);
            // Of the three action views, only disagree stays visible, and it shows the amount; for
            // example, a money value of 1.50 reads "1.50元".
            itemHolder.disagree.setVisibility(View.VISIBLE);
            itemHolder.disagree.setText(userInfo.getMoney() + "元");
            itemHolder.disagree.setTextColor(getResources().getColor(R.color.title_color_select));
            GlideLoader.LoderAvatar(getApplication(), userInfo.getIcon(), itemHolder.avatar, 10);
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        /**
         * Looks up the row views once per inflated row, so onBindViewHolder only sets values on
         * the same ItemHolder when rows are rebound.
         */
        private class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView uname;
            TextView info;
            ImageView avatar;
            TextView confirm;
            TextView agree;
            TextView disagree;
            TextView applyType;
            TextView score;
            View rlInfo;

            public ItemHolder(View item) {
                super(item);
                uname = (TextView) item.findViewById(R.id.nickname);
                avatar = (ImageView) item.findViewById(R.id.avatar);
                info = (TextView) item.findViewById(R.id.info);
                confirm = (TextView) item.findViewById(R.id.confirm);
                agree = (TextView) item.findViewById(R.id.agree);
                disagree = (TextView) item.findViewById(R.id.disagree);
                rlInfo = item.findViewById(R.id.rl_info);
                item.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
            }
        }
    }
}
