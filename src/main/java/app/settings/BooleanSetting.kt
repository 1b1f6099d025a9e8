package app.settings

import com.data.datacentral.DataCentral
import com.data.datacentral.SimpleDataBlock

/**
 * The funds eye toggle under the name its click handler uses: reading and writing hand on to the
 * shared [ShowBalanceBlock], which stores the choice (null before it loads, which the toggle
 * treats as shown).
 */
class BooleanSetting : SimpleDataBlock<Boolean>() {
    private val showBalance: ShowBalanceBlock?
        get() = DataCentral.get(ShowBalanceBlock::class.java, true)

    override fun getValue(): Boolean? = showBalance?.value

    override fun setValue(value: Boolean?) {
        showBalance?.update(value)
    }
}
