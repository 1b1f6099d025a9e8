package io.lanvira.network

/**
 * Environment the SDK talks to.
 */
enum class LanviraEnvironment {
    /**
     * Declaration order sets ordinal values; reordering changes ordinal and compareTo results.
     */
    Staging,
    Production
}
