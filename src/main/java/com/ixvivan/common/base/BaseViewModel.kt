package com.ixvivan.common.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the app's view models; Koin builds them with the Application.
 */
open class BaseViewModel(app: Application) : AndroidViewModel(app)
