/*
 * Lets the user edit one text value, chosen by the "type" extra: their name or info text, a group
 * name, a friend's remark, or their number. It then saves that value to the server. onCreate fills
 * the title and editor from the extras or the cached user, and save becomes enabled on the first
 * edit. onClick sends the trimmed text to a UserInfoTask whose task code picks the request. The
 * task posts in the background; on success it either hands the new value back to the caller as an
 * activity result or, for name and info, just closes.
 */
package com.veltera.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvorio.xq.family.R;
import com.veltera.baseim.manager.IMChatManager;
import com.veltera.baseim.model.ChatMessage;
import com.veltera.baseim.model.UserInfo;
import com.veltera.baseim.utils.CommonUtil;
import com.veltera.baseim.utils.MsgCache;
import com.veltera.baseim.utils.ToastUtils;
import com.veltera.im.MyLoadingAsyncTask;
import com.veltera.im.asynchttp.APIHttp;
import com.veltera.im.asynchttp.ResultData;
import com.veltera.im.asynchttp.ResultManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateInfoActivity extends BaseActivity {

    private static final String TAG = "UpdateInfoActivity";

    /**
     * Task codes are distinct values. The same code picks the request branch in doInBackground and
     * the result handling in onPostExecute, so a new code needs a case in both.
     */
    private static final int TASK_USER_UPDATE_INFO = 100;
    private static final int TASK_USER_UPDATE_GROUP_NAME = 200;
    private static final int TASK_USER_REMARK_FRIENDS = 300;
    private static final int TASK_USER_UPDATE_USERNUM = 400;

    @BindView(R.id.back)
    View back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.menu)
    TextView menu;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.text)
    TextView text;
    /**
     * type decides the setup in onCreate and the task picked in onClick; for TASK_USER_UPDATE_INFO
     * it also decides whether the name or the info is replaced.
     */
    private String type;
    /**
     * cgid is set only for "group_name", and friendId only for "remark" and "number"; cgname only
     * seeds the editor.
     */
    private String cgid;
    private String friendId;
    private String cgname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.veltera.im.R.layout.activity_update_info);
        addActivity(this);
        ButterKnife.bind(this);

        // Save starts disabled, so leaving without editing sends nothing.
        menu.setText("保存");
        menu.setEnabled(false);
        menu.setBackgroundResource(com.veltera.im.R.drawable.bg_confirm_greendark);
        Bundle bundle = getIntent().getExtras();
        // With no extras, type stays null and none of the branches below run.
        if (bundle != null) {
            type = bundle.getString("type");
            if (type.equals("name")) {
                title.setText("更改名字");
                content.setText(getUserInfo().getName() + "");
                text.setVisibility(View.VISIBLE);
                // The length filter caps names at 16 characters; typed or pasted text beyond that
                // is cut off.
                content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            } else if (type.equals("info")) {
                title.setText("更改签名");
                content.setText(getUserInfo().getInfo() + "");

            } else if (type.equals("group_name")) {
                title.setText("群名片");
                cgid = bundle.getString("cgid");
                cgname = bundle.getString("cgname");
                content.setText(cgname + "");

            } else if (type.equals("remark")) {
                title.setText("备注名");
                friendId = bundle.getString("friendId");
                content.setText(bundle.getString("remark") + "");

            } else if (type.equals("number")) {
                title.setText("更改鸡毛信号");
                friendId = bundle.getString("friendId");
                content.setText(getUserInfo().getNumber() + "");
                text.setVisibility(View.VISIBLE);
                text.setText("鸡毛信号一个月只能更改一次");
                // The key listener accepts only digits and lowercase ASCII letters and drops any
                // other character.
                content.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyz"));
            }
            // Puts the cursor after the prefilled text so typing appends to it.
            content.setSelection(content.getText().length());
        }
        // The listener is added only after the prefilled text is set, so the setText calls above
        // do not enable save. The first real change does, including a deletion, and save stays
        // enabled even if the text is edited back to its original value.
        content.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                menu.setEnabled(true);
                menu.setBackgroundResource(com.veltera.im.R.drawable.bg_text_send_green);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.menu, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.menu:
                // Example: "  bob " becomes "bob". An entry of only spaces trims to blank, and the
                // click then does nothing and shows no message.
                String t = content.getText().toString().trim();
                if (!CommonUtil.isBlank(t)) {
                    if (type.equals("group_name")) {
                        new UserInfoTask(TASK_USER_UPDATE_GROUP_NAME).execute(t);
                    } else if (type.equals("remark")) {
                        new UserInfoTask(TASK_USER_REMARK_FRIENDS).execute(t);
                    } else if (type.equals("number")) {
                        new UserInfoTask(TASK_USER_UPDATE_USERNUM).execute(t);
                    } else {
                        new UserInfoTask(TASK_USER_UPDATE_INFO).execute(t);
                    }
                }
                break;
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * 修改备注更新本地数据库
     */
    private void updateUserRemark(String remark) {

        // Mirrors the server change in the local store: the message records that friend friendId
        // now has the nickname remark for the current user. Runs on the UI thread, called from
        // onPostExecute.
        ChatMessage msg = new ChatMessage();
        msg.setType("friend");
        msg.setFromuser(friendId);
        msg.setFromusernick(remark);
        msg.setTouser(getUserInfo().getId());

        IMChatManager.getInstance(getApplication())
                .updateUserRemark(getUserInfo().getId(), msg);
    }


    /**
     * Each instance runs one request, chosen by task. The fields name, remark and number keep the
     * value that was sent, so onPostExecute, which AsyncTask runs after doInBackground, can hand
     * it back to the caller.
     */
    private class UserInfoTask extends MyLoadingAsyncTask<Object, Void, ResultData> {
        private int task = -1;
        private String name = "";
        private String remark = "";
        private String number = "";

        public UserInfoTask(int task) {
            super(UpdateInfoActivity.this);
            this.task = task;
        }

        @Override
        protected ResultData doInBackground(Object... params) {
            // A task code that matches no case returns null, which onPostExecute treats like a
            // failed call.
            ResultData result = null;
            switch (task) {
                case TASK_USER_UPDATE_USERNUM:
                    Map<String, Object> pars = new HashMap<String, Object>();
                    pars.put("token", getUserInfo().getToken());
                    pars.put("number", params[0] + "");
                    // Stored so that a successful result can return it under "number".
                    number = params[0] + "";
                    result = APIHttp.post("https://203.0.113.10:20030/user/updateUserNum", pars);
                    // refresh the cached user info, but keep the update response as the result
                    if (ResultManager.isOk(result)) {
                        loadUserInfo(result);
                    }
                    break;
                case TASK_USER_REMARK_FRIENDS:
                    Map<String, Object> parmas = new HashMap<String, Object>();
                    parmas.put("token", getUserInfo().getToken());
                    // friendId comes from the intent extras; the remark is the trimmed text the
                    // user entered.
                    parmas.put("friendId", friendId);
                    parmas.put("remark", params[0] + "");
                    Log.d(TAG, "doInBackground: friendId " + friendId);
                    Log.d(TAG, "doInBackground: remark " + params[0] + "");
                    remark = params[0] + "";
                    result = APIHttp.post("https://203.0.113.10:20030/friends/remarkFriends", parmas);

                    break;
                case TASK_USER_UPDATE_GROUP_NAME:
                    Map<String, Object> p = new HashMap<String, Object>();
                    p.put("token", getUserInfo().getToken());
                    p.put("cgid", cgid);
                    p.put("name", params[0] + "");
                    name = params[0] + "";
                    result = APIHttp.post("https://203.0.113.10:20040/chat/updateChatGroup", p);
                    break;
                case TASK_USER_UPDATE_INFO:
                    Map<String, Object> paramMap = new HashMap<String, Object>();
                    paramMap.put("token", getUserInfo().getToken());
                    // The fields not being edited are sent again from the cached user alongside
                    // the new value. Example: type "info" with text "hi" sends the cached name,
                    // sex and icon, with info set to "hi".
                    paramMap.put("sex", getUserInfo().getSex() + "");
                    paramMap.put("icon", getUserInfo().getIcon());
                    if (type.equals("name")) {
                        paramMap.put("name", params[0] + "");
                        paramMap.put("info", getUserInfo().getInfo());
                    } else if (type.equals("info")) {
                        paramMap.put("name", getUserInfo().getName());
                        paramMap.put("info", params[0] + "");
                    }
                    result = APIHttp.post("https://203.0.113.10:20030/user/updateUserInfo", paramMap);
                    // On success the cached "user_info" entry is reloaded, still on the background
                    // thread, so it reflects the new name or info.
                    if (ResultManager.isOk(result)) {
                        loadUserInfo(result);
                    }
                    break;
            }

            return result;
        }

        @Override
        protected void onPostExecute(ResultData result) {
            super.onPostExecute(result);
            // isOk only says the call went through. The body is then parsed as JSON, and its
            // "success" flag decides between closing the screen and showing the server's "msg".
            if (ResultManager.isOk(result)) {
                Log.d(TAG, "onPostExecute: " + result.getData().toString());
                switch (task) {
                    case TASK_USER_UPDATE_INFO:
                        try {
                            JSONObject object = new JSONObject(result.getData().toString());
                            if (object.getBoolean("success")) {
                                // Name and info edits set no activity result data; the screen
                                // simply goes back.
                                ToastUtils.showShort(getApplication(), "编辑成功");
                                onBackPressed();
                            } else {
                                String msg = object.getString("msg");
                                ToastUtils.showShort(getApplication(), "" + msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case TASK_USER_UPDATE_GROUP_NAME:
                        try {
                            JSONObject object = new JSONObject(result.getData().toString());
                            if (object.getBoolean("success")) {
                                // A caller that opened this screen for a result gets the new group
                                // name under "name".
                                Intent intent = new Intent();
                                intent.putExtra("name", name);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                String msg = object.getString("msg");
                                ToastUtils.showShort(getApplication(), "" + msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case TASK_USER_REMARK_FRIENDS:
                        try {
                            JSONObject object = new JSONObject(result.getData().toString());
                            if (object.getBoolean("success")) {

                                // The local store is updated before finishing, so the stored
                                // remark matches what the server accepted.
                                updateUserRemark(remark);
                                Intent intent = new Intent();
                                intent.putExtra("remark", remark);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                String msg = object.getString("msg");
                                ToastUtils.showShort(getApplication(), "" + msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case TASK_USER_UPDATE_USERNUM:
                        try {
                            JSONObject object = new JSONObject(result.getData().toString());
                            if (object.getBoolean("success")) {
                                Intent intent = new Intent();
                                intent.putExtra("number", number);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            } else {
                                String msg = object.getString("msg");
                                ToastUtils.showShort(getApplication(), "" + msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            } else {
                // Reached when the call itself failed or the task returned null.
                ToastUtils.showShort(getApplication(), "访问出错");
            }
        }
    }

    /**
     * Called from doInBackground because the post blocks. The result argument is replaced by the
     * load response, and both callers ignore the return value, so their own result is unaffected.
     * The cache entry "user_info" is overwritten with the user parsed from "data" only when
     * "success" is true; otherwise, or on a JSON error, the cache is left unchanged.
     */
    private ResultData loadUserInfo(ResultData result) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("token", getUserInfo().getToken());
        result = APIHttp.post("https://203.0.113.10:20030/user/loadUserInfo", param);
        try {
            JSONObject object = new JSONObject(result.getData().toString());
            if (object.getBoolean("success")) {
                UserInfo user = UserInfo.getInstanceFromJson(object
                        .getJSONObject("data"));
                MsgCache.get(getApplication()).put("user_info", user);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
