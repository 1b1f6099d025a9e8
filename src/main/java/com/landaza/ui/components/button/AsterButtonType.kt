package com.landaza.ui.components.button

/**
 * Visual variant of an Aster button.
 */
enum class AsterButtonType { Primary, Third, Fourth, Text, Buy, Sell }
