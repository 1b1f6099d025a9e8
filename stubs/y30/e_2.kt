// Stand-in for SmartRefreshLayout's RefreshLayout under its R8 name `y30.e_2`: the served interface itself.
package y30

typealias e_2 = com.scwang.smart.refresh.layout.api.RefreshLayout
