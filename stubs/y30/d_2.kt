// Stand-in for SmartRefreshLayout's RefreshKernel under its R8 name `y30.d_2`: the served interface itself.
package y30

typealias d_2 = com.scwang.smart.refresh.layout.api.RefreshKernel
