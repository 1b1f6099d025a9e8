package tradeinput

import app.spot.trade.ApproxPrefixUtil

/** True when the text carries the approximate-value sign "≈". */
fun String?.hasApproxPrefix(): Boolean = ApproxPrefixUtil.hasApproxPrefix(this)

/** The text without its "≈" sign; null gives "". */
fun String?.removeApproxPrefix(): String = ApproxPrefixUtil.stripApproxPrefix(this)
