// Stand-in for the wallet kit's (AppKit) selected-chain use case (not rebuilt): only what its Koin
// definition (layout e_2's last kind) makes it from, the kit's session store; nothing calls it.
package com.valtatix.appkit.domain.usecase

import com.valtatix.appkit.domain.SessionRepository

class GetSelectedChainUseCase(sessionRepository: SessionRepository)
