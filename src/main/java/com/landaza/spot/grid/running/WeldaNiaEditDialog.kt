/*
 * Shows a bottom-sheet dialog that edits an open grid's trigger, stop-loss and take-profit prices.
 * show() calls showDialog and then puts the grid and tick size into the arguments; initViews reads
 * them back, asks the view model for symbol details and wires up the inputs. Each stop-loss or
 * take-profit edit is checked again against the grid limits and either the trigger input or the
 * last price, and a failed check shows an inline error. On success, SaveCallback copies the three
 * input texts into the grid, closes the dialog and notifies the listener.
 */
package com.landaza.spot.grid.running

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import alert.AlertSummary
import app.click.setThrottleClickListener
import app.format.NumberParser
import app.observer2.ResultObserver
import app.pridetec.GridDetailRequest
import app.pridetec.WeldaNiaViewModel
import app.version.SpotSymbolInfo
import spot.binding.GridTriggerDialogBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velnenor.android.uikit.tooltip.KitToolTipPopupWindow
import com.landaza.base.ext.afterTextChangedFlow
import com.landaza.base.ext.hide
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.futures.common.position.dialog.TpSlFieldWatcher
import com.landaza.spot.R
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import error.ErrorReporter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** 编辑网格对话框 */
class WeldaNiaEditDialog : BaseBottomDialogFragment() {

  private val binding by viewBinding(GridTriggerDialogBinding::bind, R.id.root)
  private val keyboardHepler = { view?.clearFocus() }
  private val viewModel by viewModels<WeldaNiaViewModel>()
  var toolTipWindow: KitToolTipPopupWindow? = null
  /** Closes the trigger tooltip (as WeldaNiaPlaceOrderComponent.tooltipDismissRunnable). */
  @JvmField
  val dialogHelper = Runnable {
    toolTipWindow?.dismiss()
    // Clearing the field means the next trigger-tooltip click has no old window to dismiss.
    toolTipWindow = null
  }
  // 存储币种 Tick 精度
  @JvmField var mTickSize: Int = 8

  /**
   * 保存结果回调
   */
  class SaveCallback(
      private val listener: GridActionListener?,
      private val dialog: WeldaNiaEditDialog,
      private val grid: OpenGrid,
      private val binding: GridTriggerDialogBinding
  ) : ResultObserver<AlertSummary>() {

    /**
     * The result summary is not read; the grid fields come from whatever the three inputs show
     * now. The grid is changed before the listener is called, so the listener receives the updated
     * object.
     */
    override fun onSuccess(t: AlertSummary?) {
      val newStopLoss = binding.stopLossInput.getInputText()
      val newTakeProfit = binding.takeProfitInput.getInputText()
      grid.stopLowerLimit = newStopLoss
      grid.stopUpperLimit = newTakeProfit
      grid.triggerPrice = binding.gridTriggerInput.getInputText()

      dialog.dismiss()
      listener?.onGridChanged(grid)
      dialog.finishView()
    }

    /**
     * On failure the grid is left as it was, and the dialog still closes after the error is
     * reported.
     */
    override fun onFailure(e: Throwable) {
      ErrorReporter.report(dialog, e)
      dialog.dismiss()
      dialog.finishView()
    }
  }

  /**
   * The same tag is passed to showDialog in show() as the fragment tag.
   */
  override fun getLogTag(): String {
    return "WeldaNiaEditDialog"
  }

  override fun getLayoutId(): Int {
    return R.layout.spot_dialog_grid_edit
  }

  override fun initViews(view: View, savedInstanceState: Bundle?) {
    val listener = (parentFragment as? GridActionListener) ?: (activity as? GridActionListener)
    val args = requireArguments()
    // 获取网格数据
    val gridData = args.getParcelable<OpenGrid>("bundle_data") ?: return
    // The fallback of 8 matches the field's initial value, so a missing argument changes nothing.
    mTickSize = args.getInt("bundle_tick_size", 8)
    // Each state update replaces maxPriceSource with the symbol info whose symbol equals the
    // grid's, or with null if none matches.
    viewModel.stateLiveData.observe(this) {
      maxPriceSource = it.symbols?.find { info -> info.getSymbol() == gridData.symbol }
    }
    viewModel.addLazyDisposable(GridDetailRequest(gridData.symbol, false, viewModel))

    // The listener may be null, in which case a successful save notifies nobody.
    bindListener(gridData, listener)
  }

  override fun initData(savedInstanceState: Bundle?) {
  }

