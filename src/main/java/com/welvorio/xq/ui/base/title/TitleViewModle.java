/*
 * Backs a title bar through data binding by exposing a main title preset from an app string
 * resource, a right-hand title that starts empty, and a visibility flag for the right view. The
 * back command calls the base finish(), while the right-view command and the network callbacks do
 * nothing.
 */
package com.welvorio.xq.ui.base.title;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvorio.xq.base.R;
import com.welvorio.xq.network.NetCallBack;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TitleViewModle extends BaseViewModel implements NetCallBack<Object> {


    /**
     * Field initializers run after super(application), so getApplication() is already available
     * here.
     */
    ObservableField<String> maniTitle = new ObservableField(getApplication().getString(R.string.login_welcome_mla));
    ObservableField<String> rightTitle = new ObservableField();

    public TitleViewModle(Application application) {
        super(application);
    }


    /**
     * Starts as View.GONE, so the right view takes no layout space until this is set to another
     * visibility constant.
     */
    public ObservableInt rightViewSetVisity = new ObservableInt(View.GONE);


    /**
     * Replacing the field object rather than calling set() does not notify views already bound to
     * the previous observable.
     */
    public void setManiTitle(ObservableField<String> maniTitle) {
        this.maniTitle = maniTitle;
    }

    public void setRightTitle(ObservableField<String> rightTitle) {
        this.rightTitle = rightTitle;
    }

    public ObservableField<String> getManiTitle() {
        return maniTitle;
    }

    public ObservableField<String> getRightTitle() {
        return rightTitle;
    }


    /**
     * Each call builds a new command.
     */
    public BindingCommand backOnClick() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    public BindingCommand rightViewOnClick() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
    }


    @Override
    public void onError(Throwable e, int requestType) {

    }

    @Override
    public void onSucceed(Object data, int requestType) {

    }

    @Override
    public void onSucceedString(String data, int requestType) {

    }
}
