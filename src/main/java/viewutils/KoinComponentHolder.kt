/*
 * The Context is looked up lazily through ViewUtilsContextLookup on the first getBitmap, and
 * isNightTime needs no Context.
 */
package viewutils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.evbevel.liangjing.ui.utils.ViewUtilsContextLookup
import java.io.IOException
import org.koin.core.component.KoinComponent

/**
 * The view helpers' way to the app's Context through Koin: bitmaps from the assets and the night
 * check for the weather icons.
 */
object KoinComponentHolder : KoinComponent {
    private val context: Context by lazy(ViewUtilsContextLookup(this))

    /** The asset at path as a bitmap, or null when there is none. */
    fun getBitmap(path: String): Bitmap? = try {
        // decodeStream also returns null for data that is not an image.
        context.assets.open(path).use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }

    /** Night runs from 18:00 to 05:59; time is "HH:mm". */
    fun isNightTime(time: String): Boolean {
        // "05:30" gives 5 and "18:00" gives 18, both night; "17:59" is day; text with no number
        // before ':' throws.
        val hour = time.substringBefore(':').toInt()
        return hour >= 18 || hour < 6
    }
}
