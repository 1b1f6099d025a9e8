// Stand-in for the WalletConnect sign SDK's session store (not rebuilt): only what its Koin definition
// (androidx.compose.foundation.layout.e_2, kind 17) makes it from, the sign store's five table queries,
// and the type the sign use cases look up; no session is ever stored in this build.
package com.valtatix.sign.storage.sequence

class SessionStorageRepository(
    sessionQueries: q30.c,
    namespaceQueries: m30.c,
    requiredNamespaceQueries: p30.c,
    optionalNamespaceQueries: n30.c,
    tempNamespaceQueries: r30.d_2
)
