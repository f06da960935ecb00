package com.evbevel.liangjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evbevel.liangjing.R;

/**
 * View binding for activity_bagua_diagram. It exposes only the root LinearLayout, and no child
 * views are looked up.
 */
public final class ActivityBaguaDiagramBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /** @param rootView The root view of this binding. */
  private ActivityBaguaDiagramBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  /** Inflates an instance of this binding from {@code inflater}. */
  @NonNull
  public static ActivityBaguaDiagramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this binding from {@code inflater}, and adds it as a child in
   * {@code parent} if {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static ActivityBaguaDiagramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the returned root is the inflated
    // view and never the parent.
    View root = inflater.inflate(R.layout.activity_bagua_diagram, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Binds an instance of this binder to {@code view}. */
  @NonNull
  public static ActivityBaguaDiagramBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ActivityBaguaDiagramBinding((LinearLayout) view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
