package viewmodel

import android.app.Application
import com.ixvivan.common.base.BaseViewModel

/** The 天气 page's view model. */
class WeatherViewModel(app: Application) : BaseViewModel(app)
