// Stand-in for the drawer scrim's starting alpha (scrim.*, not served): that of DrawerLayout's default scrim color.
package scrim

import android.graphics.Color

object ScrimColors {
    val start = Color.alpha(-1728053248)
}
