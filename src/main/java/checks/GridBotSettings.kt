package checks

import java.util.concurrent.atomic.AtomicInteger

/** The payload of io/lanvira/sdk/webview/FunctionDispatcher.java's last kind, which reads and bumps [counter]. */
class GridBotSettings(@JvmField val counter: AtomicInteger)
