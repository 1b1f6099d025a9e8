package com.landaza.launcher.api.pojo

/**
 * A coin's detail as the coin-detail response (app.api.CoinDetailResponse) carries it. No member of
 * it is read anywhere in the app, so it declares none.
 */
class CoinDetail
