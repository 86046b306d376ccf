/*
 * Dialog with no content of its own; it only passes the context to Dialog.
 */
package com.welvorio.xq.ui.view;

import android.app.Dialog;
import android.content.Context;

public class SexDialog extends Dialog {
    public SexDialog(Context context) {
        super(context);
    }
}
