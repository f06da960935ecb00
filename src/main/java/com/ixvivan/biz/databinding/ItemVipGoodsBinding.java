/*
 * Gives typed access to the item_vip_goods row, a LinearLayout root with name and price text
 * views. The inflate overloads and direct binding share bind, which resolves tvName then tvPrice
 * and throws naming the first absent one.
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

public final class ItemVipGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemVipGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_vip_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This lookup is reached only after tvName was found. A row missing just tvPrice reports
      // tvPrice, while one missing both reports tvName.
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Every field handed over is non-null here, matching the @NonNull declarations.
      return new ItemVipGoodsBinding((LinearLayout) rootView, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
