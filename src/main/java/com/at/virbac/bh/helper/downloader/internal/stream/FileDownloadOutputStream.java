/*
 * Abstracts the file sink that downloaded bytes are written into, with operations matching
 * RandomAccessFile: write a slice of a buffer, seek to an offset, set the file length, flush and
 * sync to storage, and close. seek and setLength declare IllegalAccessException besides
 * IOException, so callers must catch both.
 */
package com.at.virbac.bh.helper.downloader.internal.stream;

import java.io.IOException;

public interface FileDownloadOutputStream {
    /**
     * @see java.io.RandomAccessFile#write(byte[], int, int)
     */
    void write(final byte[] buffer, final int index,
                      final int count) throws IOException;


    /**
     * @see java.io.FileDescriptor#sync()
     * @see java.io.FileOutputStream#flush()
     */
    @SuppressWarnings("RedundantThrows")
    void flushAndSync() throws IOException;

    /**
     * @see java.io.RandomAccessFile#seek(long)
     */
    @SuppressWarnings("RedundantThrows")
    void seek(long offset) throws IOException, IllegalAccessException;

    /**
     * @see java.io.RandomAccessFile#setLength(long)
     */
    @SuppressWarnings("RedundantThrows")
    void setLength(long newLength) throws IOException, IllegalAccessException;

    /**
     * @see java.io.RandomAccessFile#close()
     */
    void close() throws IOException;

}
