package app.component

/** The application that owns the app-wide dependency component, under the name these callers use; see [component.ComponentOwner]. */
interface ComponentOwner : component.ComponentOwner
