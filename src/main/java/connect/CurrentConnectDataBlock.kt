package connect

import dispatch.ConnectionService

/** The current wallet connection under the name these callers use; see [ConnectionService]. */
class CurrentConnectDataBlock : ConnectionService()
