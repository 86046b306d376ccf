/*
 * Shows contacts by acting as the view for ContactPresenter: onCreate attaches itself and asks for
 * a load, and the presenter calls back with names or an empty state, both only logged here.
 */
package com.veltera.im.activity;

import android.os.Bundle;
import android.util.Log;

import com.veltera.im.R;
import com.veltera.im.mvp.contract.ContactContract;
import com.veltera.im.mvp.presenter.ContactPresenter;

import java.util.List;

public class ContactsActivity extends BaseActivity implements ContactContract.View {

    private static final String TAG = "ContactsActivity";

    private ContactContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        presenter = new ContactPresenter();
        presenter.attachView(this);
        // Passes the activity as the context the presenter loads contacts with.
        presenter.loadContact(this);
    }

    @Override
    public void showContects(List<String> names) {
        Log.d(TAG, "showContects: " + names.size());
    }

    @Override
    public void showEmptyView() {
        Log.d(TAG, "showEmptyView: ");
    }
}
