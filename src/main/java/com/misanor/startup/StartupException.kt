/*
 * An unchecked exception that carries only a message for startup failures.
 */
package com.misanor.startup

class StartupException(message: String) : RuntimeException(message)
