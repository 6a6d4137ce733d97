/*
 * AlertDialog subclass whose nested Builder gathers title, message, cancelability and button
 * settings in an AlertController.AlertParams. Builder.create copies those settings onto a new
 * dialog, and Builder.show also displays it.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

/**
 * An alert dialog built from AlertController's params: title, message, a positive and a negative button.
 */
public class PromptDialog extends AlertDialog {

    public PromptDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Collects the params and builds the dialog from them. */
    public static class Builder {
        /**
         * The setters fill these params, and create reads them, so a later change affects only
         * dialogs created afterwards.
         */
        public final AlertController.AlertParams params;
        public final int themeResId;

        public Builder(Context context) {
            // A theme of 0 is passed on unchanged to the AlertDialog constructor.
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.params = new AlertController.AlertParams(context);
            this.themeResId = themeResId;
        }

        /** Sets the negative button from a string resource. */
        public Builder setButton(int textId, DialogInterface.OnClickListener listener) {
            // The text is resolved immediately through the params' context, so a bad resource id
            // fails at this call rather than in create.
            params.mNegativeButtonText = params.mContext.getText(textId);
            params.mNegativeButtonListener = listener;
            return this;
        }

        public PromptDialog create() {
            PromptDialog dialog = new PromptDialog(params.mContext, themeResId);
            dialog.setTitle(params.mTitle);
            dialog.setMessage(params.mMessage);
            dialog.setCancelable(params.mCancelable);
            // Each button is added only when its text is set; a listener without text is dropped.
            if (params.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, params.mPositiveButtonText, params.mPositiveButtonListener);
            }
            if (params.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.mNegativeButtonText, params.mNegativeButtonListener);
            }
            return dialog;
        }

        public PromptDialog show() {
            // Builds a fresh dialog on every call, so calling show twice shows two dialogs.
            PromptDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
