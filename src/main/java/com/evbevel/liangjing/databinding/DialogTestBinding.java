/*
 * Declares the binding for the dialog_test layout, which has no id'd views and no variables, so
 * the class adds nothing to ViewDataBinding's state. Its static inflate and bind methods all go to
 * ViewDataBinding with R.layout.dialog_test, and the shorter overloads add the default component.
 */
package com.evbevel.liangjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbevel.liangjing.R;

public abstract class DialogTestBinding extends ViewDataBinding {
  /**
   * DialogTestBindingImpl calls this with 0 observable fields.
   */
  protected DialogTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component that DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has no effect.
    return ViewDataBinding.<DialogTestBinding>inflateInternal(inflater, R.layout.dialog_test, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached, and the caller must add it somewhere.
    return ViewDataBinding.<DialogTestBinding>inflateInternal(inflater, R.layout.dialog_test, null, false, component);
  }

  public static DialogTestBinding bind(@NonNull View view) {
    // Maps an already inflated dialog_test root to a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the dialog_test layout, since the result is cast to this type.
    return (DialogTestBinding)bind(component, view, R.layout.dialog_test);
  }
}
