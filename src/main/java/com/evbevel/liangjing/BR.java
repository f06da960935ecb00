/*
 * Holds the variable ids that BrIdLookup maps back to names.
 */
package com.evbevel.liangjing;

/** The data binding variable ids (normally generated). */
public class BR {
  public static final int _all = 0;
  public static final int page = 1;
}
