/*
 * Keeps the favourite list held by FuturePortfolioDataBlock in DataCentral. Each change copies the
 * block's current list and edits the copy. If the user is logged in, the copy goes to the server
 * through uploadFavorites; if not, it is written to the block and saved with persistAsync.
 * Callbacks get onStart only after the block and list checks pass, so an early return leaves the
 * callback untouched. onComplete follows either the local save or the upload. isFavorite only
 * reads the block.
 */
package app.market.favorite2

import android.content.Context
import callback3.LoadCallback
import com.data.datacentral.DataCentral
import com.misanor.thread.elasticexecutor.runOnWorkThreadImmediately
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.futures.trade.component.DeferredTask
import com.landaza.market.datablocks.FuturePortfolioDataBlock
import com.landaza.util.ext.ListExt
import app.prefs.types.LoginState
import locator.ServiceLocator
import mainthread.MainScheduler
import schedulers.IoScheduler
import app.market.data.MarketServices
import app.settings2.StorageManager.Initializer

/**
 * 自选管理器
 * 负责自选列表的增删改查和持久化
 */
object FavoriteManager {
    
    /**
     * 在工作线程中持久化自选列表
     */
    @JvmStatic
    fun persistAsync() {
        // When getBlock returns null, persisting is skipped.
        val liveData = DataCentral.getBlock(
            FuturePortfolioDataBlock::class.java, true
        ) ?: return
        runOnWorkThreadImmediately(DeferredTask(liveData, 15))
    }
    
    /**
     * 上传自选列表到服务器
     */
    @JvmStatic
    fun uploadFavorites(
        symbols: ArrayList<MarketFavoriteItem>,
        callback: LoadCallback?
    ) {
        // 拼接自选项字符串（逗号分隔）
        val sb = StringBuilder()
        for (i in symbols.indices) {
            sb.append(symbols[i])
            if (i < symbols.size - 1) sb.append(",")
        }
        
        // 调用服务端接口
        @Suppress("UNCHECKED_CAST")
        val result = MarketServices.getFavoriteSource()
            .addFavorite(symbols as ArrayList<String>)
            ?.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.subscribeWith(
                FavoriteItemsCallback(symbols, callback)
            )
        // A non-null result means the request is subscribed, with network work on the IO scheduler
        // and results on the main thread, and FavoriteItemsCallback handles completion. When
        // addFavorite gives null, onComplete is called here so the caller still finishes.
        if (result != null) return
        callback?.onComplete()
    }
    
    /**
     * 添加收藏到列表头部
     */
    @JvmStatic
    fun addFavorites(
        newItems: ArrayList<MarketFavoriteItem>,
        callback: LoadCallback
    ) {
        // An empty batch returns before onStart, so the callback gets neither start nor complete.
        if (newItems.isEmpty()) return
        
        val liveData = DataCentral.getBlock(
            FuturePortfolioDataBlock::class.java, true
        ) ?: return
        
        // 复制当前列表
        val currentItems = liveData.value as ArrayList<MarketFavoriteItem>?
        val updatedItems = if (currentItems != null) {
            // Edits go to the list returned by ListExt.copyList rather than to the block's value;
            // a null value starts from an empty list.
            ListExt.copyList(currentItems)
        } else {
            ArrayList<MarketFavoriteItem>()
        }
        
        callback.onStart()
        
        // 添加到列表头部
        updatedItems.addAll(0, newItems)
        
        // 去重（避免重复添加）
        val seen = HashSet<MarketFavoriteItem>()
        val deduplicatedItems = ArrayList<MarketFavoriteItem>()
        // Deduplication keeps the first occurrence by MarketFavoriteItem equality, so a re-added
        // item takes its place among the new items. Example: current [A, B] plus new [B, C] gives
        // [B, C, A, B], reduced to [B, C, A].
        for (item in updatedItems) {
            if (seen.add(item)) {
                deduplicatedItems.add(item)
            }
        }
        
        @Suppress("UNCHECKED_CAST")
        val finalList = ListExt.toArrayList(deduplicatedItems) as ArrayList<MarketFavoriteItem>
        
        // 检查是否已登录
        val isLoggedIn = LoginState.isLoggedIn(Initializer.getInstance())
        if (isLoggedIn) {
            // 已登录，上传到服务器
            uploadFavorites(finalList, callback)
        } else {
            // 未登录，仅保存到本地
            liveData.value = finalList
            // onComplete is called right after persistAsync starts the background save, not after
            // the save finishes.
            liveData.postValue(finalList)
            persistAsync()
            callback.onComplete()
        }
    }
    
