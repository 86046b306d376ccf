package com.welvorio.xq.ui.waibao.manage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.welvorio.xq.base.R;

import java.util.List;

/**
 * The app's common dialogs: the loading dialog, a confirm dialog with a title, and the list in
 * which the user switches baby (parents) or class (teachers).
 */
public class DialogManager {

    /**
     * A loading dialog that the caller shows and dismisses; a tap outside does not close it.
     */
    public static AppCompatDialog createLoadingDialog(Activity context) {
        if (context == null) {
            return null;
        }
        AppCompatDialog loadingDialog = new AppCompatDialog(context, R.style.BaseLoadingDialog);
        View view = context.getLayoutInflater().inflate(R.layout.base_dialog_loading, null);
        loadingDialog.setContentView(view);
        loadingDialog.setCanceledOnTouchOutside(false);
        return loadingDialog;
    }

    /**
     * Title, message, "确定" (confirmListener) and "取消" (cancelListener).
     */
    public static void showDialog(Activity context, String title, String msg,
            DialogInterface.OnClickListener confirmListener, DialogInterface.OnClickListener cancelListener) {
        if (context == null || context.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(context.getString(R.string.base_confirm), confirmListener)
                .setNegativeButton(context.getString(R.string.base_cancel), cancelListener)
                .create()
                .show();
    }

    /**
     * Lists the names with the one at selectionIndex checked. Choosing a name reports its index
     * and closes the dialog; the button (addText) reports addBabyOrJoinKindergarten.
     */
    public static void showClassSwitchDialog(Activity context, List<String> names, String title, String addText,
            int selectionIndex, final SelectOnClickListener listener) {
        if (context == null || context.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(names.toArray(new String[0]), selectionIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.selectOnClickListener(which);
                        }
                    }
                })
                .setPositiveButton(addText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.addBabyOrJoinKindergarten();
                        }
                    }
                })
                .create()
                .show();
    }

    public interface SelectOnClickListener {

        void selectOnClickListener(int position);

        void addBabyOrJoinKindergarten();
    }
}
