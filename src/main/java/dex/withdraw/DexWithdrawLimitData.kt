/*
 * Carries user and chain withdrawal limits, total and remaining, as nullable doubles defaulting to
 * 0.0; data-class equality covers all four.
 */
package dex.withdraw

data class DexWithdrawLimitData(
    @sc.a_2
    @sc.c("totalLimit")
     var totalLimit: Double? = 0.0,      // 链上提币额度

    @sc.a_2
    @sc.c("userRemainingLimit")
     var userRemainingLimit: Double? = 0.0,   // 用户剩余提币额度

    @sc.a_2
    @sc.c("totalRemainingLimit")
     var totalRemainingLimit: Double? = 0.0,  // 链上提币剩余额度

    @sc.a_2
    @sc.c("userLimit")
     var userLimit: Double? = 0.0     // 用户提币额度
)
