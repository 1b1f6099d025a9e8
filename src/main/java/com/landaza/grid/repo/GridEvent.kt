package com.landaza.grid.repo

/**
 * An event of [GridRepository.observeEvents]. Nothing collects that flow or reads an event's
 * fields, so the event carries none.
 */
class GridEvent
