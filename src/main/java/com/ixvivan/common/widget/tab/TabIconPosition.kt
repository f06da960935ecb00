package com.ixvivan.common.widget.tab

/** Where a tab's icon sits relative to its label. */
enum class TabIconPosition { TOP, BOTTOM, START, END }
