package app.util.types

import typetoken.TypeTokenBase

/**
 * Subclass keeps List<Object> available at runtime for untyped list parsing.
 */
class ListResponseType : TypeTokenBase<List<Object>>()
