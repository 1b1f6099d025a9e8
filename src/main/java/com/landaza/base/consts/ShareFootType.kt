/*
 * Names two share footer kinds, DEFAULT and LEADERBOARD, which carry no extra data.
 */
package com.landaza.base.consts

enum class ShareFootType {
    DEFAULT,
    LEADERBOARD
}
