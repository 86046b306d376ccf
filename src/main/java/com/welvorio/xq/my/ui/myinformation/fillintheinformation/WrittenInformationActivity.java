/*
 * Edits a single text field of the user's profile and saves the whole profile back to the server.
 * onCreate takes the profile DataBean and a field type from the intent and closes at once if
 * either is missing. Otherwise setEdHind and setEdText label and prefill the editor for that type.
 * A TextWatcher enables the save button only while the text is non-empty. On save, the click
 * handler copies every profile field from the DataBean, lets getMap overwrite the one being
 * edited, and posts it through requestDate; a successful reply in onSucceedString closes the
 * screen.
 */
package com.welvorio.xq.my.ui.myinformation.fillintheinformation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.entity.MyInformationEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class WrittenInformationActivity extends AppCompatActivity implements NetCallBack<Object> {
    private View mItemLeftTv;
    private TextView mItemCentreTv;
    private TextView mItemRightTv;
    private EditText mInformationContentEdit;
    /**
     * Profile as received. Its fields fill the request body, so values that were not edited are
     * sent back as they were.
     */
    private MyInformationEntity.DataBean data;
    /**
     * Save is allowed only when this is true. It starts false and only the TextWatcher sets it, so
     * a prefilled value cannot be saved until the text is changed.
     */
    private boolean isOnClick = false;
    /**
     * Field type from the intent; -1 marks a missing extra.
     */
    private int intExtra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_written_information);
        ImmersionBar.with(this)
                .statusBarColor(com.welvorio.xq.base.R.color.white)
                .statusBarDarkFont(true)
                .init();

        mItemLeftTv = this.findViewById(R.id.item_left_tv);
        mItemCentreTv = this.findViewById(R.id.item_centre_tv);
        mItemRightTv = this.findViewById(R.id.item_right_tv);
        mInformationContentEdit = this.findViewById(R.id.information_content_edit);

        mItemLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mItemRightTv.setVisibility(View.VISIBLE);
        mItemRightTv.setText(getString(R.string.app_save));
        mItemRightTv.setTextSize(16);

        Intent intent = getIntent();
        data = (MyInformationEntity.DataBean) intent.getSerializableExtra("myInformation");
        intExtra = intent.getIntExtra("myInformation_type", -1);
        // Without a profile or a type there is nothing to edit, so the screen closes. The return
        // keeps the listeners below from being set up with null data.
        if (data == null || intExtra == -1) {
            finish();
            return;
        }
        setEdHind(intExtra);
        setEdText(intExtra, data);
        Editable text = mInformationContentEdit.getText();
        // Places the cursor after any prefilled text.
        Selection.setSelection(text, text.length());
        mInformationContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing toggles both the flag and the button colour. For example, clearing the
                // field greys the button and blocks saving.
                if (s.length() > 0) {
                    isOnClick = true;
                    mItemRightTv.setTextColor(getResources().getColor(R.color.text_color));
                } else {
                    isOnClick = false;
                    mItemRightTv.setTextColor(getResources().getColor(R.color.hintTextColor));

                }

            }
        });
        mItemRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOnClick) {

                    Map map = new HashMap();
                    // Null strings become "" so every key is present. Sex and phone are put
                    // exactly as the getters return them.
                    map.put("icon", data.getIcon() == null ? "" : data.getIcon());
                    map.put("name", data.getName() == null ? "" : data.getName());
                    map.put("sex", data.getSex());
                    map.put("graduateSchool", data.getGraduateSchool() == null ? "" : data.getGraduateSchool());
                    map.put("certificate", data.getCertificate() == null ? "" : data.getCertificate());
                    map.put("honor", data.getHonor() == null ? "" : data.getHonor());
                    map.put("phone", data.getPhone());
                    map.put("wechat", data.getWechat() == null ? "" : data.getWechat());
                    map.put("signature", data.getSignature() == null ? "" : data.getSignature());
                    // getMap replaces only the key for the edited type on top of the copied
                    // profile.
                    map = getMap(map, mInformationContentEdit.getText().toString(), intExtra);

                    // 1298 is the request code that onError and onSucceedString check for.
                    requestDate("user/updateInformations", map, 1298);
                }
            }
        });
    }

    /**
     * Fetches request headers for the application and passes them, with the path, body and request
     * code, to RetrofitUtils, which reports back to this activity's callbacks.
     */
    public void requestDate(String params, Map map, int what) {
        Map head = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(head, params, map, this, what);
    }

    @Override
    public void onSucceed(Object data, int what) {

    }

    @Override
    public void onError(Throwable e, int what) {
        // Only failures of the save request show a toast, and that toast uses the throwable's
        // message.
        if (what == 1298) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    public void onSucceedString(String data, int what) {
        switch (what) {
            case 1298:
                ConventionEntity conventionEntity = (ConventionEntity) ParsingUtils.getInstace().getEntity(data, ConventionEntity.class);

                // Only code 0 closes the screen, with a slide animation. Any other code leaves it
                // open with no message.
                if (conventionEntity.getCode() == 0) {
                    finish();
                    super.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_left);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only types 2 and 8 get a hint and a title; other types keep the layout's defaults.
     */
    public void setEdHind(int myinformation_type) {

        switch (myinformation_type) {
            case 2:
                mInformationContentEdit.setHint(getString(R.string.please_enter_user_name));
                mItemCentreTv.setText(getString(R.string.my_information_user_name));
                break;
            case 8:
                mInformationContentEdit.setHint(getString(R.string.please_enter_wechat_name));
                mItemCentreTv.setText(getString(R.string.my_information_weixin_number));
                break;
            default:
                break;
        }
    }

    // Puts the edited text into the field that matches the information type
    private Map getMap(Map map, String string, int myinformation_type) {

        // Returns null for a null map. The click handler always passes a freshly filled map.
        if (map == null) {
            return null;
        } else {
            // Types 1, 2, 4, 5, 6, 8 and 9 write the edited text, and type 1 writes it under
            // "id". For any other type the profile is sent unchanged.
            switch (myinformation_type) {
                case 2:
                    map.put("name", string);
                    break;
                case 1:
                    map.put("id", string);
                    break;
                case 4:
                    map.put("graduateSchool", string);
                    break;
                case 5:
                    map.put("certificate", string);
                    break;
                case 6:
                    map.put("honor", string);
                    break;
                case 8:
                    map.put("wechat", string);
                    break;
                case 9:
                    map.put("signature", string);
                    break;
                default:
                    break;
            }
        }
        return map;
    }

    private void setEdText(int myinformation_type, MyInformationEntity.DataBean data) {

        // Prefills the editor with the current value, so type 4, for example, shows the stored
        // graduate school. Type 1 and unknown types start empty, which keeps save disabled until
        // something is typed.
        switch (myinformation_type) {
            case 2:
                mInformationContentEdit.setText(data.getName());
                break;
            case 4:
                mInformationContentEdit.setText(data.getGraduateSchool());
                break;
            case 5:
                mInformationContentEdit.setText(data.getCertificate());
                break;
            case 6:
                mInformationContentEdit.setText(data.getHonor());
                break;
            case 8:
                mInformationContentEdit.setText(data.getWechat());
                break;
            case 9:
                mInformationContentEdit.setText(data.getSignature());
                break;
            default:
                break;
        }
    }
}
