/*
 * Maps this module's layout resources to their generated data-binding classes. A layout id is
 * first translated through layoutIds into a local number from 1 to 10. The root view's tag is then
 * checked against the name its layout carries before the matching binding is built, and ids not in
 * the table give null. getLayoutId and convertBrIdToString translate in the other direction
 * through two lookup tables. collectDependencies lists the mappers of other modules that cover
 * layouts this one does not.
 */
package com.evbevel.liangjing;

import bindinglookup.BrIdLookup;
import bindinglookup.LayoutIdLookup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbevel.liangjing.databinding.ActivityMainBindingImpl;
import com.evbevel.liangjing.databinding.ActivitySplashBindingImpl;
import com.evbevel.liangjing.databinding.DialogBottomTestBindingImpl;
import com.evbevel.liangjing.databinding.DialogCalendarPeriodBindingImpl;
import com.evbevel.liangjing.databinding.DialogCycleBindingImpl;
import com.evbevel.liangjing.databinding.DialogHomeCalendarBindingImpl;
import com.evbevel.liangjing.databinding.DialogPermissionGuideBindingImpl;
import com.evbevel.liangjing.databinding.DialogTestBindingImpl;
import com.evbevel.liangjing.databinding.DialogTimeBindingImpl;
import com.evbevel.liangjing.databinding.FragmentMineBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local case numbers used by getDataBinder. A key that
   * is absent reads back as 0, which is what the > 0 tests rely on.
   */
  public static final SparseIntArray layoutIds;

  static {
    // Sized for exactly the ten entries below. Adding a layout means a new put here and a new case
    // in getDataBinder with the same number.
    layoutIds = new SparseIntArray(10);
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.activity_splash, 2);
    layoutIds.put(R.layout.dialog_bottom_test, 3);
    layoutIds.put(R.layout.dialog_calendar_period, 4);
    layoutIds.put(R.layout.dialog_cycle, 5);
    layoutIds.put(R.layout.dialog_home_calendar, 6);
    layoutIds.put(R.layout.dialog_permission_guide, 7);
    layoutIds.put(R.layout.dialog_test, 8);
    layoutIds.put(R.layout.dialog_time, 9);
    layoutIds.put(R.layout.fragment_mine, 10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added, and the list is returned in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvivan.biz.DataBinderMapperImpl());
    result.add(new com.ixvivan.common.DataBinderMapperImpl());
    result.add(new com.ixvivan.permission.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_cycle yields 5, while a layout not put into layoutIds yields 0
    // and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout this mapper owns, a root with no tag is treated as an error rather than as a
      // miss, so the RuntimeException below is thrown instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag, with the _0 suffix. Any other tag raises
      // IllegalArgumentException naming the expected layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_bottom_test_0".equals(tag)) {
            return new DialogBottomTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_test is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_calendar_period_0".equals(tag)) {
            return new DialogCalendarPeriodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar_period is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_cycle_0".equals(tag)) {
            return new DialogCycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cycle is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_home_calendar_0".equals(tag)) {
            return new DialogHomeCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_calendar is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_permission_guide_0".equals(tag)) {
            return new DialogPermissionGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_guide is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_test_0".equals(tag)) {
            return new DialogTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_test is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_time_0".equals(tag)) {
            return new DialogTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even a known layout with a tagged first view ends here, so this overload returns null for
    // every input that does not throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check on the next line, so an unknown tag gives 0
    // instead of a NullPointerException.
    Integer tmpVal = LayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // localId is passed to the lookup as is, with no range check, and the result is returned
    // unchanged.
    String tmpVal = BrIdLookup.keys.get(localId);
    return tmpVal;
  }
}
