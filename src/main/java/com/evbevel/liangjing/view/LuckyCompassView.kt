/*
 * Draws a compass dial that turns against the device heading, so its sectors stay aligned with
 * real directions while the red arrow stays fixed at the top of the screen. The rotation-vector
 * sensor is registered while the view is attached, and each reading updates the smoothed azimuth
 * and requests a redraw. onDraw paints several layers under one canvas rotation: the direction
 * wedges, the trigram wedges, the central yin-yang hub and the day's lucky-god dots. The five god
 * angles are worked out once in init from the day stem of the date at construction, so a view that
 * stays alive past midnight keeps showing the old day.
 */
package com.evbevel.liangjing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.View

import com.nlf.calendar.util.LunarUtil

import app.divination.BaguaEntry
import app.divination.GodInfo

import calendar.LunarDate
import calendar.SolarDate

import java.util.Date

import kotlin.math.cos
import kotlin.math.sin

/**
 * Extends View for drawing and is its own sensor listener, so the same object owns registration,
 * heading state and rendering.
 */
class LuckyCompassView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(ctx, attrs, defStyle), SensorEventListener {

    /**
     * Stays null until the view is attached; it is fetched again on every attach.
     */
    private var sensorManager: SensorManager? = null
    /**
     * Smoothed heading in degrees, negated in onDraw to turn the dial. It is not wrapped, so after
     * repeated turns it can drift past ±180, which canvas rotation accepts.
     */
    private var azimuth = 0f

    /**
     * Angles run clockwise from north at the top, in 45° steps. Per the trigram loop in onDraw,
     * lines[0] is the bottom line and true means an unbroken bar.
     */
    private val directions = listOf(
        BaguaEntry("正北", "坎", booleanArrayOf(false, true,  false), 0f),
        BaguaEntry("东北", "艮", booleanArrayOf(false, false, true),  45f),
        BaguaEntry("正东", "震", booleanArrayOf(true,  false, false), 90f),
        BaguaEntry("东南", "巽", booleanArrayOf(false, true,  true),  135f),
        BaguaEntry("正南", "离", booleanArrayOf(true,  false, true),  180f),
        BaguaEntry("西南", "坤", booleanArrayOf(false, false, false), 225f),
        BaguaEntry("正西", "兑", booleanArrayOf(true,  true,  false), 270f),
        BaguaEntry("西北", "乾", booleanArrayOf(true,  true,  true),  315f)
    )

    /**
     * The two pairs of fills alternate by list index parity, so neighbouring wedges in a ring
     * always differ.
     */
    private val paintPale   = p { color = Color.parseColor("#F5E6C0"); style = Paint.Style.FILL }
    private val paintGold   = p { color = Color.parseColor("#E8C878"); style = Paint.Style.FILL }
    private val paintCream  = p { color = Color.parseColor("#F0D9A0"); style = Paint.Style.FILL }
    private val paintAmber  = p { color = Color.parseColor("#D9B870"); style = Paint.Style.FILL }
    /**
     * Shared by every outline, and onDraw rewrites its strokeWidth before each use, so each stroke
     * must set its own width first.
     */
    private val ringStrokePaint = p { color = Color.parseColor("#8B4513"); strokeWidth = 2f; style = Paint.Style.STROKE }
    private val centerPaint = p { color = Color.parseColor("#FFF5E0") }
    private val directionTextPaint = p { color = Color.parseColor("#8B0000"); textAlign = Paint.Align.CENTER; isFakeBoldText = true }
    private val labelTextPaint     = p { color = Color.parseColor("#5C2A00"); textAlign = Paint.Align.CENTER }
    private val tickPaint   = p { color = Color.parseColor("#3A1500"); style = Paint.Style.FILL }
    private val blackFillPaint = p { color = Color.BLACK;  style = Paint.Style.FILL }
    private val whitePaint    = p { color = Color.WHITE;  style = Paint.Style.FILL }
    private val needlePaint = p { color = Color.RED;   style = Paint.Style.FILL }
    private val dotPaint    = p { color = Color.RED;   style = Paint.Style.FILL }
    private val whiteTextPaint = p { color = Color.WHITE; textAlign = Paint.Align.CENTER; isFakeBoldText = true }

