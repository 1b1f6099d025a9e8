/*
 * Shows a given bitmap sized to the screen width and, as BitmapProvider, renders its logo panel
 * into a new bitmap for sharing. setBitmap and enableFillParent must be called before initViews,
 * which reads both once. getBitmap needs views that are laid out and an attached context. It also
 * needs a logo panel taller than the logo drawable. Two bindings of the same layout exist: binding
 * from createContentView and the delegate-backed launcherFragmentBitmapBinding.
 */
package com.landaza.launcher.activities.share

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.l0_2
import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.c
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.launcher.R
import com.landaza.util.AppConfig
import com.landaza.util.ScreenUtils
import databinding.LauncherFragmentBitmapBinding

class BitmapFragment : BaseAppFragment(), BitmapProvider {
    private lateinit var binding: LauncherFragmentBitmapBinding
    private val bindingDelegate = c { fragment: Fragment ->
        LauncherFragmentBitmapBinding.bind(l0_2.g_2.d<View>(fragment.requireView(), R.id.fl_parent))
    }
    private var fillParent = false
    private var bitmap: Bitmap? = null
    private val layoutId = R.layout.launcher_fragment_bitmap

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.launcher_fragment_bitmap, null, false)
        binding = LauncherFragmentBitmapBinding.bind(view)
        return binding.root
    }
    override fun getBitmap(): Bitmap {
        // The output takes contentFrame's size; createBitmap throws if the frame has not been laid
        // out and has width or height 0.
        val bitmap = Bitmap.createBitmap(binding.contentFrame.width, binding.contentFrame.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(attachedContext!!.getColor(com.landaza.common.R.color.bnc_bg5))
        val logo = requireContext().getDrawable(com.landaza.common.R.drawable.img_home_logo)!!
        val logoBitmap = Bitmap.createBitmap(
            logo.intrinsicWidth,
            logo.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        run {
            logo.setBounds(0, 0, logo.intrinsicWidth, logo.intrinsicHeight)
            val canvasLogo = Canvas(logoBitmap)
            logo.draw(canvasLogo)
        }
        // The panel is captured and then squeezed to its own width and its height minus the logo
        // height. For example, a 1000x800 panel with a 200x100 logo gives 1000x700. A panel no
        // taller than the logo makes the height 0 or less, and createScaledBitmap then throws.
        val dataBitmap = run {
            val panelToDraw = binding.logoLayout
            val cachePanel = Bitmap.createBitmap(panelToDraw.width, panelToDraw.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(cachePanel)
            panelToDraw.draw(canvas)
            Bitmap.createScaledBitmap(cachePanel, binding.logoLayout.width, binding.logoLayout.height - logoBitmap.height, true)
        }
        // For the example the combined image is max(200, 1000) = 1000 wide and 100 + 700 = 800
        // high.
        val topWidth = if (logoBitmap.width < dataBitmap.width) dataBitmap.width else logoBitmap.width
        val logoData = Bitmap.createBitmap(topWidth, logoBitmap.height + dataBitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(logoData).apply {
            // The logo is drawn 20px in from the left, and the panel capture is drawn directly
            // beneath it.
            drawBitmap(logoBitmap, 20f, 0f, null)
            drawBitmap(dataBitmap, 0f, logoBitmap.height.toFloat(), null)
        }
        val canvas6= Canvas(bitmap)
        // The combined image sits at the panel's position moved down by the logo height, e.g.
        // panel y 50 and logo height 100 draw it at y 150. Anything past contentFrame's size is
        // clipped.
        canvas6.drawBitmap(logoData, binding.logoLayout.x, logoBitmap.height.toFloat() + binding.logoLayout.y, null)
        return bitmap
    }

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        val bitmap = bitmap
        if (bitmap != null && !bitmap.isRecycled) {
            // The image is as wide as the screen less 48dp. For example, a 1080px screen at
            // density 3 gives 1080 - 144 = 936. A 1200x2000 bitmap then gets scale 0.78 and height
            // 1560.
            val imageWidth =
                ScreenUtils.getScreenWidth(rootView.context) - ScreenUtils.dp2px(rootView.context, 48f)
            val scale = imageWidth.toFloat() / bitmap.width.toFloat()
            // Width -1 is MATCH_PARENT, and the height keeps the bitmap's aspect ratio at that
            // width.
            val layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams(-1, (bitmap.height.toFloat() * scale).toInt()))
            binding.screenshotImage.setLayoutParams(layoutParams)
            val log = "imgWidth is $imageWidth , scale is $scale , height is ${(bitmap.height.toFloat() * scale).toInt()}"
            if (AppConfig.debugEnabled) {
                Log.d("AsterLog", log)
            }
            binding.screenshotImage.setImageBitmap(this.bitmap)
        }


        // In fill mode the panel and the image both fill their parent, and FIT_CENTER keeps the
        // bitmap's ratio inside that space. The whole block is skipped when the fragment has no
        // context.
        if (fillParent) {
            getContext()?.let { context ->
                run {
                    run {
                        val params = launcherFragmentBitmapBinding.logoLayout.layoutParams
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT
                        params.width = LinearLayout.LayoutParams.MATCH_PARENT
                        launcherFragmentBitmapBinding.logoLayout.layoutParams = params
                    }

                    val params = launcherFragmentBitmapBinding.screenshotImage.layoutParams
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT

                    launcherFragmentBitmapBinding.screenshotImage.layoutParams = params
                    launcherFragmentBitmapBinding.screenshotImage.scaleType = ImageView.ScaleType.FIT_CENTER
                    launcherFragmentBitmapBinding.screenshotImage.setBackgroundColor(context.getColor(com.velnenor.android.uikit.R.color.Transparent))
                }
            }
        }
    }

    /**
     * The delegate looks up fl_parent through requireView, so this can be read only while the
     * fragment's view exists.
     */
    val launcherFragmentBitmapBinding: LauncherFragmentBitmapBinding get() = bindingDelegate.d(this)


    override fun getLogName(): String {
        return TAG
    }

    fun enableFillParent() {
        this.fillParent = true
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    companion object {
        private const val TAG = "BitmapFragment"
    }

}
