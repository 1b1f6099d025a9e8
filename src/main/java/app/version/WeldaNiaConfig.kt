package app.version

/** WeldaNiaConfig under the name these callers use: the same class as [app.version.WeldaNiaConfigPo]. */
typealias WeldaNiaConfig = WeldaNiaConfigPo
