/*
 * Declares the binding type for the dialog_calendar_period layout: two BLTextView buttons, for
 * cancel and submit, and three WheelViews, for period, hour and minute, all public and final. The
 * subclass constructor supplies the views, and every static inflate or bind overload routes to
 * ViewDataBinding.inflateInternal or the base bind with that layout id. Overloads without a
 * component pass DataBindingUtil's default.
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

public abstract class DialogCalendarPeriodBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvSubmit;

  /**
   * Hour, minute and period wheels are filled from non-adjacent slots by the implementation, so
   * their order here is not the order in which their ids are mapped.
   */
  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMin;

  @NonNull
  public final WheelView wheelPeriod;

  public DialogCalendarPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tvCancel, BLTextView tvSubmit, WheelView wheelHour, WheelView wheelMin,
      WheelView wheelPeriod) {
    // _localFieldCount is the number of observable fields the base tracks, which is 0 from
    // DialogCalendarPeriodBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.wheelHour = wheelHour;
    this.wheelMin = wheelMin;
    this.wheelPeriod = wheelPeriod;
  }

  @NonNull
  public static DialogCalendarPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds when called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as an Object.
  @Deprecated
  @NonNull
  public static DialogCalendarPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_calendar_period, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCalendarPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as an Object.
  @Deprecated
  @NonNull
  public static DialogCalendarPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflate: the caller decides where the root goes.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_calendar_period, null, false, bindingComponent);
  }

  public static DialogCalendarPeriodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  // The binding component is passed as an Object.
  @Deprecated
  public static DialogCalendarPeriodBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast depends on the base bind choosing a binding for dialog_calendar_period, so the view
    // must come from that layout.
    return (DialogCalendarPeriodBinding)bind(bindingComponent, view, R.layout.dialog_calendar_period);
  }
}
