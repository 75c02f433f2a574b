/*
 * Declares storage operations for download records: find, insert and update a model, update byte
 * progress by id, remove by id, query unwanted models, and clear.
 */
package com.at.virbac.bh.helper.downloader.database;

import java.util.List;

public interface DbHelper {
    DownloadModel find(final int id);

    void insert(final DownloadModel downloadModel);

    void update(final DownloadModel model);

    void updateProgress(final int id, final long soFarBytes, final long totalBytes);

    void remove(final int id);

    List<DownloadModel> getUnwantedModels(int lastSuccessfulReportTime);

    void clear();
}
