/*
 * Two step types for a grid: arithmetic or geometric.
 */
package com.landaza.grid.model

enum class StepType { ARITHMETIC, GEOMETRIC }
