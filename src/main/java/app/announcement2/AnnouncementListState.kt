package app.announcement2

/** AnnouncementListState under the name these callers use: the same class as [app.announcement2.AnnouncementListUIState]. */
typealias AnnouncementListState = AnnouncementListUIState
