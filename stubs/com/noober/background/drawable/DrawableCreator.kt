// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background, not served): the
// Builder members the adapters call, building a GradientDrawable.
package com.noober.background.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

class DrawableCreator {
    class Builder {
        private val drawable = GradientDrawable()
        private var strokeColor = 0
        private var strokeWidth = 0f

        fun setCornersRadius(radius: Float) = apply { drawable.cornerRadius = radius }
        fun setSolidColor(color: Int) = apply { drawable.setColor(color) }
        fun setStrokeColor(color: Int) = apply { strokeColor = color }
        fun setStrokeWidth(width: Float) = apply { strokeWidth = width }

        /**
         * Every build returns this one shared drawable, whereas the library builds a fresh one.
         */
        fun build(): Drawable = drawable.apply { if (strokeWidth > 0) setStroke(strokeWidth.toInt().coerceAtLeast(1), strokeColor) }
    }
}
