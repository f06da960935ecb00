/*
 * Data-binding base for dialog_exit_confirm: it holds tvCancel and tvConfirm and offers static
 * inflate and bind factories. The overloads without a component pass DataBindingUtil's default
 * component on to deprecated twins, which give R.layout.dialog_exit_confirm to ViewDataBinding;
 * the runtime then creates DialogExitConfirmBindingImpl, whose constructor fills both fields with
 * the views it finds.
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

public abstract class DialogExitConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only the Impl calls this, with 0 local fields, since the layout observes nothing.
   */
  protected DialogExitConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogExitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null because the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitConfirmBinding>inflateInternal(inflater, R.layout.dialog_exit_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExitConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so no container applies layout params to the root.
    return ViewDataBinding.<DialogExitConfirmBinding>inflateInternal(inflater, R.layout.dialog_exit_confirm, null, false, component);
  }

  public static DialogExitConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a dialog_exit_confirm inflation; otherwise the cast fails.
    return (DialogExitConfirmBinding)bind(component, view, R.layout.dialog_exit_confirm);
  }
}
