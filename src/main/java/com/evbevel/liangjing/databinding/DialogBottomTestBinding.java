/*
 * Declares the binding type for the dialog_bottom_test layout, with public final references to a
 * LinearLayout content panel and a title TextView that a subclass constructor fills. Each static
 * factory routes to ViewDataBinding.inflateInternal or the base bind with that layout id. The
 * overloads without a component pass DataBindingUtil's default component, so only the inflater,
 * the parent and the attach choice vary.
 */
package com.evbevel.liangjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbevel.liangjing.R;

public abstract class DialogBottomTestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final TextView tvTitle;

  public DialogBottomTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentPanel, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to track;
    // DialogBottomTestBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component held by DataBindingUtil at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as an Object.
  @Deprecated
  @NonNull
  public static DialogBottomTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_test, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogBottomTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as an Object.
  @Deprecated
  @NonNull
  public static DialogBottomTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the dialog can set the returned root as its content itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_test, null, false, bindingComponent);
  }

  public static DialogBottomTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as an Object.
  @Deprecated
  public static DialogBottomTestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind picks the binding class from the layout id, so the cast holds only for a view
    // inflated from dialog_bottom_test.
    return (DialogBottomTestBinding)bind(bindingComponent, view, R.layout.dialog_bottom_test);
  }
}
