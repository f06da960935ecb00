/*
 * Shows a layout-only screen. Its setup is a single SystemBarHelper call with two nulls and 126,
 * and it binds no data or listeners.
 */
package com.evbevel.liangjing.ui.main.activity

import android.os.Bundle
import com.evbevel.liangjing.databinding.ActivityBaguaDiagramBinding
import com.ixvivan.biz.util.SystemBarHelper
import com.ixvivan.common.base.BaseActivity

class BaguaDiagramActivity : BaseActivity<ActivityBaguaDiagramBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        SystemBarHelper.setup(this, null, null, 126)
    }
}
