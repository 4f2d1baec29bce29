/*
 * Builds the app's fixed folder and file paths by appending names to FileUtils.rootPath.
 */
package com.prinotix.base.api;

import com.bradania.library.storage.FileUtils;

/**
 * Folders and files of the app under its files folder (FileUtils.rootPath, set at start).
 */
public class AppPaths {

    /**
     * Static finals are fixed when the class first loads, so rootPath must be set before any of
     * these is first read; later changes to rootPath are not seen.
     */
    public static final String CACHE_DIR = FileUtils.rootPath + "/cache/";

    public static final String DOWNLOAD_DIR = FileUtils.rootPath + "/download/";

    public static final String PDF_DIR = FileUtils.rootPath + "/pdf/";

    // The cached open-screen ads
    public static final String OPEN_ADS = CACHE_DIR + "open_ads";
}
