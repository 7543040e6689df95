/*
 * Abstract binding for activity_display_entry, exposing the clear, export and share buttons and
 * the header text as final fields. It holds a bindable EntryModel and supplies static inflate and
 * bind factories keyed on that layout id. The subclass implements setEntry and fills the date,
 * title and description views from the model. Those text views are not exposed here, so their text
 * changes only through setEntry.
 */
package com.valretix.dreamdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valretix.dreamdiary.R;
import com.valretix.dreamdiary.model.EntryModel;

/**
 * This class was generated from activity_display_entry.xml by android data binding.
 * This contains all bindings for all defined variables and Views which have IDs of them.
 * This binding class is extending [ViewDataBinding].
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDisplayEntryBinding extends ViewDataBinding {
  /**
   * The fields are set once in the constructor from the mapped views.
   */
  @NonNull
  public final Button clear;

  @NonNull
  public final Button export;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button share;

  /**
   * Current model, null until setEntry is called; getEntry reads it back.
   */
  @Bindable
  protected EntryModel mEntry;

  /**
   * The subclass passes 0 for _localFieldCount because nothing observable is tracked.
   */
  protected ActivityDisplayEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clear, Button export, TextView header, Button share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.export = export;
    this.header = header;
    this.share = share;
  }

  public abstract void setEntry(@Nullable EntryModel entry);

  @Nullable
  public EntryModel getEntry() {
    return mEntry;
  }

  @NonNull
  public static ActivityDisplayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisplayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplayEntryBinding>inflateInternal(inflater, R.layout.activity_display_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDisplayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be placed by the
    // caller.
    return ViewDataBinding.<ActivityDisplayEntryBinding>inflateInternal(inflater, R.layout.activity_display_entry, null, false, component);
  }

  public static ActivityDisplayEntryBinding bind(@NonNull View view) {
    // Wraps a view of this layout that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisplayEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisplayEntryBinding)bind(component, view, R.layout.activity_display_entry);
  }
}
