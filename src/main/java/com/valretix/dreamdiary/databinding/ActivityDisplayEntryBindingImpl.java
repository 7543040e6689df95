/*
 * Concrete binding for the display-entry layout, mapping eight slots of the inflated tree. The
 * four id-bearing controls go to the parent, while the root and the three text views in slots 1 to
 * 3 are kept privately. setEntry sets bit 0x1 and invalidateAll sets bit 0x2 in a dirty mask, each
 * followed by a rebind request. executeBindings swaps the mask out under lock; if either bit is
 * set, it formats the entry's time with Utils.timeToDate and writes date, title and description
 * into slots 1, 2 and 3.
 */
package com.valretix.dreamdiary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valretix.dreamdiary.R;
import com.valretix.dreamdiary.Utils.Utils;
import com.valretix.dreamdiary.model.EntryModel;

/**
 * This class was generated from activity_display_entry.xml by android data binding.
 * This contains all bindings for all defined variables and Views which have IDs of them.
 * This binding class is extending [ViewDataBinding].
 */
@SuppressWarnings("unchecked")
public class ActivityDisplayEntryBindingImpl extends ActivityDisplayEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids are listed, at slots 4 to 7; slots 0 to 3 are the root and the three
        // text views whose text is bound.
        sViewsWithIds.put(R.id.clear, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.export, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityDisplayEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDisplayEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index to parameter: 4 clear, 7 export, 5 header, 6 share.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // executeBindings writes the formatted date to slot 1, the title to slot 2 and the
        // description to slot 3.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text views are set before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2; because executeBindings tests 0x3, a pending
                // entry bit is still honoured.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is entry; any other id returns false and changes nothing.
        if (1 == variableId) {
            setEntry((EntryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntry(@Nullable EntryModel Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so the bit is not lost during a
            // concurrent swap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryDescription = null;
        java.lang.String entryTitle = null;
        java.lang.String entryTimeUtilsTimeToDateEntryTime = null;
        com.valretix.dreamdiary.model.EntryModel entry = mEntry;
        // A boxed Long, so when no entry is set it stays null rather than 0.
        java.lang.Long entryTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (entry != null) {
                    // read entry.description
                    entryDescription = entry.getDescription();
                    // read entry.title
                    entryTitle = entry.getTitle();
                    // read entry.time
                    entryTime = entry.getTime();
                }


                // read Utils.timeToDate(entry.time)
                entryTimeUtilsTimeToDateEntryTime = Utils.timeToDate(entryTime);
        }
        // Either bit leads to all three views being written; a null entry writes null title and
        // description.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, entryTimeUtilsTimeToDateEntryTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, entryDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
