/*
 * Keeps a list of recent conversations in step with the chat_recent table. onResume and every
 * local ACTION_CHANGED broadcast call initData, which reloads the user's rows into recents and
 * refreshes RecentAdapter, which binds straight from that list. onCreate registers two receivers
 * and starts the notice polling, and onDestroy undoes all three, so these calls stay paired.
 * Tapping a row opens either the friend requests or the chat with that peer.
 */
package com.veltera.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.utils.ChatDBHelper;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.im.activity.ApplyFriendActivity;
import com.veltera.im.activity.BaseActivity;
import com.veltera.im.activity.ChatCollectActivity;
import com.veltera.im.activity.ChatGroupNewActivity;
import com.veltera.im.activity.CreateGroupActivity;
import com.veltera.im.activity.FriendListActivity;
import com.veltera.im.activity.IMChatActivity;
import com.veltera.im.activity.MyEmotionActivity;
import com.veltera.im.activity.PayPassWordManagerActivity;
import com.veltera.im.activity.SearchResultActivity;
import com.veltera.im.activity.SwitchAccountActivity;
import com.veltera.im.fragment.HomeFragment;
import com.veltera.im.manager.MessageCenterManager;
import com.veltera.im.utils.GlideLoader;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The IM home after login: the recent chats (one row per conversation with its last message and
 * unread count; a friend-request notice opens the new friends), the search for friends, the menu
 * of the IM's other screens, and the plugin page (HomeFragment) under its own tab.
 */
