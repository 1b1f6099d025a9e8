/*
 * Plain enum with exactly two constants, OnDevice and TEE, carrying no data.
 */
package io.lanvira.wallet

enum class LanviraStack {
    OnDevice, TEE
}
