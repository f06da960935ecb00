package listadapter

/** The list adapter the app's item lists extend: BaseRecyclerViewAdapterHelper4's BaseQuickAdapter. */
typealias BaseItemAdapter<T, VH> = com.chad.library.adapter4.BaseQuickAdapter<T, VH>
