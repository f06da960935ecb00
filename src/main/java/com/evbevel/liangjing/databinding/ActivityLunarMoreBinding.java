/*
 * Holds typed references to the views of the activity_lunar_more layout, whose root is a
 * ScrollView. inflate builds the view tree and hands it to bind. bind looks up each of the 24
 * required children by id in a fixed order and passes them all to the private constructor. The
 * fields are final, so the references stay fixed for the life of the binding. If any child is
 * missing, bind throws a NullPointerException naming the first absent id, and no binding is
 * created.
 */
package com.evbevel.liangjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbevel.liangjing.R;
import com.noober.background.view.BLTextView;

/**
 * Implements ViewBinding directly rather than extending ViewDataBinding, so no tag check or
 * variable binding takes place; it only gathers views.
 */
public final class ActivityLunarMoreBinding implements ViewBinding {

  /**
   * Returned by getRoot. Typed as ScrollView because bind casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Looked up through R.id.iv_back; every other field's name matches its id exactly.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaishen;

  @NonNull
  public final ImageView ivFushen;

  @NonNull
  public final ImageView ivGuishen;

  @NonNull
  public final ImageView ivXishen;

  /**
   * Both RecyclerViews are only referenced here; nothing in this class sets their adapters or
   * layout managers.
   */
  @NonNull
  public final RecyclerView rvJiTags;

  @NonNull
  public final RecyclerView rvYiTags;

  @NonNull
  public final TextView tvCaishenDir;

  @NonNull
  public final TextView tvChongsha;

  @NonNull
  public final TextView tvChongshaDir;

  /**
   * The only field typed as BLTextView instead of TextView. bind's lookup is typed to match, so a
   * view of another class under this id would fail at the assignment in bind.
   */
  @NonNull
  public final BLTextView tvDateBadge;

  @NonNull
  public final TextView tvFushenDir;

  @NonNull
  public final TextView tvGuishenDir;

  @NonNull
  public final TextView tvHuangdao;

  @NonNull
  public final TextView tvJishen;

  @NonNull
  public final TextView tvLunarMain;

  @NonNull
  public final TextView tvLunarSub;

  @NonNull
  public final TextView tvPengzu;

  @NonNull
  public final TextView tvTaishen;

  @NonNull
  public final TextView tvWuxing;

  @NonNull
  public final TextView tvXingxiu;

  @NonNull
  public final TextView tvXiongshen;

  @NonNull
  public final TextView tvXishenDir;

  @NonNull
  public final TextView tvZhiri;

