/*
 * Sets the screen title from the cached user's terminal type when the ViewModel is created: type 1
 * gets the leave title, types 2 and 3 the approval title, and any other value sets no title.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.welvorio.xq.clock.R;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.ui.base.title.TitleViewModle;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.SPUtils;

public class ExamineAndApproveViewModel extends TitleViewModle {
    public ExamineAndApproveViewModel(Application application) {
        super(application);
        // Reads user_info2 in the constructor, so the user object must be saved before this screen
        // opens.
        UserDataEntity.DataBean dataBean = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        int user = dataBean.getTerminal_type();
        switch(user) {
            case 1:
                setManiTitle(new ObservableField<>(BaseApplication.getInstance().getString(R.string.my_clock_leave)));
                break;
            case 2:
            case 3:
                setManiTitle(new ObservableField<>(BaseApplication.getInstance().getString(R.string.my_clock_approval)));
                break;
        }
    }
}
