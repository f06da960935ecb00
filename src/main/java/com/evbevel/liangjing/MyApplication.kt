/*
 * Application entry point: after the base class initialises, it adds the view-model and network
 * Koin modules.
 */
package com.evbevel.liangjing

import com.evbevel.liangjing.di.AppModules
import com.ixvivan.biz.BaseApplication
import org.koin.core.context.loadKoinModules

/**
 * @des 启动入口
 */
class MyApplication : BaseApplication() {

    override fun onInit() {
        super.onInit()
        loadKoinModules(listOf(AppModules.viewModule,AppModules.netModule))
    }
}
