/*
 * Exposes one accessor that hands callers a UserConfigRepository.
 */
package app.agent

interface AgentProvider {
    fun getAgentRepository(): UserConfigRepository
}
