/*
 * Loads contacts through ContactModel and passes the result to the attached view: a list with
 * entries goes to showContects, while a null or empty list triggers showEmptyView. attachView sets
 * the view and detachView clears it, and each view call first checks isViewAttached.
 */
package com.veltera.im.mvp.presenter;

import android.content.Context;

import com.veltera.im.mvp.BaseCallback;
import com.veltera.im.mvp.contract.ContactContract;
import com.veltera.im.mvp.model.ContactModel;

import java.util.List;

public class ContactPresenter implements ContactContract.Presenter {

    /**
     * Null before attachView and after detachView.
     */
    private ContactContract.View view;

    @Override
    public void attachView(ContactContract.View view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public boolean isViewAttached() {
        return view != null;
    }

    @Override
    public void loadContact(Context context) {
        ContactModel.loadContects(context, new BaseCallback() {
            @Override
            public void onSuccess(Object result) {
                List contects = (List) result;
                // A null result and a zero-size list both take the else branch, so the view gets
                // showEmptyView.
                if (contects != null && contects.size() != 0){
                    if (isViewAttached()){
                        view.showContects(contects);
                    }
                }else {
                    if (isViewAttached()){
                        view.showEmptyView();
                    }
                }
            }

            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {

            }
        });
    }
}
