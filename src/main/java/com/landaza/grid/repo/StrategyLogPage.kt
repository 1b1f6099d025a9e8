package com.landaza.grid.repo

/**
 * A page of a strategy's log, the result of [GridRepository.fetchStrategyLogs]. Nothing calls
 * that member or reads the page's fields, so the page carries none.
 */
class StrategyLogPage
