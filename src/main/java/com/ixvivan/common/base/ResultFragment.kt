/*
 * onCreate launches the intent stored by setParams, so setParams must come before the fragment is
 * created; the launcher's result callback then calls the caller's callback and removes this
 * fragment, allowing state loss.
 */
package com.ixvivan.common.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * A view-less fragment that starts one intent for a result, hands the result to the callback and
 * removes itself.
 */
class ResultFragment : Fragment() {
    private var intent: Intent? = null
    private var callback: ActivityResultCallback<ActivityResult>? = null

    /**
     * A field initializer, since registration must precede creation.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback?.onActivityResult(result)
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    fun setParams(intent: Intent, callback: ActivityResultCallback<ActivityResult>?) {
        this.intent = intent
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields are not saved, so after recreation intent is null and nothing is launched
        // again.
        intent?.let { if (savedInstanceState == null) launcher.launch(it) }
    }
}
