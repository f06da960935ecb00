/*
 * Gives typed access to the item_calendar row: a FrameLayout root that holds a SlideItemView and
 * three TextViews. inflate builds the row and hands its root to bind. bind resolves ivDel, slide,
 * tvDate and tvName in that order and stops at the first one that is absent, throwing a
 * NullPointerException that names that id. Because bind casts the root, the layout's top view must
 * be a FrameLayout.
 */
package com.evbevel.liangjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbevel.liangjing.R;
import com.evbevel.liangjing.view.SlideItemView;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ivDel;

  @NonNull
  public final SlideItemView slide;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ItemCalendarBinding(@NonNull FrameLayout rootView, @NonNull TextView ivDel, @NonNull SlideItemView slide, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.slide = slide;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A list adapter can pass its parent with attachToParent false, so the row gets the parent's
    // layout params but is left for the list to add.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip the constructor, while id keeps the id that failed.
    missingId: {
      id = R.id.ivDel;
      TextView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.slide;
      // The view with this id is assigned as a SlideItemView, so it must be that class or a
      // subclass; a plain view here fails with ClassCastException.
      SlideItemView slide = ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCalendarBinding((FrameLayout) rootView, ivDel, slide, tvDate, tvName);
    }
    // Builds the message from the resource name of the last id tried; for a missing tvDate it
    // names the tvDate id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
