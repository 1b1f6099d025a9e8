// Stand-in for SmartRefreshLayout's SpinnerStyle under its R8 name `levels.b_2`: the served class itself, so the
// layout's identity checks against its constants hold.
package levels

typealias b_2 = com.scwang.smart.refresh.layout.constant.SpinnerStyle
