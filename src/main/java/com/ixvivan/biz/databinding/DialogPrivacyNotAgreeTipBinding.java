/*
 * Data-binding base for dialog_privacy_not_agree_tip, holding tvCancel, tvContent and tvSure plus
 * static factories. XHSplashActivity's consent dialog receives this type in its onBind and fills
 * tvContent and both buttons at run time. The overloads without a component forward
 * DataBindingUtil's default component to deprecated twins, which hand the layout id to
 * ViewDataBinding, and the runtime builds DialogPrivacyNotAgreeTipBindingImpl.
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

public abstract class DialogPrivacyNotAgreeTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  /**
   * Parameter order matches the Impl's bindings slots 1 to 3.
   */
  protected DialogPrivacyNotAgreeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvContent,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogPrivacyNotAgreeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true adds the inflated view to root, so root cannot then be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyNotAgreeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyNotAgreeTipBinding>inflateInternal(inflater, R.layout.dialog_privacy_not_agree_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyNotAgreeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivacyNotAgreeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root.
    return ViewDataBinding.<DialogPrivacyNotAgreeTipBinding>inflateInternal(inflater, R.layout.dialog_privacy_not_agree_tip, null, false, component);
  }

  public static DialogPrivacyNotAgreeTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyNotAgreeTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of this layout.
    return (DialogPrivacyNotAgreeTipBinding)bind(component, view, R.layout.dialog_privacy_not_agree_tip);
  }
}
