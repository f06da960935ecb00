/*
 * Wraps the custom_week_bar layout by inflating it into a required parent and keeping that parent
 * as the binding root, because no child views are looked up.
 */
package com.evbevel.liangjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evbevel.liangjing.R;

public final class CustomWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CustomWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so the root passed on is parent
    // itself, not the inflated layout.
    inflater.inflate(R.layout.custom_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomWeekBarBinding bind(@NonNull View rootView) {
    // The same runtime null guard as inflate, for callers that bind an existing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomWeekBarBinding(rootView);
  }
}
