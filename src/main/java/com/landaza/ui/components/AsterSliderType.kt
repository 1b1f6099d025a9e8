/*
 * Lists the two slider kinds, Single and Bipolar, as plain constants that carry no data.
 */
package com.landaza.ui.components

enum class AsterSliderType { Single, Bipolar }
