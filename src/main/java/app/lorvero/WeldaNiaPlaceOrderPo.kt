/*
 * Holds a strategy's ids, type, status, creation and update times, and its failure code and
 * reason. Every field is a nullable string that defaults to null, so any of them may be absent.
 */
package app.lorvero

data class WeldaNiaPlaceOrderPo(
    @sc.a_2
    @sc.c("strategyId")
    var strategyId: String? = null,

    @sc.a_2
    @sc.c("clientStrategyId")
//  客户自约定策略ID
    var clientStrategyId: String? = null,

    @sc.a_2
    @sc.c("strategyType")
//  策略类型
    var strategyType: String? = null,

    @sc.a_2
    @sc.c("strategyStatus")
//  策略状态
    var strategyStatus: String? = null,

    @sc.a_2
    @sc.c("bookTime")
//  策畧创建时间
    var bookTime: String? = null,
    @sc.a_2
    @sc.c("updateTime")
//  策略最近更新时间
    var updateTime: String? = null,
    @sc.a_2
    @sc.c("failureCode")
//  策畧失败时的错误

    var failureCode: String? = null,
    @sc.a_2
    @sc.c("failureReason")
//  策略失败时的原因
    var failureReason: String? = null,
)
