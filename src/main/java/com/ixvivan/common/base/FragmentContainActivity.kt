/*
 * Builds its container in code and, only on a first creation, instantiates the named fragment
 * through the fragment factory and commits it synchronously.
 */
package com.ixvivan.common.base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.evbevel.liangjing.R

/**
 * Hosts the fragment whose class name is in the extra "intent_fragment_name", with the intent's
 * extras as its arguments.
 */
class FragmentContainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.fragment_container }
        setContentView(container)
        // Without the extra the activity finishes, showing only the empty container.
        val name = intent.getStringExtra("intent_fragment_name") ?: return finish()
        // After recreation the fragment manager restores the earlier fragment, so replacing it
        // again would rebuild it.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        }
    }
}
