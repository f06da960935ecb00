/*
 * Defines an abstract set of ad event callbacks, with a companion of static helpers around them.
 * The helpers cover a lazily set application context, WebView cookie reading and writing, JSON and
 * header formatting for logs, thin wrappers over Kotlin coroutine and reflection intrinsics, small
 * string and offset arithmetic, chunked logging, and Glide image loading with a placeholder.
 * Subclasses must implement six abstract callbacks, while the error, video error and reward hooks
 * default to doing nothing. The companion's only shared state is appContext, which initAppContext
 * fills once and getAppContext fills on demand; the other helpers keep no state and can be called
 * in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.widget.ImageView
import app.errors.ErrorCapture
import app.logging.LoggingStrings
import app.signature.ApkSignatureReader
import app.tracking.TrackingInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.evbevel.liangjing.R
import com.ixvivan.common.utils.GlideUtils
import java.io.Closeable
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.wrapWithContinuationImpl
import kotlin.math.max
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import okhttp3.Headers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class BaseAppHelper {
    abstract fun onAdClick()
    abstract fun onSkip()
    abstract fun onAdShow()
    abstract fun onAdClose()
    abstract fun onScroll(trackingInfo: TrackingInfo, deltaY: Float, dragOffset: Float)
    abstract fun onVideoComplete()

    /**
     * Optional hooks are empty by default, so a subclass overrides only the ones it needs.
     */
    open fun onError(code: Int, errMsg: String) {
    }

    open fun onVideoError() {
    }

    open fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
    }

    companion object {

        /**
         * Volatile so a value written under initAppContext's lock is seen by getAppContext, which
         * reads it without locking; JvmField exposes it to Java as a plain static field.
         */
        @JvmField
        @Volatile
        var appContext: Context? = null

        /**
         * Synchronized so concurrent first calls set appContext at most once, and once it is
         * non-null later calls change nothing. A given context is replaced by its application
         * context, so an Activity passed in is not held. With a null context
         * ApplicationHolder.application is used if set, otherwise appContext stays null.
         */
        @JvmStatic
        @Synchronized
        fun initAppContext(context: Context?) {
            if (appContext == null) {
                if (context != null) {
                    appContext = context.getApplicationContext()
                    return
                }
                if (ApplicationHolder.application != null) {
                    try {
                        appContext = ApplicationHolder.application
                    } catch (ignored: Throwable) {
                        return
                    }
                }
            }
        }

        /**
         * Falls back to initAppContext(null), so it can still return null when no context was
         * passed earlier and ApplicationHolder holds no application.
         */
        @JvmStatic
        fun getAppContext(): Context? {
            if (appContext == null) {
                initAppContext(null)
            }
            return appContext
        }

        /**
         * Returns the value of the first BDUSS entry in the WebView cookie header for the URL from
         * ApkSignatureReader. It returns an empty string when there is no such entry or any step
         * throws; the error goes to ErrorCapture instead of the caller.
         */
        @JvmStatic
        fun getBdussCookie(context: Context): String {
            val url = ApkSignatureReader.read("")
            val bduss = ""
            try {
                CookieSyncManager.createInstance(context)
                val cookies = CookieManager.getInstance().getCookie(url)
                if (!TextUtils.isEmpty(cookies)) {
                    for (cookie in cookies.split(";".toRegex())
                        .dropLastWhile { it.isEmpty() }) {
                        val trimmed = cookie.trim { it <= ' ' }
                        if (!TextUtils.isEmpty(trimmed)) {
                            // "BDUSS=abc" splits into two parts and returns abc. A value that
                            // itself holds '=' gives more than two parts and is skipped, and
                            // "BDUSS=" loses its trailing empty part, leaving one part, so it is
                            // skipped too.
                            val pair = trimmed.split("=".toRegex())
                                .dropLastWhile { it.isEmpty() }
                            if (pair.size == 2 && "BDUSS" == pair[0]) {
                                return pair[1]
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                ErrorCapture.capture(e)
            }
            return bduss
        }

        /**
         * Each map key is used as the cookie URL and its value as the cookie string. An empty map
         * returns before CookieManager is touched.
         */
        @JvmStatic
        fun syncCookies(activity: Activity, cookieContent: HashMap<String?, String?>) {
            if (cookieContent.size == 0) {
                return
            }
            CookieSyncManager.createInstance(activity)
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            for (key in cookieContent.keys) {
                // Entries with a null or empty key or value are skipped rather than written.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(cookieContent.get(key))) {
                    cookieManager.setCookie(key, cookieContent.get(key))
                }
            }
            // Writes the accepted cookies to persistent storage now instead of waiting for the
            // next automatic sync.
            cookieManager.flush()
        }

        @JvmStatic
        fun getDefaultHosts(): ArrayList<String> {
            val hosts = ArrayList<String>(3)
            hosts.add(ApkSignatureReader.read("").replace("https://", ""))
            hosts.add(ApkSignatureReader.read("").replace("https://", ""))
            hosts.add(ApkSignatureReader.read("").replace("https://", ""))
            return hosts
        }

        /** Indents JSON objects and arrays; other input is returned unchanged. */
        @JvmStatic
        fun prettyPrintJson(st: String): String {
            var inputJson = st
            try {
                if (inputJson.startsWith("{")) {
                    // The argument 3 indents each nesting level by three spaces.
                    inputJson = JSONObject(inputJson).toString(3)
                } else if (inputJson.startsWith("[")) {
                    inputJson = JSONArray(inputJson).toString(3)
                }
            } catch (ignored: JSONException) {
            } catch (e: OutOfMemoryError) {
                // Formatting a very large payload can exhaust memory, and then a fixed
                // LoggingStrings text replaces the output; malformed JSON instead leaves the input
                // unchanged.
                inputJson = LoggingStrings.OUT_OF_MEMORY_TEXT
            }

            return inputJson
        }

        /**
         * Each header becomes "name: value" on its own line, so two headers give "A: 1\nB: 2".
         * With no headers the builder is empty and dropLast(1) yields an empty string.
         */
        @JvmStatic
        fun headersToString(headers: Headers): String {
            val builder = StringBuilder()
            for (header in headers) {
                builder.append(header.first + ": " + header.second)
                builder.append("\n")
            }

            // Drops the trailing line break
            return builder.dropLast(1).toString()
        }

        /**
         * Creates a coroutine running block with arg as receiver but does not start it. It runs
         * only when the returned continuation is resumed, and completion then receives its result.
         */
        @JvmStatic
        fun createSuspendContinuation(
            block: suspend Any?.() -> Any?,
            arg: Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            return block.createCoroutineUnintercepted(arg, completion)
        }

        /**
         * Wraps the continuation so that resuming it goes through the ContinuationInterceptor of
         * its context, such as a dispatcher.
         */
        @JvmStatic
        fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
            return continuation.intercepted()
        }

        @JvmStatic
        fun readSuspendedMarker() {
            @Suppress("UNUSED_VARIABLE")
            val marker = COROUTINE_SUSPENDED
        }

        @JvmStatic
        fun startSuspendFunction(block: suspend Any?.() -> Any?, arg: Any?, completion: Continuation<Any?>): Any? {
            return block.wrapWithContinuationImpl(arg, completion)
        }

        /**
         * Behaves like try-with-resources. With no pending exception, a failure in close
         * propagates. With one, a close failure is attached to e as suppressed, so e stays the
         * primary error.
         */
        @JvmStatic
        fun closeSafely(closeable: Closeable?, e: Throwable?) {
            if (closeable == null) return
            if (e == null) {
                closeable.close()
                return
            }

            try {
                closeable.close()
            } catch (suppressedException: Throwable) {
                e.addSuppressed(suppressedException)
            }
        }

        /**
         * A class classifier is its own erasure. A type parameter erases to its first upper bound
         * that is a class, otherwise its first bound, otherwise Any, so T : Comparable<T>, Number
         * gives Number. Bounds go back through typeToKClass, so a bound that is itself a type
         * parameter is followed in turn.
         */
        @JvmStatic
        fun erasureToKClass(classifier: KClassifier): KClass<*> {
            if (classifier is KClass<*>) {
                return classifier
            }
            if (classifier is KTypeParameter) {
                val upperBounds = classifier.upperBounds
                // Prefer the first bound that is a class rather than an interface or annotation
                val bound = upperBounds.firstOrNull {
                    // The cast to KTypeImpl reaches the internal descriptor to read the class
                    // kind, which is why the file suppresses invisible-member errors.
                    val descriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                    descriptor != null && descriptor.kind != ClassKind.INTERFACE &&
                        descriptor.kind != ClassKind.ANNOTATION_CLASS
                } ?: upperBounds.firstOrNull()
                return if (bound != null) typeToKClass(bound) else Any::class
            }
            throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
        }

        /**
         * A type without a classifier cannot be erased and throws.
         */
        @JvmStatic
        fun typeToKClass(type: KType): KClass<*> {
            return when (val classifier = type.classifier) {
                null -> {
                    throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
                }

                else -> {
                    erasureToKClass(classifier)
                }
            }
        }

        /**
         * Trims characters with code 32 or below (space and control characters) from both ends and
         * reports whether nothing remains, so " \r " is blank and " x " is not.
         */
        @JvmStatic
        fun isBlankString(charSequence: String): Boolean {
            if (charSequence.isEmpty() || charSequence == "\n" || charSequence == "\t") return true

            var index = charSequence.length - 1
            var startIndex = 0
            var startFound = false

            // The loop first moves startIndex right past leading spaces, then moves index left
            // past trailing ones. If every character is a space, startIndex passes index and the
            // final substring is empty.
            while (startIndex <= index) {
                val code = if (!startFound) {
                    charSequence[startIndex].code
                } else {
                    charSequence[index].code
                }
                val isSpace = code <= 32
                if (!startFound) {
                    if (!isSpace) {
                        startFound = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!isSpace) {
                        break
                    }
                    index--
                }
            }

            return charSequence.subSequence(startIndex, index + 1).toString().isEmpty()
        }

        /**
         * Only the upper bound is checked, and toIndex equal to size passes because it is an
         * exclusive end.
         */
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * Returns value minus one, so 5 gives 4; zero throws NullPointerException instead of
         * giving -1.
         */
        @JvmStatic
        fun decrementNonZero(value: Int): Int {
            if (value == 0) {
                throw NullPointerException()
            }
            return value - 1
        }

        /**
         * For positive t it returns fromX plus half of fromY, so fromX 10 and fromY 6 give 13; for
         * zero or negative t it returns toX.
         */
        @JvmStatic
        fun computeAnimationOffset(toX: Float, fromX: Float, fromY: Float, t: Int): Float {
            return if (t > 0) {
                fromX + fromY / 2.0f
            } else {
                toX
            }
        }

        /** Logs each line, split into chunks of 110 characters when chunked is set. */
        @JvmStatic
        fun logChunked(priority: Int, lines: Array<String>, chunked: Boolean) {
            for (line in lines) {
                // Unchunked, the whole line is one chunk, and the max with 1 keeps an empty line
                // from dividing by zero.
                val chunkSize = if (chunked) 110 else maxOf(line.length, 1)

                // The loop runs length / size + 1 times, so a 230-character line gives chunks of
                // 110, 110 and 10, and a 220-character line gives 110, 110 and an empty one.
                for (i in 0 until line.length / chunkSize + 1) {
                    var str = ""
                    var end = (i + 1) * chunkSize
                    if (end > line.length) end = line.length
                    str += line.substring(i * chunkSize, end)
                    // Only Log.INFO maps to Level.INFO; every other priority is logged as WARNING.
                    if (priority == Log.INFO) {
                        Logger.getLogger("LoggingI").log(Level.INFO, str)
                    } else {
                        Logger.getLogger("LoggingI").log(Level.WARNING, str)
                    }
                }
            }
        }

        /**
         * Adds unitSize for each item after the first, so offset 5, unitSize 20 and count 4 give
         * 65; a count of 0 or 1 gives just offset.
         */
        @JvmStatic
        fun computeSpanOffset(offset: Float, unitSize: Float, count: Int): Float {
            return max(0, count - 1).toFloat() * unitSize + offset
        }

        /**
         * A count of zero or less returns centerX; otherwise it adds half of leftBound, so 100 and
         * 40 give 120.
         */
        @JvmStatic
        fun computeHalfOffset(centerX: Float, leftBound: Float, count: Int): Float {
            return if (count <= 0) centerX else centerX + leftBound / 2.0f
        }


        /**
         * Loads model into imageView with a scale transform and CircleCrop, using the placeholder
         * drawable as the thumbnail while loading and as the error image.
         */
        @JvmStatic
        fun loadImageInto(imageView: ImageView, model: Any?) {
            // Maps the ScaleType ordinal to a Glide scale transformation, where ordinal 3 means no
            // scaling.
            val scaleTransformation: BitmapTransformation? = when (GlideUtils.ScaleType.CENTER_CROP.ordinal) {
                0 -> CenterCrop()
                1 -> CenterInside()
                2 -> FitCenter()
                3 -> null
                else -> throw NoWhenBranchMatchedException()
            }
            val extraTransformation = CircleCrop()

            val ctx = imageView.context
            // Returns without loading when the view belongs to an Activity that is finishing or
            // destroyed, so no request starts for a screen that is going away.
            if (ctx is Activity) {
                if (ctx.isFinishing || ctx.isDestroyed) return
            }

            val transformations = ArrayList<Transformation<Bitmap>>()
            if (scaleTransformation != null) {
                transformations.add(scaleTransformation)
            }
            transformations.add(extraTransformation)
            // A single transformation is used directly, and several are combined in order. With
            // CENTER_CROP the image is cropped to the view and then made circular.
            val imageOptions: Transformation<Bitmap>? = when (transformations.size) {
                0 -> null
                1 -> transformations[0]
                else -> MultiTransformation(transformations)
            }

            val requestManager = Glide.with(imageView.context)

            // The placeholder request gets the same transforms, so the thumbnail and the error
            // image match the shape of the final image.
            var placeholderRequest = requestManager.load(R.drawable.background_image_load_place)
            if (imageOptions != null) {
                placeholderRequest = placeholderRequest.transform(imageOptions)
            }

            // A null or empty model falls back to the placeholder drawable
            val source: Any =
                if (model == null || model is String && model.isEmpty()) R.drawable.background_image_load_place else model
            var requestBuilder = requestManager
                .load(source)
                .thumbnail(placeholderRequest)
                .error(placeholderRequest)
            if (imageOptions != null) {
                requestBuilder = requestBuilder.transform(imageOptions)
            }
            requestBuilder.into(imageView)
        }
    }
}
