/*
 * Finds the generated data-binding class for five dialog layouts. getDataBinder checks the layout
 * id against layoutIds, compares the root view's tag with the expected "layout/<name>_0" text, and
 * builds the matching BindingImpl. getLayoutId works the other way, from a tag to a layout
 * resource. Layouts this mapper does not know give null, and are left to the mapper returned by
 * collectDependencies.
 */
package com.ixvivan.biz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevel.liangjing.R;
import com.ixvivan.biz.databinding.DialogAccountDestroyBindingImpl;
import com.ixvivan.biz.databinding.DialogAppUpdateBindingImpl;
import com.ixvivan.biz.databinding.DialogEditNicknameBindingImpl;
import com.ixvivan.biz.databinding.DialogExitConfirmBindingImpl;
import com.ixvivan.biz.databinding.DialogPrivacyNotAgreeTipBindingImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the data-binding layouts of com.ixvivan.biz to their binding classes (normally generated).
 * Values 1.. are local indices for the switch in getDataBinder; 0 means not handled here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds = new SparseIntArray(5);
  /**
   * Links each root tag text to its layout resource, for getLayoutId.
   */
  private static final HashMap<String, Integer> tags = new HashMap<>(5);
  /**
   * Only id 0 is known, as "_all"; any other id gives null.
   */
  private static final SparseArray<String> brIds = new SparseArray<>(1);

  static {
    layoutIds.put(R.layout.dialog_account_destroy, 1);
    layoutIds.put(R.layout.dialog_app_update, 2);
    layoutIds.put(R.layout.dialog_exit_confirm, 3);
    layoutIds.put(R.layout.dialog_privacy_not_agree_tip, 4);
    layoutIds.put(R.layout.dialog_edit_nickname, 5);
    tags.put("layout/dialog_account_destroy_0", R.layout.dialog_account_destroy);
    tags.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
    tags.put("layout/dialog_exit_confirm_0", R.layout.dialog_exit_confirm);
    tags.put("layout/dialog_privacy_not_agree_tip_0", R.layout.dialog_privacy_not_agree_tip);
    tags.put("layout/dialog_edit_nickname_0", R.layout.dialog_edit_nickname);
    brIds.put(0, "_all");
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data-binding library's base adapters mapper is the one dependency listed.
    return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout not in the table skips straight
    // to null. R.layout.dialog_exit_confirm, for example, gives 3.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root of one of these layouts must carry a tag; a missing tag throws rather than
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case 1:
          // The match must be exact. A view tagged "layout/dialog_app_update_0" but bound as
          // dialog_account_destroy fails with IllegalArgumentException.
          if ("layout/dialog_account_destroy_0".equals(tag)) {
            return new DialogAccountDestroyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_destroy is invalid. Received: " + tag);
        case 2:
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        case 3:
          if ("layout/dialog_exit_confirm_0".equals(tag)) {
            return new DialogExitConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_confirm is invalid. Received: " + tag);
        case 4:
          if ("layout/dialog_privacy_not_agree_tip_0".equals(tag)) {
            return new DialogPrivacyNotAgreeTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_not_agree_tip is invalid. Received: " + tag);
        case 5:
          if ("layout/dialog_edit_nickname_0".equals(tag)) {
            return new DialogEditNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_nickname is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root bindings are never produced here; this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0. "layout/dialog_edit_nickname_0" gives
    // R.layout.dialog_edit_nickname.
    Integer id = tag == null ? null : tags.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return brIds.get(localId);
  }
}
