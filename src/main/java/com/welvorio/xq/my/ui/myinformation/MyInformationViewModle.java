/*
 * Backs the personal-information screen: it sets the screen title and exposes one click command
 * per profile row. Each row command first stores a numeric field code under the shared-preferences
 * key "type" and then opens FillInTheInformationFragment in a container activity. That fragment's
 * view model reads the same key when saving to decide which profile entry gets the typed text, so
 * the key is the only channel between the two screens. Codes used here are 1 to 6, 8 and 9.
 */
package com.welvorio.xq.my.ui.myinformation;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.my.ui.myinformation.fillintheinformation.FillInTheInformationFragment;
import com.welvorio.xq.ui.base.title.TitleViewModle;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 我的资料
 */
public class MyInformationViewModle extends TitleViewModle {
    /**
     * Starts as an empty DataBean rather than null, so layout bindings that read its fields have
     * an object to read from the first frame.
     */
    public UserDataEntity.DataBean user = new UserDataEntity.DataBean();
    public String phone = "";

    public MyInformationViewModle(Application application) {
        // The title is set once at construction, so it is already in place when the layout binds
        // to this view model.
        super(application);
        //设置标题
        setManiTitle(new ObservableField("个人信息"));
    }

    //保存
    public final BindingCommand preservationOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public BindingCommand headOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The code must be stored before the container starts, because the editor reads "type"
            // only at save time; whatever row was clicked last decides the field. Code 1 makes the
            // editor write the text under "id".
            SPUtils.getInstance().put("type", 1);
            startContainerActivity(FillInTheInformationFragment.class.getCanonicalName());
        }
    });

    public BindingCommand userNameOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Code 2 makes the editor write the text under "name".
            SPUtils.getInstance().put("type", 2);
            startContainerActivity(FillInTheInformationFragment.class.getCanonicalName());
        }
    });

    public BindingCommand sexOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Code 3 makes the editor write the text under "sex".
            SPUtils.getInstance().put("type", 3);
            startContainerActivity(FillInTheInformationFragment.class.getCanonicalName());
        }
    });

    public BindingCommand graduateInstitutionsOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Code 4 makes the editor write the text under "graduateSchool".
            SPUtils.getInstance().put("type", 4);
            startContainerActivity(FillInTheInformationFragment.class.getCanonicalName());
        }
    });

    public BindingCommand certificateOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Code 5 makes the editor write the text under "certificate".
            SPUtils.getInstance().put("type", 5);
            startContainerActivity(FillInTheInformationFragment.class.getCanonicalName());
        }
    });

    public BindingCommand achieveDistinctionOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Code 6 makes the editor write the text under "honor".
            SPUtils.getInstance().put("type", 6);
            startContainerActivity(FillInTheInformationFragment.class.getCanonicalName());
        }
    });

    public BindingCommand WechatIDOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Code 8 makes the editor write the text under "wechat".
            SPUtils.getInstance().put("type", 8);
            startContainerActivity(FillInTheInformationFragment.class.getCanonicalName());
        }
    });

    public BindingCommand selfIntroductionOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Code 9 makes the editor write the text under "signature".
            SPUtils.getInstance().put("type", 9);
            startContainerActivity(FillInTheInformationFragment.class.getCanonicalName());
        }
    });

    public BindingCommand ttendanceCardNumOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
        }
    });

}
