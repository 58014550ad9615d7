/*
 * Sets up a cache folder on external storage, or in the data directory when no external path is
 * available. It empties that folder when it holds any data or free space is low. setup is the
 * public entry and only calls prepareCacheDir. prepareCacheDir sets the shared
 * CacheDirectory.cacheDir path, creates the folder and then trims it, logging any trimming
 * exception instead of throwing it.
 */
package com.umeng.socialize.cache;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.umeng.socialize.utils.SLog;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class CacheManager {
    public static void prepareCacheDir() {
        if (Environment.getExternalStorageDirectory() != null && !TextUtils.isEmpty(Environment.getExternalStorageDirectory().getPath())) {
            // The trailing separator lets callers append a file name directly to cacheDir.
            CacheDirectory.cacheDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "umeng_cache" + File.separator;
        } else {
            CacheDirectory.cacheDir = Environment.getDataDirectory().getPath() + File.separator + "umeng_cache" + File.separator;
        }
        File file = new File(CacheDirectory.cacheDir);
        if (!file.exists()) {
            file.mkdir();
        }
        try {
            trimCache(CacheDirectory.cacheDir);
        } catch (Exception e) {
            SLog.error(e);
        }
    }

    public static void setup() {
        prepareCacheDir();
    }

    private static int getAvailableSpaceMb() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // The block count and block size are widened to double before multiplying, so the product
        // cannot overflow int. For example, 10240 blocks of 4096 bytes is 41943040 bytes, which
        // divided by 1048576 gives 40 MB.
        return (int) ((((double) statFs.getAvailableBlocks()) * ((double) statFs.getBlockSize())) / 1048576.0d);
    }

    // Deletes the cached files, oldest first, when the cache holds data or free space is below 40 MB.
    private static void trimCache(String directory) {
        File file = new File(directory);
        File[] files = file.listFiles();
        if (files != null && files.length != 0) {
            int directorySize = 0;
            for (int i = 0; i < files.length; i++) {
                directorySize = (int) (((long) directorySize) + files[i].length());
            }
            // A single file with a nonzero length makes directorySize positive. trimSize equals
            // files.length, so once this condition holds, every listed entry is deleted, and
            // sorting only sets the order of deletion.
            if (directorySize > 0 || 40 > getAvailableSpaceMb()) {
                int trimSize = files.length;
                Arrays.sort(files, new LastModifiedComparator());
                for (int i = 0; i < trimSize; i++) {
                    files[i].delete();
                }
            }
        }
    }

    /**
     * Orders files by ascending modification time, so the oldest file sorts first. Equal times
     * compare as 0.
     */
    public static class LastModifiedComparator implements Comparator<File> {

        @Override
        public int compare(File file, File file2) {
            if (file.lastModified() > file2.lastModified()) {
                return 1;
            }
            if (file.lastModified() == file2.lastModified()) {
                return 0;
            }
            return -1;
        }

        private LastModifiedComparator() {
        }
    }
}
