package chain

/** What the interceptors made of a message: its topic ([url]) and payload; an empty one was consumed. */
class Response(builder: Builder) {
    @JvmField
    val url: String? = builder.url

    @JvmField
    val body: Any? = builder.body

    class Builder {
        @JvmField
        var url: String? = null

        @JvmField
        var body: Any? = null
    }
}
