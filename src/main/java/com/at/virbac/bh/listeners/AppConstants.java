/*
 * Holds constants shared across the app; FileNames groups the names of the cache files, each
 * distinct and prefixed vbh_.
 */
package com.at.virbac.bh.listeners;

/**
 * App-wide constants.
 */
public class AppConstants {

    /**
     * Names of the files in the app's private storage that cache server content (see
     * CommonUtil.saveDataToFile / getDataFromFile).
     */
    public static class FileNames {
        /**
         * Changing a value leaves the file saved under the old name in storage, where nothing
         * reads it.
         */
        public static final String FILE_NAME_ABOUT_BACKHOME_PTY = "vbh_about_backhome_pty";
        public static final String FILE_NAME_ABOUT_RELOCATION = "vbh_about_relocation";
        public static final String FILE_NAME_CONTACT_INFORMATION = "vbh_contact_information";
        public static final String FILE_NAME_CONTACT_SUBJECTS = "vbh_contact_subjects";
        public static final String FILE_NAME_COUNTRY_LIST = "vbh_country_list";
        public static final String FILE_NAME_FAQ = "vbh_faq";
        public static final String FILE_NAME_PRIVACY_POLICY = "vbh_privacy_policy";
        public static final String FILE_NAME_PROVINCE_LIST = "vbh_province_list";
        public static final String FILE_NAME_TERMS_AND_CONDITIONS = "vbh_t_and_c";
    }
}
