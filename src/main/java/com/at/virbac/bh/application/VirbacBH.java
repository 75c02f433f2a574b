/*
 * Application subclass that keeps a process-wide singleton, opens the ObjectBox store at startup
 * and sets up the Evernote job library, the downloader helper and the network-monitoring helper.
 * The constructor records the instance, so the static getAppContext and the two version helpers
 * can reach the package manager from any class. getAppContext throws IllegalStateException if it
 * is called before the framework has constructed the Application. getBoxStore returns null until
 * onCreate has built the store.
 */
package com.at.virbac.bh.application;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.at.virbac.bh.helper.connectionbuddy.ConnectionBuddy;
import com.at.virbac.bh.helper.connectionbuddy.ConnectionBuddyConfiguration;
import com.at.virbac.bh.helper.downloader.PRDownloader;
import com.at.virbac.bh.helper.downloader.PRDownloaderConfig;
import com.at.virbac.bh.model.MyObjectBox;
import com.at.virbac.bh.services.JobCreator;
import com.evernote.android.job.JobManager;

import io.objectbox.BoxStore;
import io.objectbox.exception.DbException;

import java.io.File;

public class VirbacBH extends Application {

    /**
     * Assigned in the constructor rather than in onCreate, so it is already set while onCreate
     * runs its own getAppContext calls.
     */
    private static VirbacBH instance;

    public VirbacBH(){
        instance = this;
    }

    public static VirbacBH getAppContext() {
        if(instance == null){
            throw new IllegalStateException();
        }
        return instance;
    }

    /**
     * Returns "1.0" when the package lookup throws or gives null; otherwise it returns the
     * manifest versionName as stored.
     */
    public static String getAppVersionName() {
        String version = "1.0";
        try {
            PackageInfo pInfo = VirbacBH.getAppContext().getPackageManager().getPackageInfo(VirbacBH.getAppContext().getPackageName(), 0);

            if(pInfo != null)
                version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return version;
    }

    /**
     * Falls back to 1 on the same failures; otherwise it reads versionCode from the package info.
     */
    public static int getAppVersionCode() {
        int version = 1;
        try {
            PackageInfo pInfo = VirbacBH.getAppContext().getPackageManager().getPackageInfo(VirbacBH.getAppContext().getPackageName(), 0);

            if(pInfo != null)
                version = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return version;
    }

    private BoxStore boxStore;

    @Override
    public void onCreate() {
        super.onCreate();

        // maxReaders(2000) raises the store's limit on concurrent read transactions. If opening
        // throws DbException, the files under files/objectbox/objectbox/ are deleted and the build
        // is tried once more, so every stored object is lost on that path. A second failure
        // propagates out of onCreate.
        try {
            boxStore = MyObjectBox.builder().androidContext(VirbacBH.getAppContext()).maxReaders(2000).build();
        }catch(DbException e){
            e.printStackTrace();
            String dbPath = VirbacBH.getAppContext().getFilesDir().getPath() + "/objectbox/objectbox/";
            BoxStore.deleteAllFiles(new File(dbPath));
            boxStore = MyObjectBox.builder().androidContext(VirbacBH.getAppContext()).maxReaders(2000).build();
        }

        // Registers the app's JobCreator with JobManager, which maps scheduled job tags to job
        // instances.
        JobManager.create(this).addJobCreator(new JobCreator());

        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build();
        // The downloader helper is initialised with its database option switched on.
        PRDownloader.initialize(getApplicationContext(), config);

        ConnectionBuddyConfiguration networkInspectorConfiguration = new ConnectionBuddyConfiguration.Builder(this).build();
        // The network helper singleton is initialised with a default configuration built from this
        // Application.
        ConnectionBuddy.getInstance().init(networkInspectorConfiguration);

    }

    public BoxStore getBoxStore() {
        return boxStore;
    }

}
