/*
 * Groups an account id and access key pair with lists of server IPs and hosts.
 */
package httpdns

data class HttpDnsConfig(
    val accountId: String,
    val accessKeySecret: String,
    val accessKeyId: String,

    val serverIPs: List<String>,
    val serverHosts: List<String>
)
