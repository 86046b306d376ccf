/*
 * Confirmation dialog with an info text, a sure button and a cancel button, configured through a
 * ConcreteBuilder obtained from with(context). The builder fills a DialogPrrams holder, and
 * create() passes it to the constructor, which inflates the layout, applies the info text and
 * cancelable flag, and wires both buttons to the click listener. The listener is called without a
 * null check, so setClickLister must be called before create if the buttons can be tapped.
 */
package com.landerio.mla.function.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.landerio.mla.function.R;

public class TipsDialog extends Dialog {

    /**
     * with() returns a new builder on each call, so every dialog keeps its own context and
     * parameters.
     */
    private static ConcreteBuilder builder;

    public static ConcreteBuilder with(Context context) {
        return new ConcreteBuilder(context);
    }



    private TextView mTvInfo;
    private TextView mTvSure;
    private TextView mTvCancel;

    TipsDialog(final DialogPrrams dialogPrrams) {
        super(dialogPrrams.context);

        View inflate = LayoutInflater.from(dialogPrrams.context).inflate(R.layout.layout_dialog_tips, null);

        setContentView(inflate);

        mTvInfo = inflate.findViewById(R.id.tv_dialog_tips_info);
        mTvSure = inflate.findViewById(R.id.tv_dialog_tips_sure);
        mTvCancel = inflate.findViewById(R.id.tv_dialog_tips_cancel);


        setInfo(dialogPrrams.info);
        setCancelableFlag(dialogPrrams.isCanCancel);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel notifies the listener first and then closes the dialog.
                dialogPrrams.clickLister.onCancelClick();
                dismiss();
            }
        });
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sure closes the dialog first and then notifies the listener, the reverse of
                // cancel.
                dismiss();
                dialogPrrams.clickLister.onSureClick();
            }
        });
    }

    private void setInfo(String info) {

        // A null or empty info keeps whatever text the layout defines.
        if (TextUtils.isEmpty(info)) {
            return;
        }

        mTvInfo.setText(info);
    }

    private void setCancelableFlag(boolean flag) {
        setCancelable(flag);
    }

    private void setClickListener(ConcreteBuilder.ClickLister lister) {
        builder.setClickLister(lister);
    }

    private static class DialogPrrams {
        private Context context;
        private String info;
        /**
         * The dialog is cancelable unless the builder sets this to false.
         */
        private boolean isCanCancel = true;
        private ConcreteBuilder.ClickLister clickLister;

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The static builder is cleared and set to null only if it was set.
        if (builder != null) {
            builder.clear();
            builder = null;
        }
    }

    public static class ConcreteBuilder {

        private DialogPrrams dialogPrrams;

        public ConcreteBuilder(Context context) {
            dialogPrrams = new DialogPrrams();
            dialogPrrams.context = context;
        }

        public ConcreteBuilder setInfo(String info) {
            dialogPrrams.info = info;
            // Returns this builder; chaining continues on the same builder.
            return this;
        }

        public ConcreteBuilder setCancelable(boolean flag) {
            dialogPrrams.isCanCancel = flag;
            return this;
        }

        public ConcreteBuilder setClickLister(ClickLister lister) {
            dialogPrrams.clickLister = lister;
            return this;
        }

        /**
         * Drops the parameters; create() called after this passes null to the constructor.
         */
        void clear() {
            dialogPrrams = null;
        }

        /**
         * Each call builds a new dialog from the same parameter object.
         */
        public TipsDialog create() {
            return new TipsDialog(dialogPrrams);
        }
        /**
         * Callbacks for the two buttons; both must be implemented.
         */
        public interface ClickLister {
            void onSureClick();
            void onCancelClick();
        }
    }
    private TextView tv_dialog_tips_cancel;
    private TextView tv_dialog_tips_sure;

}
