/*
 * Exposes a LinkedBlockingQueue, created without a capacity limit, through the public items field.
 */
package app.analytics2;

import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingBuffer<E> {
	public final LinkedBlockingQueue<E> items;

	public BlockingBuffer() {
		this.items = new LinkedBlockingQueue<>();
	}
}
