/*
 * Concrete binding for the create-entry layout. The constructor maps the inflated tree into a
 * seven-slot array, hands the id-bearing views to the abstract parent and requests a first rebind.
 * Changes are tracked in a dirty-flag bitmask: setEntry sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings takes and clears the mask under the object's lock, then copies the model's
 * title and description into the two EditTexts if either bit was set.
 */
package com.valretix.dreamdiary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valretix.dreamdiary.R;
import com.valretix.dreamdiary.model.EntryModel;

/**
 * This class was generated from activity_create_entry.xml by android data binding.
 * This contains all bindings for all defined variables and Views which have IDs of them.
 * This binding class is extending [ViewDataBinding].
 */
@SuppressWarnings("unchecked")
public class ActivityCreateEntryBindingImpl extends ActivityCreateEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array; only id-only views appear here. Slots
        // 0 to 2 hold the root, title and description, whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.title_audio, 5);
        sViewsWithIds.put(R.id.title_desc, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to parent parameters by index: 3 clear, 2 description, 4 header, 1
        // title, 5 titleAudio, 6 titleDesc; 0 is passed as the local field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            );
        // The tags used to locate the bound views are cleared once the views are held in fields.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings even though no model is set, so both fields are filled,
        // with null text, from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces pending bits with 0x2; because
                // executeBindings tests 0x3, a pending setEntry is still bound.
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
        // Variable id 1 is the entry variable; any other id returns false and changes nothing.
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
            // The entry bit is set under the same lock executeBindings uses, so a concurrent swap
            // of the mask cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is swapped out and zeroed together, so updates made during binding set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryDescription = null;
        java.lang.String entryTitle = null;
        com.valretix.dreamdiary.model.EntryModel entry = mEntry;

        // Either bit causes the model to be read; with a null entry both strings stay null. For
        // example, mask 0x2 from invalidateAll with no entry sets both fields to null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entry != null) {
                    // read entry.description
                    entryDescription = entry.getDescription();
                    // read entry.title
                    entryTitle = entry.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, entryDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, entryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
