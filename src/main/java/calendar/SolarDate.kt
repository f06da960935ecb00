/*
 * Lets code in package calendar use lunar's date types without importing them.
 */
package calendar

/** The same solar and lunar dates as lunar.SolarDate / lunar.LunarDate. */
typealias SolarDate = lunar.SolarDate
typealias LunarDate = lunar.LunarDate
