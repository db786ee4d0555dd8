/*
 * Confirm dialog kept as a DialogFragment and built through its nested Builder. Builder.show puts
 * the message and button texts into the fragment's arguments, which the fragment manager keeps,
 * and hands the click listeners straight to fields, which it doesn't keep. onCreateDialog reads
 * the texts back from the arguments and wires each button to its listener field. Because the
 * listeners are lost when the fragment is rebuilt, onCreate closes any restored instance.
 */
package nj.haojing.jywuwei.base.views;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * A confirm dialog: a message with a negative and a positive button. A button runs its listener
 * (with the button view) and the dialog closes.
 */
public class MessageDialog extends DialogFragment {

    /**
     * Argument keys; show writes them and onCreateDialog reads them, so both sides must use these
     * same constants.
     */
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_NEGATIVE = "negative";
    private static final String KEY_POSITIVE = "positive";

    /**
     * Set only by Builder.show; a fragment created any other way has null listeners and its
     * buttons just close the dialog.
     */
    private View.OnClickListener negativeListener;
    private View.OnClickListener positiveListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listeners can't be saved, so a dialog rebuilt with its recreated activity would run
        // no action; it is closed instead, and the user asks again.
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without arguments an empty bundle is used, so every getString returns null and the
        // dialog gets null message and button texts.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        return new AlertDialog.Builder(getActivity())
                .setMessage(args.getString(KEY_MESSAGE))
                .setNegativeButton(args.getString(KEY_NEGATIVE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (negativeListener != null) {
                            // which is the button constant, so getButton returns the negative
                            // button view for the listener.
                            negativeListener.onClick(((AlertDialog) dialog).getButton(which));
                        }
                    }
                })
                .setPositiveButton(args.getString(KEY_POSITIVE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (positiveListener != null) {
                            positiveListener.onClick(((AlertDialog) dialog).getButton(which));
                        }
                    }
                })
                .create();
    }

    /**
     * Collects texts, listeners and cancelability; nothing is created until show. Every setter
     * returns the same Builder so calls can be chained.
     */
    public static class Builder {
        private String message;
        private String negativeText;
        private String positiveText;
        private View.OnClickListener negativeListener;
        private View.OnClickListener positiveListener;
        /**
         * Defaults to true, so back and outside taps close the dialog unless setCancelable(false)
         * is called.
         */
        private boolean cancelable = true;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public void show(FragmentManager fragmentManager) {
            MessageDialog dialog = new MessageDialog();
            Bundle args = new Bundle();
            args.putString(KEY_MESSAGE, message);
            args.putString(KEY_NEGATIVE, negativeText);
            args.putString(KEY_POSITIVE, positiveText);
            dialog.setArguments(args);
            dialog.negativeListener = negativeListener;
            dialog.positiveListener = positiveListener;
            // Applied on the fragment, which passes it to the dialog it creates.
            dialog.setCancelable(cancelable);
            // Shown under the tag "MessageDialog"; each show call adds another fragment with that
            // tag.
            dialog.show(fragmentManager, "MessageDialog");
        }
    }
}
