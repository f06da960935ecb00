/*
 * Abstract data-binding base for the activity_main layout, exposing its tab container and
 * ViewPager2. The non-deprecated inflate and bind overloads fill in DataBindingUtil's default
 * component and delegate to the deprecated ones. Those do the work through ViewDataBinding's
 * static helpers with R.layout.activity_main. A concrete binding is then chosen by the registered
 * mapper from that layout id and the root's tag.
 */
package com.evbevel.liangjing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evbevel.liangjing.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the two views are supplied by the
   * subclass constructor.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTabs = layoutTabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the registered mapper, so the view must carry the activity_main tag or
    // binding fails there.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
