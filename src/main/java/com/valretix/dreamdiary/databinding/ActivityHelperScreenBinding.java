/*
 * Abstract binding for activity_helper_screen, exposing only the next button and declaring no
 * bindable variables. All the static inflate and bind overloads resolve to ViewDataBinding with
 * this layout id. The shorter forms pass the default component from DataBindingUtil.
 */
package com.valretix.dreamdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valretix.dreamdiary.R;

/**
 * This class was generated from activity_helper_screen.xml by android data binding.
 * This contains all bindings for all defined variables and Views which have IDs of them.
 * This binding class is extending [ViewDataBinding].
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHelperScreenBinding extends ViewDataBinding {
  /**
   * The layout's single id-bearing view, assigned once in the constructor.
   */
  @NonNull
  public final Button next;

  /**
   * The subclass passes 0 local fields because there is nothing observable.
   */
  protected ActivityHelperScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.next = next;
  }

  @NonNull
  public static ActivityHelperScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelperScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityHelperScreenBinding>inflateInternal(inflater, R.layout.activity_helper_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelperScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelperScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ActivityHelperScreenBinding>inflateInternal(inflater, R.layout.activity_helper_screen, null, false, component);
  }

  public static ActivityHelperScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelperScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view of this layout that is already inflated; the cast assumes the view came from
    // this layout.
    return (ActivityHelperScreenBinding)bind(component, view, R.layout.activity_helper_screen);
  }
}
