/*
 * Walks an exception's class chain to recognise cancellation by class name, and rethrows any
 * throwable unchanged.
 */
package common

fun isProcessCanceled(e: Throwable): Boolean {
  return generateSequence<Class<*>>(e.javaClass) { it.superclass }
    .any { it.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException" }
}

fun sneakyThrow(e: Throwable): Nothing = throw e
