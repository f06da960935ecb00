/*
 * Holds a trailing load-more row inflated from its own layout and exposes four state views
 * (loading, complete, end, failed) for a caller to show or hide.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evbevel.liangjing.R

class LoadMoreViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.brvah_trailing_load_more, parent, false)
    ) {
        /**
         * Each lookup uses !! so a layout missing any of these ids fails when the holder is built.
         */
        val loadingView: View = itemView.findViewById(R.id.load_more_loading_view)!!
        val loadCompleteView: View = itemView.findViewById(R.id.load_more_load_complete_view)!!
        val loadEndView: View = itemView.findViewById(R.id.load_more_load_end_view)!!
        val loadFailView: View = itemView.findViewById(R.id.load_more_load_fail_view)!!
    }
