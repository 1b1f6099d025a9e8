/*
 * A line chart with three data sets found by label: top and bottom area sets tied to the left
 * axis's visibility, and a line set tied to the right axis's. The left axis is fixed at 0 to 100
 * and shown as percents, and the right axis starts at 0. Each visibility setter hides or shows its
 * set and clears any highlight. It then refreshes the axes from the three flags and redraws the
 * chart.
 */
package com.landaza.futures.common.bigdata.view.linechart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.velnenor.android.uikit.R
import com.landaza.data.beans.FutureDoubleAreaData
import app.chart2.ChartAxisLabelFormatter
import app.chart2.DecimalValueFormatter
import app.chart2.PercentValueFormatter
import chartgesture.ChartGestureListener

open class DoubleColorAreaChartView<T : FutureDoubleAreaData>(context: Context, attrs: AttributeSet) : BncLineChartView(context, attrs, 0) {

    //data 数据
    var topAreaData: ArrayList<Entry> = arrayListOf()
    var bottomAreaData: ArrayList<Entry> = arrayListOf()
    /**
     * Private, with setLineData and getLineData_2 as accessors, because a public Kotlin getter
     * would be getLineData(), which LineChart already defines with a LineData return type.
     */
    private var lineData: ArrayList<Entry> = arrayListOf()
    var emptyData: ArrayList<Entry> = arrayListOf()
    var oppositeTopAreaData: ArrayList<Entry> = arrayListOf()

    enum class Area {
        TOP, BOTTOM, LINE;
    }

    var currentSelectArea: Area? = null

    /**
     * Read by refreshAxisVisibility. Each visibility setter writes its flag before the axes are
     * refreshed.
     */
    var topDataVisible = true
    var bottomDataVisible = true
    var lineDataViewVisible = true

    /**
     * Read only in init for the x axis maximum, so assigning it later leaves that range unchanged.
     */
    var dataCount = 30
    var currentPeriod = "5m"
    /** The area's fill line (TaggedCallback's fill formatter): at the left axis' maximum when both are set, else at its minimum. */
    @JvmField var reversed = false
    @JvmField var fillFromTop = false

    companion object {
        /**
         * A color resource id, turned into a color by context.getColor in styleAxis.
         */
        private val axisTextColor: Int = R.color.color_t_third
    }

    init {
        // Generics are erased, so this cast is not checked at run time, and the formatter gets
        // this chart for any T.
        @Suppress("UNCHECKED_CAST")
        val underlyingTempFormatter = ChartAxisLabelFormatter(this as DoubleColorAreaChartView<FutureDoubleAreaData>)
        val tempYFormatter = DecimalValueFormatter()

        setDrawGridBackground(false)
        setDrawBorders(false)
        setDrawGridBackground(false)
        setDrawBorders(false)
        setDoubleTapToZoomEnabled(false)
        setAutoScaleMinMaxEnabled(false)

        // 1. 去掉描述、图例
        description.isEnabled = false
        setPinchZoom(false)                 // 禁止双指缩放
        legend.isEnabled = false            // 不显示图例
        setNoDataText("")
        setScaleYEnabled(false)
        // With pinch zoom off, x and y zoom separately. Y scaling is off, so gestures only zoom
        // horizontally.
        setScaleXEnabled(true)
        setOnChartGestureListener(ChartGestureListener(this))

        description.isEnabled = false

        //将图标的标签给关闭
        legend.isEnabled = false

        //YAxis 是个父类为AxisBase,styleAxis 方法的参数为AxisBase，所以我们将YAxis实例放在styleAxis后，就不用重写styleAxis在YAxis中渲染一遍，
        /*==============================左侧Y轴配置==============================*/
        val yLeftAxis: YAxis = axisLeft.apply {
            styleAxis(this)
            axisMaximum = 100f
            axisMinimum = 0f

            isEnabled = true
            val labelCount = 3
            // A forced count of 3 puts labels at exactly 0, 50 and 100.
            setLabelCount(labelCount, true)
            setDrawAxisLine(false)
            setDrawZeroLine(false)

            setDrawGridLines(true)
            setDrawGridLinesBehindData(true)

            valueFormatter = PercentValueFormatter()
        }

        /*==============================右侧Y轴配置==============================*/
        val yRightAxis: YAxis = axisRight.apply {
            styleAxis(this)
            isEnabled = true
            axisMinimum = 0F
            // The maximum follows the data, with 50% of the range added on top, e.g. a highest
            // value of 200 gives a top near 300.
            spaceTop = 50f


            setDrawGridLinesBehindData(true)

            valueFormatter = tempYFormatter

            setLabelCount(3, true)
            setDrawAxisLine(false)
            setDrawGridLines(true)
        }

        xAxis.apply {
            styleAxis(this)
            // 直接写入范围字段，不锁定自定义最小/最大值
            mAxisMinimum = 0F
            mAxisMaximum = dataCount.toFloat()
            position = XAxis.XAxisPosition.BOTTOM
            valueFormatter = underlyingTempFormatter
            setDrawAxisLine(false) //当所有图表的数据集都关闭后，x轴的图表线就会显示出来，所以这里提前关掉
            setDrawGridLines(false)
            setCenterAxisLabels(false)
            setLabelCount(5, true)
        }


        // Both axes are enabled at this point, so these calls leave grid lines on the left axis
        // only.
        updateGridLines(axisRight)
        updateGridLines(axisLeft)

    }

