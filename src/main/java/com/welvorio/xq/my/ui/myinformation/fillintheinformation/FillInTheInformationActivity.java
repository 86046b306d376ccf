/*
 * Edits a single text field of the user's profile and sends the whole profile back to the server.
 * The field code comes from the "myInformation_type" extra and the current profile from the
 * "myInformation" extra; both are required. Codes 4, 5, 6 and 9 get a title, a hint and prefilled
 * text. On save, every profile value is copied from data into a map, getMap overwrites the chosen
 * entry with the typed text, and the map is posted to "user/updateInformations" under tag 1298. A
 * code-0 reply closes the screen.
 */
package com.welvorio.xq.my.ui.myinformation.fillintheinformation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.entity.MyInformationEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class FillInTheInformationActivity extends BaseActivity implements NetCallBack<Object> {

    private View mItemLeftTv;
    private TextView mItemCentreTv;
    private EditText mInformationContentEd;
    private Button mFragmentSaveBtn;
    private View mItemRightTv;
    /**
     * The field code from the intent, or -1 when the extra is absent.
     */
    private int intExtra;
    /**
     * The profile received through the intent; every value in the upload map comes from it except
     * the edited one.
     */
    private MyInformationEntity.DataBean data;
    /**
     * True only while the edit box holds text. It starts false and the watcher is added after the
     * prefill, so a prefilled value does not enable saving until the user changes the text.
     */
    private boolean isOnClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_the_information);
        mItemLeftTv = findViewById(R.id.item_left_tv);
        mItemCentreTv = findViewById(R.id.item_centre_tv);
        mItemRightTv = findViewById(R.id.item_right_tv);
        mInformationContentEd = findViewById(R.id.information_content_ed);
        mFragmentSaveBtn = findViewById(R.id.fragment_save_btn);
        mItemLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mItemRightTv.setVisibility(View.GONE);
        Intent intent = getIntent();
        data = (MyInformationEntity.DataBean) intent.getSerializableExtra("myInformation");
        intExtra = intent.getIntExtra("myInformation_type", -1);
        // Without both extras there is nothing to edit, so the screen closes; the return keeps
        // setEdHind and setEdText from using a null profile.
        if (data == null || intExtra == -1) {
            finish();
            return;
        }
        // Codes without a case in setEdHind and setEdText leave the title, hint and text
        // unchanged.
        setEdHind(intExtra);
        setEdText(intExtra,data);

        Editable etext = mInformationContentEd.getText();
        // Puts the cursor after the prefilled text so the user can keep typing from the end.
        Selection.setSelection(etext, etext.length());

        mInformationContentEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting every character disables saving again.
                if (s.length() > 0) {
                    isOnClick = true;
                } else {
                    isOnClick = false;
                }
            }
        });
        mFragmentSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnClick) {
                    // The whole profile is sent, not just one field. Null or empty strings are
                    // sent as "" through isEmpty, while sex and phone are passed as they are.
                    Map upLoad = new HashMap<>();
                    upLoad.put("icon", isEmpty(data.getIcon()));
                    upLoad.put("name", isEmpty(data.getName()));
                    upLoad.put("sex", data.getSex());
                    upLoad.put("graduateSchool", isEmpty(data.getGraduateSchool()));
                    upLoad.put("certificate", isEmpty(data.getCertificate()));
                    upLoad.put("honor", isEmpty(data.getHonor()));
                    upLoad.put("phone", data.getPhone());
                    upLoad.put("wechat", isEmpty(data.getWechat()));
                    upLoad.put("signature", isEmpty(data.getSignature()));

                    // The typed text overwrites the chosen entry. For example, code 6 with the
                    // text "A" sends honor = "A" and all other values from data.
                    Map map = getMap(upLoad, mInformationContentEd.getText().toString(), intExtra);
                    requestDate("user/updateInformations",map,1298);
                }
            }
        });
    }

    /**
     * Turns null and empty into "", so the map never holds a null string for these fields.
     */
    private String isEmpty(String data){
        return TextUtils.isEmpty(data) ? "" :  data;
    }

    /**
     * Prefills the box with the stored value of the field being edited, for the same four codes
     * that setEdHind handles.
     */
    private void setEdText(int type,MyInformationEntity.DataBean data){
        switch (type) {
            case 4:
                mInformationContentEd.setText(data.getGraduateSchool());
                break;

            case 5:
                mInformationContentEd.setText(data.getCertificate());
                break;
            case 6:
                mInformationContentEd.setText(data.getHonor());
                break;
            case 9:
                mInformationContentEd.setText(data.getSignature());
                break;
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fill_in_the_information;
    }

    /**
     * Sets the hint of the edit box and the header title for the field code.
     */
    public void setEdHind(int type) {
        switch (type) {
            case 4:
                mInformationContentEd.setHint(getString(R.string.enter_your_graduate_school));
                mItemCentreTv.setText(getString(R.string.my_information_school_of_graduation));
                break;

            case 5:
                mInformationContentEd.setHint(getString(R.string.please_enter_qualification_certificate));
                mItemCentreTv.setText(getString(R.string.my_information_qualification_certificate));
                break;
            case 6:
                mInformationContentEd.setHint(getString(R.string.please_enter_your_honors));
                mItemCentreTv.setText(getString(R.string.my_information_achieve_distinction));
                break;
            case 9:
                mInformationContentEd.setHint(getString(R.string.enter_your_personal_profile));
                mItemCentreTv.setText(getString(R.string.my_information_self_introduction));
                break;
        }
    }

    /**
     * 网络请求数据
     *
     * @param str
     * @param map
     * @param type
     */
    public void requestDate(String str, Map map, int type) {
        // The headers come from MapUtils, and the caller's map becomes the request body.
        Map<String, Object> map2 = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(map2, str, map, this, type);
    }

    @Override
    public void onSucceed(Object o, int type) {

    }

    @Override
    public void onSucceedString(String t, int type) {
        if (type == 1298) {
            ConventionEntity conventionEntity = (ConventionEntity) ParsingUtils.getInstace().getEntity(t, ConventionEntity.class);
            // On code 0 the screen closes with a slide animation; any other code keeps the screen
            // open without a message.
            if (conventionEntity.getCode() == 0) {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_left);
            }
        }
    }

    @Override
    public void onError(Throwable throwable, int type) {
        // Only a failed update shows its message as a toast; other tags stay silent.
        if (type == 1298) {
            ToastUtils.showShort(throwable.getMessage());
        }
    }

    /**
     * Changes the given map in place and returns the same map, or null for a null map. A code
     * without a case returns the map as it was built.
     */
    private Map getMap(Map map, String editText, int type) {
        if (map == null) {
            return null;
        }
        switch (type) {
            case 1:
                map.put("id", editText);
                break;
            case 2:
                map.put("name", editText);
                break;
            case 4:
                map.put("graduateSchool", editText);
                break;
            case 5:
                map.put("certificate", editText);
                break;
            case 6:
                map.put("honor", editText);
                break;
            case 7:
                map.put("phone", editText);
                break;
            case 8:
                map.put("wechat", editText);
                break;
            case 9:
                map.put("signature", editText);
                break;
        }
        return map;
    }
}
