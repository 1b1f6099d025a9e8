/*
 * Sums the bytes under a directory tree and deletes a tree from the bottom up.
 */
package com.landaza.util;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public final class FileUtils {

    public static long getSize(@Nullable File file) {
        if (file == null) {
            return 0;
        }
        long j = 0;
        try {
            // listFiles gives null for a plain file or an unreadable directory, and the catch
            // returns the sum so far. A plain file therefore yields 0, and a directory counts only
            // what was read.
            for (File file2 : file.listFiles()) {
                j += file2.isDirectory() ? getSize(file2) : file2.length();
            }
            return j;
        } catch (Exception e) {
            e.printStackTrace();
            return j;
        }
    }

    public static boolean deleteRecursively(@Nullable File file) {
        if (file == null) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            for (File child : children != null ? children : new File[0]) {
                // Children go first because File.delete fails on a non-empty directory; the first
                // failure stops the walk.
                if (!deleteRecursively(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }
}
