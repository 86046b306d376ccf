/*
 * Shows the blocked friends of the logged-in account as a plain list of user ids read from the
 * local database. Tapping a row passes that row's id as "friendId" to UserInfoActivity.
 */
package com.veltera.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.veltera.baseim.manager.DBManager;
import com.veltera.baseim.screen.User;
import com.veltera.im.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The blacklist: the friends this account has blocked (kept on this device); a tap opens the
 * friend's page.
 */
public class BlockFriendsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    View back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_friends);
        addActivity(this);
        ButterKnife.bind(this);
        title.setText("黑名单");
        // ids is filled once in onCreate and backs the adapter, so a row's position is also its
        // index here; the list stays as it was while the screen is open.
        final List<String> ids = new ArrayList<>();
        for (User user : DBManager.getInstance().getBlacklist().queryThreadAll(getUserInfo().getId())) {
            ids.add(user.userId);
        }
        ListView list = findViewById(R.id.list);
        // When the account has blocked nobody the adapter is empty, and emptyView shows in place
        // of the list.
        list.setEmptyView(findViewById(R.id.emptyView));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ids));
        // position indexes ids directly, which holds because the adapter was built from this same
        // list.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putString("friendId", ids.get(position));
            openActivity(UserInfoActivity.class, bundle);
        });
    }

    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
