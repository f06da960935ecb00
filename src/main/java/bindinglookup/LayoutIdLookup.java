/*
 * Maps each binding layout's tag, of the form "layout/<name>_0", to its resource id, so a tag
 * found on an inflated root can be turned back into a layout.
 */
package bindinglookup;

import com.evbevel.liangjing.R;

import java.util.HashMap;

/** The app's data-binding layout tags and their layout ids (normally generated). */
public class LayoutIdLookup {
  /**
   * new HashMap(10) gets 16 buckets and a resize threshold of 12 at load factor 0.75, so the ten
   * entries fit without a rehash.
   */
  public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(10);

  static {
    keys.put("layout/activity_main_0", R.layout.activity_main);
    keys.put("layout/activity_splash_0", R.layout.activity_splash);
    keys.put("layout/dialog_bottom_test_0", R.layout.dialog_bottom_test);
    keys.put("layout/dialog_calendar_period_0", R.layout.dialog_calendar_period);
    keys.put("layout/dialog_cycle_0", R.layout.dialog_cycle);
    keys.put("layout/dialog_home_calendar_0", R.layout.dialog_home_calendar);
    keys.put("layout/dialog_permission_guide_0", R.layout.dialog_permission_guide);
    keys.put("layout/dialog_test_0", R.layout.dialog_test);
    keys.put("layout/dialog_time_0", R.layout.dialog_time);
    keys.put("layout/fragment_mine_0", R.layout.fragment_mine);
  }
}