    /**
     * Reused buffers for the sensor maths, so a new sensor event allocates no new arrays.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)

    /**
     * Registration happens only when a rotation-vector sensor exists. Without one the listener is
     * never added, azimuth stays 0 and the dial is drawn with north at the top.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let {
            sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    /**
     * Paired with the attach registration, so the detached view receives no more updates and the
     * system holds no reference to it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sensorManager?.unregisterListener(this)
    }

    /**
     * The dial is drawn in its own frame, with 0° at the top and angles growing clockwise, inside
     * the rotated canvas. The arrow is drawn after the restore, in screen coordinates.
     */
    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        // A 16px margin leaves room for the arrow tip, which rises 8px above r.
        val r  = minOf(cx, cy) - 16f

        canvas.save()
        // Turning by -azimuth makes the dial's north mark point to true north. For a heading of
        // 90° the dial turns 90° anticlockwise, which brings its north to the screen's left.
        canvas.rotate(-azimuth, cx, cy)

        val luckyDotR    = r * 0.085f   // 吉神圆点半径
        // 吉神圆点中心距圆心的距离
        val luckyDotDist = r * 0.905f

        // ── 三圈坐标 ──────────────────────────────────────────
        // 外圈：外圈色块外缘(r*0.80)到外圈/中圈分界线(r*0.80*0.78=r*0.624)
        val outerEdge  = r * 0.80f            // 最外缘
        val outerMid   = outerEdge * 0.78f    // 外圈与中圈的边界
        // midInner is 0.456r and hubRadius below is 0.288r.
        val midInner   = outerEdge * 0.57f    // 中圈与内圈的边界
        val hubRadius  = outerEdge * 0.36f    // 枢纽（太极）半径

        // A single Path is reset and reused for every wedge fill and outline.
        val pth = android.graphics.Path()

        // ════════════════════════════════════════════════════
        // 层一：外圈 — 方向色块弧形扇形（outerEdge → outerMid）
        // ════════════════════════════════════════════════════
        for (i in directions.indices) {
            // Despite its name this is the start angle of the arc. Canvas arcs count from 3
            // o'clock, so 90° is taken off, and another 22.5° centres the 45° wedge on the entry.
            // East, at 90°, starts at -22.5° and ends at 22.5°, right of centre.
            val mid = directions[i].angle - 22.5f - 90f
            val p   = if (i % 2 == 0) paintPale else paintGold
            pth.reset()
            // Clockwise along the outer circle, then back -45° along the inner circle, so close()
            // yields a ring segment rather than a pie slice.
            pth.arcTo(RectF(cx - outerEdge, cy - outerEdge, cx + outerEdge, cy + outerEdge), mid, 45f)
            pth.arcTo(RectF(cx - outerMid,  cy - outerMid,  cx + outerMid,  cy + outerMid),  mid + 45f, -45f)
            pth.close()
            canvas.drawPath(pth, p)
        }

        // 方向标签横排（深红，外圈中间）
        directionTextPaint.textSize = outerEdge * 0.09f
        // Positions use sin for x and -cos for y, which matches the clockwise-from-top angles.
        // Subtracting (ascent+descent)/2 from the baseline centres each label vertically on its
        // point.
        val dlr = (outerEdge + outerMid) / 2f  // 标签中心半径：外圈中间
        for (d in directions) {
            val rad = Math.toRadians(d.angle.toDouble())
            val x = cx + sin(rad).toFloat() * dlr
            val y = cy - cos(rad).toFloat() * dlr
            val fm = directionTextPaint.fontMetrics
            canvas.drawText(d.direction, x, y - (fm.ascent + fm.descent) / 2f, directionTextPaint)
        }

