/*
 * The states a StepList entry can show: done, running or waiting.
 */
package com.landaza.dexaccount.conncet.step

enum class StepState {
    COMPLETED,
    IN_PROGRESS,
    PENDING
}
