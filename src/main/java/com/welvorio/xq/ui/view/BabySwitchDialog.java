/*
 * Shows a dialog that lists the children of the user record saved in shared preferences, and
 * reports either a tapped row's index or a tap on the close icon to a listener the caller
 * supplies. A caller gets the shared builder from with(), sets the cancel flag and the listener on
 * it, then calls create(). create() detaches the shared builder and builds the dialog from the
 * builder's parameter holder. Dismissing the dialog clears whatever builder is still pending, so
 * the next with() starts from fresh parameters.
 */
package com.welvorio.xq.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvorio.xq.base.R;
import com.welvorio.xq.contract.UserDataEntity;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;

import me.goldze.mvvmhabit.utils.SPUtils;

public class BabySwitchDialog extends Dialog {
    /**
     * with() shares this until create() or dismiss() clears it, so only one pending builder exists
     * at a time.
     */
    private static ConcreteBuilder builder;
    private TextView mTvName;
    private ImageView mImgError;
    private TextView mTvText;
    private RecyclerView mDialogList;

    /**
     * If a builder is already pending, it is returned as is, so a second with() call before
     * create() or dismiss() reuses the first builder and its context and ignores the new context.
     */
    public static ConcreteBuilder with(Context context) {
        if (builder == null) {
            builder = new ConcreteBuilder(context);
        }
        return builder;
    }

    /**
     * Inflates the layout and fills the list from the children of the record stored under
     * "user_info2". Both click paths read the listener from the captured parameters when a tap
     * happens, not when the dialog is built.
     */
    BabySwitchDialog(final DialogPrrams dialogPrrams) {
        super(dialogPrrams.context);
        View view = LayoutInflater.from(dialogPrrams.context).inflate(R.layout.dialog_babyswitch, null);
        setContentView(view);

        mImgError = (ImageView) findViewById(R.id.img);
        mDialogList = (RecyclerView) findViewById(R.id.dialog_list);
        mDialogList.setLayoutManager(new LinearLayoutManager(dialogPrrams.context));
        // The stored object is cast to DataBean, and its children list becomes the adapter's data.
        UserDataEntity.DataBean object = (UserDataEntity.DataBean) SPUtils.getInstance().getObject("user_info2");
        BaseRecyclerAdapter<UserDataEntity.DataBean.Child> adapter = new BaseRecyclerAdapter<UserDataEntity.DataBean.Child>(dialogPrrams.context, R.layout.item_text_baby, object.getChildren()) {
            @Override
            public void convert(BaseViewHolder holder, UserDataEntity.DataBean.Child child) {

            }


            // This overload receives the row position, and the click handler captures it, so
            // onSelect gets the tapped child's index, e.g. 0 for the first row.
            @Override
            public void convert(BaseViewHolder holder, UserDataEntity.DataBean.Child child, final int position) {
                super.convert(holder, child, position);
                holder.setText(R.id.tv_name, child.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogPrrams.clickLister.onSelect(position);
                    }
                });
            }
        };
        mDialogList.setAdapter(adapter);
        setCancelableFlag(dialogPrrams.isCanCancel);

        // The listener is notified before dismiss(), and dismiss() also clears any pending
        // builder.
        mImgError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPrrams.clickLister.onCancelClick();
                dismiss();
            }
        });
    }

    /**
     * @param flag 是否可以被取消
     */
    private void setCancelableFlag(boolean flag) {
        setCancelable(flag);
    }

    private void setClickListener(ConcreteBuilder.ClickLister clickListener) {
        builder.setClickLister(clickListener);
    }


    /**
     * Besides closing the dialog, this drops the static builder, so the next with() creates a new
     * one with new parameters.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (builder != null) {
            builder.clear();
            builder = null;
        }
    }


    /**
     * Holds the values a builder collects; the dialog reads the context, the cancel flag and the
     * listener from it, and the cancel flag defaults to true.
     */
    private static class DialogPrrams {


        private Context context;

        private boolean isCanCancel = true;


        private BabySwitchDialog.ConcreteBuilder.ClickLister clickLister;

        private String info;
    }

    public static class ConcreteBuilder {
        private DialogPrrams dialogPrrams;

        public ConcreteBuilder(Context context) {
            dialogPrrams = new DialogPrrams();
            dialogPrrams.context = context;
        }

        public ConcreteBuilder setInfo(String info) {
            dialogPrrams.info = info;
            // Returns the shared static builder rather than this; they are the same object when
            // this builder came from with().
            return builder;
        }

        public ConcreteBuilder setCancelable(boolean flag) {
            dialogPrrams.isCanCancel = flag;
            return builder;
        }


        public ConcreteBuilder setClickLister(ClickLister clickLister) {
            dialogPrrams.clickLister = clickLister;
            return builder;
        }


        /**
         * Drops the parameter holder; dismiss() calls this on the shared builder.
         */
        void clear() {
            dialogPrrams = null;
        }

        /**
         * The shared reference is cleared only when it is this builder, so a with() call after
         * create() makes a new builder.
         */
        public BabySwitchDialog create() {
            if (builder == this) {
                builder = null;
            }
            return new BabySwitchDialog(dialogPrrams);
        }


        /**
         * Callback for the dialog: onCancelClick fires on the close icon and onSelect fires with
         * the tapped row's index.
         */
        public interface ClickLister {
            void onCancelClick();

            void onSelect(int position);
        }
    }
}
