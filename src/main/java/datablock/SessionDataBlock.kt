package datablock

import com.data.datacentral.SimpleDataBlock

/** A data block of the signed-in session: a value of any kind, which its subclasses tag to be dropped on logout. */
abstract class SessionDataBlock : SimpleDataBlock<Any?>()
