/*
 * Loads the children of one class and shows them as checkable roll-call rows.
 * requestClazzGetAllChild posts the class id, and onSucceedString rebuilds rollCalllist from the
 * reply. The list is bound to item_roll_call_operation through the item binding. The select-all
 * command flips every row's isCheck flag. The complete command then opens RollBookListActivity
 * with the first row's bean.
 */
package com.landerio.mla.function.ui.rollcall.rollcalloperation;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.landerio.mla.function.BR;
import com.landerio.mla.function.R;
import com.landerio.mla.function.entity.ClassRollListEntity;
import com.landerio.mla.function.ui.rollcall.rollbook.RollBookListActivity;
import com.landerio.mla.function.ui.rollcall.rollcalloperation.item.RollCallOperationItemViewModel;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.HashMap;
import java.util.Iterator;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RollCallOperationViewModel extends TitleViewModle {
    /**
     * Request code tagging the clazz/getAllChild post so onSucceedString can recognise its reply.
     */
    private final int CLAZZ_GETALLCHILD = 51;
    private ObservableBoolean isAllTo;
    public BindingCommand rollCallCompleteNameOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (rollCalllist.isEmpty()) {
                return;
            }
            Bundle bundle = new Bundle();
            // Passes the first row's bean only; an empty list opens nothing.
            bundle.putSerializable("classroll_bean", rollCalllist.get(0).bean);
            startActivity(RollBookListActivity.class, bundle);
        }
    });

    /**
     * Receives the select-all checkbox state and applies it to every current row; rows added later
     * start unchecked.
     */
    public BindingCommand<Boolean> onAllToClickCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            if (aBoolean) {
                setItemIsCheck(true);
            } else {
                setItemIsCheck(false);
            }
        }
    });

    /**
     * Walks the live list and sets the plain isCheck field on each row; an empty list leaves
     * nothing changed.
     */
    private void setItemIsCheck(boolean isCheck) {
        Iterator<RollCallOperationItemViewModel> iterator = rollCalllist.iterator();
        while (iterator.hasNext()) {
            iterator.next().isCheck = isCheck;
        }
    }


    public RollCallOperationViewModel(Application application) {
        super(application);
    }

    /**
     * Row models for the bound list; it is rebuilt on each successful clazz/getAllChild reply.
     */
    public ObservableList<RollCallOperationItemViewModel> rollCalllist = new ObservableArrayList<>();
    public ItemBinding<RollCallOperationItemViewModel> item = ItemBinding.of(BR.item, R.layout.item_roll_call_operation);


    /**
     * Posts the class id together with the token stored under "user_token"; the reply arrives
     * asynchronously through onSucceedString.
     */
    public void requestClazzGetAllChild(int cid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cid", cid);
        map.put("token", SPUtils.getInstance().getString("user_token"));
        RetrofitUtils.getInstace().postOkHttp("clazz/getAllChild", map, this, CLAZZ_GETALLCHILD);
    }

    @Override
    public void onSucceedString(String s, int type) {
        super.onSucceedString(s, type);
        ClassRollListEntity classRollListEntity = new ClassRollListEntity();
        // Only CLAZZ_GETALLCHILD replies are handled. On success the list is cleared before
        // refilling, so a reply with three children leaves exactly three rows. A failed reply
        // keeps the old rows and shows a toast.
        if (type == CLAZZ_GETALLCHILD) {
            classRollListEntity = (ClassRollListEntity) ParsingUtils.getInstace().getEntity(s, ClassRollListEntity.class);
            if (classRollListEntity.isSuccess()) {
                rollCalllist.clear();
                for (ClassRollListEntity.DataBean bean : classRollListEntity.getData()) {
                    RollCallOperationItemViewModel itemModel = new RollCallOperationItemViewModel(this, bean);
                    rollCalllist.add(itemModel);
                }
            } else {
                ToastUtils.showShort(getApplication().getString(R.string.app_request_failed));
            }
        }
    }
}