        // ════════════════════════════════════════════════════
        // 层二：中圈 — 卦名 + 卦象线（midInner → outerMid）
        // ════════════════════════════════════════════════════
        for (i in directions.indices) {
            val mid = directions[i].angle - 22.5f - 90f
            val p   = if (i % 2 == 0) paintCream else paintAmber
            pth.reset()
            pth.arcTo(RectF(cx - outerMid,  cy - outerMid,  cx + outerMid,  cy + outerMid),  mid, 45f)
            pth.arcTo(RectF(cx - midInner,  cy - midInner,  cx + midInner,  cy + midInner),  mid + 45f, -45f)
            pth.close()
            canvas.drawPath(pth, p)
        }

        // 卦名横排（深棕，中圈靠上）
        labelTextPaint.textSize = outerEdge * 0.075f
        // The trigram name sits half a text height above the mid-ring radius, and the three bars
        // begin about half a height below it.
        val glr       = (midInner + outerMid) / 2f
        val lbFm      = labelTextPaint.fontMetrics
        val lbTH      = lbFm.descent - lbFm.ascent
        for (d in directions) {
            val rad = Math.toRadians(d.angle.toDouble())
            val gx  = cx + sin(rad).toFloat() * glr
            val gy  = cy - cos(rad).toFloat() * glr

            // 第一行：卦名居中
            val nameY = gy - 0.5f * lbTH - (lbFm.ascent + lbFm.descent) / 2f
            canvas.drawText(d.name, gx, nameY, labelTextPaint)

            // 第二行起：三爻 上→下
            val lineFirstY = gy + 0.55f * lbTH
            // All bar sizes scale with outerEdge, so the glyphs grow and shrink with the view.
            val segW    = outerEdge * 0.055f * 2.2f   // 爻线总宽度
            val segH    = outerEdge * 0.055f * 0.38f  // 爻线每段厚度
            val gapY    = outerEdge * 0.055f * 0.65f  // 三爻之间垂直间距
            val yinGap  = outerEdge * 0.055f * 0.28f  // 阴爻中间缺口的一半宽度

            for (row in 0..2) {
                // lines 下标 0 为初爻，画在最下方；row 0 为最上方
                val isYang = d.lines[2 - row]
                // Row 1 sits at lineFirstY, with rows 0 and 2 one gapY above and below. Row 0
                // reads lines[2], so the highest index is drawn at the top.
                val ldy    = lineFirstY + (row - 1) * gapY
                if (isYang) {
                    canvas.drawRect(gx - segW / 2f, ldy - segH / 2f, gx + segW / 2f, ldy + segH / 2f, tickPaint)
                } else {
                    // A broken bar is two rectangles with a 2*yinGap gap around gx.
                    canvas.drawRect(gx - segW / 2f, ldy - segH / 2f, gx - yinGap,    ldy + segH / 2f, tickPaint)
                    canvas.drawRect(gx + yinGap,    ldy - segH / 2f, gx + segW / 2f, ldy + segH / 2f, tickPaint)
                }
            }
        }

        // ════════════════════════════════════════════════════
        // 层三：内圈 — 圆心玄机（中央太极阴阳点）
        // ════════════════════════════════════════════════════

        // 分隔线
        ringStrokePaint.strokeWidth = 1.5f
        // Outlines are drawn after both ring fills so the borders lie on top of both colour
        // layers.
        for (i in directions.indices) {
            val mid = directions[i].angle - 22.5f - 90f
            // 外圈瓦片轮廓
            pth.reset()
            pth.arcTo(RectF(cx - outerEdge, cy - outerEdge, cx + outerEdge, cy + outerEdge), mid, 45f)
            pth.arcTo(RectF(cx - outerMid,  cy - outerMid,  cx + outerMid,  cy + outerMid),  mid + 45f, -45f)
            pth.close(); canvas.drawPath(pth, ringStrokePaint)
            // 中圈瓦片轮廓
            pth.reset()
            pth.arcTo(RectF(cx - outerMid, cy - outerMid, cx + outerMid, cy + outerMid), mid, 45f)
            pth.arcTo(RectF(cx - midInner, cy - midInner, cx + midInner, cy + midInner), mid + 45f, -45f)
            pth.close(); canvas.drawPath(pth, ringStrokePaint)
        }

