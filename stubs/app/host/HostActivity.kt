// Stand-in for the ad SDK's web page host activity (the SDK is not served): ClickActionListener
// calls only Activity's runOnUiThread on it.
package app.host

import android.app.Activity

open class HostActivity : Activity()
