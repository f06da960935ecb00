package time

import java.time.format.DateTimeFormatter

/** Time formats of the weather page. */
object TimeFormats {
    /** Hour and minute, "HH:mm". */
    fun getHourFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
}
