/*
 * Builds the monthly PnL calendar and bar data for the portfolio screen and publishes it as one
 * immutable state. selectMonth stores the month in state and then calls loadCalendar. loadCalendar
 * marks the state as loading, requests the padded date range on the IO scheduler and handles the
 * reply on the main thread. On success buildCalendar reads yearMonth and scope back from state, so
 * the month must be stored before loading. On error the data is cleared.
 */
package com.landaza.portfolio.elmerio

import app.domain.UrlBuilder
import app.prefs.types.LoginState
import app.settings2.StorageManager
import com.landaza.data.beans.PortfolioLineCalendarBean
import com.landaza.network.NetworkClient
import app.portfolio.PortfolioLineCalendarTypeToken
import app.portfolio.ServiceLocator
import com.landaza.portfolio.elmerio.model.PnlAccountScope
import app.elmerio.ElmeRioUiState
import app.elmerio.PnlDayCell
import app.elmerio.PnlBar
import com.landaza.portfolio.elmerio.model.PnlLoadState
import com.landaza.portfolio.elmerio.model.PnlViewMode
import response.ResponseWrapper
import com.landaza.util.model.BaseViewModel
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import schedulers.IoScheduler as BackgroundSchedulers
import mainthread.MainThreadSchedulers
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import kotlin.text.toLongOrNull

// Dao dien logic cho Portfolio PNL; UI chi render state.
class ElmeRioViewModel : BaseViewModel() {
  /**
   * Every update goes through copy, so fields no path here sets, such as scope and viewMode, keep
   * their values. Starts as LOADING for the current month with no data.
   */
  val mutableState =
    MutableStateFlow(
      ElmeRioUiState(
        scope = PnlAccountScope.ALL,
        viewMode = PnlViewMode.CALENDAR,
        yearMonth = YearMonth.now(),
        loadState = PnlLoadState.LOADING,
        monthTotal = BigDecimal.ZERO,
        cells = emptyList(),
        bars = emptyList(),
        canGoNext = false,
      ),
    )

  @JvmField val state: StateFlow<ElmeRioUiState> = mutableState.asStateFlow()

  val zone: ZoneId = ZoneId.systemDefault()
  /**
   * Last successful response, kept so buildCalendar can rerun without a new request; replaced on
   * success and left as is on error.
   */
  var beans: List<PortfolioLineCalendarBean> = emptyList()
  /**
   * Incremented per request; callbacks compare against it so only the newest request may update
   * state.
   */
  private var calendarRequestId = 0

  fun loadCalendar(month: YearMonth) {
    val firstDate = month.atDay(1)
    // Sunday-first offset: dayOfWeek runs from Monday=1 to Sunday=7, so a Sunday start gives 0 and
    // a Wednesday start gives 3. A 31-day month starting on Wednesday needs (3 + 31 + 6) / 7 = 5
    // rows, which is 35 cells.
    val leadingDays = firstDate.dayOfWeek.value % 7
    val totalCells = ((leadingDays + month.lengthOfMonth() + 6) / 7) * 7
    val start = firstDate.minusDays(leadingDays.toLong())
    val end = start.plusDays(totalCells.toLong() - 1)
    val startDate = start.minusDays(1)
    val endDate = end.plusDays(1)
    val startDateText = startDate.toString()
    val endDateText = endDate.toString()
    mutableState.value =
      mutableState.value.copy(
        loadState = PnlLoadState.LOADING,
      )

    ServiceLocator.getInstance()
    val request =
      if (LoginState.isLoggedIn(StorageManager.getInstance())) {
        // Reads the shared client, under its lock while it is still unset.
        val client =
          if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
          } else {
            NetworkClient.instance
          }
        client.request(
          UrlBuilder.build("/bapi/futures/v1/private/campaign/portfolio/overview/line/calendar"),
          null,
          mapOf("startDate" to startDateText, "endDate" to endDateText),
          PortfolioLineCalendarTypeToken().type,
        )
      } else {
        // Logged-out users get an empty wrapper at once, so the success path runs with no beans
        // and the state ends as EMPTY.
        Observable.just(ResponseWrapper(null, -1))
      }

