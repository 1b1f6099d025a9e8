/*
 * Lists share options as tiles, each sized to a quarter of the screen width. A tap is forwarded to
 * a click handler built from the adapter and the tapped position. The option order is fixed at
 * construction: Facebook, Telegram, an optional Download entry and then More. When download is
 * false, More moves up one position.
 */
package app.finance.share

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landaza.common.R as CommonR
import com.landaza.finance.R
import com.landaza.finance.widgets.share.ShareClickListener
import com.landaza.util.ScreenUtils

class ShareAdapter(val context: Context, download: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val iconMap: Map<String, Int> by lazy {
        mapOf<String, Int>()
    }
    val items = arrayListOf<String>()
    /** The sheet that handles a tapped option (FinanceShareBottomDialog sets it). */
    @JvmField
    var clickListener: ShareClickListener? = null

    init {
        items.add("Facebook")
        items.add("Telegram")
        if (download) {
            items.add("Download")
        }
        items.add("More")
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ShareOptionViewHolder) {
            val layoutParams = holder.itemView.layoutParams
            // With a 1080-pixel-wide screen each tile is 270 pixels, so four fit across.
            layoutParams.width = ScreenUtils.screenWidth(context)/4
            holder.itemView.layoutParams = layoutParams
            holder.titleView?.apply {
                var txt = items[position]
                // Download and More are stored as keys and shown through localized strings; the
                // other names are shown as they are.
                if (txt == "Download") {
                    txt = context.resources.getString(CommonR.string.save_image)
                } else if (txt == "More") {
                    txt = context.resources.getString(CommonR.string.more)
                }
                text = txt
            }
            // Only keys found in iconMap set an image; otherwise the view keeps whatever image the
            // layout gives it.
            iconMap[items[position]]?.apply {
                holder.iconView?.setImageResource(this)
            }
            holder.itemView.setOnClickListener(ShareOptionClickListener(this, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShareOptionViewHolder(parent, R.layout.finance_item_share).apply {
            titleView = itemView.findViewById<TextView>(R.id.share_text)
            iconView = itemView.findViewById<ImageView>(R.id.share_img)
        }
    }
}
