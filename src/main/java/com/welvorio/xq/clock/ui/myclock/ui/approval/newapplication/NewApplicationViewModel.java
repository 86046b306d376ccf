/*
 * Holds the two click commands of the new-application menu. Each one launches its form activity
 * from the fragment stored by setFragment, with request code 123, so the form's result is
 * delivered to that fragment.
 */
package com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.cardreissue.ApplyForCardActivity;
import com.welvorio.xq.clock.ui.myclock.ui.approval.newapplication.leave.LeaveActivity;
import com.welvorio.xq.utils.UtilFastClick;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class NewApplicationViewModel extends BaseViewModel {

    /**
     * Set by NewApplicationFragment.initData and null until then, so the commands below depend on
     * that call having run.
     */
    private Fragment fragment;


    public NewApplicationViewModel(Application application) {
        super(application);
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public BindingCommand leaveClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Launches only when UtilFastClick.isFastClick() returns true; otherwise the click is
            // dropped.
            if(UtilFastClick.isFastClick())
            {
                fragment.startActivityForResult(new Intent(fragment.getActivity(), LeaveActivity.class),123);
            } }
    });

    public BindingCommand cardReissueOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(UtilFastClick.isFastClick())
            {
                // Uses the same request code as the leave form, so the caller cannot tell the two
                // results apart by code alone; ApplyForCardActivity reports success with result
                // code 2.
                fragment.startActivityForResult(new Intent(fragment.getActivity(), ApplyForCardActivity.class),123);
            }
        }
    });
}
