package agentstate

/**
 * Whether the connected wallet has an agent bound (AgentApproveManager.agent), as set after each agent-list
 * update (androidx.compose.animation.core.j2_2 kind 9). Nothing is bound until the first update.
 */
object AgentState {
    @JvmField
    @Volatile
    var hasAgent: Boolean = false

    @JvmStatic
    fun setHasAgent(value: Boolean) {
        hasAgent = value
    }
}
