/*
 * Walks the cache directory of an ACache.CacheStats once, adding each file's size via fileSize and
 * recording its last-modified time in the stats map, then stores the totals.
 */
package app.ui.listener;

import com.alsanix.skymonkey.patient.utils.ACache;

import java.io.File;

public class CacheSizeScanRunnable implements Runnable {

  public final ACache.CacheStats cache;

  public CacheSizeScanRunnable(ACache.CacheStats cache) {
    this.cache = cache;
  }

  @Override
  public void run() {
    File[] files = cache.dir.listFiles();
    // listFiles returns null if the directory is missing or unreadable; the stored totals are then
    // left untouched.
    if (files != null) {
      int totalSize = 0;
      int fileCount = 0;

      for (File file : files) {
        totalSize += ACache.CacheStats.fileSize(cache, file);
        fileCount++;
        ACache.CacheStats.lastModifiedMap(cache).put(file, file.lastModified());
      }
      // The totals are written once, after every file has been visited.
      ACache.CacheStats.totalSize(cache)
          .set(totalSize);
      ACache.CacheStats.fileCount(cache)
          .set(fileCount);
    }
  }
}
