/*
 * Shows a dialog that renders a shareable card for a futures position and lets the user share a
 * referral link or save the card as an image. The card's data comes from either a ready
 * PositionShareData or a live FuturePositionItemVO, each read from the fragment arguments first
 * and then from the activity-scoped PositionShareViewModel. onCreateView fills the fixed fields
 * and stores the return on equity in roeText, which updateTexts and updateImages then read. Three
 * checkboxes toggle the leverage, PnL-or-ROE and price rows, and selectedIndex tracks which win or
 * lose picture is shown.
 */
package com.landaza.futures.position.share

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.data.datacentral.DataCentral
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.ext.ViewExt
import com.landaza.base.ext.setVisible
import com.landaza.common.R as CommonR
import com.landaza.futures.R
import com.landaza.futures.common.R as FuturesCommonR
import com.landaza.futures.common.share.PositionShareData
import com.landaza.futures.databinding.FuturesLayoutPositionShareBinding
import com.landaza.util.AppConfig
import com.landaza.util.MainThreadHandler
import decimal.DecimalMath
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import app.core2.PriceFormatter
import format.NumberFormatter
import app.media.PictureSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import futures.position.FuturePositionItemVO
import app.block.PnlPriceBasisBlock
import clicks.click
import app.futures.trade.PositionShareViewModel
import kotlin.math.abs

class PositionShareFragment : Hilt_PositionShareFragment() {

    /**
     * Set only in onCreateView, and reading it before then throws. The observers registered in
     * beforeCreate write to it, and LiveData delivers to a fragment owner only once it is started,
     * which is after the view exists.
     */
    lateinit var binding: FuturesLayoutPositionShareBinding

    override fun getLayoutId(): Int = R.layout.futures_layout_position_share
    override val isNoTitle: Boolean = true
    override fun getBackgroundRes(): Int = CommonR.color.transparent

    /**
     * Lazy, so the arguments and the view model are read once, on first access, and later changes
     * to viewModel.shareTemplate are not picked up.
     */
    private val positionData: FuturePositionItemVO? by lazy {
        arguments?.getSerializable("data") as? FuturePositionItemVO ?: viewModel.shareTemplate
    }

    private val shareData: PositionShareData? by lazy {
        arguments?.getSerializable("shared_position_data") as? PositionShareData ?: viewModel.shareData
    }

    /**
     * Fixed on first read, so the fragment never switches between the two rendering modes
     * afterwards.
     */
    private val isSharedDataMode by lazy { shareData != null }

    /**
     * Index into the four image lists and imageViews, so it must stay within 0..3.
     */
    @JvmField
    var selectedIndex = 0
    /**
     * A ratio string, where "0.25" means 25%. An empty or unparsable value is read as 0.0 and
     * shows the break-even picture.
     */
    private var roeText = ""

    val viewModel by activityViewModels<PositionShareViewModel>()

