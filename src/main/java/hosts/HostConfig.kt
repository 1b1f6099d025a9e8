package hosts

/** The web host under the name these callers use: the same object as [app.core2.WebDomainResolver]. */
typealias HostConfig = app.core2.WebDomainResolver
