package injection

import app.di4.ServiceContainer

/** Holds the SDK's service graph for the parts that build their services lazily from it. */
class Injector(val container: ServiceContainer)
