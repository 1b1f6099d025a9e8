package alertresult

/** The acknowledgement data under the name these callers use: the same class as [alert.AlertSummary]. */
typealias AlertSummary = alert.AlertSummary
