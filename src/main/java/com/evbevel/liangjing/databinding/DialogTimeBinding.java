/*
 * Holds typed references to the seven views of the dialog_time layout: a DateWheelLayout, two
 * plain Views, the tvDate and tvDateLunar labels, and the cancel and submit BLTextViews. It also
 * offers static factories that inflate or bind that layout through the data-binding runtime. The
 * fields are final and assigned once in the constructor, so each instance stays tied to one
 * inflated view tree. Callers obtain instances through inflate or bind rather than constructing a
 * subclass themselves.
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
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.noober.background.view.BLTextView;

public abstract class DialogTimeBinding extends ViewDataBinding {
  @NonNull
  public final DateWheelLayout dateWheel;

  @NonNull
  public final View lineDate;

  @NonNull
  public final View lineDateLunar;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLunar;

  @NonNull
  public final BLTextView tvSubmit;

  /**
   * _localFieldCount is passed on to ViewDataBinding for its observable-field tracking. The view
   * arguments arrive in the order the subclass casts them out of its bindings array.
   */
  protected DialogTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateWheelLayout dateWheel,
      View lineDate,
      View lineDateLunar,
      BLTextView tvCancel,
      TextView tvDate,
      TextView tvDateLunar,
      BLTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateWheel = dateWheel;
    this.lineDate = lineDate;
    this.lineDateLunar = lineDateLunar;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvDateLunar = tvDateLunar;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so any binding adapters registered on it
    // take part in this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_time and returns the binding typed as this class.
    // When attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<DialogTimeBinding>inflateInternal(inflater, R.layout.dialog_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the layout's root params are not resolved against
    // any container and nothing is attached.
    return ViewDataBinding.<DialogTimeBinding>inflateInternal(inflater, R.layout.dialog_time, null, false, component);
  }

  public static DialogTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from dialog_time, since bind resolves the
    // binding class from that layout id.
    return (DialogTimeBinding)bind(component, view, R.layout.dialog_time);
  }
}
