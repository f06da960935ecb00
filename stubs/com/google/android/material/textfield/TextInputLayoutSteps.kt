// Reaches TextInputLayout's package-private end icon view (material 1.4.0), which the build calls `c_3.g`.
@file:JvmName("TextInputLayoutSteps")

package com.google.android.material.textfield

import android.view.View

fun endIconView(layout: TextInputLayout): View = layout.endIconView
