package com.teltevo.ssl

/**
 * 证书摘要数据，用来配网证书校验
 */
data class CertificateDigest(
        /**
         * 对应的 hostname，方便匹配
         */
        val hostname: String,
        /**
         * 证书公钥的 hash
         */
        val hash: String
)
