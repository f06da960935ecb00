// Stand-in for the members of material's NavigationBarMenuView that the build calls as `E` (its menu)
// and `D` (its presenter), private in every usable material version.
package com.google.android.material.navigation

import androidx.appcompat.view.menu.MenuBuilder

private fun NavigationBarMenuView.part(name: String): Any? =
    NavigationBarMenuView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val NavigationBarMenuView.E: MenuBuilder get() = part("menu") as MenuBuilder
val NavigationBarMenuView.D: NavigationBarPresenter get() = part("presenter") as NavigationBarPresenter