    /*================================== Chart Init ==================================*/
    //chart 表格的基础渲染配置
    fun styleAxis(axis: AxisBase) {
        axis.apply {
            textSize = 10f
            gridLineWidth = 0.5f
            // 网格线颜色取 15% 透明度
            val gridBaseColor = context.getColor(com.landaza.common.R.color.color_202630_EAECEF)
            // Alpha is 0.15 × 255 = 38.25, truncated to 38 (0x26) and placed in the top byte over
            // the base color's RGB.
            gridColor = ((0.15f * 255).toInt().coerceIn(0, 255) shl 24) + (gridBaseColor and 0xffffff)
            setTextColor(context.getColor(axisTextColor))
            typeface = context.resources.getFont(R.font.uikit_plex_regular)
            isEnabled = true
        }
    }

    // 刷新坐标轴可见性
    fun refreshAxisVisibility() {
        // Runs with or without chart data; with no data the looked-up set is null.
        val dataSetByLabel =
            (data as LineData?)?.getDataSetByLabel("top_area_data_key", false)

        //都不选中的状态就别显示左轴
        if (!topDataVisible && !bottomDataVisible) {
            // The left axis is turned off before the right branch runs. So with both areas hidden
            // and the line shown, updateGridLines(axisRight) finds the left axis disabled and
            // moves the grid lines to the right.
            axisLeft.isEnabled = false
        } else {
            xAxis.isEnabled = true
            updateGridLines(axisLeft)
        }

        if (!lineDataViewVisible) {
            axisRight.isEnabled = false
        } else {
            // If the left axis is enabled, it keeps the grid lines; otherwise the right axis takes
            // them.
            updateGridLines(axisRight)
            xAxis.isEnabled = true
        }
        //数据集都不显示时才显示x轴线
        xAxis.setDrawAxisLine(!topDataVisible && !bottomDataVisible && !lineDataViewVisible)
    }

    // 优先使用左侧坐标轴参考显示网格线
    fun updateGridLines(axis: YAxis) {
        // Enables the given axis first, so that axis can pass the check below. The left axis takes
        // precedence whenever both are enabled.
        axis.isEnabled = true
        if (axisLeft.isEnabled) {
            // 使用左侧坐标轴参考时，显示左侧轴的网格线，隐藏右侧轴的网格线
            axisLeft.setDrawGridLines(true)
            axisRight.setDrawGridLines(false)
        } else if (axisRight.isEnabled) {
            // 使用右侧坐标轴参考时，显示右侧轴的网格线，隐藏左侧轴的网格线
            axisLeft.setDrawGridLines(false)
            axisRight.setDrawGridLines(true)
        }
    }

    // 设置和获取 lineData
    fun setLineData(lineData: ArrayList<Entry>) {
        this.lineData = lineData
    }

    fun getLineData_2(): ArrayList<Entry> {
        return this.lineData
    }

    /**
     * 控制底部领域的显示和隐藏
     * @param isVisible 是否显示底部领域
     */
    fun setBottomAreaVisible(isVisible: Boolean) {
        //同时刷新坐标轴可见性
        bottomDataVisible = isVisible
        val bottomAreaData =
            (data as LineData).getDataSetByLabel("bottom_area_data_key", false) as? LineDataSet

        bottomAreaData?.let {
            if (!isVisible) {
                // Clearing the highlight first keeps a marker from staying on the hidden set.
                highlightValue(null)
            }
            it.setHighlightEnabled(isVisible)
            it.isVisible = isVisible
            // The axes are refreshed and the chart redrawn only when a set with this label exists;
            // the flag is updated either way.
            refreshAxisVisibility()
            (data as LineData?)?.setDrawValues(false)
            // 强制刷新图表
            notifyDataSetChanged()
            invalidate()
        }
    }

    /**
     * 控制折线数据的显示和隐藏
     * @param isVisible 是否显示折线数据
     */
    fun setLineDataVisible(isVisible: Boolean) {
        lineDataViewVisible = isVisible
        // The lookup goes through a nullable cast, so the flag, right axis, axis refresh and
        // redraw below run whether or not this set is found.
        val dataSet = (data as LineData?)?.getDataSetByLabel("line_data_key", false) as ILineDataSet?

        if (!isVisible) {
            highlightValue(null)
            // The right axis is set here directly, and refreshAxisVisibility gives it grid lines
            // again when it is visible.
            axisRight.isEnabled = false
        } else{
            axisRight.isEnabled = true
        }

        dataSet?.apply {
            setVisible(isVisible)
            isHighlightEnabled = isVisible
        }

        refreshAxisVisibility()
        (data as LineData?)?.setDrawValues(false)
        // 强制刷新图表
        notifyDataSetChanged()
        invalidate()
    }

    /**
     * 控制顶部领域的显示和隐藏
     * @param isVisible 是否显示顶部领域
     */
    fun setTopAreaVisible(isVisible: Boolean) {
        //同时刷新坐标轴可见性
        topDataVisible = isVisible
        val topAreaData =
            (data as LineData).getDataSetByLabel("top_area_data_key", false) as? LineDataSet

        topAreaData?.let {
            if (!isVisible) {
                // Same steps as setBottomAreaVisible, for the set labelled top_area_data_key.
                highlightValue(null)
            }
            it.setHighlightEnabled(isVisible)
            it.isVisible = isVisible
            refreshAxisVisibility()
            (data as LineData?)?.setDrawValues(false)
            // 强制刷新图表
            notifyDataSetChanged()
            invalidate()
        }
    }
}
