/*
 * Loads history for one symbol from the shared repository and publishes the matching entry's
 * funding rate, as a percent string, and its next funding time to the view model.
 */
package com.landaza.shield.trade

import app.futures.api5.ShieldRepositoryHolder
import com.teltevo.exception.AquariusNetworkException
import com.landaza.base.ext.ViewExt
import com.landaza.network.awaitSingle
import app.format.TimeUtils
import java.math.BigDecimal
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ShieldMarketInfoViewModel.refreshFundingRateFor(symbol: String) {
  try {
    val single = ShieldRepositoryHolder.getRepository().getShieldHistory(symbol)
    val list = awaitSingle(single)
    // A null response or no matching entry leaves both values unchanged.
    val match = list?.firstOrNull { it.symbol == symbol } ?: return
    // Scaled to percent, e.g. 0.0001 times 100 gives "0.0100".
    fundingRate.postValue(
      ViewExt.parseBigDecimal(match.lastFundingRate)
        .multiply(BigDecimal.valueOf(100))
        .toPlainString(),
    )
    nextFundingTime.emit(TimeUtils.parseLong(match.nextFundingTime))
  } catch (e: AquariusNetworkException) {
    setError(e)
  } catch (e: CancellationException) {
    // Rethrown so the general Exception catch below doesn't swallow coroutine cancellation.
    throw e
  } catch (e: Exception) {
    e.printStackTrace()
  }
}
