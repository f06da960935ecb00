/*
 * Wraps the fragment_calendar layout with non-null references to its CalendarView, its three
 * RecyclerViews, the llTitle row and the date TextViews. Views are found by id through
 * ViewBindings, with no data-binding runtime or rebind cycle involved. inflate builds the tree and
 * hands it to bind. bind looks up every required id in turn and either builds the binding or
 * throws, naming the first id it could not find. getRoot returns the same LinearLayout that bind
 * inspected, so callers attach that view and then read the public fields.
 */
package com.evbevel.liangjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbevel.liangjing.R;
import com.haibin.calendarview.CalendarView;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerJi;

  @NonNull
  public final RecyclerView recyclerYi;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvDateLunar;

  @NonNull
  public final TextView tvDateLunarInfo;

  @NonNull
  public final TextView tvLunarDate;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentCalendarBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView, @NonNull TextView ivAdd, @NonNull LinearLayout llTitle, @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerJi, @NonNull RecyclerView recyclerYi, @NonNull TextView tvDate, @NonNull TextView tvDateInfo, @NonNull TextView tvDateLunar, @NonNull TextView tvDateLunarInfo, @NonNull TextView tvLunarDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivAdd = ivAdd;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.recyclerJi = recyclerJi;
    this.recyclerYi = recyclerYi;
    this.tvDate = tvDate;
    this.tvDateInfo = tvDateInfo;
    this.tvDateLunar = tvDateLunar;
    this.tvDateLunarInfo = tvDateLunarInfo;
    this.tvLunarDate = tvLunarDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than
    // parent. Layout params are still built from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    // Attaching is done by hand after inflating. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the missing view.
    int id;
    // Labeled block: any failed lookup breaks out, skips the constructor call and falls through to
    // the throw below.
    missingId: {
      id = R.id.calendarView;
      // findChildViewById searches the descendants of rootView. Lookups run in field-name order,
      // so when several views are absent the first one in that order is reported.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerJi;
      RecyclerView recyclerJi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJi == null) {
        break missingId;
      }

      id = R.id.recyclerYi;
      RecyclerView recyclerYi = ViewBindings.findChildViewById(rootView, id);
      if (recyclerYi == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateInfo;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tvDateLunar;
      TextView tvDateLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLunar == null) {
        break missingId;
      }

      id = R.id.tvDateLunarInfo;
      TextView tvDateLunarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLunarInfo == null) {
        break missingId;
      }

      id = R.id.tvLunarDate;
      TextView tvLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarDate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast means a root of any type other
      // than LinearLayout throws ClassCastException.
      return new FragmentCalendarBinding((LinearLayout) rootView, calendarView, ivAdd, llTitle, recycler, recyclerJi, recyclerYi, tvDate, tvDateInfo, tvDateLunar, tvDateLunarInfo, tvLunarDate);
    }
    // getResourceName turns the numeric id into package:type/entry text. For example, if tvDate
    // were absent, id would still hold R.id.tvDate and the message would end in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
