/*
 * Declares the binding type for the dialog_cycle layout, with public final references to cancel
 * and submit BLTextViews and a single WheelView that a subclass constructor supplies. The static
 * inflate and bind overloads pass the dialog_cycle layout id to ViewDataBinding.inflateInternal or
 * the base bind. The short forms insert DataBindingUtil's default component, so callers supply
 * only the inflater and, when needed, a parent and an attach choice.
 */
package com.evbevel.liangjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.evbevel.liangjing.R;
import com.noober.background.view.BLTextView;

public abstract class DialogCycleBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvSubmit;

  @NonNull
  public final WheelView wheelCycle;

  public DialogCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tvCancel, BLTextView tvSubmit, WheelView wheelCycle) {
    // _localFieldCount is how many observable fields the base class tracks for change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.wheelCycle = wheelCycle;
  }

  @NonNull
  public static DialogCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the component from DataBindingUtil's default at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as an Object.
  @Deprecated
  @NonNull
  public static DialogCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns the concrete binding that inflateInternal creates for the dialog_cycle layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cycle, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as an Object.
  @Deprecated
  @NonNull
  public static DialogCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and no attach, so the root comes back detached for the dialog to take.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cycle, null, false, bindingComponent);
  }

  public static DialogCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as an Object.
  @Deprecated
  public static DialogCycleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind chooses a binding from the layout id, so this cast is valid only for a view
    // inflated from dialog_cycle.
    return (DialogCycleBinding)bind(bindingComponent, view, R.layout.dialog_cycle);
  }
}
