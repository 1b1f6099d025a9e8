// Stand-in for the wallet kit's (AppKit) session store (not rebuilt): only the type its Koin
// definitions look up.
package com.valtatix.appkit.domain

interface SessionRepository
