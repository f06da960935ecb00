/*
 * Data-binding base for the dialog_account_destroy layout, holding its two text buttons and the
 * static factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which hand the layout id to
 * ViewDataBinding; the runtime then builds DialogAccountDestroyBindingImpl, whose constructor
 * fills tvCancel and tvSure.
 */
package com.ixvivan.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbevel.liangjing.R;

public abstract class DialogAccountDestroyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Called by the Impl, which passes 0 local fields because the layout observes nothing.
   */
  protected DialogAccountDestroyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogAccountDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountDestroyBinding>inflateInternal(inflater, R.layout.dialog_account_destroy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountDestroyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the root view itself.
    return ViewDataBinding.<DialogAccountDestroyBinding>inflateInternal(inflater, R.layout.dialog_account_destroy, null, false, component);
  }

  public static DialogAccountDestroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountDestroyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of dialog_account_destroy.
    return (DialogAccountDestroyBinding)bind(component, view, R.layout.dialog_account_destroy);
  }
}
