/*
 * Holds only the ScaleType enum, with no loading code of its own.
 */
package com.ixvivan.common.utils

/** 图片加载的缩放方式。 */
object GlideUtils {
    enum class ScaleType { CENTER_CROP, CENTER_INSIDE, FIT_CENTER, NONE }
}
