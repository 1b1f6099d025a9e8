package media

class MediaType(val representation: String) {
    override fun equals(other: Any?): Boolean {
        return if(other !is MediaType) false else representation == other.representation
    }
    override fun hashCode(): Int = representation.hashCode()
    override fun toString(): String = "MediaType(representation='$representation')"
    companion object {
        val TEXT_ANY = MediaType("text/*")
        val ANY = MediaType("*/*")
    }
}
