package com.ixvivan.biz

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private object DeviceLoginTask {
    suspend fun run() {
        // The network login runs on IO; loginSucceeded runs back on the caller's dispatcher.
        val success = withContext(Dispatchers.IO) { DoDeviceLoginTask.run() }
        if (success) LoginManager.loginSucceeded()
    }
}