        // 内圈底色
        canvas.drawCircle(cx, cy, midInner, centerPaint)
        // 内圈描边
        ringStrokePaint.strokeWidth = 2f
        // The inner disc is drawn after the wedges and covers the space inside midInner.
        canvas.drawCircle(cx, cy, midInner, ringStrokePaint)

        // 外圈整体描边（粗）
        ringStrokePaint.strokeWidth = 3f
        // The thick outer circle comes after the wedge outlines, so it lies over their outer
        // edges.
        canvas.drawCircle(cx, cy, outerEdge, ringStrokePaint)
       
        // 白底圆
        canvas.drawCircle(cx, cy, hubRadius, whitePaint)
        // 右半黑色（顺时针从上到下为阳）
        val oval = RectF(cx - hubRadius, cy - hubRadius, cx + hubRadius, cy + hubRadius)
        // With useCenter true, the 180° sweep from the top runs through the right side and fills
        // the right half-disc black. The small circles and dots below then form the interlocking
        // shape.
        canvas.drawArc(oval, -90f, 180f, true, blackFillPaint)
        // 上半白色小圆
        canvas.drawCircle(cx, cy - hubRadius / 2f, hubRadius / 4f, whitePaint)
        // 下半黑色小圆
        canvas.drawCircle(cx, cy + hubRadius / 2f, hubRadius / 4f, blackFillPaint)
        // 点眼
        canvas.drawCircle(cx, cy - hubRadius / 2f, hubRadius / 10f, blackFillPaint)
        canvas.drawCircle(cx, cy + hubRadius / 2f, hubRadius / 10f, whitePaint)
        // 枢纽描边
        ringStrokePaint.strokeWidth = 2f
        canvas.drawCircle(cx, cy, hubRadius, ringStrokePaint)

        // ════════════════════════════════════════════════════
        // 层四：吉神大圆点（跟随罗盘旋转；同一方位的多个圆点以 20° 间隔错开）
        // ════════════════════════════════════════════════════

        val luckyGods = listOf(
            GodInfo(caiAngle, "财"),
            GodInfo(fuAngle, "福"),
            GodInfo(xiAngle, "喜"),
            GodInfo(yangAngle, "阳"),
            GodInfo(yinAngle, "阴")
        )
        // Gods that share an exact angle fall into one group, so their dots are fanned out instead
        // of stacked.
        val grouped = luckyGods.groupBy { it.angle }
        whiteTextPaint.textSize = luckyDotR * 1.1f

        for ((angle, gods) in grouped) {
            // The fan is centred on the shared angle at 20° steps. Three gods at 45° land at 25°,
            // 45° and 65°, and a lone god stays at its own angle.
            val offsetStart = angle - (gods.size - 1) * 20f / 2f
            gods.forEachIndexed { idx, god ->
                val a = Math.toRadians((offsetStart + idx * 20f).toDouble())
                // luckyDotDist (0.905r) plus luckyDotR (0.085r) reaches 0.99r, so the dots sit
                // just outside outerEdge.
                val gx = cx + sin(a).toFloat() * luckyDotDist
                val gy = cy - cos(a).toFloat() * luckyDotDist
                canvas.drawCircle(gx, gy, luckyDotR, dotPaint)
                val fm2 = whiteTextPaint.fontMetrics
                canvas.drawText(god.name, gx, gy - (fm2.ascent + fm2.descent) / 2f, whiteTextPaint)
            }
        }

        // Everything after this point is drawn unrotated.
        canvas.restore()

        // ════════════════════════════════════════════════════
        // 红色指针箭头：始终锁定正北（屏幕上方，不随风水盘旋转）
        // 尖端朝上的等腰三角形
        // ════════════════════════════════════════════════════
        val arrowRadius = 14f                 // 三角形一半底宽
        val arrowLength = 28f                 // 底边到盘面顶端的距离
        
        // The tip is 8px above the dial radius and the base is 28px inside it, so the arrow
        // overlaps the dial's top edge.
        val tipY = cy - r - 8f                // 尖端坐标
        val baseY = cy - r + arrowLength      // 底边坐标

