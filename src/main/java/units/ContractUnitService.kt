package units

import com.landaza.futures.api.bean.FutureContractUnitType

/** Switches the unit futures quantities are entered in; [onDone] runs once the switch ended, whether it succeeded or not. */
interface ContractUnitService {
    fun switchContractUnit(unitType: FutureContractUnitType, onDone: () -> Unit)
}
