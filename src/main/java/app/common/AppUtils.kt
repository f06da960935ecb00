/*
 * Static helpers callable from Kotlin and Java. They build an OAuth result Intent that carries a
 * JSON string, compare nullable values, clamp numbers and ranges, and turn theme attributes into
 * colors, drawables, dimensions and numbers. They also parse motion-easing strings into
 * interpolators and read a channel string from an APK signing block. The attribute lookups resolve
 * into the one shared cachedTypedValue, so each lookup overwrites the last, and a caller must read
 * what it needs before the next lookup.
 */
package app.common

import android.animation.TimeInterpolator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.AttrRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser
import androidx.core.view.animation.PathInterpolatorCompat
import app.apk.ApkSignatureReader
import app.order.RoundOutlineProvider
import com.evbevel.liangjing.bean.NoticeBean
import com.google.android.material.resources.MaterialAttributes
import com.meituan.android.walle.SignatureNotFoundException
import com.ixvivan.common.utils.KeyValueStore
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import logging.AppLogger.AdLog
import org.json.JSONException
import org.json.JSONObject

abstract class AppUtils {

    abstract fun getCode(): Int

    abstract fun getMsg(): String

    companion object {
        /**
         * The value resolveIntAttr returns when the attribute does not resolve, so it can't be
         * told apart from a real 0.
         */
        const val NO_VALUE: Int = 0

        /** Scratch value shared by the attribute lookups below. */
        @JvmField
        var cachedTypedValue: TypedValue? = null

        internal const val EXTRA_OAUTH_RESULT_JSON = "extra_oauth_result_json"

        @JvmStatic
        fun loadNoticeList(): List<NoticeBean> {
            val StoreKey = "key_notice_list"
            // The empty list is passed as the fallback for the key "key_notice_list".
            return KeyValueStore.get<List<NoticeBean>>(StoreKey, emptyList())
        }

        /**
         * Puts "code" in the JSON object, and "msg" only when msg is non-empty, so (0, "ok") gives
         * {"code":0,"msg":"ok"} and (0, null) gives {"code":0}. A JSONException is logged, and
         * whatever was already put is still sent.
         */
        @JvmStatic
        fun createOauthResult(
            code: Int,
            msg: String?
        ): Intent {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("code", code)
                if (!msg.isNullOrEmpty()) jsonObject.put("msg", msg)
            } catch (e: JSONException) {
                AdLog.logError(e)
            }

            return Intent().apply { putExtra(EXTRA_OAUTH_RESULT_JSON, jsonObject.toString()) }
        }

        @JvmStatic
        fun createCancelIntent(): Intent {
            // The message is empty, so the cancel Intent carries only {"code":-201}.
            return createOauthResult(-201, "")
        }

