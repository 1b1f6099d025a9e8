package handlers

import flutterplugin.BasePlugin

/**
 * The candle part of the kline plugin: it sits on the "skylinef/candle" channel (SkylineMethodCodec), through which
 * the chart screens send setCandles, insertCandles and clearCandles.
 */
class CandleHandler : BasePlugin()
