package app.futures.trade

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import androidx.compose.runtime.l_2
import app.grid.api.WalletLookup
import app.observer2.ResultObserver
import qrcode.QrCodeGenerator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.position.live.OpenPositionLiveData
import app.position.live.ShieldMarketDataBlock
import com.data.datacentral.DataCentral
import com.landaza.data.beans.ShieldMarketData
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.shield.api.bean.ShieldPosition
import com.landaza.futures.common.share.PositionShareData
import com.landaza.futures.history.shield.FutureShieldHistoryActivity
import com.landaza.util.ApplicationHolder
import com.landaza.util.AppConfig
import com.landaza.util.model.BaseViewModel
import futures.position.FuturePositionItemVO
import ui.edgetoedge.DialogUtils

class PositionShareViewModel : BaseViewModel() {
    val referralCode = MutableLiveData<String>()
    val qrCode = MutableLiveData<Bitmap>()
    val shareLink = MutableLiveData<String>()

    @JvmField var shareTemplate: FuturePositionItemVO? = null
    var shareData: PositionShareData? = null

    /** The Shield open positions last delivered to observeSharePositionListShield's observer. */
    var positionListShield: List<ShieldPosition> = emptyList()
        private set

    /** The Shield market pairs last delivered to observeMarketPairShield's observer. */
    var marketPairsListShield: List<ShieldMarketPair> = emptyList()
        private set

    /** Observes the Shield open positions for [owner]; each update is kept in positionListShield first. */
    fun observeSharePositionListShield(owner: LifecycleOwner, observer: Observer<List<ShieldPosition>?>) {
        val block = DataCentral.get(OpenPositionLiveData::class.java, true) as OpenPositionLiveData? ?: return
        block.observe(owner) { positions ->
            positionListShield = positions.orEmpty()
            observer.onChanged(positions)
        }
    }

    /** Observes the Shield market data for [owner]; each update's pairs are kept in marketPairsListShield first. */
    fun observeMarketPairShield(owner: LifecycleOwner, observer: Observer<ShieldMarketData?>) {
        val block = DataCentral.get(ShieldMarketDataBlock::class.java, true) as ShieldMarketDataBlock? ?: return
        block.observe(owner) { data ->
            marketPairsListShield = data?.pairs.orEmpty()
            observer.onChanged(data)
        }
    }
    /** Order ids of the position-history detail that were marked closed before their share card opened. */
    val closedOrderIds = mutableSetOf<Long>()

    fun markOrderClosed(orderId: Long) {
        closedOrderIds.add(orderId)
    }

    /**
     * A wallet address is required; without one, no request is made and referralCode stays unset.
     */
    fun loadReferralCode() {
        val address = WalletLookup.find()?.address ?: ""
        if (AppConfig.DEBUG) Log.d("FuturesPositionShareViewModel", "getReferralCode address: $address")
        if (address.isEmpty()) return
        addLazyDisposable(l_2(12, address, this))
    }

    /** Hands the referral link on for sharing; nothing is shared before a referral code is loaded. */
    fun requestShareLink() {
        val code = referralCode.value
        if (code.isNullOrEmpty()) return
        shareLink.value = referralLink(code)
    }

    /** The Shield position list's history icon: opens the Shield history screen, as the perp funds icon opens its history. */
    fun openSharePosition() {
        val context = ApplicationHolder.getAppContext()
        context.startActivity(Intent(context, FutureShieldHistoryActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    class ReferralCodeCallback(
        private val viewModel: PositionShareViewModel
    ) : ResultObserver<String?>() {

        override fun onResult(referralCode: String?) {
            if (AppConfig.DEBUG) Log.d("FuturesPositionShareViewModel", "getReferralCode success: " + referralCode)
            // A null code is published as an empty string.
            viewModel.referralCode.postValue(referralCode ?: "")
            //生成二维码
            if (referralCode.isNullOrEmpty()) return
            // The QR code is built only once; later successful results keep the first bitmap.
            if (viewModel.qrCode.value == null) {
                val shareReferralCodeLink = referralLink(referralCode)
                if (AppConfig.DEBUG) Log.d("FuturesPositionShareViewModel", "referralQrCode content is $shareReferralCodeLink")
                // The bitmap side is 50 dp converted to pixels, so both width and height equal
                // that value.
                val qrCodeSize = DialogUtils.dpToPx(50)
                // Assigning value directly requires the main thread, because setValue throws
                // elsewhere.
                viewModel.qrCode.value = QrCodeGenerator.generate(
                    shareReferralCodeLink,
                    qrCodeSize,
                    qrCodeSize,
                    "0",
                    Color.BLACK,
                    Color.WHITE
                )
            }
        }

        override fun onFailure(throwable: Throwable) {
            if (AppConfig.DEBUG) Log.d("FuturesPositionShareViewModel", "getReferralCode error: " + throwable.message)
            // A failure publishes an empty code, and any existing QR code is kept.
            viewModel.referralCode.postValue("")
        }
    }

    companion object {
        fun referralLink(referralCode: String) = "https://www.exchange.example/en/referral/$referralCode"
    }
}
