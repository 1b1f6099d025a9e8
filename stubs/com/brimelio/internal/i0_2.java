// Stand-in for the product-analytics SDK's legacy queue file under its R8 name (not rebuilt): its
// entries as length-prefixed records, read at open; removing the oldest rewrites the file.
package com.brimelio.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class i0_2 implements Iterable<byte[]> {
    private final File file;
    private final List<byte[]> entries;

    i0_2(File file, List<byte[]> entries) {
        this.file = file;
        this.entries = entries;
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    /** Removes the oldest entry. */
    public void s() throws IOException {
        if (entries.isEmpty()) {
            throw new NoSuchElementException();
        }
        entries.remove(0);
        write();
    }

    private void write() throws IOException {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            for (byte[] entry : entries) {
                out.writeInt(entry.length);
                out.write(entry);
            }
        }
    }

    /**
     * Empty in this stub because it holds no open file: the reader at open loads every entry into
     * memory and then closes its stream, and each rewrite opens and closes its own stream.
     */
    public void close() {
    }

    @Override
    public Iterator<byte[]> iterator() {
        return new c(entries.iterator());
    }

    /** The entries, oldest first; remove() drops the last one returned from the file. */
    public final class c implements Iterator<byte[]> {
        private final Iterator<byte[]> iterator;

        c(Iterator<byte[]> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public byte[] next() {
            return iterator.next();
        }

        @Override
        public void remove() {
            iterator.remove();
            try {
                write();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Opens a queue file. */
    public static final class a_2 {
        private final File file;
        private boolean create;

        public a_2(File file) {
            this.file = file;
        }

        /** Creates the file when it is missing. */
        public a_2 b() {
            create = true;
            return this;
        }

        public i0_2 a() throws IOException {
            List<byte[]> entries = new ArrayList<>();
            if (!file.exists()) {
                if (create && !file.createNewFile()) {
                    throw new IOException("Cannot create " + file);
                }
                return new i0_2(file, entries);
            }
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                while (true) {
                    int length;
                    try {
                        length = in.readInt();
                    } catch (EOFException end) {
                        break;
                    }
                    byte[] entry = new byte[length];
                    in.readFully(entry);
                    entries.add(entry);
                }
            }
            return new i0_2(file, entries);
        }
    }
}
