/*
 * Gives typed access to the views of the fragment_weather layout: an ImageView, two RecyclerViews
 * and four TextViews under a LinearLayout root. Both inflate overloads build the layout and pass
 * its root to bind. bind looks up the seven children by id in a fixed order and builds the binding
 * only when all of them are found. The first missing id ends the lookup, and a
 * NullPointerException reports it by resource name. A layout edit that drops or renames one of
 * these ids therefore fails when the views are bound, not when a field is used.
 */
package com.evbevel.liangjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbevel.liangjing.R;

public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView recycler7Day;

  @NonNull
  public final RecyclerView recyclerHour;

  @NonNull
  public final TextView tvContentInfo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTempCurrent;

  private FragmentWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg, @NonNull RecyclerView recycler7Day, @NonNull RecyclerView recyclerHour, @NonNull TextView tvContentInfo, @NonNull TextView tvInfo, @NonNull TextView tvLocation, @NonNull TextView tvTempCurrent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.recycler7Day = recycler7Day;
    this.recyclerHour = recyclerHour;
    this.tvContentInfo = tvContentInfo;
    this.tvInfo = tvInfo;
    this.tvLocation = tvLocation;
    this.tvTempCurrent = tvTempCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens in the next step, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. id always holds the last
    // id tried, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recycler7Day;
      RecyclerView recycler7Day = ViewBindings.findChildViewById(rootView, id);
      if (recycler7Day == null) {
        break missingId;
      }

      id = R.id.recyclerHour;
      RecyclerView recyclerHour = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHour == null) {
        break missingId;
      }

      id = R.id.tvContentInfo;
      TextView tvContentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentInfo == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTempCurrent;
      TextView tvTempCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTempCurrent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentWeatherBinding((LinearLayout) rootView, ivImg, recycler7Day, recyclerHour, tvContentInfo, tvInfo, tvLocation, tvTempCurrent);
    }
    // Example: when tvInfo is absent, id is still R.id.tvInfo as the block exits, so the message
    // ends with that id's full resource name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
