/*
 * Holds the weather page's location request for the whole process. Its fields start empty and are
 * filled in by callers.
 */
package app.ui.main

import android.location.LocationManager
import com.evbevel.liangjing.utils.CityLocationListener
import com.evbevel.liangjing.utils.LocationContextLookup
import com.evbevel.liangjing.utils.LocationUtils
import org.koin.core.component.KoinComponent

/**
 * The weather page's location request: the manager it runs on, the listener that turns a fix into a
 * city, and the callback that the result goes to.
 */
object LocationHolder : KoinComponent {
    /**
     * The context is produced by LocationContextLookup on the first read of value, not when the
     * object loads.
     */
    val contextLazy = lazy(LocationContextLookup(this))
    val locationListener = CityLocationListener()
    /**
     * locationManager and locationCallback stay null until a caller assigns them.
     */
    var locationManager: LocationManager? = null
    var locationCallback: LocationUtils.LocationCallback? = null
}
