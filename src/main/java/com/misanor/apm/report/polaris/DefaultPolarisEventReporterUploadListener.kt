/*
 * Lazily creates, with the default synchronized lazy, one empty anonymous object kept as
 * uploadListener.
 */
package com.misanor.apm.report.polaris

private val uploadListener by lazy {
	object {}
}
