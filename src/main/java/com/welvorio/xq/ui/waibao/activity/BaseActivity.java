package com.welvorio.xq.ui.waibao.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the plain (non-MVVM) screens: the picture picker and the news list.
 */
public class BaseActivity extends AppCompatActivity {
}
