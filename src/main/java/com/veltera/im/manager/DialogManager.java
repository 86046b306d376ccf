/*
 * Static helpers that build and show the app's dialogs from an Activity: a spinning loading dialog
 * that the caller must show itself, AlertDialogs with confirm and cancel buttons, a
 * payment-password input dialog and a custom confirm dialog. The AlertDialog overloads all funnel
 * into the fullest variant, and the three-argument confirm dialog funnels into the five-argument
 * one. The password dialog hands the typed text to an InputDialogOnClickListener, and its
 * forgotten-password button closes it and opens the custom confirm dialog.
 */
package com.veltera.im.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.appcompat.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltera.baseim.utils.CommonUtil;
import com.veltera.im.R;
import com.veltera.im.utils.GlideLoader;
import com.veltera.im.view.PayPwdEditText;

public class DialogManager {

    private static final String TAG = DialogManager.class.getSimpleName();

    public static AppCompatDialog createLoadingDialog(Activity context) {
        return createLoadingDialog(context, "");
    }

    /**
     * Returns a configured but unshown dialog, or null when context is null, so callers must
     * null-check and call show() themselves. A blank msg leaves whatever text the layout gives the
     * content view.
     */
    public static AppCompatDialog createLoadingDialog(Activity context, String msg) {
        if (context != null) {
            AppCompatDialog loadingAlterDialog = new AppCompatDialog(context, R.style.LoadingDialogTheme);
            LayoutInflater inflater = context.getLayoutInflater();
            View view = inflater.inflate(R.layout.layout_loading, null);
            loadingAlterDialog.setContentView(view);
            TextView tvMsg = view.findViewById(R.id.content);
            ImageView spaceshipImage = view.findViewById(R.id.progress);
            if (!CommonUtil.isBlank(msg)) {
                tvMsg.setText(msg + "");
            }
            // Load the animation
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_progressbar);
            // A linear interpolator plus an infinite repeat count makes the progress image turn at
            // a steady speed without stopping between cycles.
            hyperspaceJumpAnimation.setInterpolator(new LinearInterpolator());
            hyperspaceJumpAnimation.setRepeatCount(Animation.INFINITE);
            spaceshipImage.startAnimation(hyperspaceJumpAnimation);
            // Touching outside does not close the spinner, but the back key still can, because the
            // dialog stays cancelable by default.
            loadingAlterDialog.setCanceledOnTouchOutside(false);
            return loadingAlterDialog;
        }
        return null;
    }

    /**
     * Fills in the confirm and cancel labels from string resources. Unlike the overload it calls,
     * this one reads context before any null check, so context must be non-null here.
     */
    public static void showDialog(Activity context, String msg, DialogInterface.OnClickListener confirmListener,
            DialogInterface.OnClickListener cancelListener, DialogInterface.OnCancelListener onCancelListener) {
        showDialog(context, msg,
                context.getString(R.string.action_confirm), confirmListener, context.getString(R.string.action_cancel),
                cancelListener, onCancelListener);
    }


    public static void showDialog(Activity context, String msg,
            String confirm,
            DialogInterface.OnClickListener confirmListener, String cancel,
            DialogInterface.OnClickListener cancelListener, DialogInterface.OnCancelListener onCancelListener) {
        if (context != null) {
            // The OnCancelListener runs when the dialog is cancelled by back or by touching
            // outside. The button listeners run only on their own button.
            new AlertDialog.Builder(context).setMessage(msg).setPositiveButton(confirm, confirmListener)
                    .setNegativeButton(cancel, cancelListener).setOnCancelListener(onCancelListener).create().show();
        }
    }

    public static void showDialog(Activity context, String title, String msg,
            String confirm,
            DialogInterface.OnClickListener confirmListener, String cancel,
            DialogInterface.OnClickListener cancelListener, DialogInterface.OnCancelListener onCancelListener) {
        if (context != null) {
            new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setPositiveButton(confirm, confirmListener)
                    .setNegativeButton(cancel, cancelListener).setOnCancelListener(onCancelListener).create().show();
        }
    }

    /**
     * Receives the password text once the payment field reports that input is finished.
     */
    public interface InputDialogOnClickListener {

        void onClick(String result);
    }


    /**
     * Shows a custom password dialog with an avatar, an amount and a payment-password field.
     * context and confirmListener must be non-null; the listener fires only when the field
     * finishes, not on back or on the forgotten-password button.
     */
    public static void showInputDialog(final Activity context, String icon, String sum, final InputDialogOnClickListener confirmListener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // show() must come before setContentView: AlertDialog builds its own layout when first
        // shown, which would otherwise replace the custom content.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.input_dialog_lyaout);
        window.getDecorView().setBackgroundColor(context.getResources().getColor(R.color.transparent));

        // AlertDialog sets these flags when it finds no text input of its own, which would stop
        // the keyboard from reaching the custom password field. Clearing them and asking for a
        // visible soft input opens the keyboard straight away.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ImageView back = (ImageView) window.findViewById(R.id.back);
        ImageView imgIcon = (ImageView) window.findViewById(R.id.icon);
        TextView tv_money = (TextView) window.findViewById(R.id.tv_money);
        Button forgotPWD = (Button) window.findViewById(R.id.forgotPWD);
        GlideLoader.LoderAvatar(context, icon, imgIcon);
        // The amount is shown as given after a currency sign, so sum "12.50" displays as "¥
        // 12.50"; no formatting or rounding is applied.
        tv_money.setText("¥ " + sum);
        final PayPwdEditText payPwdEditText = (PayPwdEditText) window.findViewById(R.id.et_paypwd);
        payPwdEditText.initStyle(R.drawable.bg_edittext_invite, 6, 1f, R.color.white_half, R.color.title_color, 35);
        payPwdEditText.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {

            @Override
            public void onFinish(String str) {
                // The listener gets the password before the field is reset and the dialog is
                // dismissed, so it runs while the dialog is still open.
                confirmListener.onClick(str);
                payPwdEditText.setShowPwd(false);
                dialog.dismiss();
            }

        });

        forgotPWD.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // confirmText is set and cancelText is blank, so showConfirmDialog clears the
                // cancel label. The confirm callback does nothing, so either button only closes
                // the hint.
                showConfirmDialog(context,R.string.str_paypwd_forgot_hint,"确定","",new ConfirmOnClickListener() {
                    @Override
                    public void onConfirm() {

                    }
                });
            }
        });

        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Passes null for both labels, so the layout's default confirm and cancel texts stay.
     */
    public static void showConfirmDialog(Activity context, int resId, ConfirmOnClickListener listener) {
        showConfirmDialog(context, resId, null, null, listener);
    }

    /**
     * Called when the custom confirm dialog's confirm view is tapped, before the dialog closes.
     */
    public interface ConfirmOnClickListener {

        void onConfirm();
    }

    /**
     * Shows a cancelable custom dialog whose message comes from the string resource reId. Back or
     * an outside touch closes it without calling the listener, and listener must be non-null for
     * the confirm tap.
     */
    public static void showConfirmDialog(final Activity context, final int reId, final String confirmText,
            final String cancelText, final ConfirmOnClickListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();

        // Making the decor background transparent lets the custom layout's own shape show instead
        // of the default dialog frame.
        window.getDecorView().setBackgroundColor(context.getResources().getColor(R.color.transparent));
        window.setContentView(R.layout.view_confirm_dialog_alert);
        TextView content = (TextView) window.findViewById(R.id.content);
        TextView cancel = (TextView) window.findViewById(R.id.cancel);
        TextView confirm = (TextView) window.findViewById(R.id.confirm);

        if (!CommonUtil.isBlank(confirmText)) {
            confirm.setText(confirmText);
        }

        // Label rules: a non-blank text replaces that label. A blank cancelText with a non-blank
        // confirmText clears the cancel label but leaves it clickable. With both blank, the layout
        // defaults stay.
        if (!CommonUtil.isBlank(cancelText)) {
            cancel.setText(cancelText);
        }else {
            if(!CommonUtil.isBlank(confirmText) && CommonUtil.isBlank(cancelText)){
                cancel.setText("");
            }
        }
        content.setText(context.getResources().getString(reId));

        cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        confirm.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onConfirm();
                // cancel() rather than dismiss() also fires any cancel listener on the dialog;
                // none is set here.
                dialog.cancel();
            }
        });
    }
}