  /**
   * Private, so instances come only from bind, which passes a non-null argument for every child
   * after checking each lookup.
   */
  private ActivityLunarMoreBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCaishen, @NonNull ImageView ivFushen, @NonNull ImageView ivGuishen,
      @NonNull ImageView ivXishen, @NonNull RecyclerView rvJiTags, @NonNull RecyclerView rvYiTags,
      @NonNull TextView tvCaishenDir, @NonNull TextView tvChongsha,
      @NonNull TextView tvChongshaDir, @NonNull BLTextView tvDateBadge,
      @NonNull TextView tvFushenDir, @NonNull TextView tvGuishenDir, @NonNull TextView tvHuangdao,
      @NonNull TextView tvJishen, @NonNull TextView tvLunarMain, @NonNull TextView tvLunarSub,
      @NonNull TextView tvPengzu, @NonNull TextView tvTaishen, @NonNull TextView tvWuxing,
      @NonNull TextView tvXingxiu, @NonNull TextView tvXiongshen, @NonNull TextView tvXishenDir,
      @NonNull TextView tvZhiri) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCaishen = ivCaishen;
    this.ivFushen = ivFushen;
    this.ivGuishen = ivGuishen;
    this.ivXishen = ivXishen;
    this.rvJiTags = rvJiTags;
    this.rvYiTags = rvYiTags;
    this.tvCaishenDir = tvCaishenDir;
    this.tvChongsha = tvChongsha;
    this.tvChongshaDir = tvChongshaDir;
    this.tvDateBadge = tvDateBadge;
    this.tvFushenDir = tvFushenDir;
    this.tvGuishenDir = tvGuishenDir;
    this.tvHuangdao = tvHuangdao;
    this.tvJishen = tvJishen;
    this.tvLunarMain = tvLunarMain;
    this.tvLunarSub = tvLunarSub;
    this.tvPengzu = tvPengzu;
    this.tvTaishen = tvTaishen;
    this.tvWuxing = tvWuxing;
    this.tvXingxiu = tvXingxiu;
    this.tvXiongshen = tvXiongshen;
    this.tvXishenDir = tvXishenDir;
    this.tvZhiri = tvZhiri;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLunarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attachToRoot false and then added by hand, so parent only
   * supplies layout parameters during inflation. Passing attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityLunarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lunar_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a child fails here when its root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only one made by inflate, so it
   * serves layouts inflated elsewhere.
   */
  @NonNull
  public static ActivityLunarMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by resource name.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below with id still holding
    // the id that failed, while full success returns from inside the block. For example, if
    // tvHuangdao is absent, the lookups up to tvGuishenDir succeed. The break then leaves id equal
    // to R.id.tvHuangdao, and the remaining ten lookups never run.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches only below rootView, so the root's own id never matches. A root
      // that is not a ViewGroup makes this first lookup fail.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCaishen;
      ImageView ivCaishen = ViewBindings.findChildViewById(rootView, id);
      if (ivCaishen == null) {
        break missingId;
      }

      id = R.id.ivFushen;
      ImageView ivFushen = ViewBindings.findChildViewById(rootView, id);
      if (ivFushen == null) {
        break missingId;
      }

      id = R.id.ivGuishen;
      ImageView ivGuishen = ViewBindings.findChildViewById(rootView, id);
      if (ivGuishen == null) {
        break missingId;
      }

      id = R.id.ivXishen;
      ImageView ivXishen = ViewBindings.findChildViewById(rootView, id);
      if (ivXishen == null) {
        break missingId;
      }

      id = R.id.rvJiTags;
      RecyclerView rvJiTags = ViewBindings.findChildViewById(rootView, id);
      if (rvJiTags == null) {
        break missingId;
      }

      id = R.id.rvYiTags;
      RecyclerView rvYiTags = ViewBindings.findChildViewById(rootView, id);
      if (rvYiTags == null) {
        break missingId;
      }

      id = R.id.tvCaishenDir;
      TextView tvCaishenDir = ViewBindings.findChildViewById(rootView, id);
      if (tvCaishenDir == null) {
        break missingId;
      }

      id = R.id.tvChongsha;
      TextView tvChongsha = ViewBindings.findChildViewById(rootView, id);
      if (tvChongsha == null) {
        break missingId;
      }

      id = R.id.tvChongshaDir;
      TextView tvChongshaDir = ViewBindings.findChildViewById(rootView, id);
      if (tvChongshaDir == null) {
        break missingId;
      }

      id = R.id.tvDateBadge;
      BLTextView tvDateBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBadge == null) {
        break missingId;
      }

      id = R.id.tvFushenDir;
      TextView tvFushenDir = ViewBindings.findChildViewById(rootView, id);
      if (tvFushenDir == null) {
        break missingId;
      }

      id = R.id.tvGuishenDir;
      TextView tvGuishenDir = ViewBindings.findChildViewById(rootView, id);
      if (tvGuishenDir == null) {
        break missingId;
      }

      id = R.id.tvHuangdao;
      TextView tvHuangdao = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangdao == null) {
        break missingId;
      }

      id = R.id.tvJishen;
      TextView tvJishen = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen == null) {
        break missingId;
      }

      id = R.id.tvLunarMain;
      TextView tvLunarMain = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarMain == null) {
        break missingId;
      }

      id = R.id.tvLunarSub;
      TextView tvLunarSub = ViewBindings.findChildViewById(rootView, id);
      if (tvLunarSub == null) {
        break missingId;
      }

      id = R.id.tvPengzu;
      TextView tvPengzu = ViewBindings.findChildViewById(rootView, id);
      if (tvPengzu == null) {
        break missingId;
      }

      id = R.id.tvTaishen;
      TextView tvTaishen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaishen == null) {
        break missingId;
      }

      id = R.id.tvWuxing;
      TextView tvWuxing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxing == null) {
        break missingId;
      }

      id = R.id.tvXingxiu;
      TextView tvXingxiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXingxiu == null) {
        break missingId;
      }

      id = R.id.tvXiongshen;
      TextView tvXiongshen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongshen == null) {
        break missingId;
      }

      id = R.id.tvXishenDir;
      TextView tvXishenDir = ViewBindings.findChildViewById(rootView, id);
      if (tvXishenDir == null) {
        break missingId;
      }

      id = R.id.tvZhiri;
      TextView tvZhiri = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiri == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, even after all 24
      // children were found.
      return new ActivityLunarMoreBinding((ScrollView) rootView, ivBack, ivCaishen, ivFushen,
          ivGuishen, ivXishen, rvJiTags, rvYiTags, tvCaishenDir, tvChongsha, tvChongshaDir,
          tvDateBadge, tvFushenDir, tvGuishenDir, tvHuangdao, tvJishen, tvLunarMain, tvLunarSub,
          tvPengzu, tvTaishen, tvWuxing, tvXingxiu, tvXiongshen, tvXishenDir, tvZhiri);
    }
    // Converts the numeric id into its resource name for the message. Resources.NotFoundException
    // is thrown instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
