// Stand-in for the member of material's NavigationMenuPresenter that the build calls as `d`: its menu,
// which no usable material version makes public.
package com.google.android.material.internal

import androidx.appcompat.view.menu.MenuBuilder

val NavigationMenuPresenter.d: MenuBuilder get() = menu