  private fun bindListener(grid: OpenGrid, listener: GridActionListener?) {
    val context = requireContext()
    // Only this tooltip is kept in toolTipWindow, so a repeat click dismisses the old one and
    // dialogHelper can close it; the stop tooltip below is not tracked.
    binding.gridTriggerText.setThrottleClickListener { anchor ->
      toolTipWindow?.dismiss()
      toolTipWindow = KitToolTipPopupWindow(context).also { it.showAsDropDown(anchor) }
    }
    binding.stopTriggerText.setThrottleClickListener { anchor ->
      KitToolTipPopupWindow(context).showAsDropDown(anchor)
    }
    with(binding.gridTriggerInput) {
      // The trigger field cannot be edited, and its listener only restores the grid's stored
      // trigger price.
      inputEnable = false
      etInputContentView.addTextChangedListener(TpSlFieldWatcher(this@WeldaNiaEditDialog, etInputContentView, 1))
      etInputContentView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
      // A null formatted price becomes an empty string, which sends the validators below into
      // their last-price branch.
      setInputText(grid.getTriggerPriceString(mTickSize,false)?:"")
      setRightUnit(grid.quoteAsset)
      setListener {
        this@WeldaNiaEditDialog.binding.gridTriggerInput.setInputText(grid.getTriggerPriceString(mTickSize, false) ?: "")
      }
    }

    binding.stopLossInput.run {
      val errorTipView = getErrorTipView()
      etInputContentView.addTextChangedListener(TpSlFieldWatcher(this@WeldaNiaEditDialog, etInputContentView, 1))
      etInputContentView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
      setInputText(grid.getStopLossString(mTickSize,false)?:"")
      setRightUnit(grid.quoteAsset)
      // Every change hides the error first and then checks again, so an empty lower limit or blank
      // input leaves no error showing.
      etInputContentView.afterTextChangedFlow().filterNotNull().onEach {
        errorTipView.hide()
        val limitPrice = grid.gridLowerLimit
        if (limitPrice.isEmpty()) return@onEach
        if (it.isBlank())return@onEach
        val inputText = this@WeldaNiaEditDialog.binding.gridTriggerInput.getInputText()
        // With no trigger, the stop loss must be below both the lower limit and the last price;
        // for example, lower limit 100, last 95 and input 96 shows the error because 96 >= 95.
        if (inputText.isEmpty()){
          // 获取最新价
          val lastPrice = grid.lastPrice
          if (NumberParser.parseBigDecimal(it) >= NumberParser.parseBigDecimal(limitPrice) || NumberParser.parseBigDecimal(it) >= NumberParser.parseBigDecimal(lastPrice)) {
            errorTipView.setText(context.getString(R.string.spot_grid_stop_loss_more_than_latest_error))
            errorTipView.visibility = View.VISIBLE
          }
          return@onEach
        }else {
          // With a trigger, the bound is the trigger instead; for example, lower limit 100,
          // trigger 90 and input 92 fails because 92 >= 90.
          if (NumberParser.parseBigDecimal(it) >= NumberParser.parseBigDecimal(limitPrice) || NumberParser.parseBigDecimal(it) >= NumberParser.parseBigDecimal(inputText)) {
            errorTipView.setText(context.getString(R.string.spot_grid_stop_loss_more_than_lower_error))
            errorTipView.visibility = View.VISIBLE
          }
        }
      }.launchIn(lifecycle.coroutineScope)
    }

    binding.takeProfitInput.run {
      val errorTipView = getErrorTipView()

      etInputContentView.addTextChangedListener(TpSlFieldWatcher(this@WeldaNiaEditDialog, etInputContentView, 1))
      etInputContentView.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
      setInputText(grid.getTakeProfitString(mTickSize,false)?:"")
      setRightUnit(grid.quoteAsset)
      // Take profit mirrors stop loss: it must exceed the upper limit and either the last price or
      // the trigger.
      etInputContentView.afterTextChangedFlow().filterNotNull().onEach {
        errorTipView.hide()
        val limitPrice = grid.gridUpperLimit
        if (limitPrice.isEmpty()) return@onEach
        if (it.isBlank())return@onEach
        val inputText = this@WeldaNiaEditDialog.binding.gridTriggerInput.getInputText()
        if (inputText.isEmpty()){
          // 获取最新价
          val lastPrice = grid.lastPrice
          if (NumberParser.parseBigDecimal(it) <= NumberParser.parseBigDecimal(limitPrice) || NumberParser.parseBigDecimal(it) <= NumberParser.parseBigDecimal(lastPrice)) {
            errorTipView.visibility = View.VISIBLE
            errorTipView.setText(context.getString(R.string.spot_grid_take_profit_less_than_latest_error))
            return@onEach
          }
        }else {
          // For example, upper limit 200, trigger 210 and input 205 shows the error; the early
          // returns mean the maximum check below runs only when this check passed.
          if (NumberParser.parseBigDecimal(it) <= NumberParser.parseBigDecimal(limitPrice) || NumberParser.parseBigDecimal(it) <= NumberParser.parseBigDecimal(inputText)) {
            errorTipView.visibility = View.VISIBLE
            errorTipView.setText(context.getString(R.string.spot_grid_take_profit_less_than_upper_error))
            return@onEach
          }
        }
        // 止盈价格不能大于币种的最大值
        maxPriceSource?.run {
          // This runs only after state has supplied matching symbol info; with a maximum of 1000,
          // an input of 1200 shows an error naming 1000.
          val maxPrice = getMaxPrice()
          if (NumberParser.parseBigDecimal(it) > NumberParser.parseBigDecimal(maxPrice)) {
            errorTipView.visibility = View.VISIBLE
            errorTipView.setText(context.getString(R.string.spot_grid_take_profit_more_than_max_error,maxPrice))
          }
        }
      }.launchIn(lifecycle.coroutineScope)
    }



    binding.closeIcon.setOnClickListener {
      dismiss()
    }
    // 取消按钮
    binding.cancelButton.setOnClickListener {
      dismiss()
    }

    // 确认按钮
    // Sends the three texts as shown unless an input shows its error.
    binding.confirmButton.setOnClickListener(EditSubmitClickListener(listener, this, grid, binding))
  }

  /**
   * Stays null until stateLiveData delivers a matching symbol, so the take-profit maximum check is
   * skipped until then.
   */
  var maxPriceSource : SpotSymbolInfo?=null

  /**
   * Errors go to the shared reporter with this dialog as context instead of being shown in an
   * input.
   */
  override fun showError(e: Throwable) {
    ErrorReporter.report(this, e)
  }

  /**
   * 显示编辑对话框
   */
  fun show(
      manager: FragmentManager,
      grid: OpenGrid,
      tickSize: Int
  ) {
    showDialog(manager, getLogTag())
    // initViews reads these two keys through requireArguments.
    arguments = bundleOf(
        "bundle_data" to grid,
        "bundle_tick_size" to tickSize
    )
  }
}
