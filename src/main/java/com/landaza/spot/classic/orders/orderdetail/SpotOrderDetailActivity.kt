/*
 * Shows one spot order's details in a list: the order passed in the launching intent appears at
 * once, and its fills are loaded through FundsListViewModel when a stored user id and token exist.
 * Observers on the view model's items and error LiveData fill in the header's average price, total
 * fee and fee asset and the fill rows, or send errors to a dialog dispatcher. getCustomContentView
 * creates the binding that initViews uses to build the adapter, and initData reaches both only
 * through safe calls, so it does nothing while either is still null.
 */
package com.landaza.spot.classic.orders.orderdetail

import app.trade.order.OrderDetailAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings2.StorageManager
import com.gyf.immersionbar.ImmersionBar
import com.landaza.base.activity.BaseAppActivity
import com.landaza.spot.R
import com.landaza.trade.sdk.data.TradeOrder
import com.landaza.util.LoginStateBase
import app.core3.AppConfig
import spot.binding.ListBinding
import app.prefs.types.UserPrefs
import app.core2.DeviceInfoUtil
import app.orderbook3.FundsListViewModel
import app.orderbook3.RequestTask
import com.landaza.shield.dialog.DialogCallbackDispatcher
import com.velnenor.android.uikit.R as UikitR
import com.landaza.common.R as CommonR

class SpotOrderDetailActivity :
    BaseAppActivity() {

    /**
     * Created in initViews; every use is a safe call, so updates made before then are dropped.
     */
    var orderAdapter: OrderDetailAdapter? = null

    /**
     * Set only when getCustomContentView finds all four views.
     */
    var binding: ListBinding? = null

    /**
     * Lazy, so the view model is fetched from this activity's provider on first use and then
     * reused.
     */
    val viewModel: FundsListViewModel by lazy {
        ViewModelProvider(this).get(FundsListViewModel::class.java)
    }

    override fun initViews(bundle: Bundle?) {
        binding?.title?.setText(getString(CommonR.string.order_details))
        binding?.icon?.setOnClickListener { onBackPressed() }
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(this@SpotOrderDetailActivity)
            orderAdapter = OrderDetailAdapter(this@SpotOrderDetailActivity)
            recyclerView.adapter = orderAdapter
        }
    }

    override fun getScreenName(): String = "spot_order_detail_screen"

    override fun initData(bundle: Bundle?) {
        intent?.let {
            // The extras are read under the keys "bundle_data" and "accountType".
            val data = intent.getParcelableExtra<TradeOrder?>("bundle_data")
            val accountType = intent.getStringExtra("accountType")
            // Both extras are required; without them nothing is shown and no request is sent,
            // though the observers below are still registered.
            if (data != null && !accountType.isNullOrEmpty()) {
                val userId = UserPrefs.getUserId(StorageManager.Initializer.getInstance())
                val token = UserPrefs.getToken(StorageManager.Initializer.getInstance())
                // Counts as logged in only when both values are non-empty; a user id with an empty
                // token gives isLogin false and no request.
                val loginInfo = if (userId.isEmpty() || token.isEmpty()) {
                    LoginStateBase.LoginState(false, userId, token)
                } else {
                    LoginStateBase.LoginState(true, userId, token)
                }
                // The order is shown before any request, so the header appears even when no fills
                // are fetched.
                orderAdapter?.order = data
                orderAdapter?.notifyDataSetChanged()
                if (loginInfo.isLogin) {
                    viewModel.launchRequest(
                        RequestTask(
                            accountType,
                            data.orderId,
                            data.symbol,
                            loginInfo.userId,
                            viewModel,
                        )
                    )
                }
            }

        }

        // the order's fills, as rows under the order, and the header's average price and the fills' total fee
        viewModel.itemsLiveData.observe(this) {
            // The average price comes from the order's executedPrice, not from the response, and
            // becomes an empty string when that is null.
            orderAdapter?.avgPrice = orderAdapter?.order?.executedPrice.orEmpty()
            orderAdapter?.totalFee = it.totalFee
            orderAdapter?.feeAsset = it.feeAsset
            // Null rows are dropped before the list is replaced.
            orderAdapter?.replaceItemsAndNotify(it.details?.filterNotNull())
        }

        viewModel.error.observe(this) {
            DialogCallbackDispatcher(this, 24).invoke(it)
        }
    }

    val logTag = "SpotOrderDetailActivity"

    override fun applySystemBars() {
        val storedValues = DeviceInfoUtil.cache
        val bar = ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(UikitR.color.Color_Bg)
            .autoDarkModeEnable(true)
        val language = AppConfig.languageCode
        bar.statusBarDarkFont(!AppConfig.darkMode).init()
    }

    override fun getLayoutId() = R.layout.spot_activity_order_detail

    override fun hasToolbar2(): Boolean {
        return false
    }

    /** Inflates the layout, binds its required child views and stores the binding. */
    override fun getCustomContentView(): View? {
        val view = layoutInflater.inflate(R.layout.spot_activity_order_detail, null, false)
        // id is updated before each lookup, so when a lookup returns null the exception names that
        // view's resource.
        var id = R.id.flTitle
        if (t1_2.u<FrameLayout>(id, view) != null) {
            id = R.id.rv_order_detail
            val rvOrderDetail = t1_2.u<RecyclerView>(id, view)
            if (rvOrderDetail != null) {
                id = R.id.tvBack
                val tvBack = t1_2.u<ImageView>(id, view)
                if (tvBack != null) {
                    id = R.id.tvTitle
                    val tvTitle = t1_2.u<TextView>(id, view)
                    if (tvTitle != null) {
                        // The layout's root is cast to LinearLayout, which throws
                        // ClassCastException if it has another type.
                        val root = view as LinearLayout
                        binding = ListBinding(root, rvOrderDetail, tvBack, tvTitle)
                        return root
                    }
                }
            }
        }
        // getResourceName returns the id's full package, type and entry name for the message.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun getTag2(): String = logTag
}
