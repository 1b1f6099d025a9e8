package com.landaza.base.track

/** What a track callback may write into an event's parameters ([TrackParams] is one). */
interface ContentParams {
    fun putString(name: String, value: String?)
}

/** [ContentParams] that also take counts. */
interface TraceParams : ContentParams {
    /** The value comes first, as in [EventParams]. */
    fun putInt(value: Int, name: String)
}

/** The names other callers give [TrackParams] and [AppEventTracker]. */
typealias TrackProperties = TrackParams

typealias TrackHelper = AppEventTracker

typealias TrackManager = AppEventTracker
