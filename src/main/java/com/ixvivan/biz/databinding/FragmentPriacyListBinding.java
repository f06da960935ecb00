/*
 * Holds the four controls of the fragment_priacy_list layout: a SwitchCompat and three text views
 * under a LinearLayout root. Whether the tree is inflated here or supplied by the caller, bind
 * walks the required ids in a fixed order. It returns a holder only after all four lookups
 * succeed, so every public field is non-null.
 */
package com.ixvivan.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbevel.liangjing.R;

public final class FragmentPriacyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat swRecommend;

  @NonNull
  public final TextView tvChildPrivacy;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  private FragmentPriacyListBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat swRecommend, @NonNull TextView tvChildPrivacy, @NonNull TextView tvPrivacy, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.swRecommend = swRecommend;
    this.tvChildPrivacy = tvChildPrivacy;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriacyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The parent, if any, supplies layout params and is
    // attached to afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_priacy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriacyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the id before searching, so the name in the exception matches the lookup
      // that failed. With swRecommend present and tvPrivacy absent, id holds R.id.tvPrivacy at the
      // break and tvUser is never searched.
      id = R.id.swRecommend;
      SwitchCompat swRecommend = ViewBindings.findChildViewById(rootView, id);
      if (swRecommend == null) {
        break missingId;
      }

      id = R.id.tvChildPrivacy;
      TextView tvChildPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvChildPrivacy == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new FragmentPriacyListBinding((LinearLayout) rootView, swRecommend, tvChildPrivacy, tvPrivacy, tvUser);
    }
    // This line is reached only through a break, since a successful run returns from inside the
    // labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
