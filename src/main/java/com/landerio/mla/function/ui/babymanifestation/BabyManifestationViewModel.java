/*
 * Drives the baby-performance screen: the user ticks performance items, the selected texts are
 * joined and posted, and a successful post reloads the detail and list data. Every request takes
 * its token from the user stored under "user_info2" and passes this object as the callback. The
 * request id comes back as the flag in onSucceedString, which chooses the parser. The performance
 * list is fetched after a save only when the start-activity event carries a "uid".
 */
package com.landerio.mla.function.ui.babymanifestation;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.babyhome.AddPerformencesEntity;
import com.landerio.mla.function.entity.babyhome.PerformencesDetailEntity;
import com.landerio.mla.function.entity.babyhome.PerformencesEntity;
import com.landerio.mla.function.ui.babymanifestation.item.PerformencesDetailItemViewModel;
import com.landerio.mla.function.ui.babymanifestation.item.PerformencesItemViewModel;
import com.welvorio.xq.contract.UserEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BabyManifestationViewModel extends TitleViewModle {

    /**
     * These three values are the request ids, and the same numbers come back as the flag in
     * onSucceedString.
     */
    public static final int USER_GETPERFORMENCESDETAIL = 176;
    public static final int USER_GETPERFORMENCES = 177;
    public static final int USER_ADDPERFORMENCE = 178;
    /**
     * Joins the text of every selected detail item, each followed by a space. For example,
     * selected items "A" and "B" give "A B ".
     */
    public BindingCommand saveClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            StringBuffer sb = new StringBuffer();
            for (PerformencesDetailItemViewModel model : performencesDetailitems) {
                if (model.isSelect()) {
                    sb.append(model.getPerformences() + " ");
                }
            }
            // If no item is selected the buffer is empty, so a toast is shown and nothing is sent.
            // A selected item whose text is empty still adds a space, which passes this check.
            if (TextUtils.isEmpty(sb.toString())) {
                ToastUtils.showShort("请选择宝宝表现情况");
                return;
            }

            AddPerformencesRequest("user/addPerformence", USER_ADDPERFORMENCE, sb.toString());
        }
    });

    /**
     * Each list is paired with an ItemBinding that sets the item into the BR.item variable of its
     * row layout: item_select_check for details and item_performences for performances.
     */
    public ObservableList<PerformencesDetailItemViewModel> performencesDetailitems = new ObservableArrayList<>();
    public ItemBinding<PerformencesDetailItemViewModel> performencesDetailitemBinding = ItemBinding.of(BR.item, R.layout.item_select_check);
    public ObservableList<PerformencesItemViewModel> performencesItems = new ObservableArrayList<>();
    public ItemBinding<PerformencesItemViewModel> performencesItemBinding = ItemBinding.of(BR.item, R.layout.item_performences);

    /**
     * Sends only the token; it is used to reload the performance detail after a save.
     */
    public void requestDate(String url, int id) {
        Map<String, Object> params = new HashMap<>();
        UserEntity entity = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        String token = entity.getData().getUser_login_result().getToken();
        params.put("token", token);

        RetrofitUtils.getInstace().postOkHttp(url, params, this, id);


    }

    /**
     * Same as the token-only request but adds "uid"; it is used to load one user's performance
     * list.
     */
    public void requestDate(String url, int id, int uid) {
        Map<String, Object> params = new HashMap<>();
        UserEntity entity = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        String token = entity.getData().getUser_login_result().getToken();
        params.put("token", token);
        params.put("uid", uid);
        RetrofitUtils.getInstace().postOkHttp(url, params, this, id);


    }

    /**
     * Posts the joined performance text together with "perTime", which is the current time in
     * epoch milliseconds from Date.getTime().
     */
    public void AddPerformencesRequest(String url, int id, String performences) {
        Map<String, Object> params = new HashMap<>();
        UserEntity entity = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        String token = entity.getData().getUser_login_result().getToken();
        params.put("token", token);
        params.put("performences", performences);
        params.put("perTime", new Date().getTime());
        RetrofitUtils.getInstace().postOkHttp(url, params, this, id);


    }

    public BabyManifestationViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onSucceedString(String data, int flag) {
        switch (flag) {
            case USER_GETPERFORMENCESDETAIL:
                // The detail response is parsed twice. The outer entity's data is itself a string,
                // and that string is parsed again into BeanData.
                PerformencesDetailEntity performencesDetailEntity = (PerformencesDetailEntity) ParsingUtils.getInstace().getEntity(data, PerformencesDetailEntity.class);
                String s_detail = performencesDetailEntity.getData();
                PerformencesDetailEntity.BeanData detailEntity = (PerformencesDetailEntity.BeanData) ParsingUtils.getInstace().getEntity(s_detail, PerformencesDetailEntity.BeanData.class);
                break;

            case USER_ADDPERFORMENCE:
                AddPerformencesEntity addPerformencesEntity = (AddPerformencesEntity) ParsingUtils.getInstace().getEntity(data, AddPerformencesEntity.class);
                // After a successful save, the detail is requested again. The list request follows
                // only if a uid can be found.
                if (addPerformencesEntity.isSuccess()) {
                    requestDate("user/getPerformencesDetail", USER_GETPERFORMENCESDETAIL);

                    // The "uid" value in the start-activity map must be an Integer. The performance
                    // list is requested only when the map and its "uid" entry are present.
                    Map startParams = (Map) getUC().getStartActivityEvent().getValue();
                    Object uid = startParams == null ? null : startParams.get("uid");
                    if (uid != null) {
                        requestDate("user/getPerformences", USER_GETPERFORMENCES, (int) uid);
                    }
                } else {
                    ToastUtils.showShort("提交失败");
                }
                break;
            case USER_GETPERFORMENCES:
                // The list response's data is read as a string.
                PerformencesEntity performencesEntity = (PerformencesEntity) ParsingUtils.getInstace().getEntity(data, PerformencesEntity.class);
                String s = performencesEntity.getData();

                break;
        }
    }
}
