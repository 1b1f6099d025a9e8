package com.landaza.grid.model

/** Whether margin is added to or removed from a grid. */
enum class GridMarginAction { ADD, REMOVE }
