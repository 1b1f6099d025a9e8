package services

/** The value type of the ResultCallback that crashreport/CrashInitializer is built with; nothing calls a member of it. */
interface ServiceModule
