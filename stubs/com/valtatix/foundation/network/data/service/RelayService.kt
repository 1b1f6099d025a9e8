// Stand-in for the WalletConnect relay's socket service interface (not rebuilt): the type whose
// default methods the relay's method invoker looks up; the relay itself is not part of this build.
package com.valtatix.foundation.network.data.service

interface RelayService
