/*
 * Declares an empty final class with no fields or methods.
 */
package com.misanor.apm.e2e;

public final class E2eUtils {
}
