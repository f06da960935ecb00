/*
 * Declares the home calendar dialog's binding: the four views with ids, a constructor that stores
 * them, and static inflate and bind entry points. All of those entry points reach ViewDataBinding
 * with R.layout.dialog_home_calendar. The overloads without a component pass DataBindingUtil's
 * default one and delegate to the deprecated overloads.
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
import com.haibin.calendarview.CalendarView;

/**
 * DialogHomeCalendarBindingImpl supplies the actual views through the constructor below.
 */
public abstract class DialogHomeCalendarBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once, so it always holds the view found at construction.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView ivNext;

  @NonNull
  public final TextView ivPrev;

  @NonNull
  public final TextView tvDate;

  /**
   * _localFieldCount is the number of observables tracked; DialogHomeCalendarBindingImpl passes 0.
   */
  protected DialogHomeCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      TextView ivNext,
      TextView ivPrev,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.tvDate = tvDate;
  }

  @NonNull
  public static DialogHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeCalendarBinding>inflateInternal(inflater, R.layout.dialog_home_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent, so its root's XML layout params are not applied until
    // the caller adds it somewhere.
    return ViewDataBinding.<DialogHomeCalendarBinding>inflateInternal(inflater, R.layout.dialog_home_calendar, null, false, component);
  }

  public static DialogHomeCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_home_calendar layout, since the result is cast to this
    // type.
    return (DialogHomeCalendarBinding)bind(component, view, R.layout.dialog_home_calendar);
  }
}
