/*
 * Holds the text that stands in for log output when memory runs out.
 */
package app.logging

/** 日志格式化时用到的固定文案。 */
object LoggingStrings {
    const val OUT_OF_MEMORY_TEXT = "Output omitted: out of memory"
}
