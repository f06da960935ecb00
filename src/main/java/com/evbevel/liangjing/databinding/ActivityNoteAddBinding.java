/*
 * Holds typed references to the views of the activity_note_add layout. The inflate overloads build
 * the tree and pass its root to bind. bind looks up six child views by id and stops at the first
 * one that is missing, throwing with that view's resource name. The root LinearLayout and the
 * found views stay in final fields, and nothing is rebound or tracked after construction.
 */
package com.evbevel.liangjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbevel.liangjing.R;
import com.noober.background.view.BLTextView;

public final class ActivityNoteAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEventName;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final BLTextView tvSave;

  private ActivityNoteAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etEventName,
      @NonNull LinearLayout llReminder, @NonNull TextView tvCycle, @NonNull TextView tvDate,
      @NonNull TextView tvReminder, @NonNull BLTextView tvSave) {
    this.rootView = rootView;
    this.etEventName = etEventName;
    this.llReminder = llReminder;
    this.tvCycle = tvCycle;
    this.tvDate = tvDate;
    this.tvReminder = tvReminder;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and the caller must
   * add it to a container.
   */
  @NonNull
  public static ActivityNoteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so parent is
    // still used for layout params; parent must be non-null whenever attachToParent is true, or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_note_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in a fixed order, so only the first missing view is reported; for example,
      // if both tvDate and tvSave are absent, the error names tvDate.
      id = R.id.etEventName;
      EditText etEventName = ViewBindings.findChildViewById(rootView, id);
      if (etEventName == null) {
        break missingId;
      }

      id = R.id.llReminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.tvCycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityNoteAddBinding((LinearLayout) rootView, etEventName, llReminder, tvCycle,
          tvDate, tvReminder, tvSave);
    }
    // id still holds the last id that was tried, which is the missing one, and getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
