/*
 * Holds remote settings; each AdSwitch keys one operation to organic and paid status strings, both
 * empty by default.
 */
package com.ixvivan.biz.data

/** The app's remote settings: review state and one ad switch per operation, for organic and paid users. */
class AppConfigData(var appStatus: String = "", val adSwitches: List<AdSwitch> = emptyList())

class AdSwitch(val operation: String, var organicStatus: String = "", var paidStatus: String = "")
