// Stand-in for Compose: the cancellation a mutator mutex gives the mutation it interrupts.
package androidx.compose.animation.core

import java.util.concurrent.CancellationException

class MutationInterruptedException : CancellationException("Mutation interrupted")
