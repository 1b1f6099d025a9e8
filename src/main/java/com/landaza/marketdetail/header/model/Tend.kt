/*
 * Declares a closed set of exactly three values: Rise, Down and Flat.
 */
package com.landaza.marketdetail.header.model

enum class Tend {
    Rise, Down, Flat
}
