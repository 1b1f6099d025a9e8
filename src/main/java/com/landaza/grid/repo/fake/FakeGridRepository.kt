package com.landaza.grid.repo.fake

import com.landaza.grid.repo.GridRepository

/**
 * Fake [GridRepository]. Its member bodies did not survive and nothing constructs it, so it stays
 * abstract.
 */
abstract class FakeGridRepository : GridRepository
