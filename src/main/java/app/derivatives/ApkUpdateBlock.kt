/*
 * Holds an ApkUpdate value with no fetch of its own; only null counts as empty.
 */
package app.derivatives

import com.data.datacentral.SimpleDataBlock
import com.landaza.data.beans.ApkUpdate

class ApkUpdateBlock : SimpleDataBlock<ApkUpdate?>() {
    override fun isEmpty(): Boolean {
        return value == null
    }

    override fun d() {

    }
}
