/*
 * Backs the settings screens. It sets the title, provides click commands that open other screens
 * through ARouter routes, and handles sign-out. requestDate sends GET requests with the common
 * headers and routes responses back to this object. The only response it handles is tag 1284, the
 * reminder-switch update, which it shows as a toast.
 */
package com.welvorio.xq.my.ui.mysetup;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvorio.xq.entity.ConventionEntity;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.base.title.TitleViewModle;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;
import com.welvorio.xq.utils.UtilFastClick;

import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.servier.ActivityCollector;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MySetUpViewModel extends TitleViewModle {

    public MySetUpViewModel(Application application) {
        super(application);
        setManiTitle(new ObservableField<String>("设置"));
    }

    @Override
    public BindingCommand backOnClick() {
        return super.backOnClick();
    }

    public BindingCommand<Boolean> onMarryCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isChecked) {

        }
    });
    //关于系统的点击事件
    public BindingCommand aboutTheSystemOnClock = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigation happens only when UtilFastClick.isFastClick returns true, so clicks it
            // rejects are dropped.
            if(UtilFastClick.isFastClick()){
                ARouter.getInstance().build("/my/MySystem").navigation();
            }
        }
    });

    //切换手机号的点击事件
    public BindingCommand changeMobilePhoneNumberOnClock = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(UtilFastClick.isFastClick()){
                ARouter.getInstance().build("/sign/ChangePhoneNumActivity").navigation();
            }
        }
    });
    //修改密码的点击事件
    public BindingCommand changePasswordOnClock = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(UtilFastClick.isFastClick()){
                ARouter.getInstance().build("/sign/ChangePasswordActivity").navigation();
            }
        }
    });
    //退出登录的点击事件
    public BindingCommand signOutOnClock = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // um_token is read before clear so it can be written back. Without that step, clearing
            // the preferences would drop it along with the user data. All activities are then
            // finished, and this one last.
            ARouter.getInstance().build("/sign/NewLogin").navigation();
            String um_token = SPUtils.getInstance().getString("um_token");
            SPUtils.getInstance().clear();
            SPUtils.getInstance().putString("um_token",um_token);
            ActivityCollector.finishAll();
            finish();
        }
    });

    /**
     * Headers are rebuilt from the Application on every call. The response returns to
     * onSucceedString or onError with the given type.
     */
    public void requestDate(String url, Map map, int type){
        Map<String,Object> heads = MapUtils.getInstace().getHeads(getApplication());
        RetrofitUtils.getInstace().getOkHttp(heads,url,map,this,type);
    }

    @Override
    public void onSucceedString(String t, int type) {
        //消息提醒开关的设置结果
        if(type == 1284){
            // The parsed entity's code is read without a null check, so this handler requires
            // ParsingUtils to return an entity for every 1284 response.
            ConventionEntity entity = (ConventionEntity) ParsingUtils.getInstace().getEntity(t,ConventionEntity.class);
            int code = entity.getCode();
            // Code 0 shows the success message. Any other code shows the failure message.
            ToastUtils.showShort(code==0?"设置成功":"设置失败");

        }
    }


}
