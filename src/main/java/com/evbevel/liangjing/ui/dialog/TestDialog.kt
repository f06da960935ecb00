/*
 * Declares an empty class whose constructor takes a Context without storing it.
 */
package com.evbevel.liangjing.ui.dialog

import android.content.Context

class TestDialog(mContext: Context)
