/*
 * Handles balance pushes from the account stream. The base class routes outboundAccountPosition
 * events here. Each push is parsed, and its balances are copied into the cached user assets when a
 * provider implementation resolves and the data block holds assets. The parsed push is then posted
 * to assetBalances whether or not anything was merged.
 */
package com.landaza.spot.classic.trade

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.provider4.ProviderResolver
import app.spot.events.TradeStateProvider
import app.wallet2.UserAssetsDataBlock
import asset.model.AssetWsBean
import datablock.DexAccountBlock
import com.data.datacentral.DataCentral
import com.google.gson.JsonElement
import com.landaza.data.beans.UserAssets
import com.landaza.util.ApplicationHolder
import com.landaza.util.AppConfig
import com.landaza.util.factory.GsonFactory
import com.google.gson.reflect.TypeToken

class AssetBalanceViewModel : TradeViewModel(), TradeStateProvider {

    val assetBalances = MutableLiveData<AssetWsBean>()

    override fun getTradeState(): MutableLiveData<AssetWsBean> = assetBalances

    override fun handleAccountPositionUpdate(s: JsonElement) {
        val assetWsBean = GsonFactory.getStringGson().fromJson<AssetWsBean>(
            s,
            TypeToken.get(AssetWsBean::class.java).type
        )
        // No merge happens when the push has no balances, no implementation resolves, the block is
        // missing, or its cached assets are null or empty.
        assetWsBean.balances?.takeIf { it.isNotEmpty() }?.let { balances ->
            if (ProviderResolver.resolveImplementation(ApplicationHolder.getAppContext()) != null) {
                DataCentral.findBlock(UserAssetsDataBlock::class.java, true)?.let { foundBlock ->
                    val userAssetsDataBlock = foundBlock as DexAccountBlock
                    (userAssetsDataBlock.value as UserAssets?)?.let { userAssets ->
                        userAssets.assets?.takeIf { it.isNotEmpty() }?.let { assets ->
                            val tag = "SpotAccountWs(${Thread.currentThread().name})"
                            val message = "updateUserAssetsDataBlock $balances"
                            if (AppConfig.debugEnabled) {
                                Log.d(tag, message)
                            }

                            var changed = false
                            for (balance in balances) {
                                // Matches by asset name ignoring case, first match only. Cached
                                // entries with an empty name never match, and pushed balances with
                                // no cached asset are skipped.
                                val asset = assets.find { it.asset.isNotEmpty() && it.asset.equals(balance.asset, ignoreCase = true) }
                                if (asset != null) {
                                    // free and locked are overwritten with the pushed values, not
                                    // added to.
                                    asset.free = balance.free
                                    asset.locked = balance.locked
                                    changed = true
                                }
                            }
                            // The block is updated only when at least one balance matched, so a
                            // push touching no cached asset leaves the block's value as it was.
                            if (changed) {
                                val updated = userAssetsDataBlock.value as UserAssets?
                                updated?.assets = assets
                                userAssetsDataBlock.updateValue(updated)

                            }


                        }
                    }
                }
            }
        }
        // postValue allows this to run off the main thread; observers of assetBalances get the
        // whole parsed push, including unmatched balances.
        assetBalances.postValue(assetWsBean)
    }
}
