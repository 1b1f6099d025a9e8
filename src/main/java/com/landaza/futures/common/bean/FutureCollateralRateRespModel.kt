package com.landaza.futures.common.bean

/**
 * The collateral-rate answer that FutureCollateralRateResp types. No file reads a field of it, so
 * it declares none.
 */
class FutureCollateralRateRespModel
