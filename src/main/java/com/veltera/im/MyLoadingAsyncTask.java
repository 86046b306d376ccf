/*
 * Wraps AsyncTask so a loading dialog from DialogManager is shown in onPreExecute and dismissed
 * when the task finishes or is cancelled. Subclasses supply doInBackground.
 */
package com.veltera.im;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.veltera.im.manager.DialogManager;

/**
 * An AsyncTask that shows the loading dialog (with a message, if given) while it runs.
 */
public abstract class MyLoadingAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    private final Context context;
    private final String message;
    private Dialog dialog;
    private boolean showLoadingDialog = true;

    public MyLoadingAsyncTask(Context context) {
        this(context, null);
    }

    public MyLoadingAsyncTask(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // A dialog is made only for an Activity that is not finishing; any other Context, or
        // setShowLoadingDialog(false), leaves dialog null.
        if (showLoadingDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = DialogManager.createLoadingDialog((Activity) context, message);
            dialog.show();
        }
    }

    /**
     * Takes effect only before execute(), since onPreExecute reads the flag once.
     */
    public void setShowLoadingDialog(boolean show) {
        this.showLoadingDialog = show;
    }

    @Override
    protected void onPostExecute(Result result) {
        // Subclasses that override this must call super, or the dialog stays on screen.
        super.onPostExecute(result);
        dismiss();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        dismiss();
    }

    private void dismiss() {
        // Does nothing when no dialog was shown or it was already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
