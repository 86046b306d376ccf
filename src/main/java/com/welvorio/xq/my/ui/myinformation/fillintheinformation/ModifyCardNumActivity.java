/*
 * Lets the user add a new card number or replace an existing one, sends it to the server, and
 * hands the saved number back to the calling screen. onCreate reads the mode from the launching
 * intent, labels the toolbar button and, when editing, prefills the old number. The button's click
 * handler checks the length and picks an add or update endpoint by the stored user's terminal
 * type. It then calls requestDate, which posts through RetrofitUtils with this activity as the
 * callback. The reply arrives in onSucceedString under the same request code, where success
 * returns the number through setResult and closes the screen.
 */
package com.welvorio.xq.my.ui.myinformation.fillintheinformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.barlibrary.ImmersionBar;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.my.R;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ModifyCardNumActivity extends AppCompatActivity implements NetCallBack<Object> {
    private View mItemLeftTv;
    private TextView mItemCentreTv;
    private TextView mItemRightTv;
    private EditText mInformationContentEdit;
    /**
     * Mode taken from the intent. It is also passed to setResult as the result code on success, so
     * the caller can tell an add from an update.
     */
    private int myinformation_type;
    /**
     * Number being replaced. It is only set in edit mode and sent as oldCard, and it stays 0 when
     * adding.
     */
    private long oldCard;
    /**
     * Set when the button is clicked, so the success callback, which runs later, still has the
     * number that went into the request.
     */
    private long sentCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_card_num);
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
        mItemRightTv.setTextSize(16);
        Intent intent = getIntent();
        // A missing extra falls back to add mode.
        myinformation_type = intent.getIntExtra("myInformation_type", CardNumSetActivity.ADD);
        if (myinformation_type == CardNumSetActivity.ADD) {
            mItemRightTv.setText(getString(R.string.app_sure));
            mInformationContentEdit.setHint(getString(R.string.please_add_card_number));
        } else {
            mItemRightTv.setText(getString(R.string.app_save));
            // With no card_num extra the old number is 0 and the field shows "0".
            oldCard = intent.getLongExtra("card_num", 0);
            mInformationContentEdit.setText(String.valueOf(oldCard));
        }
        mItemRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the character count is checked: "123456789" (9 characters) shows a toast,
                // while "1234567890" (10) goes on to a request.
                if (mInformationContentEdit.getText().length() < 10) {
                    ToastUtils.showShort("请输入有效卡号！");
                } else {
                    Map map = new HashMap();
                    sentCard = Long.valueOf(mInformationContentEdit.getText().toString());
                    // The stored user's terminal type picks the endpoint family. Type 1 uses the
                    // user/ paths and may add the stored child's id; any other type uses the
                    // backenduser/ paths without it.
                    UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
                    if (myinformation_type == CardNumSetActivity.ADD) {
                        if (dataBean.getTerminal_type() == 1) {
                            UserDataEntity.DataBean.Child mChild = ((UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child"));
                            // childId is only added when a child is stored; otherwise the request
                            // carries just the card fields.
                            if (mChild != null) {
                                map.put("childId", mChild.getId());
                            }
                            map.put("card", Long.valueOf(mInformationContentEdit.getText().toString()));
                            // Each of the four endpoints gets its own request code (1302, 1301,
                            // 1299, 1300), which comes back to onSucceedString or onError.
                            requestDate("user/addCard", map, 1302);
                        } else {
                            map.put("card", Long.valueOf(mInformationContentEdit.getText().toString()));
                            requestDate("backenduser/addCard", map, 1301);
                        }
                    } else {
                        if (dataBean.getTerminal_type() == 1) {
                            UserDataEntity.DataBean.Child mChild = ((UserDataEntity.DataBean.Child) SPUtils.getInstance().getObject("user_child"));
                            if (mChild != null) {
                                map.put("childId", mChild.getId());
                            }
                            map.put("oldCard", oldCard);
                            map.put("newCard", Long.valueOf(mInformationContentEdit.getText().toString()));
                            requestDate("user/updateCard", map, 1299);
                        } else {
                            map.put("oldCard", oldCard);
                            map.put("newCard", Long.valueOf(mInformationContentEdit.getText().toString()));
                            requestDate("backenduser/updateCard", map, 1300);
                        }
                    }
                }
            }
        });
    }

    /**
     * Nothing is done here; this screen reads replies as raw strings in onSucceedString.
     */
    @Override
    public void onSucceed(Object data, int what) {

    }

    @Override
    public void onError(Throwable e, int what) {
        // Shows the throwable's message, or a fixed fallback text when the throwable or its
        // message is null.
        ToastUtils.showShort(e != null && e.getMessage() != null ? e.getMessage() : "请求失败");
    }

    @Override
    public void onSucceedString(String data, int what) {
        // The reply is parsed into ConventionEntity, and code 0 means success.
        ConventionEntity conventionEntity = (ConventionEntity) ParsingUtils.getInstace().getEntity(data, ConventionEntity.class);
        if (conventionEntity.getCode() == 0) {
            ToastUtils.showShort(conventionEntity.getMsg());
            // Reuses the launching intent as the result data. Its extras, including
            // myInformation_type, go back to the caller along with the new card_num.
            Intent intent = getIntent();
            // The returned number is the one that was sent with the request.
            intent.putExtra("card_num", sentCard);
            setResult(myinformation_type, intent);
            finish();
        } else {
            // On failure the server message is shown for the four card request codes; any other
            // code is ignored.
            switch (what) {
                case 1302:
                    ToastUtils.showShort(conventionEntity.getMsg());
                    break;
                case 1299:
                    ToastUtils.showShort(conventionEntity.getMsg());
                    break;
                case 1301:
                    ToastUtils.showShort(conventionEntity.getMsg());
                    break;
                case 1300:
                    ToastUtils.showShort(conventionEntity.getMsg());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the request headers from the application, then hands the endpoint path, body map,
     * this activity as callback and the request code to RetrofitUtils. The outcome comes back
     * through onSucceedString or onError, tagged with the same code.
     */
    public void requestDate(String params, Map map, int what) {
        Map head = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(head, params, map, this, what);
    }
}
