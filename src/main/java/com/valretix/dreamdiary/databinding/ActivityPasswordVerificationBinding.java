/*
 * Binding for activity_password_verification that exposes its enter button and password field as
 * final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component argument supply DataBindingUtil's default
 * one. ActivityPasswordVerificationBindingImpl finds the views and passes them to the protected
 * constructor.
 */
package com.valretix.dreamdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valretix.dreamdiary.R;

/**
 * This class was generated from activity_password_verification.xml by android data binding.
 * This contains all bindings for all defined variables and Views which have IDs of them.
 * This binding class is extending [ViewDataBinding].
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPasswordVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button enter;

  @NonNull
  public final EditText password;

  /**
   * _localFieldCount is the number of observed local fields, which the Impl passes as zero. The
   * views arrive in declared order: enter, then password.
   */
  protected ActivityPasswordVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button enter, EditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enter = enter;
    this.password = password;
  }

  @NonNull
  public static ActivityPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordVerificationBinding>inflateInternal(inflater, R.layout.activity_password_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so layout params written on the root element are not applied until the
    // view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordVerificationBinding>inflateInternal(inflater, R.layout.activity_password_verification, null, false, component);
  }

  public static ActivityPasswordVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordVerificationBinding)bind(component, view, R.layout.activity_password_verification);
  }
}
