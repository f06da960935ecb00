/*
 * Collects the six views of the fragment_update_user_info layout into one holder. They are a
 * TextView named ivBack, a LinearLayout llNickname, and text views for the two gender options, the
 * nickname and save. Both inflate overloads end in bind, which checks each id in declaration order
 * and stops at the first miss. When every id is found, it builds the holder around the
 * LinearLayout root.
 */
package com.ixvivan.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbevel.liangjing.R;

public final class FragmentUpdateUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the layout element with this id must be a TextView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSave;

  private FragmentUpdateUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull LinearLayout llNickname, @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvNickname, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llNickname = llNickname;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvNickname = tvNickname;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true the root is added here, so a null
    // parent is only valid with false.
    View root = inflater.inflate(R.layout.fragment_update_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups share one id variable. If tvMale and tvSave are both absent, the search halts
      // at tvMale and the message names tvMale. tvNickname and tvSave are then never searched.
      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llNickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new FragmentUpdateUserInfoBinding((LinearLayout) rootView, ivBack, llNickname, tvFemale, tvMale, tvNickname, tvSave);
    }
    // The exception message carries the resource's full name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
