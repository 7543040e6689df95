/*
 * Binding for home_layout that exposes its twelve views with ids as final fields: five buttons,
 * three LinearLayouts, two TextViews, the EditText searchTitle and the RecyclerView recView. Each
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * home_layout id. The overloads without a component argument pass DataBindingUtil's default one.
 * Instances come from a subclass that looks the views up and calls the protected constructor with
 * them.
 */
package com.valretix.dreamdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valretix.dreamdiary.R;

/**
 * This class was generated from home_layout.xml by android data binding.
 * This contains all bindings for all defined variables and Views which have IDs of them.
 * This binding class is extending [ViewDataBinding].
 */
@SuppressWarnings("unchecked")
public abstract class HomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button clear;

  @NonNull
  public final Button clearDateFilter;

  @NonNull
  public final LinearLayout dateCard;

  @NonNull
  public final Button dateFilter;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView noEntryAvailable;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final Button search;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final EditText searchTitle;

  @NonNull
  public final Button settings;

  @NonNull
  public final LinearLayout titleBox;

  /**
   * Parameters come in the fields' alphabetical order. A subclass passing the same-typed buttons
   * out of order would still compile but wire, for instance, search to clear.
   */
  protected HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clear, Button clearDateFilter, LinearLayout dateCard, Button dateFilter,
      TextView dateTv, TextView noEntryAvailable, RecyclerView recView, Button search,
      LinearLayout searchBox, EditText searchTitle, Button settings, LinearLayout titleBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.clearDateFilter = clearDateFilter;
    this.dateCard = dateCard;
    this.dateFilter = dateFilter;
    this.dateTv = dateTv;
    this.noEntryAvailable = noEntryAvailable;
    this.recView = recView;
    this.search = search;
    this.searchBox = searchBox;
    this.searchTitle = searchTitle;
    this.settings = settings;
    this.titleBox = titleBox;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutBinding>inflateInternal(inflater, R.layout.home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params written on the root element are not applied
    // until the view is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeLayoutBinding>inflateInternal(inflater, R.layout.home_layout, null, false, component);
  }

  public static HomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that ViewDataBinding.bind returns for the home_layout id.
    return (HomeLayoutBinding)bind(component, view, R.layout.home_layout);
  }
}
