package localization

/** The language and country the app settled on at start-up (see CrowdinAppDataInitInitializer). */
object CurrentLocale {
    @JvmField
    var language: String = ""

    @JvmField
    var country: String = ""
}
