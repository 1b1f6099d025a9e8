/*
 * Pairs a total count with a list of announcements, which is empty by default.
 */
package announcement

data class AnnouncementResponse(
    @sc.a_2
    @sc.c("total")
    val total : Int= 0,

    @sc.a_2
    @sc.c("rows")
    val announcements: List<AnnouncementData> = emptyList()
)
