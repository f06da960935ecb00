/*
 * Acts as a Context supplier backed by Koin for the given LocationHolder. Each invoke looks up
 * Context without qualifier or parameters, using the holder's scope when it implements
 * KoinScopeComponent and the Koin root scope otherwise, so nothing is cached between calls.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.evbevel.liangjing.utils

import android.content.Context
import app.ui.main.LocationHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class LocationContextLookup : () -> Context {
    private val holder: KoinComponent

    override fun invoke(): Context {
            if (holder is KoinScopeComponent) {
                return holder.scope.get<Context>(
                    qualifier = null,
                    parameters = null
                )
            } else {
                return holder.getKoin().scopeRegistry.rootScope.get<Context>(
                    qualifier = null,
                    parameters = null
                )
            }
        }

    constructor(holder: LocationHolder) {
        this.holder = holder;
    }
}
