package com.welvorio.xq.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welvorio.xq.base.R;

/**
 * Upload progress dialog: a bar and its percentage. Back cancels it (the caller's cancel listener
 * stops the upload).
 */
public class CustomProgressDialog extends Dialog {

    private final ProgressBar progressBar;
    private final TextView progressTv;

    public CustomProgressDialog(Context context) {
        super(context, R.style.BaseLoadingDialog);
        setContentView(R.layout.base_dialog_progress);
        setCanceledOnTouchOutside(false);
        progressBar = findViewById(R.id.base_progress_bar);
        progressTv = findViewById(R.id.base_progress_tv);
    }

    /**
     * @param progress 0 to 100
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        progressTv.setText(progress + "%");
    }
}
