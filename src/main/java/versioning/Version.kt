package versioning

/** A major.minor.patch version, as app.futures.helpers.ActionDispatcher kind 13 reads it. */
class Version(val major: Int, val minor: Int, val patch: Int)
