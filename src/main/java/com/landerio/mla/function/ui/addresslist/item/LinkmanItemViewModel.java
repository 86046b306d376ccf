/*
 * Holds one contact row: observable colour, image, name and phone fields for the layout. The note
 * command opens an SMS screen addressed to the phone value, and requestPhoneList builds sid and
 * token parameters from the saved login user.
 */
package com.landerio.mla.function.ui.addresslist.item;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvorio.xq.contract.UserEntity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class LinkmanItemViewModel extends ItemViewModel {

    /**
     * Integer fields, so a layout reading them can receive null until they are set.
     */
    public ObservableField<Integer> itemBgColor = new ObservableField<>();
    public ObservableField<Integer> headBgImg = new ObservableField<>();
    public ObservableField<String> linkmanName = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();

    public LinkmanItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

    public BindingCommand noteOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The smsto URI takes phone.get() as text; if phone holds null, the string
            // concatenation yields "smsto:null".
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone.get()));
            // Required because the start goes through the Application context, which has no task
            // of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewModel.getApplication().startActivity(intent);
        }
    });

    public BindingCommand playPhoneOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });


    public void requestPhoneList(final String netUrl, int requestType) {
        Map<String, String> paramsMap = new HashMap<>();
        // The cast expects a UserEntity saved under "user_info2". If the stored object is null,
        // the chained calls below throw NullPointerException.
        UserEntity userEntity = (UserEntity) SPUtils.getInstance().getObject("user_info2");
        // String.valueOf turns the sid into its text form for the string map.
        paramsMap.put("sid", String.valueOf(userEntity.getData().getUser_login_result().getSid()));
        paramsMap.put("token", userEntity.getData().getUser_login_result().getToken());
    }


}
