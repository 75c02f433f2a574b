/*
 * Callback that receives the bytes of a compressed image together with its file.
 */
package com.at.virbac.bh.listeners;

import java.io.File;

public interface ImageCompressListener {
    void onImageCompressed(byte[] bytes, File imageFile);
}