    override fun beforeCreate() {
        viewModel.referralCode.observe(this) { code ->
            binding.txtReferralCodeValue.text = code
        }

        // Each emitted link opens a system chooser that sends the link as plain text.
        viewModel.shareLink.observe(this) { link ->
            val intent = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, link)
            startActivity(Intent.createChooser(intent, null))
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        updateImages()
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.loadReferralCode()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FuturesLayoutPositionShareBinding.inflate(inflater, container, false)
        this.binding = binding

        // When both are present (from the arguments or, as every opener sets them, the activity's share view
        // model), shareData wins and positionData is ignored.
        if (isSharedDataMode) {
            shareData?.let { data ->
                binding.shareAsterTv.text = getString(CommonR.string.perpetuals)
                binding.txtName.text = data.symbol
                binding.txtDirection.text = if (data.isLong)
                    getString(CommonR.string.future_long)
                else
                    getString(CommonR.string.future_short)
                binding.txtDirection.setTextColor(binding.root.context.getColor(UikitR.color.color_t_primary))
                binding.txtLeverage.text = data.leverage
                binding.txtEntryPriceValue.text = data.entryPrice
                binding.txtLastOrMarkPrice.text = ViewExt.getResString(CommonR.string.position_avg_close_price)
                binding.txtLastOrMarkPriceValue.text = data.secondPrice
                // In shared mode this value only decides the sign used by updateImages, because
                // updateTexts formats its text from shareData itself.
                this@PositionShareFragment.roeText = data.roeValue.toString()
                updateTexts()
            }
        } else {
            positionData?.let { data ->
                with(binding) {
                    val position = data.entity
                    shareAsterTv.text =
                        getString(if (data.isShield) CommonR.string.shield else CommonR.string.perpetuals)
                    val pnl = position.unrealizedLivePnl
                    val quantity: String = abs(position.positionAmount).toString()
                    val markPrice = position.markPrice
                    val leverage = position.leverage
                    // The initial margin ratio, 1/leverage, to 4 decimals: leverage 20 gives
                    // "0.05". Leverage 0 gives "0" here instead of dividing by zero.
                    val rateFormat = if (leverage == 0) "0" else NumberFormatter.format(
                        (1.0 / leverage).toString(),
                        4,
                        false
                    )
                    // ROE is PnL divided by the margin at mark price, |amount| × markPrice /
                    // leverage. For example, pnl 10, amount -2, mark 100 and leverage 20 give a
                    // margin of 10 and a ROE of "1", which updateTexts shows as 100%.
                    this@PositionShareFragment.roeText = DecimalMath.divide(
                        pnl,
                        DecimalMath.product(quantity, markPrice, rateFormat)
                    )
                    txtName.text = data.symbol
                    txtDirection.text = data.saleTag
                    txtDirection.setTextColor(root.context.getColor(UikitR.color.color_t_primary))
                    txtLeverage.text = data.leverage
                    txtEntryPriceValue.text = data.entryPrice

                    // Reads the user's PnL price basis. Only the exact value "markPrice" selects
                    // the mark price, and any other value or a missing block falls back to the
                    // last price.
                    val priceType =
                        DataCentral.get(PnlPriceBasisBlock::class.java, true)?.value
                            ?: "lastPrice"
                    val isMark = priceType == "markPrice"
                    txtLastOrMarkPrice.text =
                        (if (isMark) ViewExt.getResString(CommonR.string.future_mark_price) else ViewExt.getResString(CommonR.string.last_price))
                    if (isMark) {
                        txtLastOrMarkPriceValue.text = NumberFormatter.formatPrice(
                            position.getPricePrecision(),
                            12,
                            position.markPrice
                        )
                    } else {
                        txtLastOrMarkPriceValue.text = NumberFormatter.formatPrice(
                            position.getPricePrecision(),
                            12,
                            position.lastPrice
                        )
                    }
                }
                updateTexts()
            }
        }

        with(binding) {
            // The leverage and price listeners only change visibility. The PnL box needs a full
            // text refresh because it switches what txtPnlValue shows.
            cbLeverage.setOnCheckedChangeListener { _, isChecked ->
                txtLeverage.isVisible = isChecked
            }
            cbPnl.setOnCheckedChangeListener { _, _ -> updateTexts() }
            cbPrice.setOnCheckedChangeListener { _, isChecked ->
                txtEntryPrice.isVisible = isChecked
                txtEntryPriceValue.isVisible = isChecked
                txtLastOrMarkPrice.isVisible = isChecked
                txtLastOrMarkPriceValue.isVisible = isChecked
            }

            // Tapping a label toggles its checkbox, which fires the listeners above.
            txtCheckLeverage.click { cbLeverage.toggle() }
            txtCheckPnl.click { cbPnl.toggle() }
            txtCheckPrice.click { cbPrice.toggle() }

            btnShare.click { viewModel.requestShareLink() }
            btnDownload.click {
                // The bitmap is captured synchronously here on the main thread, and only the save
                // runs in the background. Nothing happens if the fragment has no context.
                context?.let { ctx -> saveImageToGallery(captureShareImage(), ctx) }
            }
            imgClose.setOnClickListener { dismiss() }
        }

        return binding.root
    }

    /**
     * The square background and turned-off outline clipping apply only to the captured bitmap. The
     * finally block restores both even when the capture throws, so the on-screen card keeps its
     * look.
     */
    fun captureShareImage(): Bitmap {
        val container = binding.containerShareContent

        val originalBackground = container.background
        val originalClipToOutline = container.clipToOutline

        try {
            // Capture with the square background, then restore the original look
            container.background = container.context.getDrawable(R.drawable.position_share_bg_square)
            container.clipToOutline = false

            return PictureSaver.captureView(container)
        } finally {
            container.background = originalBackground
            container.clipToOutline = originalClipToOutline
        }
    }

    fun saveImageToGallery(bitmap: Bitmap, ctx: Context) {
        // The save runs on the IO dispatcher. Both callbacks post back to the main thread, because
        // Toast and dismiss touch the UI, and both close the dialog whatever the outcome.
        lifecycleScope.launch(Dispatchers.IO) {
            PictureSaver.saveBitmapToStorage(bitmap, ctx, "share_pic_", object : PictureSaver.SaveCallback {
                override fun onFailure() {
                    MainThreadHandler.post {
                        Toast.makeText(ctx, CommonR.string.save_fail, Toast.LENGTH_SHORT).show()
                        dismiss()
                    }
                }

                override fun onSuccess() {
                    MainThreadHandler.post {
                        Toast.makeText(ctx, CommonR.string.save_suc, Toast.LENGTH_SHORT).show()
                        dismiss()
                    }
                }
            }, null)
        }
    }

    /**
     * Lazy because binding exists only after onCreateView. The order here matches the indices of
     * winImageIds and loseImageIds.
     */
    private val imageViews: List<ImageView> by lazy {
        listOf(
            binding.image1,
            binding.image2,
            binding.image3,
            binding.image4
        )
    }

    /**
     * The sizes must stay equal to imageViews, because updateImages looks up idList[index] for
     * each view.
     */
    private val winImageIds = listOf(
        FuturesCommonR.drawable.ic_pos_share_win01,
        FuturesCommonR.drawable.ic_pos_share_win02,
        FuturesCommonR.drawable.ic_pos_share_win03,
        FuturesCommonR.drawable.ic_pos_share_win04
    )

