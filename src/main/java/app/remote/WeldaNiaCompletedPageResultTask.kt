package app.remote

import app.lorvero.WeldaNiaCompletedPage
import response.Response2
import typetoken.TypeTokenBase

/**
 * A completed-page payload inside Response2, kept past erasure by subclassing.
 */
class WeldaNiaCompletedPageResultTask : TypeTokenBase<Response2<WeldaNiaCompletedPage>>() {}
