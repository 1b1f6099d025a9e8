package stage.rh

import io.reactivex.Observable

/**
 * Where the campaign screens get the rh (points) api of the current user: the rh of an epoch and
 * stage for a wallet address, loaded through [RhStageRequest].
 */
object ApiHost {

    @JvmStatic
    fun get(): ApiHost = this

    @JvmStatic
    fun getApiOnly(): ApiHost = this

    /** The rh of [address] in [epoch] of [stage], when the user selects that epoch. */
    fun selectEpoch(epoch: Int, stage: Int, address: String): Observable<*>? =
        RhStageRequest().request(epoch, stage, address)

    /** The rh of [address] in [epoch] of [stage] (3 for the phase 3 campaign). */
    fun getPhase3PersonRh(epoch: Int, stage: Int, address: String): Observable<*>? =
        RhStageRequest().request(epoch, stage, address)
}
