/*
 * One host record from the response, holding an IP, ttl and time. Each field is nullable.
 */
package httpdns

data class HostInfo(

    @sc.c("ttl")
    val ttl: Int?,

    @sc.c("ip")
    val ip: String?,

    @sc.c("time")
    val time: Long?
)
