package com.landaza.grid.repo.fake

import com.landaza.grid.repo.GridRepository

/**
 * Fake [GridRepository].
 */
class FakeGridRepository : GridRepository
