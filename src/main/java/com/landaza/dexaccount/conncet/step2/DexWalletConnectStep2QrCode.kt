/*
 * A fragment that, on every resume, reads bundleData from its parent DexWalletConnectStep2 and
 * draws it as a QR bitmap in its image view. It then reports a WalletConnect qr_code status
 * through ConnectStatusListener. While bundleData is null nothing is drawn or reported, and
 * initViews and initData leave all work to onResume.
 */
package com.landaza.dexaccount.conncet.step2

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import ui.binding.ImageBinding
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dexaccount.R
import com.landaza.dexaccount.conncet.step.DexWalletConnectStep2
import com.landaza.base.ext.AppContextHolder
import com.landaza.util.ScreenUtils
import app.wallet.connect.ConnectStatusListener
import app.media.QrCodeEncoder

class DexWalletConnectStep2QrCode : BaseAppFragment(), ConnectStatusListener {

    override fun getLayoutId(): Int = R.layout.dex_fragment_wallet_connect_step2_qrcode
    private val binding by lazy {
        ImageBinding.inflate(layoutInflater, null, false)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(
        view: View,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun initData(
        savedInstanceState: Bundle?,
    ) {
    }


    override fun getLogName(): String = DexWalletConnectStep2QrCode::class.java.name
    override fun onResume() {
        super.onResume()
        (parentFragment as DexWalletConnectStep2).bundleData?.let {
            // Width and height both come from 96dp converted to pixels, so the code is square at
            // the device's density.
            val qrcode = QrCodeEncoder.encodeQrCode(
                ScreenUtils.dpToPx(AppContextHolder.getAppContext(), 96f),
                ScreenUtils.dpToPx(AppContextHolder.getAppContext(), 96f),
                it
            )

            // A null bitmap leaves whatever image was shown before in place.
            qrcode?.let { bitmap: Bitmap ->
                binding.image.setImageBitmap(bitmap)
            }

            // Reported on each resume with data, so returning to this screen reports the status
            // again.
            onConnectStatus(
                DexConnectType.WALLETCONNECT, "select_wallet", "qr_code", null
            )
        }
    }

}
