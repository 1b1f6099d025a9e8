package connect

import dispatch.ConnectionService

/** The current wallet connection under the name these callers use; see [ConnectionService]. */
class ConnectDataBlock : ConnectionService() {
    companion object {
        const val KEY_CURRENT_CONNECT_DATA_KEY = ConnectionService.TABLE_NAME
    }
}
