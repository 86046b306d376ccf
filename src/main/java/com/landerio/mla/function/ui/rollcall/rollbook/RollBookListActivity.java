/*
 * Hosts the roll-book list screen; it only inflates the activity_roll_book_list layout, and the
 * screen's data and actions come from RollBookListViewModel.
 */
package com.landerio.mla.function.ui.rollcall.rollbook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landerio.mla.function.R;

public class RollBookListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roll_book_list);
    }

}
