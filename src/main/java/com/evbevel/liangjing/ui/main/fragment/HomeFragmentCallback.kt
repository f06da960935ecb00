/*
 * Adapts HomeFragment to the activity result API by passing a launcher's result unchanged to
 * onPageReturnWithCallBack.
 */
package com.evbevel.liangjing.ui.main.fragment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** Hands the result of a page the 黄历 tab opened back to it. */
class HomeFragmentCallback(private val fragment: HomeFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = fragment.onPageReturnWithCallBack(result)
}
