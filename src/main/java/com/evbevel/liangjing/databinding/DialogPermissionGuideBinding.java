/*
 * Declares the permission guide dialog's binding: two BLTextView buttons and two TextViews with
 * ids, stored once by the constructor. Its static inflate and bind methods all reach
 * ViewDataBinding with R.layout.dialog_permission_guide, and the shorter overloads add
 * DataBindingUtil's default component.
 */
package com.evbevel.liangjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbevel.liangjing.R;
import com.noober.background.view.BLTextView;

/**
 * DialogPermissionGuideBindingImpl finds the views and passes them through the constructor below.
 */
public abstract class DialogPermissionGuideBinding extends ViewDataBinding {
  /**
   * tvCancel and tvConfirm are BLTextView, while tvMessage and tvTitle are plain TextView. The
   * casts in the concrete class must match these types.
   */
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in alphabetical id order, the same order as slots 1 to 4 in the concrete
   * class.
   */
  protected DialogPermissionGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tvCancel,
      BLTextView tvConfirm,
      TextView tvMessage,
      TextView tvTitle) {
    // _localFieldCount sizes the observable tracking; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever DataBindingUtil.setDefaultComponent last stored, or null if nothing was
    // stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and then attachToRoot has no effect.
    return ViewDataBinding.<DialogPermissionGuideBinding>inflateInternal(inflater, R.layout.dialog_permission_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned detached, and the caller adds it to a window or parent.
    return ViewDataBinding.<DialogPermissionGuideBinding>inflateInternal(inflater, R.layout.dialog_permission_guide, null, false, component);
  }

  public static DialogPermissionGuideBinding bind(@NonNull View view) {
    // Maps an already inflated root to a binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_permission_guide layout, since the result is cast to
    // this type.
    return (DialogPermissionGuideBinding)bind(component, view, R.layout.dialog_permission_guide);
  }
}
