package viewmodel

import android.app.Application
import app.viewmodel.ListViewModel

/** The 我的 page's view model. */
class MineViewModel(app: Application) : ListViewModel(app)