        val arrow = android.graphics.Path().apply {
            moveTo(cx, tipY)
            lineTo(cx - arrowRadius, baseY)
            lineTo(cx + arrowRadius, baseY)
            close()
        }
        canvas.drawPath(arrow, needlePaint)

        // 北字标注
        val np = p { color = Color.WHITE; textAlign = Paint.Align.CENTER; textSize = 18f; isFakeBoldText = true }
        // The label's baseline is 4px above the arrow base, so it sits inside the red triangle.
        canvas.drawText("北", cx, baseY - 4f, np)
    }

    // ── 吉神方位（由当日日干计算）─────────────────────────────
    // 财神  喜神  福神  阳贵  阴贵
    private val caiAngle: Float
    /**
     * Assigned only in init, which runs after the earlier property initializers, so these are
     * fixed for the life of the view.
     */
    private val xiAngle: Float
    private val fuAngle: Float
    private var yangAngle: Float = 0f
    private var yinAngle: Float = 0f

    /**
     * This runs only for rotation-vector events. orientationAngles[0] is the azimuth in radians.
     */
    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ROTATION_VECTOR) return
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        val newAz = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
        // 低通滤波，平滑指针抖动
        var diff = newAz - azimuth
        // The difference is wrapped into [-180, 180] so the dial turns the short way across the
        // ±180 seam. With azimuth 170 and a new reading of -170, diff -340 becomes 20.
        while (diff > 180f) diff -= 360f
        while (diff < -180f) diff += 360f
        // Moves 15% of the way to the new reading on each event. In the example above, azimuth 170
        // becomes 173.
        azimuth += diff * 0.15f
        invalidate()
    }
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    /**
     * Every paint made here has anti-aliasing turned on before the block's settings are applied.
     */
    private inline fun p(block: Paint.() -> Unit) = Paint(Paint.ANTI_ALIAS_FLAG).apply(block)

    /**
     * The day stem comes from the clock at construction. For the three single-value tables, a stem
     * not listed falls to 0°, north. If no yang/yin branch matches, both angles keep their 0°
     * default.
     */
    init {
        val now = Date()
        val solarDate = SolarDate(now)
        val lunarDate = LunarDate(solarDate)
        // The day-stem index from LunarDate is offset by one before indexing LunarUtil.GAN, and
        // the lookups below compare the resulting string.
        val dayGan = LunarUtil.GAN[lunarDate.dayGanIndex + 1] // 当日日干，如 "乙"、"庚"
        
        // 财神方位查询（依据日干）
        caiAngle = when (dayGan) {
            "甲", "乙" -> 45f      // 东北
            "丙", "丁" -> 225f     // 西南
            "庚", "辛" -> 90f      // 正东
            "壬", "癸" -> 180f     // 正南
            else -> 0f
        }

        // 喜神方位查询（依据日干）
        xiAngle = when (dayGan) {
            "甲", "己" -> 45f      // 东北
            "乙", "庚" -> 315f     // 西北
            "丙", "辛" -> 225f     // 西南
            "丁", "壬" -> 180f     // 正南
            "戊", "癸" -> 135f     // 东南
            else -> 0f
        }

        // 福神方位查询（依据日干）
        fuAngle = when (dayGan) {
            "乙", "庚" -> 225f     // 西南
            "丙", "辛" -> 315f     // 西北
            "丁", "壬" -> 135f     // 东南
            "戊", "癸" -> 45f      // 东北
            else -> 0f
        }

        // 阳贵、阴贵方位（依据日干）
        when (dayGan) {
            "甲", "戊", "庚" -> { yangAngle = 45f; yinAngle = 225f }    // 阳: 东北, 阴: 西南
            "乙", "己" -> { yangAngle = 0f; yinAngle = 225f }          // 阳: 正北, 阴: 西南
            "丙", "丁" -> { yangAngle = 270f; yinAngle = 315f }        // 阳: 正西, 阴: 西北
            "壬", "癸" -> { yangAngle = 135f; yinAngle = 90f }         // 阳: 东南, 阴: 正东
            "辛" -> { yangAngle = 45f; yinAngle = 180f }               // 阳: 东北, 阴: 正南
        }
        invalidate()
    }
}
