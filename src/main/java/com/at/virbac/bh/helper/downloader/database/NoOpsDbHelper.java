/*
 * Meets the DbHelper contract while keeping nothing: every write is ignored, and both queries
 * return null, so callers must handle a null model and a null list.
 */
package com.at.virbac.bh.helper.downloader.database;

import java.util.List;

public class NoOpsDbHelper implements DbHelper {
    @Override
    public DownloadModel find(int id) {
        // Always null, because no record is ever stored to find.
        return null;
    }

    @Override
    public void insert(DownloadModel downloadModel) {

    }

    @Override
    public void update(DownloadModel model) {

    }

    @Override
    public void updateProgress(int id, long soFarBytes, long totalBytes) {

    }

    @Override
    public void remove(int id) {

    }

    @Override
    public List<DownloadModel> getUnwantedModels(int lastSuccessfulReportTime) {
        return null;
    }

    @Override
    public void clear() {

    }
}
