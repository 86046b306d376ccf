package com.veltera.im.mvp.contract;

import android.content.Context;

import java.util.List;

/**
 * The phone contacts screen: its view and its presenter.
 */
public interface ContactContract {

    interface View {
        void showContects(List<String> names);

        void showEmptyView();
    }

    interface Presenter {
        void attachView(View view);

        void detachView();

        boolean isViewAttached();

        void loadContact(Context context);
    }
}
