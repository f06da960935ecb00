package viewmodel

import android.app.Application
import com.ixvivan.common.base.BaseViewModel

/** The 黄历 page's view model; the page computes its almanac itself. */
class CalendarViewModel(app: Application) : BaseViewModel(app)
