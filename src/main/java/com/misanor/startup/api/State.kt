package com.misanor.startup.api

/**
 * Life cycle of an initializer, in order: an initializer waits for its dependencies, is created,
 * then completes. Code compares ordinals, so the order of the entries matters.
 */
enum class State {
    IDLE,
    WAITING_DEP_COMPLETE,
    CREATING,
    COMPLETED,
}
