/*
 * Every lookup falls through. collectDependencies is empty, both getDataBinder overloads give
 * null, getLayoutId gives 0 and convertBrIdToString gives null.
 */
package com.ixvivan.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * The mapper of com.ixvivan.common, which has no data-binding layouts: it resolves nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is never a valid resource id, so every tag reads as unknown.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
