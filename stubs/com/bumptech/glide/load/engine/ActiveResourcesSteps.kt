// Reaches Glide 4.12's package-private ActiveResources (the build's `load.engine.c`): its reference-queue cleaning loop.
@file:JvmName("ActiveResourcesSteps")

package com.bumptech.glide.load.engine

fun cleanReferenceQueue(resources: Any) = (resources as ActiveResources).cleanReferenceQueue()