public class MainActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, which runs after setContentView so these views
     * already exist.
     */
    @BindView(R.id.search)
    View search;
    /**
     * Also the anchor the popup menu opens from.
     */
    @BindView(R.id.menu)
    View menu;

    /**
     * Filled only by initData on the main thread; the adapter reads this list directly, so every
     * change must be followed by a notify call.
     */
    private final List<ChatMessage> recents = new ArrayList<>();
    private final RecentAdapter adapter = new RecentAdapter();
    /**
     * Shown instead of the list when the account has no conversations.
     */
    private View emptyView;

    /**
     * ACTION_TIME_TICK reaches only receivers registered in code, so this one lives from onCreate
     * to onDestroy.
     */
    private final MainReceiver mainReceiver = new MainReceiver();

    /**
     * Any local ACTION_CHANGED broadcast reloads the whole list from the database instead of
     * patching one row.
     */
    private final BroadcastReceiver changed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_main);
        // Adds this screen to BaseActivity's shared list so finishAllActivity can close it;
        // BaseActivity.onDestroy removes it again.
        addActivity(this);
        ButterKnife.bind(this);
        emptyView = findViewById(R.id.emptyView);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        LocalBroadcastManager.getInstance(this).registerReceiver(changed, new IntentFilter(IMChatManager.ACTION_CHANGED));
        // Every minute: restarts the sockets when they stopped; the new-friend notices are asked for
        // every 30 s.
        registerReceiver(mainReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
        // Paired with stopPolling in onDestroy; a second MainActivity would start polling again on
        // the same manager instance.
        MessageCenterManager.getInstance().startPolling();
        findViewById(R.id.tabChat).setOnClickListener(v -> showTab(false));
        findViewById(R.id.tabPlugin).setOnClickListener(v -> showTab(true));
    }

    /** The recent chats or the plugin page (added the first time it is shown). */
    private void showTab(boolean plugins) {
        // Checking for an existing fragment keeps repeated taps on the plugin tab from stacking a
        // second HomeFragment.
        if (plugins && getSupportFragmentManager().findFragmentById(R.id.pluginPage) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.pluginPage, new HomeFragment()).commit();
        }
        // Both pages stay in the layout and only their visibility changes, so the plugin page
        // keeps its state between switches.
        findViewById(R.id.chatPage).setVisibility(plugins ? View.GONE : View.VISIBLE);
        findViewById(R.id.pluginPage).setVisibility(plugins ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tabChat)).setTextColor(getResources().getColor(plugins ? R.color.title_color_normal_g : R.color.title_color_select));
        ((TextView) findViewById(R.id.tabPlugin)).setTextColor(getResources().getColor(plugins ? R.color.title_color_select : R.color.title_color_normal_g));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the unread counts after the user comes back from a
        // chat.
        initData();
    }

    /** The account's conversations, the latest first. */
    private void initData() {
        SQLiteDatabase db = new ChatDBHelper(getApplicationContext()).getReadableDatabase();
        // The username column is matched against the user id as text; an id of 42 binds the
        // argument "42".
        Cursor cursor = db.rawQuery("SELECT * FROM chat_recent WHERE username=? ORDER BY _id DESC", new String[]{String.valueOf(getUserInfo().getId())});
        // Clearing first makes a reload replace the rows rather than append to them.
        recents.clear();
        while (cursor.moveToNext()) {
            ChatMessage msg = IMChatManager.getInstance(getApplication()).cursorToChatMessage(cursor);
            // The unread count is carried as a string in msgState; a msg_unread of 3 becomes "3",
            // and 0 becomes "0", which hides the badge.
            msg.setMsgState(String.valueOf(cursor.getInt(cursor.getColumnIndex("msg_unread"))));
            recents.add(msg);
        }
        cursor.close();
        // The helper and database are opened per call, so both are closed here once the cursor is
        // done.
        db.close();
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(recents.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.search) {
            openActivity(SearchResultActivity.class);
        } else if (v.getId() == R.id.menu) {
            PopupMenu popup = new PopupMenu(this, menu);
            // screens and names are parallel arrays indexed by the menu item id, so they must keep
            // the same order and length, or a click will index past the end of screens.
            final Class<?>[] screens = {SearchResultActivity.class, ApplyFriendActivity.class, FriendListActivity.class,
                    CreateGroupActivity.class, ChatGroupNewActivity.class, ChatCollectActivity.class, MyEmotionActivity.class,
                    PayPassWordManagerActivity.class, SwitchAccountActivity.class};
            String[] names = {"添加朋友", "新的朋友", "通讯录", "发起群聊", "群聊", "我的收藏", "我的表情", "支付密码", "切换账号"};
            for (int i = 0; i < names.length; i++) {
                // The item id and order are both i, which is what the click listener uses to look
                // up screens.
                popup.getMenu().add(Menu.NONE, i, i, names[i]);
            }
            popup.setOnMenuItemClickListener(item -> {
                // Only three targets get extras; the others receive an empty bundle, which adds no
                // extras.
                Bundle bundle = new Bundle();
                if (screens[item.getItemId()] == FriendListActivity.class) {
                    bundle.putString("userType", "type_my_user");
                } else if (screens[item.getItemId()] == CreateGroupActivity.class) {
                    bundle.putString("type", "type_group");
                } else if (screens[item.getItemId()] == PayPassWordManagerActivity.class) {
                    bundle.putInt("type", 1);
                }
                openActivity(screens[item.getItemId()], bundle);
                return true;
            });
            popup.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations and polling started in onCreate; leaving a receiver registered
        // would leak this activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(changed);
        unregisterReceiver(mainReceiver);
        MessageCenterManager.getInstance().stopPolling();
    }

    /**
     * An inner class so it can read recents and open screens through the activity.
     */
    private class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView name;
            final TextView content;
            final TextView time;
            final TextView unread;

            Holder(View view) {
                super(view);
                icon = view.findViewById(R.id.icon);
                name = view.findViewById(R.id.userName);
                content = view.findViewById(R.id.content);
                time = view.findViewById(R.id.time);
                unread = view.findViewById(R.id.unread);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with its parent for layout params, but not attached, since RecyclerView
            // attaches rows itself.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_recent_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final ChatMessage msg = recents.get(position);
            // A friend-request notice row has a fixed title, shows its content as text and opens
            // ApplyFriendActivity instead of a chat.
            final boolean notice = "friends_notice".equals(msg.getType());
            holder.name.setText(notice ? "新的朋友" : msg.getTousernick());
            // Non-text messages show their content type in brackets; a contentType of "voice"
            // would show "[voice]".
            holder.content.setText("txt".equals(msg.getContentType()) || notice || CommonUtil.isBlank(msg.getContentType())
                    ? msg.getContent() : "[" + msg.getContentType() + "]");
            holder.time.setText(msg.getTime());
            holder.unread.setText(msg.getMsgState());
            holder.unread.setVisibility("0".equals(msg.getMsgState()) ? View.GONE : View.VISIBLE);
            GlideLoader.LoderAvatar(MainActivity.this, msg.getAvatar(), holder.icon);
            // Set on every bind because rows are recycled, so each listener must capture the
            // message now at this position.
            holder.itemView.setOnClickListener(v -> {
                if (notice) {
                    openActivity(ApplyFriendActivity.class);
                } else {
                    // Passes the user's own id and icon along with the conversation's type, peer
                    // id, nickname and avatar.
                    IMChatActivity.startChat(MainActivity.this, getUserInfo().getId(), getUserInfo().getIcon(),
                            msg.getType(), msg.getTouser(), msg.getTousernick(), msg.getAvatar());
                }
            });
        }

        @Override
        public int getItemCount() {
            return recents.size();
        }
    }
}