    /**
     * 检查 symbol 是否已在自选列表中
     */
    @JvmStatic
    fun isFavorite(symbol: String, instIndex: String): Boolean {
        // Reads through ServiceLocator.find instead of DataCentral; a missing block or a null list
        // answers false.
        val liveData = ServiceLocator.find(FuturePortfolioDataBlock::class.java)
            as FuturePortfolioDataBlock? ?: return false
        
        val items = liveData.value as ArrayList<MarketFavoriteItem>?
        return items?.contains(MarketFavoriteItem(symbol, instIndex)) == true
    }
    
    /**
     * 将 symbol 移到列表头部
     */
    fun touchFavorite(
        symbol: String,
        instIndex: String,
        context: Context?,
        callback: LoadCallback?
    ) {
        // Blank input returns silently, before onStart.
        if (symbol.isBlank() || instIndex.isBlank()) return
        
        val liveData = DataCentral.getBlock(
            FuturePortfolioDataBlock::class.java, true
        ) ?: return
        
        // 复制当前列表
        val currentItems = liveData.value as ArrayList<MarketFavoriteItem>?
        val updatedItems = if (currentItems != null) {
            // A null block value starts from an empty list, so touching simply adds the item.
            ListExt.copyList(currentItems)
        } else {
            ArrayList<MarketFavoriteItem>()
        }
        
        callback?.onStart()
        
        // 移动到头部
        val item = MarketFavoriteItem(symbol, instIndex)
        // Either branch ends with the item at index 0; remove drops the first equal entry so the
        // item is not listed twice.
        if (updatedItems.remove(item)) {
            updatedItems.add(0, item)
        } else {
            updatedItems.add(0, item)
        }
        
        // 检查是否已登录
        val isLoggedIn = LoginState.isLoggedIn(Initializer.getInstance())
        if (isLoggedIn) {
            // 已登录，上传到服务器
            uploadFavorites(updatedItems, callback)
        } else {
            // 未登录，仅保存到本地
            liveData.value = updatedItems
            liveData.postValue(updatedItems)
            persistAsync()
            callback?.onComplete()
        }
    }
    
    /**
     * 从自选列表移除 symbol
     */
    fun removeFavorite(
        symbol: String,
        instIndex: String,
        context: Context?,
        callback: LoadCallback?
    ) {
        if (symbol.isBlank() || instIndex.isBlank()) return
        
        val liveData = DataCentral.getBlock(
            FuturePortfolioDataBlock::class.java, true
        ) ?: return
        
        // 复制当前列表
        val currentItems = liveData.value as ArrayList<MarketFavoriteItem>?
        val updatedItems = if (currentItems != null) {
            ListExt.copyList(currentItems)
        } else {
            // Unlike touchFavorite, a null block value ends here before onStart, since there is
            // nothing to remove.
            null
        } ?: return
        
        callback?.onStart()
        
        // 移除
        updatedItems.remove(MarketFavoriteItem(symbol, instIndex))
        
        // 检查是否已登录
        val isLoggedIn = LoginState.isLoggedIn(Initializer.getInstance())
        // An item not in the list still leads to an upload or local save of the unchanged list.
        if (isLoggedIn) {
            // 已登录，上传到服务器
            uploadFavorites(updatedItems, callback)
        } else {
            // 未登录，仅保存到本地
            liveData.value = updatedItems
            liveData.postValue(updatedItems)
            persistAsync()
            callback?.onComplete()
        }
    }
}