    // A later loadCalendar call bumps the counter, so a slow reply for an earlier month is ignored
    // rather than overwriting newer data.
    val requestId = ++calendarRequestId
    request
      ?.subscribeOn(BackgroundSchedulers.io())
      ?.observeOn(MainThreadSchedulers.mainThread())
      ?.subscribe(
        { if (requestId == calendarRequestId) onQueryCalendarLineSuccess(it as ResponseWrapper<*>) },
        { if (requestId == calendarRequestId) onQueryCalendarLineError(it) },
      )
      ?.let { addDisposable(it) }
  }

  private fun onQueryCalendarLineSuccess(response: ResponseWrapper<*>) {
    // A result that is not a list, including null, yields an empty list; elements that are not
    // beans are dropped.
    beans = (response.result as? List<*>)?.filterIsInstance<PortfolioLineCalendarBean>().orEmpty()
    buildCalendar()
  }

  fun onQueryCalendarLineError(throwable: Throwable) {
    mutableState.value =
      mutableState.value.copy(
        loadState = PnlLoadState.ERROR,
        monthTotal = BigDecimal.ZERO,
        cells = emptyList(),
        bars = emptyList(),
        canGoNext = false,
      )
  }

  fun buildCalendar() {
    val currentState = mutableState.value
    val currentBeans = beans
    val currentYearMonth = currentState.yearMonth
    val currentScope = currentState.scope
    val currentZone = zone
    val today = LocalDate.now(currentZone)
    val currentMonth = YearMonth.now(currentZone)
    val dayValues =
      currentBeans.mapNotNull { item ->
        val timestamp = item.dt?.toLongOrNull() ?: return@mapNotNull null
        Instant.ofEpochMilli(timestamp).atZone(currentZone).toLocalDate() to item
      }.toMap()

    // Only days inside the displayed month count toward the total and the SUCCESS/EMPTY choice;
    // padding days from neighbouring months do not.
    val tradeDays = dayValues.keys.count { YearMonth.from(it) == currentYearMonth }
    val total =
      dayValues
        .filterKeys { YearMonth.from(it) == currentYearMonth }
        .entries
        .fold(BigDecimal.ZERO) { sum, (_, bean) -> sum + bean.pnlForScope(currentScope) }
    val firstDate = currentYearMonth.atDay(1)
    val leadingDays = firstDate.dayOfWeek.value % 7
    val totalCells = ((leadingDays + currentYearMonth.lengthOfMonth() + 6) / 7) * 7
    val gridStart = firstDate.minusDays(leadingDays.toLong())
    val gridEnd = gridStart.plusDays(totalCells.toLong() - 1)
    val cells =
      generateSequence(gridStart) { date ->
        if (date < gridEnd) date.plusDays(1) else null
      }.map { date ->
        val isFuture = date.isAfter(today)
        PnlDayCell(
          date = date,
          day = date.dayOfMonth,
          inCurrentMonth = YearMonth.from(date) == currentYearMonth,
          isToday = date == today,
          pnl = if (!isFuture) dayValues[date]?.pnlForScope(currentScope) ?: BigDecimal.ZERO else null,
        )
      }.toList()
    val firstBarDate = currentYearMonth.atDay(1)
    // One bar per day of the displayed month, zero where that day has no bean, so a 30-day month
    // yields 30 bars.
    val bars =
      (0 until currentYearMonth.lengthOfMonth()).mapIndexed { index, _ ->
        val barDate = firstBarDate.plusDays(index.toLong())
        val barValue = dayValues[barDate]
        PnlBar(
          date = barDate,
          value = barValue?.pnlForScope(currentScope) ?: BigDecimal.ZERO,
        )
      }

    mutableState.value =
      currentState.copy(
        loadState = if (tradeDays > 0) PnlLoadState.SUCCESS else PnlLoadState.EMPTY,
        monthTotal = total,
        cells = cells,
        bars = bars,
        canGoNext = currentYearMonth.isBefore(currentMonth),
      )
  }

  fun selectMonth(month: YearMonth) {
    val currentMonth = YearMonth.now(zone)
    if (month.isAfter(currentMonth)) {
      return
    }
    mutableState.value = mutableState.value.copy(yearMonth = month)
    loadCalendar(month)
  }
}
