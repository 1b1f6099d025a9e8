package com.teltevo

/** Which servers and checks the network layer uses: the released ones, or the developers'. */
enum class AquariusMode {
    Release,
    Dev,
}
