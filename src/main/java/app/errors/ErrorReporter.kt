/*
 * Passes an error to ErrorDispatcher for the given MvpView. When the error is an
 * AquariusNetworkException with one specific error code, it first asks ServiceLocator to refresh
 * FuturePositionModeDataBlock.
 */
package app.errors

import com.teltevo.exception.AquariusNetworkException
import com.landaza.util.model.MvpView
import error.ErrorDispatcher
import locator.ServiceLocator
import app.futures.data.FuturePositionModeDataBlock
import futures.navigation.SessionProvider

/**
 * 错误上报工具类
 * 统一处理 MvpView 的错误上报逻辑
 */
object ErrorReporter {
    
    /**
     * 上报错误
     * 
     * @param mvpView MVP View 接口
     * @param e       需要上报的错误信息
     */
    @JvmStatic
    fun reportError(mvpView: MvpView?, e: Throwable?) {
        // 特定错误码需刷新持仓模式数据
        if (e is AquariusNetworkException && e.errorCode == "90804061") {
            // The class is passed to refresh only while SessionProvider has a current session;
            // otherwise refresh receives null.
            var client: Class<FuturePositionModeDataBlock>? = null
            
            if (SessionProvider.current() != null) {
                client = FuturePositionModeDataBlock::class.java
            }
            ServiceLocator.refresh(client)
        }
        
        // A null view skips dispatch, but the refresh above has already happened.
        mvpView?.let { ErrorDispatcher.dispatch(it, e) }
    }
}
