/*
 * Pairs an untyped, possibly null ad object with an event listener.
 */
package ad.scheduler

import app.util.AdEventListener

class AdRequest(
    val ad: Any?,
    callback: AdEventListener,
)
