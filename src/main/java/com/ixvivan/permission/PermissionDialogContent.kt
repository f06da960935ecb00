/*
 * Builds the body of a permission explanation dialog by acting as a function that configures a
 * CommonDialogConfig. invoke pins the dialog to the top of the screen at 90% of its width and
 * makes it non-cancelable. It then installs a vertical layout with a bold title and the supplied
 * message. The view action is a no-op object.
 */
package com.ixvivan.permission

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evbevel.liangjing.R
import com.ixvivan.common.dialog.CommonDialogConfig
import util.DensityUtil

// 权限说明弹窗内容：标题 + 说明文字
internal class PermissionDialogContent(val activity: FragmentActivity, val message: String) : (CommonDialogConfig) -> Unit {
    override fun invoke(ui: CommonDialogConfig) {
        ui.setGravity(Gravity.TOP)
        ui.setCancelable(false)
        ui.setWidthRatio(0.9f)
        val context: Context = activity
        val layout = LinearLayout(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.background_dialog_permission)
            // Title: 13sp bold black text with 10dp padding on the left and top only.
            addView(TextView(context).apply {
                text = context.getString(R.string.permission_dialog_title)
                textSize = 13f
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(Color.parseColor("#000000"))
                setPadding(DensityUtil.dpToPx(10), DensityUtil.dpToPx(10), 0, 0)
            })
            // The message has a 5dp top padding, so it sits just under the title. Its 10dp side
            // and bottom padding frame the text. It uses 12sp grey text.
            addView(TextView(context).apply {
                setPadding(DensityUtil.dpToPx(10), DensityUtil.dpToPx(5), DensityUtil.dpToPx(10), DensityUtil.dpToPx(10))
                text = message
                setTextColor(Color.parseColor("#555555"))
                textSize = 12f
            })
        }
        ui.contentView = layout
        // A no-op, since the dialog only shows text and has no views to bind.
        ui.viewAction = PermissionDialogNoOp
    }
}
