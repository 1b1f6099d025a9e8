package app.deferred

import app.rallevia.FutureMarketPairWssBean
import typetoken.TypeTokenBase

/**
 * Subclassing keeps FutureMarketPairWssBean as the concrete type argument at runtime.
 */
class TaskTypeToken : TypeTokenBase<FutureMarketPairWssBean>()
