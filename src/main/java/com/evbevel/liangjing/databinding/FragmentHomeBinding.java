/*
 * Gives non-null, typed access to the views of fragment_home: the llTitle row, the recyclerJi and
 * recyclerYi lists, and sixteen TextViews. Views are resolved by id with ViewBindings, so there is
 * no observable state or rebinding cycle, and the fields are fixed once bind succeeds. inflate
 * creates the tree and delegates to bind. bind either returns a binding whose every field is set
 * or throws a NullPointerException naming the first missing id.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned only in the private constructor, after bind has
   * checked it, so none of them is ever null or reassigned.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerJi;

  @NonNull
  public final RecyclerView recyclerYi;

  @NonNull
  public final TextView tvCaiShenValue;

  @NonNull
  public final TextView tvChongShaValue;

  @NonNull
  public final TextView tvDateWeekday;

  @NonNull
  public final TextView tvFuShenValue;

  @NonNull
  public final TextView tvGanzhiLine;

  @NonNull
  public final TextView tvGuiShenValue;

  @NonNull
  public final TextView tvJiShenGridValue;

  @NonNull
  public final TextView tvJianChuValue;

  @NonNull
  public final TextView tvLunarBig;

  @NonNull
  public final TextView tvPengZuValue;

  @NonNull
  public final TextView tvTaiShenValue;

  @NonNull
  public final TextView tvWuxingValue;

  @NonNull
  public final TextView tvXiShenValue;

  @NonNull
  public final TextView tvXiongShaGridValue;

  @NonNull
  public final TextView tvXiuValue;

  @NonNull
  public final TextView tvZhiShenValue;

  /**
   * Takes the root plus nineteen views in declaration order. Being private, it is reachable only
   * through the null checks in bind.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerJi, @NonNull RecyclerView recyclerYi, @NonNull TextView tvCaiShenValue, @NonNull TextView tvChongShaValue, @NonNull TextView tvDateWeekday, @NonNull TextView tvFuShenValue, @NonNull TextView tvGanzhiLine, @NonNull TextView tvGuiShenValue, @NonNull TextView tvJiShenGridValue, @NonNull TextView tvJianChuValue, @NonNull TextView tvLunarBig, @NonNull TextView tvPengZuValue, @NonNull TextView tvTaiShenValue, @NonNull TextView tvWuxingValue, @NonNull TextView tvXiShenValue, @NonNull TextView tvXiongShaGridValue, @NonNull TextView tvXiuValue, @NonNull TextView tvZhiShenValue) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.recyclerJi = recyclerJi;
    this.recyclerYi = recyclerYi;
    this.tvCaiShenValue = tvCaiShenValue;
    this.tvChongShaValue = tvChongShaValue;
    this.tvDateWeekday = tvDateWeekday;
    this.tvFuShenValue = tvFuShenValue;
    this.tvGanzhiLine = tvGanzhiLine;
    this.tvGuiShenValue = tvGuiShenValue;
    this.tvJiShenGridValue = tvJiShenGridValue;
    this.tvJianChuValue = tvJianChuValue;
    this.tvLunarBig = tvLunarBig;
    this.tvPengZuValue = tvPengZuValue;
    this.tvTaiShenValue = tvTaiShenValue;
    this.tvWuxingValue = tvWuxingValue;
    this.tvXiShenValue = tvXiShenValue;
    this.tvXiongShaGridValue = tvXiongShaGridValue;
    this.tvXiuValue = tvXiuValue;
    this.tvZhiShenValue = tvZhiShenValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrowed LinearLayout type rather than View, which the covariant override of
    // ViewBinding.getRoot allows.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload: the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater would otherwise return parent, while bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a null parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup and left in place when a break leaves the block; the error message
    // below is built from it.
    int id;
    // Each lookup below follows the same pattern: assign id, search the descendants, break out on
    // null. The order, sorted by field name, only decides which id is reported when several are
    // absent.
    missingId: {
      id = R.id.llTitle;
      // First check; if llTitle is missing, no other lookup runs.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      id = R.id.tvCaiShenValue;
      TextView tvCaiShenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiShenValue == null) {
        break missingId;
      }

      id = R.id.tvChongShaValue;
      TextView tvChongShaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChongShaValue == null) {
        break missingId;
      }

      id = R.id.tvDateWeekday;
      TextView tvDateWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvDateWeekday == null) {
        break missingId;
      }

      id = R.id.tvFuShenValue;
      TextView tvFuShenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFuShenValue == null) {
        break missingId;
      }

      // The lookups need not match the on-screen order; each view found is held in a local until
      // the single constructor call.
      id = R.id.tvGanzhiLine;
      TextView tvGanzhiLine = ViewBindings.findChildViewById(rootView, id);
      if (tvGanzhiLine == null) {
        break missingId;
      }

      id = R.id.tvGuiShenValue;
      TextView tvGuiShenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGuiShenValue == null) {
        break missingId;
      }

      id = R.id.tvJiShenGridValue;
      TextView tvJiShenGridValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShenGridValue == null) {
        break missingId;
      }

      id = R.id.tvJianChuValue;
      TextView tvJianChuValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJianChuValue == null) {
        break missingId;
      }

      id = R.id.tvLunarBig;
      TextView tvLunarBig = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarBig == null) {
        break missingId;
      }

      id = R.id.tvPengZuValue;
      TextView tvPengZuValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPengZuValue == null) {
        break missingId;
      }

      id = R.id.tvTaiShenValue;
      TextView tvTaiShenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiShenValue == null) {
        break missingId;
      }

      id = R.id.tvWuxingValue;
      TextView tvWuxingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxingValue == null) {
        break missingId;
      }

      id = R.id.tvXiShenValue;
      TextView tvXiShenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvXiShenValue == null) {
        break missingId;
      }

      id = R.id.tvXiongShaGridValue;
      TextView tvXiongShaGridValue = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongShaGridValue == null) {
        break missingId;
      }

      id = R.id.tvXiuValue;
      TextView tvXiuValue = ViewBindings.findChildViewById(rootView, id);
      if (tvXiuValue == null) {
        break missingId;
      }

      id = R.id.tvZhiShenValue;
      // Last lookup; once tvZhiShenValue is found, control moves on to building the binding.
      TextView tvZhiShenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiShenValue == null) {
        break missingId;
      }

      // Only reached with all nineteen views found. The cast assumes the root of fragment_home is
      // a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, llTitle, recyclerJi, recyclerYi, tvCaiShenValue, tvChongShaValue, tvDateWeekday, tvFuShenValue, tvGanzhiLine, tvGuiShenValue, tvJiShenGridValue, tvJianChuValue, tvLunarBig, tvPengZuValue, tvTaiShenValue, tvWuxingValue, tvXiShenValue, tvXiongShaGridValue, tvXiuValue, tvZhiShenValue);
    }
    // Resolves the id to package:type/entry text. For example, a missing tvXiuValue gives a
    // message ending in id/tvXiuValue, so the failure shows at bind time rather than on first
    // field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
