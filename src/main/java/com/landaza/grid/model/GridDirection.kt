package com.landaza.grid.model

/** Trade direction. */
enum class GridDirection { NEUTRAL, LONG, SHORT }
