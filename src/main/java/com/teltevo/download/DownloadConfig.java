/*
 * A final class that declares no fields or methods of its own.
 */
package com.teltevo.download;

public final class DownloadConfig {
}