        @JvmStatic
        inline fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
            // The identity check comes first, so two nulls compare equal; otherwise null sorts
            // before any value, e.g. compareNullable(null, 3) is -1.
            return if (a === b) 0
            else if (a == null) -1
            else if (b == null) 1
            else a.compareTo(b)
        }

        @JvmStatic
        fun View.setRoundedOutline(radiusDp: Float) {
            outlineProvider = RoundOutlineProvider(radiusDp, 1)
            // Without clipToOutline the rounded outline would shape only the shadow, not what the
            // view draws.
            clipToOutline = true
        }

        @JvmStatic
        fun clampToRange(value: Int, max: Int): Int {
            if (max < 0) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum 0.")
            }
            // Keeps value within 0..max, e.g. (-5, 10) gives 0 and (15, 10) gives 10. A negative
            // max throws above, because that range would be empty.
            return if (value < 0) 0 else if (value > max) max else value
        }

        /**
         * Limits value to ±4611686018427387903, so Long.MAX_VALUE becomes 4611686018427387903 and
         * 7 stays 7.
         */
        @JvmStatic
        fun clampLongRange(value: Long): Long =
            if (value < -4611686018427387903L) -4611686018427387903L
            else if (value > 4611686018427387903L) 4611686018427387903L
            else value

        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> = setOf(element)

        @JvmStatic
        fun IntRange.withStep(step: Int): IntProgression {
            require(step > 0) { "Step must be positive, was: $step." }
            // An IntRange step is always 1, so intStep equals step and (1..10).withStep(3) yields
            // 1, 4, 7, 10.
            val intStep = if (this.step > 0) step else -step
            return IntProgression.fromClosedRange(this.first, this.last, intStep)
        }

        @JvmStatic
        fun intRangeUntil(start: Int, endExclusive: Int): IntRange =
            if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(start, endExclusive - 1)

        /**
         * A color literal becomes a single-color list, and an attribute reference is resolved
         * again through the referenced attribute. Any other value is loaded by resource id.
         * Returns null for attr 0, for an unresolved attribute or for a zero resource id.
         */
        @JvmStatic
        fun Context.resolveColorStateList(@AttrRes attr: Int, theme: Resources.Theme): ColorStateList? {
            if (attr == 0) return null
            // Creates the shared scratch value on first use and reuses it afterwards.
            val scratch = cachedTypedValue ?: TypedValue().also { cachedTypedValue = it }
            if (!theme.resolveAttribute(attr, scratch, true)) return null
            return when (scratch.type) {
                in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT ->
                    ColorStateList.valueOf(scratch.data)

                // The recursive call overwrites the shared scratch, which is harmless because
                // nothing from it is read after this point.
                TypedValue.TYPE_ATTRIBUTE -> resolveColorStateList(scratch.data, theme)
                else -> {
                    val resid = scratch.resourceId
                    if (resid == 0) null else ContextCompat.getColorStateList(this, resid)
                }
            }
        }

        /**
         * Uses the context's own theme and converts the packed dimension to whole pixels, e.g. 8dp
         * at density 2.0 gives 16. An unresolved attribute gives 0.
         */
        @JvmStatic
        fun Context.resolveDimensionAttr(@AttrRes attr: Int): Int {
            val scratch = cachedTypedValue ?: TypedValue().also { cachedTypedValue = it }
            if (!theme.resolveAttribute(attr, scratch, true)) return 0
            return TypedValue.complexToDimensionPixelSize(
                scratch.data,
                resources.displayMetrics
            )
        }

        /**
         * Follows the same cases as resolveColorStateList, but a color literal becomes a
         * ColorDrawable and a resource id is loaded as a drawable.
         */
        @JvmStatic
        fun Context.resolveDrawableAttr(@AttrRes attr: Int, theme: Resources.Theme): Drawable? {
            if (attr == 0) return null
            val scratch = cachedTypedValue ?: TypedValue().also { cachedTypedValue = it }
            if (!theme.resolveAttribute(attr, scratch, true)) return null
            return when (scratch.type) {
                in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT ->
                    ColorDrawable(scratch.data)

                TypedValue.TYPE_ATTRIBUTE -> resolveDrawableAttr(scratch.data, theme)
                else -> {
                    val resid = scratch.resourceId
                    // Any exception while loading the drawable ends as null instead of reaching
                    // the caller.
                    if (resid == 0) null else try {
                        AppCompatResources.getDrawable(this, resid)
                    } catch (e: Exception) {
                        resources.getResourceName(resid)
                        e.message
                        null
                    }
                }
            }
        }

        @JvmStatic
        fun resolveFloatAttr(@AttrRes attr: Int, theme: Resources.Theme): Float {
            val scratch = cachedTypedValue ?: TypedValue().also { cachedTypedValue = it }
            if (!theme.resolveAttribute(attr, scratch, true)) return 0f
            // Reads the data bits as a float whatever the value's type is; an unresolved attribute
            // gives 0f.
            return scratch.float
        }

        @JvmStatic
        fun resolveIntAttr(@AttrRes attr: Int, theme: Resources.Theme): Int {
            val scratch = cachedTypedValue ?: TypedValue().also { cachedTypedValue = it }
            if (!theme.resolveAttribute(attr, scratch, true)) return NO_VALUE
            // Follows attribute references until it reaches a plain value, then returns its raw
            // data.
            return if (scratch.type == TypedValue.TYPE_ATTRIBUTE)
                resolveIntAttr(scratch.data, theme)
            else scratch.data
        }

        @JvmStatic
        fun Context.resolveIntAttrOrDefault(@AttrRes attr: Int, fallback: Int): Int {
            // Takes the value only when it is a decimal integer; a hex integer, any other type or
            // a missing attribute gives fallback.
            return MaterialAttributes.resolve(this, attr)
                ?.takeIf { it.type == TypedValue.TYPE_INT_DEC }?.data
                ?: fallback
        }

        @JvmStatic
        fun Context.resolveMotionEasing(
            @AttrRes attr: Int,
            interpolator: Interpolator?
        ): TimeInterpolator? {
            val typedValue = TypedValue()
            // If the attribute does not resolve, the interpolator the caller passed is returned
            // unchanged.
            if (!theme.resolveAttribute(attr, typedValue, true)) return interpolator
            if (typedValue.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource " +
                            "for ?attr/motionEasing*Interpolator attributes or a string for " +
                            "?attr/motionEasing* attributes."
                )
            }

            val easingString = "${typedValue.string}"
            if (!easingString.isCallExpression("cubic-bezier") && !easingString.isCallExpression("path")) {
                // A string in neither the cubic-bezier(...) form nor the path(...) form is treated
                // as an interpolator resource and loaded by its resource id.
                return AnimationUtils.loadInterpolator(this, typedValue.resourceId)
            }
            return when {
                easingString.isCallExpression("cubic-bezier") -> {
                    // Skips the 13-character "cubic-bezier(" and the closing ")", so
                    // "cubic-bezier(0.4,0,0.2,1)" splits into ["0.4", "0", "0.2", "1"].
                    // dropLastWhile removes empty pieces at the end, such as one left by a
                    // trailing comma.
                    val args = easingString.substring(13, easingString.length - 1).split(",")
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    require(args.size == 4) {
                        "Motion easing theme attribute must have 4 control points if using " +
                                "bezier curve format; instead got: " + args.size
                    }
                    // The four values are x1, y1, x2, y2 of a cubic Bézier curve that runs from
                    // (0,0) to (1,1).
                    PathInterpolatorCompat.create(
                        args.parseControlPoint(0),
                        args.parseControlPoint(1),
                        args.parseControlPoint(2),
                        args.parseControlPoint(3)
                    )
                }

                easingString.isCallExpression("path") ->
                    PathInterpolatorCompat.create(PathParser.createPathFromPathData(easingString.substring(5, easingString.length - 1)))

                else -> throw IllegalArgumentException("Invalid motion easing type: $easingString")
            }
        }

        @JvmStatic
        fun String.isCallExpression(name: String): Boolean =
            startsWith("$name(") && endsWith(")")

        @JvmStatic
        fun Array<String>.parseControlPoint(index: Int): Float {
            // A piece that is not a number throws NumberFormatException here.
            val value = this[index].toFloat()
            require(!(value < 0.0f || value > 1.0f)) {
                "Motion easing control point value must be between 0 and 1; instead got: $value"
            }
            return value
        }

        /**
         * Reads the value stored under id 1903654775 in the APK signing block as a UTF-8 string,
         * or null when the file can't be read or has no such entry.
         */
        @JvmStatic
        fun readChannelFromApk(apkFile: File): String? {
            var idValues: Map<Int, ByteBuffer>? = null
            try {
                // use closes both the channel and the file even when reading throws. Only
                // IOException and SignatureNotFoundException are caught, so other exceptions still
                // reach the caller.
                RandomAccessFile(apkFile, "r").use { raf ->
                    raf.channel.use { chan ->
                        idValues = ApkSignatureReader.readIdValues(
                            ApkSignatureReader.findSigningBlock(chan).first as ByteBuffer
                        )
                    }
                }
            } catch (e: IOException) {
                // unreadable file: no channel
            } catch (e: SignatureNotFoundException) {
                // unsigned or v1-only APK: no channel
            }

            val buffer = idValues?.get(1903654775)
            val bytes = if (buffer != null) {
                // array() returns the whole backing array, so the position..limit window is
                // shifted by arrayOffset. With offset 4, position 8 and limit 20, indices 12 to 23
                // are copied, which is 12 bytes.
                val offset = buffer.arrayOffset()
                buffer.array().copyOfRange(buffer.position() + offset, buffer.limit() + offset)
            } else null
            return if (bytes != null) String(bytes, Charsets.UTF_8) else null
        }
    }
}
