package com.landaza.util

/** The name these callers give [appcontext.AppContext], the application context holder. */
typealias AppContext = appcontext.AppContext
