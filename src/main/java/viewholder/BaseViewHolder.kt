package viewholder

/** The item view holder the app's adapters use: BaseRecyclerViewAdapterHelper4's QuickViewHolder. */
typealias BaseViewHolder = com.chad.library.adapter4.viewholder.QuickViewHolder
