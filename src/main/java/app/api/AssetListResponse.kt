package app.api

import app.response.SymbolInfo
import response.Response2
import typetoken.TypeTokenBase

/**
 * Data is a list of SymbolInfo; the subclass preserves that element type.
 */
class AssetListResponse : TypeTokenBase<Response2<List<SymbolInfo>>>()
