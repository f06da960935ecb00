/*
 * Equality, hashing and copy cover only the five constructor properties.
 */
package com.evbevel.liangjing.bean

/**
 * A note on the calendar: stored in the list under "key_notice_list"; date is "yyyy-MM-dd". Its
 * name shows as the title.
 */
data class NoticeBean(
    val id: String,
    val name: String,
    val date: String,
    val reminder: String,
    val cycle: String
) {
    /**
     * This has no backing field: it is read on each access, so it always equals name.
     */
    val title: String get() = name
}
