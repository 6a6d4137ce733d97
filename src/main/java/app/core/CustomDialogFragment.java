/*
 * Fragment that hosts a Dialog and ties the dialog's show, hide, dismissal and saved state to the
 * fragment lifecycle. onGetLayoutInflater obtains the dialog through the subclass's DialogOwner
 * fields before any views are inflated. onActivityCreated then wires the dialog's owner,
 * cancelability, listeners and restored state, onStart shows it and onStop hides it. The flags
 * dialogHidden, dismissed and inDismiss are shared across these callbacks to keep dismissal from
 * running twice. Dismissal either pops the back-stack entry in backStackId or removes the fragment
 * through a transaction.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public abstract class CustomDialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    /**
     * Back-stack entry to pop on dismissal. -1 means none, and dismissal then removes the fragment
     * with a new transaction instead.
     */
    public int backStackId = -1;
    public boolean cancelable = true;
    public boolean dialogHidden;
    public Dialog dialog;
    public boolean dismissed;
    /**
     * Runnable form of dismissal. It routes through onDismiss only while a dialog exists.
     */
    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            CustomDialogFragment disposable = CustomDialogFragment.this;
            Dialog current = disposable.dialog;
            if (current != null) {
                disposable.onDismiss(current);
            }

        }
    };
    public Handler handler;
    /**
     * While true, onDismiss does nothing. onStart clears it; onDismiss and onDestroyView set it.
     */
    public boolean inDismiss;
    public boolean showsDialog = true;
    public int style = 0;
    public int theme = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Handler binds to the looper of the thread that calls onCreate.
        this.handler = new Handler();
        // Only act as a dialog when not placed into a container view.
        this.showsDialog = this.mContainerId == 0;
        // Restored values override the defaults. showsDialog falls back to the container-based
        // value computed above.
        if (savedInstanceState != null) {
            this.style = savedInstanceState.getInt("android:style", 0);
            this.theme = savedInstanceState.getInt("android:theme", 0);
            this.cancelable = savedInstanceState.getBoolean("android:cancelable", true);
            this.showsDialog = savedInstanceState.getBoolean("android:showsDialog", this.showsDialog);
            this.backStackId = savedInstanceState.getInt("android:backStackId", -1);
        }

    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        Dialog dialogInstance = this.dialog;
        if (dialogInstance != null) {
            // The dialog's own view state is nested under its own key so onActivityCreated can
            // hand it back to onRestoreInstanceState.
            Bundle saveState = dialogInstance.onSaveInstanceState();
            if (saveState != null) {
                outState.putBundle("android:savedDialogState", saveState);
            }

        }
        // Only non-default values are written; onCreate's defaults (0, true, -1) supply the rest.
        // The two methods must agree on keys and defaults.
        int style = this.style;
        if (style != 0) {
            outState.putInt("android:style", style);
        }

        int theme = this.theme;
        if (theme != 0) {
            outState.putInt("android:theme", theme);
        }

        boolean cancelable = this.cancelable;
        if (!cancelable) {
            outState.putBoolean("android:cancelable", cancelable);
        }

        boolean showsDialog = this.showsDialog;
        if (!showsDialog) {
            outState.putBoolean("android:showsDialog", showsDialog);
        }

        int backStackId = this.backStackId;
        if (backStackId != -1) {
            outState.putInt("android:backStackId", backStackId);
        }
    }

    @Override
    public void onDetach() {
        this.mCalled = true;
        // Marks the dialog hidden unless a dismissal was recorded, so a later onDismiss skips the
        // removal path.
        if (!this.dismissed && !this.dialogHidden) {
            this.dialogHidden = true;
        }

    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Reattaching clears the hidden flag so dismissal can run again, unless a dismissal was
        // recorded.
        if (!this.dismissed) {
            this.dialogHidden = false;
        }

    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        this.mCalled = true;
        // A fragment embedded in a container has no dialog to configure.
        if (!this.showsDialog) {
            return;
        }

        HostActivity activity = this.getActivity();
        if (activity != null) {
            this.dialog.setOwnerActivity(activity);
        }

        // The dialog is used without a null check, so onGetLayoutInflater must have set it
        // whenever showsDialog is true. Registering this fragment as the cancel and dismiss
        // listener routes user dismissal into onDismiss.
        this.dialog.setCancelable(this.cancelable);
        this.dialog.setOnCancelListener(this);
        this.dialog.setOnDismissListener(this);
        if (savedInstanceState != null) {
            Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
            if (dialogState != null) {
                this.dialog.onRestoreInstanceState(dialogState);
            }

        }
    }

    @Override
    public void onStop() {
        this.mCalled = true;
        Dialog disposable = this.dialog;
        if (disposable != null) {
            disposable.hide();
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        if (!this.showsDialog) {
            return super.onGetLayoutInflater(savedInstanceState);
        }

        // Dialog creation of the subclass, falling back to a plain alert dialog.
        DialogOwner owner = (DialogOwner) this;
        // This cast requires every subclass to be a DialogOwner. Without an errorDialog,
        // showsDialog is turned off and a plain AlertDialog is created once and reused on later
        // calls.
        Dialog created = owner.errorDialog;
        if (created == null) {
            owner.showsDialog = false;
            if (owner.alertDialog == null) {
                owner.alertDialog = new AlertDialog.Builder(owner.getActivity()).create();
            }

            created = owner.alertDialog;
        }

        this.dialog = created;
        if (created != null) {
            int style = this.style;
            // Styles 1 and 2 only request window feature 1. Style 3 first adds window flags 24 and
            // then requests the same feature. Any other style leaves the dialog unchanged.
            if (style != 1 && style != 2) {
                if (style == 3) {
                    created.getWindow().addFlags(24);
                    created.requestWindowFeature(1);
                }
            } else {
                created.requestWindowFeature(1);
            }

            // The inflater comes from the dialog's context, so inflated views use that context
            // rather than the host's.
            return (LayoutInflater) this.dialog.getContext().getSystemService("layout_inflater");
        } else {
            // Without a dialog, the inflater comes from the host's context.
            return (LayoutInflater) this.mHost.mContext.getSystemService("layout_inflater");
        }
    }

    @Override
    public void onStart() {
        this.mCalled = true;
        Dialog disposable = this.dialog;
        if (disposable != null) {
            // Clearing inDismiss before each show lets a later dismissal by the user be handled
            // again.
            this.inDismiss = false;
            disposable.show();
        }

    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Proceeds only when dialogHidden is clear and no self-dismissal is in progress.
        // dialogHidden then blocks repeats until onAttach clears it.
        if (!this.inDismiss && !this.dialogHidden) {
            this.dialogHidden = true;
            this.dismissed = false;
            Dialog disposable = this.dialog;
            if (disposable != null) {
                // The listener is detached before dismissing, so dialog.dismiss does not call back
                // into this method.
                disposable.setOnDismissListener(null);
                this.dialog.dismiss();
            }

            this.inDismiss = true;
            // With a recorded back-stack id, the pop is enqueued rather than run at once, and the
            // id is reset to -1 so the entry is not popped twice.
            if (this.backStackId >= 0) {
                FragmentRegistry registry = (FragmentRegistry) this.getParentFragmentManager();
                int id = this.backStackId;
                if (id >= 0) {
                    registry.enqueueAction(registry.new PopStackAction(null, id, 1), false);
                    this.backStackId = -1;
                } else {
                    StringBuilder message = new StringBuilder();
                    message.append("Bad id: ");
                    message.append(id);
                    throw new IllegalArgumentException(message.toString());
                }
            } else {
                // Without a back-stack id, the fragment is removed through a new transaction on
                // the parent manager.
                FragmentRegistry registry = (FragmentRegistry) this.getParentFragmentManager();
                TransactionRecord transaction = new TransactionRecord(registry);
                FragmentRegistry attached = this.mFragmentManager;
                // Only the manager the fragment is attached to may remove it.
                if (attached != null && attached != transaction.manager) {
                    StringBuilder message = LogStrings.newBuilderWith("Cannot remove Fragment attached to a different FragmentManager. Fragment ");
                    message.append(this.toString());
                    message.append(" is already attached to a FragmentManager.");
                    throw new IllegalStateException(message.toString());
                } else {
                    transaction.addOp(new PendingTransaction.Op(3, this));
                    transaction.commitInternal(true);
                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        this.mCalled = true;
        Dialog disposable = this.dialog;
        if (disposable != null) {
            // inDismiss is set and the listener dropped first, so the dismiss here does not start
            // removal through the dialog callback.
            this.inDismiss = true;
            disposable.setOnDismissListener(null);
            this.dialog.dismiss();
            if (!this.dialogHidden) {
                this.onDismiss(this.dialog);
            }

            // Once the field is cleared, onStart, onStop and the dismiss runnable skip the dialog.
            this.dialog = null;
        }

    }
}
