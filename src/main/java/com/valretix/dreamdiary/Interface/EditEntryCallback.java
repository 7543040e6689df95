package com.valretix.dreamdiary.Interface;

import com.valretix.dreamdiary.model.EntryModel;

/**
 * Called when a listed entry's edit control is tapped.
 */
public interface EditEntryCallback {
    void editEntry(EntryModel entryModel);
}
