package com.valretix.dreamdiary.Interface;

/**
 * Receives the answer of a ConfirmationDialog.
 */
public interface ConfirmationCallback {
    void setConfirmation(boolean confirmed);
}
