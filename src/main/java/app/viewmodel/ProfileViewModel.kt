package app.viewmodel

import android.app.Application
import com.ixvivan.common.base.BaseViewModel

/**
 * Passes the application to BaseViewModel and declares nothing of its own.
 */
class ProfileViewModel(app: Application) : BaseViewModel(app)
