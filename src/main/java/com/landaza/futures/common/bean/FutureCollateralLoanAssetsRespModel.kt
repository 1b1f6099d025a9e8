package com.landaza.futures.common.bean

/**
 * The loan-assets answer that FutureCollateralLoanAssetsResult types. No file reads a field of it,
 * so it declares none.
 */
class FutureCollateralLoanAssetsRespModel
