/*
 * Runs the cooling-period setting screen: getCustomContentView inflates the layout and builds a
 * SwitchGroupBinding, initViews wires its listeners, and setPeriod and updateDates write a start
 * and end time into periodBean and show both as dates. Turning the toggle on reveals the period
 * group and applies the today period. Tapping the chosen-period text opens
 * ChooseCoolingPeriodDialogFragment, whose selection calls back into setPeriod. End times come
 * from that dialog's computeEndTime and are cached in periodValues. binding stays null until
 * getCustomContentView assigns it, and every use is a safe call, so anything that runs before then
 * does nothing.
 */
package com.landaza.futures.common.coolingperiod

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.h0_2
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.futures.bean.FutureCoolingPeriodBean
import app.ui.binding.SwitchGroupBinding
import app.block.FutureCoolingPeriodDataBlock
import app.click.ClickDispatcher
import app.click.OnClickDispatcher
import com.velnenor.android.uikit.selection.AsterSwitch
import com.landaza.base.activity.BaseAppActivity
import com.landaza.futures.common.R
import com.landaza.common.R as CommonR
import component.ComponentHost
import app.binding3.ToolbarLayoutBinding
import java.text.SimpleDateFormat
import java.util.Locale

class CoolingPeriodSettingActivity : BaseAppActivity() {

    val viewModel: AutoCloseController by viewModels()
    var binding: SwitchGroupBinding? = null

    private val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    // End time of each period type, computed on first use
    private val periodValues: Map<Int, Long> by lazy {
        // Built once, at the first setPeriod call, so later selections reuse end times based on
        // the date at that moment.
        mapOf(
            1001 to ChooseCoolingPeriodDialogFragment.computeEndTime(1001),
            1002 to ChooseCoolingPeriodDialogFragment.computeEndTime(1002),
            1003 to ChooseCoolingPeriodDialogFragment.computeEndTime(1003)
        )
    }

    var periodBean = FutureCoolingPeriodBean()

    override fun getTag2(): String = "CoolingPeriodSettingActivity"
    override fun getLayoutId(): Int = R.layout.futures_activity_cooling_period_setting
    override fun hasToolbar2(): Boolean = true

    override fun onPreInit() {
        ViewModelProvider(this)[ComponentHost::class.java]
            .getComponent(FutureCoolingPeriodDataBlock::class.java)?.apply {
                // Each value the data block emits is handed to the function that h0_2 returns for
                // this activity.
                observe(this@CoolingPeriodSettingActivity) { h0_2(this@CoolingPeriodSettingActivity, 16).invoke(it) }
            }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle(getString(CommonR.string.futures_cooling_off_period))
        binding?.apply {
            textOne.setOnClickListener {
                ChooseCoolingPeriodDialogFragment().apply {
                    // Inside the dialog's apply block, setPeriod resolves to this activity's
                    // method, so the dialog's choice updates the activity's own periodBean and
                    // views.
                    onPeriodSelected = { setPeriod(it) }
                }.show(supportFragmentManager, "ChooseCoolingPeriodDialogFragment")
            }
            // Checking the toggle resets the period to today every time; unchecking only hides the
            // group and leaves periodBean as it was.
            toggle.setOnCheckedChangeListener { _, isChecked ->
                group.isVisible = isChecked
                if (isChecked) {
                    setPeriod(1001)
                }
            }
            textTwo.setOnClickListener(OnClickDispatcher(this@CoolingPeriodSettingActivity, 2))
            textFive.setOnClickListener(ClickDispatcher(this@CoolingPeriodSettingActivity, 3))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Applies a predefined period (today/week/month) to [periodBean] and updates UI.
     */
    fun setPeriod(periodType: Int) {
        // Any type other than 1002 or 1003 gets the today label. Its end time still comes from
        // periodValues, so only 1001 finds an entry there.
        val (textRes, end) = when (periodType) {
            1002 -> R.string.futures_one_week to periodValues[periodType]
            1003 -> CommonR.string.account_activity_time_array3 to periodValues[periodType]
            else -> R.string.futures_today to periodValues[periodType]
        }
        binding?.textOne?.setText(getString(textRes))
        val startTimeMillis = System.currentTimeMillis()
        // Start is the current moment, and a missing end becomes 0. For example, choosing 1002 on
        // a Monday stores the current millis and next Monday's 23:59:59.999.
        updateDates(startTimeMillis, end ?: 0L)
    }

    fun updateDates(startDate: Long, endDate: Long) {
        periodBean.startTime = startDate
        periodBean.endTime = endDate
        binding?.apply {
            // The pattern holds only the date, so the time of day of either value is not shown.
            textFour.text = dateFormatter.format(periodBean.startTime)
            textThree.text = dateFormatter.format(periodBean.endTime)
        }
    }

    override fun getCustomContentView(): View? {
        val view = layoutInflater.inflate(getLayoutId(), null, false)

        // Every listed view of the layout is required; a missing one fails with its resource name
        fun <T : View> requiredChild(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val toggle = requiredChild<AsterSwitch>(R.id.checkbox_disable_cooling_period)
        requiredChild<View>(R.id.cooling_periods_tips_separator)
        val groupOpenCooling = requiredChild<Group>(R.id.group_open_cooling_period)
        ToolbarLayoutBinding.bind(requiredChild<View>(R.id.toolbar))
        requiredChild<AppCompatTextView>(R.id.tv_choose_period_label)
        val textOne = requiredChild<AppCompatTextView>(R.id.tv_chosen_cooling_period)
        val textTwo = requiredChild<AppCompatTextView>(R.id.tv_confirm_cooling_period)
        requiredChild<AppCompatTextView>(R.id.tv_cooling_period_tips)
        requiredChild<AppCompatTextView>(R.id.tv_disable_cooling_period)
        val textThree = requiredChild<AppCompatTextView>(R.id.tv_end_date)
        requiredChild<AppCompatTextView>(R.id.tv_label_end_date)
        requiredChild<AppCompatTextView>(R.id.tv_label_start_date)
        val textFour = requiredChild<AppCompatTextView>(R.id.tv_start_date)
        val textFive = requiredChild<AppCompatTextView>(R.id.tv_view_more)
        // The arguments are positional. textOne is the chosen period, textTwo confirm, textThree
        // the end date, textFour the start date and textFive view more, and initViews and
        // updateDates rely on this mapping.
        binding = SwitchGroupBinding(
            view as ConstraintLayout,
            toggle,
            groupOpenCooling,
            textOne,
            textTwo,
            textThree,
            textFour,
            textFive
        )
        return view
    }
}
