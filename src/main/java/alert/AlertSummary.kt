package alert

/**
 * The data of a reply that only acknowledges a request (alert, grid and order changes): the
 * callers read nothing from it, so it holds nothing; Gson skips the reply's fields.
 */
open class AlertSummary
