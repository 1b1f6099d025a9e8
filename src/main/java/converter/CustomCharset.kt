package converter

/** The charset setting that com/landaza/launcher/startup/init/net/NetworkInitializer.java puts on the client config. */
class CustomCharset
