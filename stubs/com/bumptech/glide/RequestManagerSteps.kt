// Reaches RequestManager's package-private lifecycle (Glide 4.12), which the build calls through `m_2.c`.
@file:JvmName("RequestManagerSteps")

package com.bumptech.glide

fun addToLifecycle(manager: RequestManager) = manager.lifecycle.addListener(manager)
