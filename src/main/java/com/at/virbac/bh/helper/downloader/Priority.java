package com.at.virbac.bh.helper.downloader;

/**
 * Order in which queued downloads are started, lowest first.
 */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
