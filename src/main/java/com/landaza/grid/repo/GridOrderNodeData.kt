package com.landaza.grid.repo

/**
 * One order node of a submitted grid, the result of [GridRepository.submitOrder]. Nothing calls
 * that member or reads a node's fields, so the node carries none.
 */
class GridOrderNodeData
