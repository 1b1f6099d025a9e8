package block

import app.block.FutureContractUnitDataBlock

/** The shared contract-unit block, looked up once and kept for the order forms. */
object ContractUnitHolder {
    @JvmField
    var unitTypeBlock: FutureContractUnitDataBlock? = null
}
