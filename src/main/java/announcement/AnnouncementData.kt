/*
 * Holds one announcement. Id, category and title default to empty strings and publish time to 0.
 * Subtitle, content and jump link stay null when absent.
 */
package announcement

data class AnnouncementData (
    @sc.c("id")
    @sc.a_2
    val announcementId : String = "",

    @sc.c("category")
    @sc.a_2
    val category : String = "",

    @sc.c("title")
    @sc.a_2
    val title : String = "",

    @sc.c("publishTime")
    @sc.a_2
    val publishTime : Long= 0,

    @sc.c("subtitle")
    @sc.a_2
    val subtitle : String? = null,

    @sc.c("content")
    @sc.a_2
    val content : String? = null,

    @sc.c("jumpLink")
    @sc.a_2
    val jumpLink : String?= null
){
    /**
     * Prints announcementId under the label id, and prints null fields as the text null.
     */
    override fun toString(): String {
        return "AnnouncementData(id=$announcementId, category=$category, title=$title, publishTime=$publishTime, subtitle=$subtitle, content=$content, jumpLink=$jumpLink)"
    }
}
