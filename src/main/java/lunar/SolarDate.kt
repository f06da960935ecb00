/*
 * Wraps a lunar-library Solar; the hour constructor fixes minutes and seconds at zero.
 */
package lunar

import com.nlf.calendar.Solar
import java.util.Date

/** A solar date (cn.6tail:lunar's Solar); a missing date is today. */
class SolarDate(val solar: Solar) {
    constructor(year: Int, month: Int, day: Int, hour: Int) : this(Solar.fromYmdHms(year, month, day, hour, 0, 0))
    constructor(date: Date?) : this(Solar.fromDate(date ?: Date()))
}
