package market

import androidx.lifecycle.LiveData
import com.landaza.data.beans.FutureMarketPair

/**
 * Decimal places of the held pair's prices: its exchange info's tick size, 8 while no pair or no
 * exchange info is held (as the trade state's own price precision).
 */
fun LiveData<FutureMarketPair>.pricePrecision(): Int = value?.exchangeInfo?.priceTickSize ?: 8
