// Stand-in for a ktor-io type under its R8 name `a_2`: IndicatorActionInvoker kind 8 hands the object it
// captured back as one (nothing constructs that kind, and nothing reads a member of it).
package io.ktor.utils.io

interface a_2