    private val loseImageIds = listOf(
        FuturesCommonR.drawable.ic_pos_share_lose01,
        FuturesCommonR.drawable.ic_pos_share_lose02,
        FuturesCommonR.drawable.ic_pos_share_lose03,
        FuturesCommonR.drawable.ic_pos_share_lose04
    )

    fun updateImages() {
        // An empty roeText, as when no data is set, parses to 0.0 and takes the break-even path.
        val roe = roeText.toDoubleOrNull() ?: 0.0
        val message = "updateImages roe: $roe"
        if (AppConfig.isDebug) {
            Log.d(TAG, message)
        }

        // On break-even only the first view is shown, with the draw picture, and its no-op click
        // replaces any earlier handler that would change selectedIndex. selectedIndex itself is
        // left as it was.
        if (roe == 0.0) {
            imageViews.forEach { it.isVisible = false }
            imageViews[0].apply {
                setImageResource(FuturesCommonR.drawable.ic_pos_share_draw)
                isVisible = true
                isSelected = true
                // A break-even position has a single image to choose
                click { }
            }
            binding.imgBg.setImageResource(FuturesCommonR.drawable.ic_pos_share_draw)
            return
        }

        // A positive ROE, such as "0.25", picks the win set, and a negative one picks the lose
        // set.
        val idList = if (roe > 0.0) winImageIds else loseImageIds
        imageViews.forEachIndexed { index, imageView ->
            imageView.setImageResource(idList[index])
            imageView.isVisible = true
            imageView.isSelected = selectedIndex == index
            // Clicking rebuilds all four views, so only the clicked one ends up selected and the
            // background follows it.
            imageView.click {
                selectedIndex = index
                updateImages()
            }
        }
        // The large background always mirrors the selected thumbnail.
        binding.imgBg.setImageResource(idList[selectedIndex])
    }

    @SuppressLint("SetTextI18n")
    fun updateTexts() {
        if (isSharedDataMode) {
            val data = shareData ?: return

            val isProfit = data.isProfit()
            // The profit colour comes from the global colour style, or from a default AppStyle
            // when none is set, so it follows the user's rise and fall colour choice.
            val txtColor = (ColorStyleViewModel.instance?.value ?: AppStyle()).let { if (isProfit) it.getIncreasingTextColor() else it.getDecreasingTextColor() }
            with(binding) {
                // When checked, the absolute PnL is shown in USDT with the ROE in brackets. When
                // unchecked, only the ROE is shown as a percentage.
                if (cbPnl.isChecked) {
                    txtPnlValue.text = data.getFormattedPnl()
                    txtPnlValue.setTextColor(txtColor)

                    txtPercent.setVisible(true)
                    txtPercent.setTextColor(txtColor)
                    txtPercent.text = "(${data.getFormattedRoe()})"

                    txtUnit.text = ViewExt.getResString(CommonR.string.usdt)
                    txtUnit.setTextColor(txtColor)
                } else {
                    txtPnlValue.text = data.getFormattedRoeValue()
                    txtPnlValue.setTextColor(txtColor)

                    txtUnit.text = "%"
                    txtUnit.setTextColor(txtColor)

                    txtPercent.isGone = true
                }
            }
        } else {
            val data = positionData ?: return
            with(binding) {
                if (cbPnl.isChecked) {
                    txtPnlValue.text = data.unRealizedProfit
                    txtPnlValue.setTextColor(data.unRealizedProfitColor)

                    txtPercent.setVisible(true)
                    txtPercent.setTextColor(data.roeColor)
                    txtPercent.text = "(${data.roeValue})"

                    txtUnit.text = ViewExt.getResString(CommonR.string.usdt)
                    txtUnit.setTextColor(data.unRealizedProfitColor)
                } else {
                    // Worked example: roeText "0.1234" becomes roeValue "12.34" and is shown as "+
                    // " followed by the formatted 12.34, with "%" as the unit. A zero ROE also
                    // gets the "+ " prefix.
                    val roe = roeText.toDoubleOrNull() ?: 0.0
                    val roeValue = DecimalMath.multiply(roeText, "100")
                    txtPnlValue.text = (if (roe >= 0.0) {
                        "+ "
                    } else {
                        ""
                    }) + PriceFormatter.formatStringDecimal(2, 2, roeValue)
                    txtPnlValue.setTextColor(data.roeColor)

                    txtUnit.text = "%"
                    txtUnit.setTextColor(data.roeColor)

                    txtPercent.isGone = true
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Touching outside the dialog does not close it, so the close button or a finished save is
        // needed. The window is given a half-transparent black background behind the card.
        val dialog = Dialog(requireContext(), R.style.ShareTheme)
        dialog.setCanceledOnTouchOutside(false)
        val params = dialog.window?.attributes
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(CommonR.color.black_50)
        return dialog
    }

    companion object {
        /**
         * The tag used for the debug-only log in updateImages.
         */
        const val TAG = "PositionShareFragment"
    }

}
