/*
 * Shows a group announcement and lets only the group's creator edit and publish it. onCreate reads
 * the group id, the current text and the creator from the launching extras. A user whose id
 * differs from the creator's gets a read-only card with the creator's avatar, name and text
 * instead of the editor. The title-bar button starts disabled and is switched on by the first
 * edit. Tapping it asks for confirmation, then sendNotify posts the trimmed text on a worker
 * thread. On success the new text goes back to the caller as the "announ" result extra and the
 * screen closes.
 */
package com.veltera.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.R;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;
import com.veltera.im.manager.DialogManager;
import com.veltera.im.utils.GlideLoader;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupaAnnounActivity extends BaseActivity {
    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.et_view)
    View et_view;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.conter)
    View conter;
    @BindView(R.id.userIcon)
    ImageView userIcon;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.announ)
    TextView tv_announ;
    /**
     * Compared by id with the logged-in user to decide whether the editor or the read-only card is
     * shown.
     */
    private UserInfo creatUser;
    private String announ;
    private String cgid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_groupa_announ);
        addActivity(this);
        // Must follow setContentView so the generated binding can find the views; the bound fields
        // are null until this call.
        ButterKnife.bind(this);
        title.setText("群公告");
        menu.setText("完成");
        // Kept disabled and greyed until the text changes, so pressing it without any edit does
        // nothing.
        menu.setEnabled(false);
        menu.setTextColor(getResources().getColor(R.color.title_color_normal_g));
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            cgid = bundle.getString("cgid");
            announ = bundle.getString("announ");
            creatUser = (UserInfo) bundle.getSerializable("creatUser");
            content.setText(announ);
            content.setSelection(content.getText().length());
            // Read-only branch for anyone but the creator: the done button and editor are hidden
            // and conter shows the creator and the text.
            if (!getUserInfo().id.equals(creatUser.id)) {
                menu.setVisibility(View.GONE);
                et_view.setVisibility(View.GONE);
                conter.setVisibility(View.VISIBLE);
                GlideLoader.LoderAvatar(GroupaAnnounActivity.this, creatUser.getIcon(), userIcon);
                userName.setText(creatUser.getName());
                tv_announ.setText(announ);
            }
        } else {
            // finish only schedules the close, so the listener setup below still runs.
            finish();
        }

        // Attached after content.setText, so loading the existing announcement does not enable the
        // button; any later change does, even one that restores the original text.
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                menu.setEnabled(true);
                menu.setTextColor(getResources().getColor(R.color.title_color_select_g));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.menu, R.id.back})
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.menu) {
            // Trimmed, so text made only of spaces counts as blank.
            final String notify = content.getText().toString().trim();
            // Non-blank text gets the publish confirmation; blank text gets the delete
            // confirmation with empty and cancel labels. Both confirm paths call sendNotify with
            // the same trimmed string, so clearing the announcement is done by publishing an empty
            // one.
            if (!CommonUtil.isBlank(notify)) {
                DialogManager.showConfirmDialog(GroupaAnnounActivity.this, R.string.str_group_notify, new DialogManager.ConfirmOnClickListener() {
                    @Override
                    public void onConfirm() {
                        sendNotify(notify);
                    }
                });
            } else {
                DialogManager.showConfirmDialog(GroupaAnnounActivity.this, R.string.str_group_delete_notify,
                        getResources().getString(R.string.action_empty),
                        getResources().getString(R.string.action_cancel), new DialogManager.ConfirmOnClickListener() {
                            @Override
                            public void onConfirm() {
                                sendNotify(notify);
                            }
                        });
            }

        } else if (i == R.id.back) {
            onBackPressed();
        }
    }

    /**
     * Posts token, cgid and the text from a new thread so the request stays off the main thread;
     * the loading dialog is shown first and hidden at the end.
     */
    private void sendNotify(final String notify) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog("正在保存...");
                HashMap<String, String> posts = new HashMap<String, String>();
                posts.put("token", getUserInfo().getToken());
                posts.put("cgid", cgid);
                posts.put("notify", notify);
                ResultData result = APIHttp.post("https://203.0.113.10:20040/chat/publishNotify", posts);

                // When ResultManager rejects the result, no message is shown and only the loading
                // dialog is hidden.
                if (ResultManager.isOk(result)) {
                    try {
                        JSONObject jobj = new JSONObject(result.getData().toString());
                        boolean isFlag = jobj.getBoolean("success");
                        // The body is read as JSON with a boolean "success"; when it is false, the
                        // server's "msg" is shown as a toast.
                        if (isFlag) {
                            Intent mIntent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putString("announ", notify);
                            mIntent.putExtras(bundle);
                            // The caller receives the new text under "announ" together with
                            // RESULT_OK.
                            GroupaAnnounActivity.this.setResult(RESULT_OK, mIntent);
                            finish();
                        } else {
                            String msg = jobj.getString("msg");
                            ToastUtils.showShort(getApplication(), "" + msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showShort(getApplication(), "保存失败");
                    }
                }
                // Reached after success, server rejection and JSON errors alike.
                hideLoadingDialog();
            }
        }).start();
    }
}
