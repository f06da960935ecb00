package com.evbevel.liangjing.di

import viewmodel.CalendarViewModel
import viewmodel.MineViewModel
import viewmodel.WeatherViewModel
import app.net.HttpClientConfigurer
import app.network.RetrofitFactory
import com.evbevel.liangjing.api.Api
import com.ixvivan.biz.api.XHApi
import org.koin.dsl.module

/**
 * @des koin注入对象
 */
object AppModules {

    /**
     * viewModel
     */
    val viewModule = module {
        // factory gives a new view model on every request; each constructor gets one dependency
        // resolved by get().
        factory { CalendarViewModel(get()) }
        factory { MineViewModel(get()) }
        factory { WeatherViewModel(get()) }
    }
    
    /**
     * api
     */
    val netModule = module {
        // single keeps one Api instance for the whole app, built on first request against this
        // base URL.
        single<Api> { RetrofitFactory.createRetrofit(HttpClientConfigurer(), "https://api.coze.cn/").create(Api::class.java) }
        // The account server, at the base URL the setting XHApi.BASE_URL_KEY gives; RetrofitFactory's
        // own client sends the signed-in user's token.
        single<XHApi> { RetrofitFactory.createRetrofit(object : RetrofitFactory() {}, System.getProperty(XHApi.BASE_URL_KEY, "")).create(XHApi::class.java) }
    }
}
