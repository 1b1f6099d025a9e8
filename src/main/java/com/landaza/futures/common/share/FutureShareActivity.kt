/*
 * Shows one futures position as a shareable card and lets the user save it or send it to other
 * apps as an image. initViews builds the card, fills it from the position passed in the intent,
 * derives live PnL and return from the chosen price basis, and records one tracking event.
 * initData then fetches an agent code asynchronously, and its arrival turns into a referral link
 * drawn as a QR code on the card. The save and share buttons capture the card layout as a bitmap
 * through PictureSaver. Below API 33 they first ask for storage permission, and
 * onRequestPermissionsResult resumes the same action by request code.
 */
package com.landaza.futures.common.share

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.compose.animation.g0_2
import androidx.compose.foundation.text.selection.x_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.coroutineScope

import util.address.AddressUtils
import analytics.TrackingProvider
import app.futures.bean.FutureAgentCodeResBean
import bidi.LocaleTranslator
import app.block.PnlPriceBasisBlock
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import app.core2.LanguageIndex
import app.core2.WebDomainResolver
import dispatch.ConnectionService
import app.format.FormatUtils
import com.landaza.util.ext.SingletonHolder as LanguageManager
import language.AppLanguage
import futures.FutureMarketPairRegistryHolder
import math.DecimalMath
import app.observer2.ResultObserver
import app.media.PictureSaver
import qrcode.QrCodeGenerator
import service.ServiceLocator
import futures.navigation.SessionProvider

import com.data.datacentral.DataCentral
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.R
import com.landaza.futures.common.exts.fullTitle
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import com.landaza.util.ext.DimenExt
import com.landaza.util.ext.JsonExt
import com.landaza.base.R as BaseR
import com.landaza.common.R as CommonR
import com.landaza.finance.R as FinanceR
import com.landaza.widget.R as WidgetR

import dagger.hilt.android.AndroidEntryPoint

