// Reaches QMUICollapsingTopBarLayout's last insets (package-private in QMUI 2.0.1), which the build calls `w`.
@file:JvmName("QMUITopBarInsets")

package com.qmuiteam.qmui.widget

import androidx.core.graphics.Insets

var QMUICollapsingTopBarLayout.w: Insets?
    get() = mLastInsets
    set(value) {
        mLastInsets = value
    }
