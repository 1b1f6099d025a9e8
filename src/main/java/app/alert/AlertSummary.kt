package app.alert

/** The acknowledgement data under the name these callers use: the same class as [alert.AlertSummary], so a reply parsed under one name reaches an observer typed with another. */
typealias AlertSummary = alert.AlertSummary
