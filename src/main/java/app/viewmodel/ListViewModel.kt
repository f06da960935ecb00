package app.viewmodel

import android.app.Application
import com.ixvivan.common.base.BaseViewModel

/**
 * Declared open so it can be subclassed; it adds nothing to BaseViewModel.
 */
open class ListViewModel(app: Application) : BaseViewModel(app)
