/*
 * Keeps, per d1_2 key, the head of a lock-free linked list and disposes that key's list in one
 * pass. dispose walks from the head's successor around the circular list back to the head, acts
 * only on HandleNode entries and holds any failure until the walk ends, so every node is visited
 * before an error is thrown.
 */
package disposables

import com.google.crypto.tink.shaded.protobuf.d1_2
import app.concurrentcache.SnapshotMapHolder
import io.ktor.util.internal.LockFreeLinkedListHead
import io.ktor.util.internal.LockFreeLinkedListNode
import kotlinx.coroutines.DisposableHandle

class DisposableRegistry {

    val handles = SnapshotMapHolder<d1_2, LockFreeLinkedListHead>()

    class HandleNode : LockFreeLinkedListNode(), DisposableHandle {
        override fun dispose() {}
    }

    fun dispose(key: d1_2) {
        val head: LockFreeLinkedListNode? = handles[key] as LockFreeLinkedListNode?
        var error: Throwable? = null
        if (head != null) {
            var node = head.next as LockFreeLinkedListNode
            // The head marks the end of the walk; an empty list links the head to itself, so
            // nothing is visited and nothing is thrown.
            while (node != head) {
                if (node is HandleNode) {
                    try {
                        // the handler call always fails with a NullPointerException
                        throw NullPointerException()
                    } catch (e: Throwable) {
                        // The first failure is the one thrown; each later one is attached to it as
                        // suppressed, so one throw carries all of them.
                        if (error != null) {
                            error.addSuppressed(e)
                        } else {
                            error = e
                        }
                    }
                }
                node = node.nextNode
            }
        }
        if (error != null) {
            throw error
        }
    }
}
