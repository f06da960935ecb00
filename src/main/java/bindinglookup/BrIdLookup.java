/*
 * Maps each BR variable id back to its name.
 */
package bindinglookup;

import android.util.SparseArray;

import com.evbevel.liangjing.BR;

/** The app's data-binding variable ids and their names (normally generated). */
public class BrIdLookup {
  /**
   * Capacity 2 matches the two entries.
   */
  public static final SparseArray<String> keys = new SparseArray<String>(2);

  static {
    keys.put(BR._all, "_all");
    keys.put(BR.page, "page");
  }
}
