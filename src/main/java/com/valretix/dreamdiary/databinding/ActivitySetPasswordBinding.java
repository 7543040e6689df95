/*
 * Binding for activity_set_password that exposes its nine views with ids as final fields: four
 * buttons, three EditText fields and two LinearLayout boxes. Every static inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or bind with that layout id. Those without a
 * component argument use DataBindingUtil's default one. ActivitySetPasswordBindingImpl looks the
 * views up and feeds them to the protected constructor.
 */
package com.valretix.dreamdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valretix.dreamdiary.R;

/**
 * This class was generated from activity_set_password.xml by android data binding.
 * This contains all bindings for all defined variables and Views which have IDs of them.
 * This binding class is extending [ViewDataBinding].
 */
@SuppressWarnings("unchecked")
public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button checkPassword;

  @NonNull
  public final Button clear;

  @NonNull
  public final LinearLayout clearPasswordBox;

  @NonNull
  public final EditText passwordCurrent;

  @NonNull
  public final EditText passwordOne;

  @NonNull
  public final EditText passwordTwo;

  @NonNull
  public final Button removePasswordLock;

  @NonNull
  public final Button setPassword;

  @NonNull
  public final LinearLayout setPasswordBox;

  /**
   * Parameters follow the fields' alphabetical order, not their place in the layout, so the
   * subclass must cast and pass each lookup slot in exactly this order. Swapping two views of the
   * same type, such as passwordOne and passwordTwo, would still compile but bind the wrong field.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button checkPassword, Button clear, LinearLayout clearPasswordBox, EditText passwordCurrent,
      EditText passwordOne, EditText passwordTwo, Button removePasswordLock, Button setPassword,
      LinearLayout setPasswordBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkPassword = checkPassword;
    this.clear = clear;
    this.clearPasswordBox = clearPasswordBox;
    this.passwordCurrent = passwordCurrent;
    this.passwordOne = passwordOne;
    this.passwordTwo = passwordTwo;
    this.removePasswordLock = removePasswordLock;
    this.setPassword = setPassword;
    this.setPasswordBox = setPasswordBox;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout params, and
    // with attachToRoot true the inflated tree is also added to it.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params written on the root element are dropped until it
    // is attached.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
