/*
 * Shows a yes/no AlertDialog and reports the choice to the callback given at construction: Yes
 * sends true, No sends false, and either button then closes the dialog. Closing it with back or an
 * outside tap calls neither listener, so the callback gets no answer at all.
 */
package com.valretix.dreamdiary.Utils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.valretix.dreamdiary.Interface.ConfirmationCallback;

/**
 * Asks before all entries are deleted; the answer goes to the callback.
 */
public class ConfirmationDialog extends DialogFragment {
    private final ConfirmationCallback confirmationCallback;

    public ConfirmationDialog(ConfirmationCallback confirmationCallback) {
        this.confirmationCallback = confirmationCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage("Delete all entries?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmationCallback.setConfirmation(true);
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmationCallback.setConfirmation(false);
                    }
                })
                .create();
    }
}
