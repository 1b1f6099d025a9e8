package app.remote

import app.lorvero.WeldaNiaRecordPage
import response.Response2
import typetoken.TypeTokenBase

/**
 * A page object inside Response2, not a list, kept past erasure.
 */
class WeldaNiaRecordPageResultTask : TypeTokenBase<Response2<WeldaNiaRecordPage>>() {}
