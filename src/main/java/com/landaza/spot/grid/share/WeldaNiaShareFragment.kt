/*
 * Renders a shareable result card from its arguments and hands it out as a bitmap.
 * createContentView inflates the layout, checks that each expected view id is present and builds
 * the ConnectSnapshot binding. initViews then fills in the symbol, yield, running time, QR code
 * and profit rate, choosing text colors and the background from the sign of each number.
 * provideBitmap draws the finished card, so it only works after both steps and after layout has
 * given the card a size.
 */
package com.landaza.spot.grid.share

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bidi.LocaleTranslator
import bindings.ConnectSnapshot
import com.landaza.base.fragment.BaseMvvmFragment
import com.landaza.common.R.string
import com.landaza.spot.R
import com.landaza.util.BidiHelper
import com.landaza.util.ScreenUtils
import app.format.FormatUtils
import app.media.QrCodeEncoder
import app.finance.share.BitmapProvider
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class WeldaNiaShareFragment : BaseMvvmFragment(), BitmapProvider {
    /**
     * Set only in createContentView; reading binding before that throws from the non-null
     * assertion.
     */
    private var _binding: ConnectSnapshot? = null
    private val binding get() = _binding!!
    private val shareTag = WeldaNiaShareFragment::class.java.simpleName
    /**
     * Percent parser for the annual yield text. US symbols keep '.' as the decimal separator, and
     * under an RTL default locale the pattern is first passed through LocaleTranslator.
     */
    private val formatter = run {
        val decimalFormat =
            DecimalFormat(if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                LocaleTranslator.getInstance().translate("#.##%")
            } else {
                "#.##%"
            }, DecimalFormatSymbols.getInstance(Locale.US))
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        decimalFormat
    }

    override fun getLogName(): String = shareTag

    /**
     * Copies clParent at its current laid-out size into an ARGB_8888 bitmap. A card that has not
     * been measured yet has zero width or height, and Bitmap.createBitmap rejects that.
     */
    override fun provideBitmap(): Bitmap {

        // Generate bitmap from view
        val view = binding.clParent
        val b = Bitmap.createBitmap(
            view.width, view.height,
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(b)
        view.draw(c)

        return b
    }

    override fun createContentView(): View {
        // With a null parent, the root's XML layout params are not applied; the root must also be
        // a FrameLayout for the cast at the end.
        val view = layoutInflater.inflate(getLayoutId(), null, false)
        // Each id is checked in turn, and the first missing one throws with its full resource
        // name. Views kept in the binding are captured; the rest are only checked for presence.
        val id_caption_profit_rate = R.id.caption_profit_rate
        if (view.findViewById<TextView>(id_caption_profit_rate) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id_caption_profit_rate
                    )
                )
            )
        }
        val id_caption_running_time = R.id.caption_running_time
        if (view.findViewById<TextView>(id_caption_running_time) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id_caption_running_time
                    )
                )
            )
        }
        val id_caption_time = R.id.caption_time
        if (view.findViewById<TextView>(id_caption_time) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id_caption_time
                    )
                )
            )
        }
        val id_cl_parent = R.id.cl_parent
        val clParentView: ConstraintLayout =
            view.findViewById(id_cl_parent) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id_cl_parent
                    )
                )
            )
        val id_img_bg = R.id.img_bg
        val imgBgView: ImageView =
            view.findViewById(id_img_bg) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id_img_bg
                    )
                )
            )
        val id_img_logo = R.id.img_logo
        if (view.findViewById<ImageView>(id_img_logo) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id_img_logo
                    )
                )
            )
        }
        val id_imgQrCode = R.id.imgQrCode
        val imgQrCodeView = view.findViewById<ImageView>(id_imgQrCode) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(id_imgQrCode)
            )
        )
        val id_tv_annual_yield = R.id.tv_annual_yield
        val tvAnnualYieldView =
            view.findViewById<TextView>(id_tv_annual_yield) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id_tv_annual_yield
                    )
                )
            )
        val id_tv_profit_rate = R.id.tv_profit_rate
        val tvProfitRateView =
            view.findViewById<TextView>(id_tv_profit_rate) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id_tv_profit_rate
                    )
                )
            )
        val id_tv_running_time = R.id.tv_running_time
        val tvRunningTimeView =
            view.findViewById<TextView>(id_tv_running_time) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id_tv_running_time
                    )
                )
            )
        val id_tv_symbol = R.id.tv_symbol
        val tvSymbolView =
            view.findViewById<TextView>(id_tv_symbol) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id_tv_symbol
                    )
                )
            )
        val id_view1 = R.id.view1
        if (view.findViewById<View>(id_view1) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id_view1
                    )
                )
            )
        }
        val id_view2 = R.id.view2
        if (view.findViewById<View>(id_view2) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id_view2
                    )
                )
            )
        }
        val id_view_qrcode_bg = R.id.view_qrcode_bg
        if (view.findViewById<View>(id_view_qrcode_bg) == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        id_view_qrcode_bg
                    )
                )
            )
        }
        // Stores the binding before returning the view so initViews can use it; a root that is not
        // a FrameLayout fails here with ClassCastException.
        return (view as FrameLayout).apply {
            _binding = ConnectSnapshot(this, clParentView, imgBgView, imgQrCodeView, tvAnnualYieldView, tvProfitRateView, tvRunningTimeView, tvSymbolView)
        }

    }

    /**
     * Nothing is loaded here; initViews reads everything from the arguments.
     */
    override fun initData(bundle: Bundle?) {

    }

    @SuppressLint("SetTextI18n")
    override fun initViews(view: View, bundle: Bundle?) {
        // Sets up ColorPalette from this context before positive() and negative() are read below.
        ColorPalette.setup(view.context)
        binding.tvSymbol.text = arguments?.getString("symbol")
        // Only the color depends on parsing. For example, "12.5%" parses to 0.125 and gets the
        // positive color, while text that fails to parse becomes 0.0 and is shown white. When the
        // argument is absent, no color is set.
        arguments?.getString("annual_yield")?.let {
            val value  = runCatching {
                formatter.parse(it).toDouble()
            }.getOrDefault(0.0)
            if (value == 0.0) {
                binding.tvAnnualYield.setTextColor(view.context.getColor(android.R.color.white))
            } else if (value > 0.0) {
                binding.tvAnnualYield.setTextColor(ColorPalette.positive())
            } else if (value < 0.0) {
                binding.tvAnnualYield.setTextColor(ColorPalette.negative())
            }
        }
        // The placeholder appears only when the argument is absent; unparseable text is still
        // shown as given.
        binding.tvAnnualYield.text = arguments?.getString("annual_yield") ?: getString(
            string.placeholder)
        // A missing running time becomes an empty string, still passed through BidiHelper.
        val runningTimeStr = arguments?.getString("runningTime") ?: ""
        val runningTime = BidiHelper.applyLayoutDirection(runningTimeStr)
        binding.tvRunningTime.text = runningTime
        arguments?.getString("qrCodeUrl")?.let {
            // The QR code is a 64dp square converted to pixels; if the encoder returns null, the
            // image view keeps whatever it had.
            val qrSize = ScreenUtils.dpToPx(requireContext(), 64f)
            QrCodeEncoder.encodeQrCode(qrSize, qrSize, it)?.let { qrBmp ->
                binding.imgQrCode.setImageBitmap(qrBmp)
            }
        }
        val profitRate = arguments?.getDouble("profitRate", 0.0) ?:0.0
        // A rate that formatWithFlags turns into zero is handled as exactly zero, so a tiny
        // nonzero value still gets the normal background, white text and a fixed "0.00%".
        if (profitRate == 0.0 || FormatUtils.formatWithFlags(
                4,
                12,
                profitRate.toString()
            ).toDouble() == 0.0) {
            binding.imgBg.setImageResource(R.drawable.spot_grid_share_bg_normal)
            binding.tvProfitRate.setTextColor(view.context.getColor(android.R.color.white))
            binding.tvProfitRate.text = BidiHelper.applyLayoutDirection("0.00%")
           return
        } else if (profitRate > 0.0) {
            binding.imgBg.setImageResource(R.drawable.spot_grid_share_bg_positive)
            binding.tvProfitRate.setTextColor(ColorPalette.positive())
            // The percent format adds no plus sign, so one is prefixed. Raising the minimum
            // fraction digits to 2 also raises the maximum, so 0.1234 becomes "+12.34%".
            binding.tvProfitRate.text = BidiHelper.applyLayoutDirection("+".plus(NumberFormat.getPercentInstance(
                Locale.ENGLISH).apply { minimumFractionDigits = 2 }
                .run { format(profitRate) })
            )
        } else if (profitRate < 0.0) {
            binding.imgBg.setImageResource(R.drawable.spot_grid_share_bg_negative)
            binding.tvProfitRate.setTextColor(ColorPalette.negative())
            // The minus sign comes from the formatter itself, so -0.05 becomes "-5.00%".
            binding.tvProfitRate.text = BidiHelper.applyLayoutDirection(NumberFormat.getPercentInstance(
                Locale.ENGLISH).apply { minimumFractionDigits = 2 }
                .run { format(profitRate) })
        }
    }

    /**
     * Inflated by createContentView, which requires this layout to contain every id it checks.
     */
    override fun getLayoutId(): Int = R.layout.spot_fragment_share

}
