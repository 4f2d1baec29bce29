/*
 * Builds one checksum parameter at construction time by joining the CRC of the classes.dex entry
 * inside the app's package file, the package name and the app version name.
 */
package com.prinotix.middleman.module.bean;

import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.annotation.ParamField;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.common.utils.system.AppUtils;
import com.bradania.library.common.util.log.Logger;
import java.io.IOException;
import java.util.zip.ZipFile;

@ApiUrl(value = "https://server.example/broker-server/common/checksum")
public class ChecksumRequest {
    /**
     * Runs on each construction, reopening the package file every time; the parts join with no
     * separator, e.g. CRC 305419896, package a.b and version 1.2 give "305419896a.b1.2".
     */
    @ParamField(value = "checksum")
    private String checksum = computeDexCrc() + ApplicationHolder.getContext().getPackageName() + AppUtils.getVersionName();

    private long computeDexCrc() {
        // Stays -1 when opening or reading the archive throws IOException, so the checksum then
        // starts with "-1".
        long crc = -1;
        ZipFile zip = null;
        try {
            zip = new ZipFile(ApplicationHolder.getContext().getPackageCodePath());
            crc = zip.getEntry("classes.dex").getCrc();
        } catch (IOException ioe) {
            Logger.error("getDexCrc", ioe);
        } finally {
            // Closing in finally frees the archive even after a failed read; a close error is only
            // logged.
            if (zip != null) {
                try {
                    zip.close();
                } catch (IOException e) {
                    Logger.error("getDexCrc", e);
                }
            }
        }
        return crc;
    }
}
