/*
 * Empty class with no state, returned by the upload listener factory.
 */
package com.misanor.apm.e2e

class UploadListenerHolder
