package orderchain

/** OrderInterceptorChain under the name these callers import: the same class as [submitter.SpotGridOrderSubmitter]. */
typealias OrderInterceptorChain = submitter.SpotGridOrderSubmitter
