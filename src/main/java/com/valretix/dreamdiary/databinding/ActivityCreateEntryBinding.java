/*
 * Abstract binding for the activity_create_entry layout, holding final references to the layout's
 * id-bearing views and a bindable EntryModel. Its static inflate and bind factories all route
 * through ViewDataBinding with that layout id. The concrete subclass supplies setEntry, which
 * stores mEntry and schedules the title and description fields to be refilled from the model.
 * Callers obtain an instance from inflate or bind and then call setEntry.
 */
package com.valretix.dreamdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valretix.dreamdiary.R;
import com.valretix.dreamdiary.model.EntryModel;

/**
 * This class was generated from activity_create_entry.xml by android data binding.
 * This contains all bindings for all defined variables and Views which have IDs of them.
 * This binding class is extending [ViewDataBinding].
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCreateEntryBinding extends ViewDataBinding {
  /**
   * The public view fields are assigned once in the constructor and never change afterwards.
   */
  @NonNull
  public final Button clear;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView header;

  @NonNull
  public final EditText title;

  @NonNull
  public final ImageButton titleAudio;

  @NonNull
  public final ImageButton titleDesc;

  /**
   * Model shown in the title and description fields; it is written only through setEntry in the
   * subclass and may be null.
   */
  @Bindable
  protected EntryModel mEntry;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no observable fields.
   */
  protected ActivityCreateEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clear, EditText description, TextView header, EditText title, ImageButton titleAudio,
      ImageButton titleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.description = description;
    this.header = header;
    this.title = title;
    this.titleAudio = titleAudio;
    this.titleDesc = titleDesc;
  }

  /**
   * The subclass implements this by storing the model, marking it dirty and requesting a rebind.
   */
  public abstract void setEntry(@Nullable EntryModel entry);

  @Nullable
  public EntryModel getEntry() {
    return mEntry;
  }

  @NonNull
  public static ActivityCreateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateEntryBinding>inflateInternal(inflater, R.layout.activity_create_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivityCreateEntryBinding>inflateInternal(inflater, R.layout.activity_create_entry, null, false, component);
  }

  public static ActivityCreateEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated instead of inflating a new one.
    return (ActivityCreateEntryBinding)bind(component, view, R.layout.activity_create_entry);
  }
}
