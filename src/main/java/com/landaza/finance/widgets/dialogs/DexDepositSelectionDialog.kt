/*
 * Turns the generic select sheet into a fixed two-row menu, Transfer and Deposit, with subtitles
 * taken from string resources. These replace any options passed in the arguments. A tap goes to
 * the overridden selectItem, which builds a path-based navigation request carrying the asset and
 * direction, then dismisses. The base onItemSelected callback is never called. Values come from
 * four argument keys that are read lazily; the futures flag chooses whether the base or the quote
 * asset is sent.
 */
package com.landaza.finance.widgets.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.c
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import clicks.click
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R as CommonR
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.finance.R
import dispatch.ConnectionService
import services.ServiceLocator

class DexDepositSelectionDialog : BottomItemsSelectSheetDialog() {

    /**
     * When true, transfer uses MAIN_FUTURE, the event category is "perpetuals" and accountType is
     * dex_future. If arguments or the key are missing, the value is false.
     */
    private val isFuturesDirection: Boolean by lazy {
        arguments?.getBoolean("bundle_trade_side", false) ?: false
    }

    private val isFutures: Boolean by lazy {
        arguments?.getBoolean("bundle_is_futures", false) ?: false
    }

    /**
     * A missing argument gives an empty string, which is then passed along as the asset.
     */
    private val spotAsset:String by lazy{
        arguments?.getString("bundle_quote_asset")?:""
    }

    private val futuresAsset:String by lazy{
        arguments?.getString("bundle_base_asset")?:""
    }

    /**
     * With the factory's arguments (is_futures true) this is the base coin. For create("X", "Y")
     * it returns "X".
     */
    val asset:String get() = if(isFutures) futuresAsset else spotAsset


    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate parses its own keys first. The factory sets none of them, so the lines
        // below then overwrite options, descriptions and title.
        super.onCreate(savedInstanceState)

        this@DexDepositSelectionDialog.options = listOf(
            getString(CommonR.string.transfer),
            getString(CommonR.string.deposit)
        )
        this@DexDepositSelectionDialog.descriptions = listOf(
            getString(CommonR.string.dex_transfer_subtitle),
            getString(CommonR.string.dex_deposit_subtitle)
        )
        this@DexDepositSelectionDialog.title = getString(CommonR.string.dex_add_assets_title)
        // Cleared so that no row appears selected.
        this@DexDepositSelectionDialog.selectedIndex = null

    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        // DepositAdapter shows only labels and descriptions; icons and selectedIndex are not used.
        return DepositAdapter(options, descriptions) { position ->
            selectItem(position)
        }
    }

    override fun selectItem(position: Int) {
        // Positions follow the options order: 0 is Transfer and 1 is Deposit. Any other position
        // navigates nowhere but still dismisses. super is not called, so selectedIndex and
        // onItemSelected are left unchanged.
        when (position) {
            0 -> {
                val postcard = c.l("/dex/transfer")
                postcard.withString(
                    "bundle_direction",
                    if (isFuturesDirection) "MAIN_FUTURE"
                    else "FUTURE_MAIN"
                )
                postcard.withString("transferAsset", asset)
                postcard.navigation(context)
            }

            1 -> {
                // Logged before the route is chosen, so both deposit routes are counted.
                AppEventTracker.logEvent(
                    if(isFuturesDirection)"perpetuals" else "spot",
                    "deposit_clicked",
                    null
                )

                val currentConnectPoLiveData: LiveData<CurrentConnectPo>? =
                    ServiceLocator.get(ConnectionService::class.java)

                val currentConnectPo = currentConnectPoLiveData?.value
                val connectType = currentConnectPo?.dexConnectType

                // The Lanvira route is taken only when the connection type is known and
                // isLanviraWallet. A null service, value or type falls back to /dex/deposit.
                if (currentConnectPoLiveData != null
                    && currentConnectPo != null
                    && connectType != null
                    && connectType.isLanviraWallet()
                ) {
                    val postcard = c.l("/dex/depositLanvira")
                    postcard.withString("asset", asset)
                    postcard.navigation(context)
                } else {
                    val postcard = c.l("/dex/deposit")
                    postcard.withString("asset", asset)
                    // Only the non-Lanvira route receives accountType.
                    postcard.withString("accountType", if (isFuturesDirection) "dex_future" else "dex_spot")
                    postcard.navigation(context)
                }
            }
        }
        // Reached after either branch, so the sheet closes once navigation has been requested.
        dismiss()
    }

    class DepositAdapter(
        val labels: List<String>,
        val descriptions: List<String>,
        val onItemClick: (Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.dex_item_deposit_selection, parent, false)
            return DepositViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as DepositViewHolder
            viewHolder.label.text = labels[position]
            // getOrNull leaves a row with no matching description blank instead of throwing.
            viewHolder.description.text = descriptions.getOrNull(position) ?: ""
            // Registered on every bind, so the lambda captures the position currently bound.
            viewHolder.itemView.click {
                onItemClick(position)
            }
        }

        /**
         * The labels list alone sets the row count; descriptions may be shorter.
         */
        override fun getItemCount(): Int = labels.size

        class DepositViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val label: TextView = view.findViewById(R.id.label)
            val description: TextView = view.findViewById(R.id.description)
        }
    }

    object DepositDialogFactory {
        /**
         * Always sets trade_side false and is_futures true. A dialog made here therefore sends the
         * base coin, uses FUTURE_MAIN, logs "spot" and sends dex_spot.
         */
        fun create(baseCoin: String, quoteCoin: String): DexDepositSelectionDialog{
            return DexDepositSelectionDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("bundle_trade_side", false)
                    putString("bundle_base_asset", baseCoin)
                    putString("bundle_quote_asset", quoteCoin)
                    putBoolean("bundle_is_futures", true)
                }
            }
        }
    }
}
