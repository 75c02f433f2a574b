package com.at.virbac.bh.helper.downloader.database;

/**
 * One download record as stored by a DbHelper. The helpers in this package pass it through
 * without reading it.
 */
public class DownloadModel {
}