import io.sentry.android.core.b1_2

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class FutureShareActivity : Hilt_FutureShareActivity() {
    private var commissionText: TextView? = null
    private var roeText: TextView? = null
    private var sideText: TextView? = null
    private var leverageText: TextView? = null
    private var symbolText: TextView? = null
    private var markPriceText: TextView? = null
    private var entryPriceText: TextView? = null
    private var confirmCancelText: TextView? = null
    private var openPriceText: TextView? = null
    private var priceLabelText: TextView? = null
    private var downloadImage: ImageView? = null
    private var facebookImage: ImageView? = null
    private var telegramImage: ImageView? = null
    private var logoImage: ImageView? = null
    private var qrcodeImage: ImageView? = null
    private var shareContentLayout: LinearLayout? = null
    private var shareContainer: ConstraintLayout? = null
    private var referralCodeValueText: TextView? = null
    private var referralCodeText: TextView? = null
    private var shareMoreImage: ImageView? = null
    /**
     * Read from the "bundle_data" intent extra in initViews and may be null, in which case symbol,
     * prices, side, ROE and leverage are never filled and no tracking event is sent.
     */
    private var position: FuturePosition? = null
    private val logTag = "FutureShareActivity"
    private val pageName = "FutureShareActivity"
    /**
     * Holds the agent code delivered to initData, not a full URL; it stays empty until that
     * request succeeds, and generateQrcodeAndDisplay builds the link from it.
     */
    private var shareUrl: String = ""

    /**
     * The view tree is built in initViews with setContentView, not from a layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getScreenName(): String {
        return pageName
    }

    override fun getTag2(): String {
        return logTag
    }

    /**
     * Creates the shared color-style instance on first use so initViews can read its colors. Each
     * emission rewrites only the masked wallet address; text colors set in initViews are not
     * reapplied.
     */
    override fun onPrepare() {
        val application = ApplicationHolder.getApplication()
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        ColorStyleViewModel.instance!!.observe(this) {
            referralCodeValueText?.text = AddressUtils.maskAddress(6, ServiceLocator.get(ConnectionService::class.java)?.value?.address)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A bare FrameLayout with a half-transparent black background is the root, and the chosen
        // share layout is added on top of it.
        val frameLayout = FrameLayout(this).apply {
            setBackgroundColor(getColor(CommonR.color.black_50))
        }
        setContentView(frameLayout)
        val inflater = LayoutInflater.from(this)
        // Language indexes 2 and 3 get the vertical layout, and every other index gets the wide
        // one; the same split decides the container height below.
        when (LanguageIndex.getLanguageIndex()) {
            2, 3 -> frameLayout.addView(inflater.inflate(R.layout.futures_activity_share_vertical, null))
            else -> frameLayout.addView(inflater.inflate(R.layout.futures_activity_share, null))
        }
        commissionText = findViewById(R.id.tv_commission)
        qrcodeImage = findViewById(R.id.share_qrcode)
        roeText = findViewById(R.id.tv_roe)
        sideText = findViewById(R.id.tv_side)
        leverageText = findViewById(R.id.tv_leverage)
        symbolText = findViewById(R.id.tv_symbol)
        entryPriceText = findViewById(R.id.tv_entry_price)
        markPriceText = findViewById(R.id.tv_mark_price)
        confirmCancelText = findViewById(FinanceR.id.btn_confirm_cancel)
        openPriceText = findViewById(R.id.tv_e_price)
        priceLabelText = findViewById(R.id.tv_m_price)
        downloadImage = findViewById(FinanceR.id.iv_download)
        facebookImage = findViewById(FinanceR.id.iv_facebook)
        telegramImage = findViewById(FinanceR.id.iv_telegram)
        logoImage = findViewById(R.id.iv_logo)
        shareContentLayout = findViewById(R.id.rl_share_content)
        shareContainer = findViewById(R.id.cl_share_content)
        referralCodeValueText = findViewById(R.id.tv_referral_code_value)
        referralCodeText = findViewById(R.id.tv_referral_code)
        shareMoreImage = findViewById(FinanceR.id.iv_share_more)
        // Precondition: cl_share_content must sit inside a LinearLayout in both layouts, since
        // this non-null cast throws otherwise.
        val containerParams = shareContainer?.layoutParams as LinearLayout.LayoutParams
        when (LanguageIndex.getLanguageIndex()) {
            // For example, a screen 1080 px wide with 16 dp = 48 px gives 1032 px. The vertical
            // layout is square at 1032 px, and the wide one uses a 343:192 ratio, so 1032 * 192 /
            // 343 = 577 px with integer division.
            2, 3 -> containerParams.height = resources.displayMetrics.widthPixels - DimenExt.dipToPx(this, 16f).toInt()
            else -> containerParams.height = (resources.displayMetrics.widthPixels - DimenExt.dipToPx(this, 16f).toInt()) * 192 / 343
        }
        shareContainer?.layoutParams = containerParams
        confirmCancelText?.setOnClickListener { finish() }
        // Falls back to "lastPrice" when the block or its value is missing, so any value other
        // than "markPrice" is treated as last price.
        var priceBasis = DataCentral.getBlock(PnlPriceBasisBlock::class.java, true)?.value ?: "lastPrice"
        val isMarkPrice = priceBasis == "markPrice"
        // Defaults to 20 when the caller passes no "bundle_num"; this number is only displayed and
        // tracked, while the margin rate below uses position.leverage.
        val leverageNum = intent.getIntExtra("bundle_num", 20)
        position = intent.getParcelableExtra<FuturePosition>("bundle_data")
        // Fixed label strings per language index; the else branch keeps the layout's own
        // open-price text.
        when (LanguageIndex.getLanguageIndex()) {
            2 -> {
                openPriceText?.text = "\u958b\u5009\u50f9\u683c"
                priceLabelText?.text = if (isMarkPrice) "\u6a19\u8a18\u50f9\u683c" else "\u6700\u65b0\u50f9\u683c"
                referralCodeText?.text = "\u9080\u8acb\u78bc"
            }
            3 -> {
                openPriceText?.text = "\u5f00\u4ed3\u4ef7\u683c"
                priceLabelText?.text = if (isMarkPrice) "\u6807\u8bb0\u4ef7\u683c" else "\u6700\u65b0\u4ef7\u683c"
            }
            else -> {
                priceLabelText?.text = if (isMarkPrice) "Mark Price" else "Last Price"
            }
        }
        commissionText?.text = when (LanguageIndex.getLanguageIndex()) {
            2 -> "\u4e0b\u8f09Nimbus!"
            3 -> "\u4e0b\u8f7dNimbus!"
            else -> "Get the Nimbus App"
        }
        logoImage?.setImageResource(BaseR.drawable.icon_share_aster_logo)
        // Runs after the language switch, so it replaces any referral label set there.
        referralCodeText?.text = ViewExt.getStringOrEmpty(R.string.futures_share_wallet_address)
        // Shows the connected wallet address masked with 6 as the first argument; onPrepare
        // repeats this on each style change.
        if (referralCodeValueText != null) {
            referralCodeValueText!!.text = AddressUtils.maskAddress(6, ServiceLocator.get(ConnectionService::class.java)?.value?.address)
        }
        val position = this.position
        if (position != null) {
            // When the symbol is not in the pair registry, the symbol text is set to null and
            // shows empty.
            val pair = FutureMarketPairRegistryHolder.registry.findPair(position.symbol)
            symbolText?.text = pair?.let { fullTitle(this, it) }
            markPriceText?.text = if (isMarkPrice) {
                FormatUtils.truncateDecimalPlain(position.getPricePrecision(), position.markPrice)
            } else {
                FormatUtils.truncateDecimalPlain(position.getPricePrecision(), position.lastPrice)
            }
            entryPriceText?.text = FormatUtils.truncateDecimalPlain(position.getPricePrecision(), position.entryPrice.toString())
            val currentPrice = if (isMarkPrice) position.markPrice else position.lastPrice
            // Unrealized PnL is amount * (current - entry), with the side carried by the sign of
            // the amount. For example, 2 contracts entered at 100 with a current price of 110 give
            // 2 * 10 = 20; a short of -2 gives -20. The result is written back onto the position
            // object.
            position.unrealizedLivePnl = DecimalMath.multiply(position.positionAmount.toString(), DecimalMath.subtract(currentPrice, position.entryPrice.toString()))
            val unrealizedPnl = position.unrealizedLivePnl
            val absAmount = Math.abs(position.positionAmount).toString()
            // The margin rate is 1 / leverage rounded up to 4 digits, so leverage 10 gives 0.1;
            // leverage 0 yields "0" to avoid dividing by zero here.
            val marginRate = if (position.leverage == 0) "0" else FormatUtils.formatCeilingDigits((1.0 / position.leverage).toString(), 4, false)
            // ROE = PnL / (|amount| * price * marginRate). Continuing the example, 20 / (2 * 110 *
            // 0.1) = 20 / 22 ≈ 0.909, which is about 90.9% after the * 100 below.
            val roeResult = DecimalMath.divide(unrealizedPnl, DecimalMath.product(absAmount, currentPrice, marginRate))
            // An unparseable division result, such as one from a zero margin rate, becomes 0.0 and
            // is then treated as a non-negative gain.
            position.roe = roeResult.toDoubleOrNull() ?: 0.0
            val isPositive = (roeResult.toDoubleOrNull() ?: 0.0) >= 0.0
            // Only non-negative values get the "+ " prefix; negative values already carry their
            // own minus sign from the number.
            val signPrefix = if (isPositive) "+ " else ""
            val pnlPercentText = signPrefix + FormatUtils.truncateDecimalPlain(2, DecimalMath.multiply(roeResult, "100")) + "%"
            val imageResId = BaseR.drawable.icon_share_aster_logo
            // The card background is replaced with the logo drawable only when a position exists.
            shareContainer?.background = getDrawable(imageResId)?.apply {
                isAutoMirrored = true  // 添加镜像功能
            }
            // Uses the current style's rise or fall color, or a default AppStyle when none has
            // been emitted yet.
            roeText?.setTextColor((ColorStyleViewModel.instance?.value ?: AppStyle()).let { if (isPositive) it.getIncreasingTextColor() else it.getDecreasingTextColor() })
            val textDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
            // Under a right-to-left default locale, the percent text is wrapped by
            // LocaleTranslator before display; the length check below still measures the unwrapped
            // text.
            val displayText = if (textDirection == View.LAYOUT_DIRECTION_RTL) {
                LocaleTranslator.getInstance().wrap(pnlPercentText)
            } else {
                pnlPercentText
            }
            roeText?.text = displayText
            // Text longer than 8 characters is shrunk. "+ 90.90%" is exactly 8 and keeps its size,
            // while "+ 123.45%" is 9 and gets the smaller dimension.
            if (pnlPercentText.length > 8) {
                roeText?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this.resources.getDimension(CommonR.dimen.text_size_28_fit)
                )
            }
            // A positive amount counts as long; zero and negative amounts both count as short.
            val sideName = when (LanguageIndex.getLanguageIndex()) {
                2 -> if (position.positionAmount > 0.0) "做多" else "做空"
                3 -> if (position.positionAmount > 0.0) "做多" else "做空"
                else -> if (position.positionAmount > 0.0) "LONG" else "SHORT"
            }
            sideText?.text = sideName
            sideText?.setTextColor((ColorStyleViewModel.instance?.value ?: AppStyle()).let { if (position.positionAmount > 0.0) it.getIncreasingTextColor() else it.getDecreasingTextColor() })
            leverageText?.text = "${leverageNum}x"
            // Event fields mirror what the card shows, using the intent leverage and the ROE
            // string before it is scaled to percent.
            val eventData = JSONObject()
            eventData.put("symbol", position.symbol ?: "")
            eventData.put("side", sideName)
            eventData.put("leverage", leverageNum)
            eventData.put("roe", roeResult)
            eventData.put("unrealized_pnl", position.unrealizedLivePnl)
            val trackEvent = TrackingProvider.create(AppContextHolder.getApplication()).resolve("futureSharePosition")
            trackEvent.b(JsonExt.toMap(eventData))
            // pending is set before send, so the flag applies to this send call.
            trackEvent.pending = true
            trackEvent.send()
        }
        downloadImage?.setOnClickListener {
            // From API 33 on, no storage permission is checked; below that, a missing grant
            // triggers a request with code 2, which later resumes the save.
            if (Build.VERSION.SDK_INT >= 33 || checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                saveImageToGallery()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
            }
        }
        facebookImage?.setOnClickListener {
            // The capture and share run on the IO dispatcher inside the lifecycle scope. A target
            // app that is not installed falls back to the chooser in shareImage.
            lifecycle.coroutineScope.launch(Dispatchers.IO) {
                shareImageToStorage { uri -> shareImage(uri, "com.facebook.orca") }
            }
        }
        telegramImage?.setOnClickListener {
            lifecycle.coroutineScope.launch(Dispatchers.IO) {
                shareImageToStorage { uri -> shareImage(uri, "org.telegram.messenger") }
            }
        }
        shareMoreImage?.setOnClickListener {
            // Uses request code 1, which onRequestPermissionsResult maps back to a chooser share.
            if (Build.VERSION.SDK_INT >= 33 || checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                shareImageToStorage { uri -> shareImage(uri, null) }
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            }
        }
    }

    /**
     * If the agent code provider or session is absent, nothing subscribes and the QR code is never
     * generated.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val agentCodeObservable = SessionProvider.getCurrent()?.balanceProvider?.getAgentCode()
        val scheduledObservable = agentCodeObservable?.let { g0_2.j(it) }
        scheduledObservable?.subscribeWith(object : ResultObserver<FutureAgentCodeResBean?>() {
            // Failures are logged only in debug builds and leave shareUrl empty, so no QR code is
            // drawn.
            override fun onFailure(e: Throwable) {
                val tag = logTag
                val message = e.toString()
                if (AppConfig.isDebug) {
                    b1_2.c(tag, message)
                }
            }

            override fun onSuccess(data: FutureAgentCodeResBean?) {
                // A null payload is ignored, so the QR code is generated only when an agent code
                // actually arrives.
                if (data != null) {
                    shareUrl = data.agentCode
                    generateQrcodeAndDisplay()
                }
            }
        })?.let { disposables?.add(it) }
    }

    override fun hasToolbar2(): Boolean {
        return false
    }

    /**
     * Builds the link and renders it on the IO dispatcher, then posts the bitmap to the main
     * thread, since views may only be touched there.
     */
    private fun generateQrcodeAndDisplay() {
        lifecycle.coroutineScope.launch(Dispatchers.IO) {
            // With no agent code, the link is the bare web domain. Otherwise it becomes domain +
            // "/cn/futures/ref/" + code when the app language equals the simplified-Chinese
            // locale's language ("zh"), and "/en/" in every other case.
            val finalShareUrl = if (shareUrl.isEmpty()) {
                WebDomainResolver.getWebDomain()
            } else {
                val refUrl = WebDomainResolver.getWebDomain() + "/{lang}/futures/ref/" + shareUrl
                LanguageManager.getInstance()
                refUrl.replace(
                    "{lang}",
                    if (AppLanguage.getLanguage() == Locale.SIMPLIFIED_CHINESE.language) "cn" else "en"
                )
            }
            val logMessage = "share content is $finalShareUrl"
            if (AppConfig.isDebug) Log.d(logTag, logMessage)
            // The QR code is drawn as a 64 dp square, black on white.
            val qrWidth = DimenExt.dipToPx(this@FutureShareActivity, 64f).toInt()
            val qrHeight = DimenExt.dipToPx(this@FutureShareActivity, 64f).toInt()
            // Guards against an empty web domain, since there is nothing to encode then.
            if (finalShareUrl.isEmpty()) {
                return@launch
            }
            val bitmap = QrCodeGenerator.generate(
                finalShareUrl,
                qrWidth,
                qrHeight,
                "0",
                0xFF000000.toInt(),
                0xFFFFFFFF.toInt()
            )
            withContext(Dispatchers.Main) {
                qrcodeImage?.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Plays no enter animation for the next screen and slides this one down on exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, WidgetR.anim.slid_out_down)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the first grant result is checked, which matches the single permission each request
        // asks for. A denial shows a toast and does not retry.
        if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showToast(getString(CommonR.string.permission_is_not_available_requesting_external_storage))
            return
        }
        // Codes match the requests made in initViews: 1 for share via chooser, 2 for save to
        // gallery.
        when (requestCode) {
            1 -> shareImageToStorage { uri -> shareImage(uri, null) }
            2 -> saveImageToGallery()
        }
    }

    /**
     * Runs off the main thread in a standalone MainScope, and both callbacks post their toast back
     * with runOnUiThread. If the card layout is missing, nothing is saved and no toast is shown.
     */
    fun saveImageToGallery() {
        MainScope().launch(Dispatchers.IO) {
            val layout = shareContentLayout
            val callback = object : PictureSaver.SaveCallback {
                override fun onFailure() {
                    runOnUiThread {
                        Toast.makeText(this@FutureShareActivity,
                            "Save failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onSuccess() {
                    runOnUiThread {
                        Toast.makeText(this@FutureShareActivity,
                            R.string.saved_to_phone,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
            if (layout != null) {
                PictureSaver.saveBitmapToStorage(PictureSaver.captureView(layout), this@FutureShareActivity, "share_pic_", callback, null)
            }
        }
    }

    // Saves the share card as an image and hands the saved file to onSaved
    fun shareImageToStorage(onSaved: (Uri) -> Unit) {
        val layout = shareContentLayout
        if (layout != null) {
            // A null URI from the saver is dropped silently, so no share starts and no message
            // appears.
            PictureSaver.saveBitmapToStorage(PictureSaver.captureView(layout), this, "share_pic_", null) { _, uri -> if (uri != null) onSaved(uri) }
        }
    }

    // Shares the image to the given app, or through the system chooser when none is given or it is missing
    fun shareImage(uri: Uri, targetPackage: String?) {
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the saved image URI.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // A named package is tried first. ActivityNotFoundException clears the package, and
        // execution falls through to the chooser with the same intent.
        if (targetPackage != null) {
            intent.setPackage(targetPackage)
            try {
                startActivity(intent)
                return
            } catch (e: ActivityNotFoundException) {
                intent.setPackage(null)
            }
        }
        startActivity(Intent.createChooser(intent, "Share via"))
    }
}
