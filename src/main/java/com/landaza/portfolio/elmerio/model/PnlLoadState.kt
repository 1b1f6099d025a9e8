/*
 * Four states a load can be in: loading, success, empty or error.
 */
package com.landaza.portfolio.elmerio.model

enum class PnlLoadState {
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR,
}
