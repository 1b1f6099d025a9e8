package com.landaza.marketdetail.info

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import app.click.ObserverDispatcher2
import com.data.datacentral.DataCallback
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.data.beans.Coin
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.marketdetail.R
import images.ImageLoader

/**
 * Info page of the market detail screen for one base asset.
 */
class InfoFragment : BaseAppFragment() {

    private var logoView: AppCompatImageView? = null
    
    private var fullNameView: TextView? = null
    
    var rankValue: TextView? = null
    
    var marketCapValue: TextView? = null
    
    var circulationSupplyValue: TextView? = null
    
    var maxSupplyValue: TextView? = null
    
    var totalSupplyValue: TextView? = null
    
    var issueDateValue: TextView? = null
    
    var issuePriceValue: TextView? = null
    
    var explorerValue: TextView? = null
    
    var introValue: TextView? = null

    private val viewModel by viewModels<SpotDorraNixViewModel>()

    // Cached coin list, used to look up the base asset's logo and name
    private val coins = mutableListOf<Coin>()

    private var baseAsset = ""

    override fun getLayoutId() = R.layout.fragment_info

    override fun getLogName(): String = "InfoFragment"

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // This runs before the views below are found, so the name and logo stay unset until
        // CoinListCallback delivers the list.
        arguments?.let {
            // A missing argument leaves baseAsset empty, which disables the lookup.
            baseAsset = it.getString("bundle_base_asset") ?: ""
            updateCoinInfo()
        }
        
        logoView = view.findViewById(R.id.ivLogo)
        fullNameView = view.findViewById(R.id.tvFullName)
        view.findViewById<ImageView>(R.id.ivVi)
        rankValue = view.findViewById(R.id.tvRankValue)
        marketCapValue = view.findViewById(R.id.tvMarketCapValue)
        circulationSupplyValue = view.findViewById(R.id.tvCirculationSupplyValue)
        maxSupplyValue = view.findViewById(R.id.tvMaxSupplyValue)
        totalSupplyValue = view.findViewById(R.id.tvTotalSupplyValue)
        issueDateValue = view.findViewById(R.id.tvIssueDateValue)
        issuePriceValue = view.findViewById(R.id.tvIssuePriceValue)
        explorerValue = view.findViewById(R.id.tvExplorerValue)
        introValue = view.findViewById(R.id.tvIntroValue)

        // The progress bar is hidden as soon as the views are bound, and nothing here shows it
        // again.
        view.findViewById<ProgressBar>(R.id.infoProgressBar)?.visibility = View.GONE
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onInitData() {
        // The coin list block of the component host feeds CoinListCallback (name and logo).
        obtainViewModelIfAttached(LambdaDispatcher(this, 27))
        
        // Each SymbolInfo fills the rank, supply, issue, explorer and intro rows.
        viewModel.stateLiveData?.observe(this, ObserverDispatcher2(this, 9))
    }

    /**
     * Shows the name and logo of the coin matching baseAsset, if it is in the list.
     */
    private fun updateCoinInfo() {
        if (baseAsset.isNotEmpty() && coins.isNotEmpty()) {
            // Matching ignores case, and with duplicate codes the first coin wins.
            val coin = coins.firstOrNull { 
                it.assetCode.equals(baseAsset, ignoreCase = true) 
            }
            // With no match, the name and logo shown before stay in place.
            coin?.let { c ->
                fullNameView?.text = c.assetCode
                
                ImageLoader.load(logoView, c.fullLogoUrl)
            }
        }
    }

    // Replaces the cached coin list with the delivered one and refreshes the coin info
    class CoinListCallback(private val fragment: InfoFragment) : DataCallback {
        override fun onData(result: Any?) {
            // The cast is unchecked: a result that is not a List throws here, while wrong element
            // types fail only in the lookup.
            @Suppress("UNCHECKED_CAST")
            val coins = result as List<Coin>?
            fragment.coins.clear()
            // A null result just empties the cache.
            coins?.let { fragment.coins.addAll(it) }
            fragment.updateCoinInfo()
        }
    }
}
