/*
 * Keeps a per-directory disk cache of files downloaded by URL, with each entry named "<md5 of
 * URL>.<Last-Modified millis>_<ETag>" under Helpers.getCacheRoot(). createCacheFile builds that
 * name, findCachedFile matches the md5 prefix, and getLastModified and getEtag parse the part
 * after the last dot back out. DownloadRunnable ties these together: it looks up the existing
 * entry and sends its stored values as If-Modified-Since and If-None-Match. On a 200 response it
 * replaces the entry with a freshly streamed file and reports the result through Callback. The
 * remaining helpers delete one entry, all entries, or all entries except those for a given set of
 * URLs.
 */
package support;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class CacheFileUtils {

  /**
   * 判断给定的Url是否合法。
   *
   * @param url 给定的Url
   * @return Url是否合法
   */
  protected static boolean isValidUrl(String url) {
    // Null and empty strings are rejected before parsing; the URL constructor then checks only
    // syntax and protocol, and opens no connection.
    if (url == null || url.length() <= 0) {
      return false;
    }
    try {
      new URL(url);
      return true;
    } catch (MalformedURLException e) {
      return false;
    }
  }

  /**
   * Looks in the default "adbdownloadcache" subdirectory.
   */
  protected static File findCachedFile(String url) {
    return findCachedFile(url, "adbdownloadcache");
  }

  /**
   * 根据Url到指定缓存文件夹下找到对应的文件。
   *
   * @param url 下载文件的Url
   * @param dir 下载文件缓存的文件夹
   * @return 对应的缓存文件
   */
  protected static File findCachedFile(String url, String dir) {
    if (url == null || url.length() <= 0) {
      return null;
    }
    File cacheDir = getCacheDir(dir);
    if (cacheDir == null) {
      return null;
    }
    // getCacheDir creates the directory on demand, so an empty listing is the usual first-run case
    // and yields null.
    String[] cacheFiles = cacheDir.list();
    if (cacheFiles == null || cacheFiles.length <= 0) {
      Helpers.logDebug();
      return null;
    }
    // Entries are matched by the text before the last dot, which createCacheFile sets to the URL's
    // md5; the metadata after the dot is ignored here, and the first match in listing order is
    // returned.
    final String md5 = md5(url);
    for (String filename : cacheFiles) {
      int dotIndex = filename.lastIndexOf('.');
      String md5InFile = filename.substring(0, dotIndex);
      if (md5InFile.equals(md5)) {
        return new File(cacheDir, filename);
      }
    }
    Helpers.logDebug();
    return null;
  }

  /**
   * 删除给定文件夹中除了指定以外的所有文件。
   *
   * @param dir          给定文件夹名称
   * @param exemptedUrls 指定文件Url
   */
  protected static void deleteOthers(String dir, List<String> exemptedUrls) {
    int size = exemptedUrls.size();
    if (size <= 0) { //如果没有符合条件的,直接删除所有文件
      clearDir(dir);
      return;
    }
    File cacheDir = getCacheDir(dir);
    if (cacheDir == null) return;
    File[] files = cacheDir.listFiles();
    if (files == null || files.length <= 0) {
      return;
    }

    // Exempt URLs are turned into md5 prefixes so they compare directly with the part of each
    // filename before its first dot.
    List<String> exempted = new ArrayList<>();
    for (String url : exemptedUrls) {
      final String md5 = md5(url);
      exempted.add(md5);
    }
    for (File file : files) {
      String filename = file.getName();
      String imageMd5 = filename.substring(0, filename.indexOf("."));
      // Any file whose prefix is not in the exempt list is deleted; a failed delete only logs a
      // warning and the loop continues.
      if (!exempted.contains(imageMd5)) {
        boolean deleted = file.delete();
        if (deleted) {
          Helpers.logDebug();
        } else {
          Helpers.logWarning();
        }
      }
    }
  }

  protected static void clearDir(String dir) {
    File cacheDir = getCacheDir(dir);
    if (cacheDir == null) {
      return;
    }
    File[] files = cacheDir.listFiles();
    if (files == null || files.length <= 0) {
      return;
    }
    // Removes each entry listed directly in the directory; a failure is logged and does not stop
    // the loop.
    for (File file : files) {
      boolean deleted = file.delete();
      if (deleted) {
        Helpers.logDebug();
      } else {
        Helpers.logWarning();
      }
    }
  }

  private static File getCacheDir(String dir) {
    // Resolves dir under Helpers.getCacheRoot(); mkdir creates only this last level, and null is
    // returned when the directory is absent and cannot be made, which callers treat as having no
    // cache.
    File adbImageCacheDir = new File(Helpers.getCacheRoot(), dir);
    if (!adbImageCacheDir.exists() && !adbImageCacheDir.mkdir()) {
      Helpers.logWarning();
      return null;
    }
    return adbImageCacheDir;
  }

  protected static boolean deleteCachedFile(String url, String dir) {
    if (url == null || url.length() <= 0) {
      Helpers.logWarning();
      return false;
    }
    File cachedFile = findCachedFile(url, dir);
    // True only when a matching entry exists and File.delete succeeds.
    return cachedFile != null && cachedFile.delete();
  }

  private static String getSuffix(String path) {
    if (path == null || path.length() <= 0) {
      Helpers.logWarning();
      return null;
    }
    // Takes the text after the last dot, so "/c/abc.5000_tag" gives "5000_tag"; with no dot,
    // lastIndexOf gives -1 and the whole path is returned.
    int dotIndex = path.lastIndexOf(".");
    String suffix = path.substring(dotIndex + 1);
    return suffix;
  }

  private static String[] splitMeta(String metaData) {
    if (metaData == null || metaData.length() <= 0) {
      Helpers.logWarning();
      return null;
    }
    // The metadata must split into exactly two parts, last-modified millis then ETag, so
    // "5000_tag" gives ["5000", "tag"]; any other count yields null.
    String[] strings = metaData.split("_");
    if (strings.length != 2) {
      Helpers.logWarning();
      return null;
    }
    return strings;
  }

  private static String md5(String string) {
    if (string == null || string.length() <= 0) {
      return null;
    }
    try {
      MessageDigest messageDigest = MessageDigest.getInstance("MD5");
      // Hashes the UTF-8 bytes of the input.
      messageDigest.update(string.getBytes("UTF-8"));
      byte[] encryption = messageDigest.digest();
      StringBuilder hexString = new StringBuilder();
      for (byte aSrc : encryption) {
        // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"), and the padding loop
        // makes 10 print as "0a", so the 16 digest bytes give 32 lowercase hex digits.
        String hex = Integer.toHexString(0xFF & aSrc);
        while (hex.length() < 2) {
          hex = "0" + hex;
        }
        hexString.append(hex);
      }
      return hexString.toString();
    } catch (NoSuchAlgorithmException e) {
      Helpers.logError(new Object[]{e.getMessage()});
      return null;
    } catch (UnsupportedEncodingException e) {
      Helpers.logError(new Object[]{e.getMessage()});
      return null;
    }
  }

  /**
   * 解析缓存文件名,获取文件ETag。
   *
   * @param imageMetaData 缓存文件名
   * @return 文件的ETag
   */
  static String getEtag(final String imageMetaData) {
    if (imageMetaData == null || imageMetaData.length() <= 0) {
      Helpers.logWarning();
      return null;
    }
    // Reads the ETag from the part after the last dot of a cache filename or path, so
    // ".../abc.5000_tag" returns "tag".
    String[] strings = splitMeta(getSuffix(imageMetaData));
    if (strings == null || strings.length < 2) {
      Helpers.logWarning();
      return null;
    }
    String etag = strings[1];
    return etag;
  }

  /**
   * 解析缓存文件的文件名,获取文件最后修改的时间戳。
   *
   * @param imageMetaData 缓存文件的文件名
   * @return 文件修改的时间戳
   */
  static long getLastModified(final String imageMetaData) {
    if (imageMetaData == null || imageMetaData.length() <= 0) {
      Helpers.logWarning();
      return 0;
    }
    String[] strings = splitMeta(getSuffix(imageMetaData));
    if (strings == null || strings.length <= 0) {
      Helpers.logWarning();
      return 0;
    }
    // The first part is parsed as epoch millis, so ".../abc.5000_tag" gives 5000; an entry created
    // without a Last-Modified header stores 0 here.
    long lastModified = Long.parseLong(strings[0]);
    return lastModified;
  }

  /**
   * 使用文件Url和Response Header中的Last-Modified和ETag字段创建缓存文件。
   *
   * @param url          文件Url
   * @param lastModified Last-Modified字段
   * @param etag         ETag
   * @param dir          缓存文件夹路径
   * @return 创建的文件
   */
  static File createCacheFile(String url, Date lastModified, String etag, String dir) {
    if (url == null || url.length() <= 0) {
      Helpers.logWarning();
      return null;
    }
    // An ETag is required; without one no entry name is built and null is returned.
    if (etag == null || etag.length() <= 0) {
      Helpers.logWarning();
      return null;
    }
    File cacheDir = getCacheDir(dir);
    if (cacheDir == null) {
      return null;
    }
    String md5 = md5(url);
    File cacheFile = null;
    // The file is only named here, not created on disk; run() creates it when it opens the output
    // stream.
    if (md5 != null && md5.length() > 0) {
      cacheFile = new File(cacheDir.getPath() + File.separator + md5(url)
          + "." + lastModified.getTime() + "_" + etag);
    }
    return cacheFile;
  }

  protected interface Callback {
    /**
     * 下载结束后调用
     *
     * @param downloadedFile 下载或缓存的文件,失败时为null
     */
    void onResult(File downloadedFile);
  }

  /**
   * Downloads one URL into the cache on whichever thread runs it, revalidating any cached entry
   * with a conditional request and reporting a file or null through the callback.
   */
  final static class DownloadRunnable implements Runnable {
    private final String url;
    private final Callback callback;
    private final int connectTimeout;
    private final int readTimeout;
    private final String cacheDir;

    private DownloadRunnable(String imageUrl, Callback callback, int connectTimeout, int readTimeout, String cacheDir) {
      this.url = imageUrl;
      this.callback = callback;
      this.connectTimeout = connectTimeout;
      this.readTimeout = readTimeout;
      this.cacheDir = cacheDir;
    }

    DownloadRunnable(String imageUrl, Callback callback, String cacheDir) {
      // Both timeouts default to 10 * 1000 = 10000 milliseconds, the unit HttpURLConnection uses.
      this(imageUrl, callback, 10 * 1000, 10 * 1000, cacheDir);
    }

    @Override
    public final void run() {
      if (url == null) {
        Helpers.logDebug();
        if (callback != null) {
          callback.onResult(null);
        }
        return;
      }
      if (!isValidUrl(url)) {
        Helpers.logDebug();
        if (callback != null) {
          callback.onResult(null);
        }
        return;
      }
      // Looked up before connecting so its stored metadata can make the request conditional; it
      // may be null.
      File cacheFile = findCachedFile(url, cacheDir);
      // Locale.US keeps day and month names in English, and the GMT zone with a literal "GMT"
      // suffix matches the HTTP date form.
      SimpleDateFormat gmtDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
      gmtDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

      // A null connection ends the run with a null result.
      HttpURLConnection conn = Connections.open(url);
      if (conn == null) {
        if (callback != null) {
          callback.onResult(null);
        }
        return;
      }
      conn.setConnectTimeout(connectTimeout);
      conn.setReadTimeout(readTimeout);
      if (cacheFile != null) {
        String etag = Helpers.decode(getEtag(cacheFile.getPath()));
        Number lastModified = getLastModified(cacheFile.getPath());
        // A stored timestamp of 0, from a missing Last-Modified header, skips If-Modified-Since so
        // that only the ETag is sent.
        if (lastModified.longValue() != 0) {
          Date date = new Date(lastModified.longValue());
          String dateString = gmtDateFormat.format(date);
          conn.setRequestProperty("If-Modified-Since", dateString);
        }
        if (etag != null) {
          conn.setRequestProperty("If-None-Match", etag);
        }
      }
      InputStream inputStream = null;
      OutputStream outputStream = null;
      File partialFile = null;
      try {
        conn.connect();
        final int responseCode = conn.getResponseCode();
        //缓存有效
        if (responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
          Helpers.logDebug();
          if (callback != null) {
            callback.onResult(cacheFile);
          }
          return;
        }
        //没有这个文件
        if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
          // As with 304, the old entry or null is handed back rather than deleted.
          Helpers.logDebug();
          if (callback != null) {
            callback.onResult(cacheFile);
          }
          return;
        }
        // Any other non-200 status also falls back to the existing entry, which is null when
        // nothing was cached.
        if (responseCode != HttpURLConnection.HTTP_OK) {
          conn.getResponseMessage();
          Helpers.logWarning();
          if (callback != null) {
            callback.onResult(cacheFile);
          }
          return;
        }
        //删除缓存,因为修改时间和ETag都已过时
        if (cacheFile != null) {
          deleteCachedFile(url, cacheDir);
        }
        // conn.getLastModified() is 0 when the header is missing, so the new name then carries 0
        // as its timestamp.
        final Date responseLastModified = new Date(conn.getLastModified());
        String responseETag = conn.getHeaderField("ETag");
        // The ETag passes through Helpers.encode before it becomes part of the filename; run()
        // passes the stored value through Helpers.decode before sending it back.
        responseETag = responseETag != null ? Helpers.encode(responseETag) : null;
        File newCacheFile = createCacheFile(url, responseLastModified, responseETag, cacheDir);
        if (newCacheFile == null) {
          if (callback != null) {
            callback.onResult(null);
          }
          return;
        }
        inputStream = conn.getInputStream();
        outputStream = new FileOutputStream(newCacheFile);
        // Marks the file as incomplete for the finally block until the copy loop reaches end of
        // stream.
        partialFile = newCacheFile;
        byte[] buffer = new byte[4096];
        while (true) {
          int n = inputStream.read(buffer);
          if (n == -1) {
            break;
          }
          outputStream.write(buffer, 0, n);
        }
        // Cleared only after a full copy, so a failed download is deleted below instead of being
        // left with metadata that claims it is current.
        partialFile = null;
        Helpers.logDebug();
        if (callback != null) {
          callback.onResult(newCacheFile);
        }
      } catch (SocketTimeoutException e) {
        Helpers.logWarning();
        if (callback != null) {
          callback.onResult(null);
        }
      } catch (IOException e) {
        Helpers.logWarning();
        if (callback != null) {
          callback.onResult(null);
        }
      } catch (Exception e) {
        Helpers.logWarning();
        if (callback != null) {
          callback.onResult(null);
        }
      } catch (Error e) {
        Helpers.logWarning();
        if (callback != null) {
          callback.onResult(null);
        }
      } finally {
        // This cleanup also runs on the early returns for 304, 404 and other statuses.
        try {
          if (outputStream != null) {
            outputStream.close();
          }
          if (inputStream != null) {
            inputStream.close();
          }
          conn.disconnect();
        } catch (IOException e) {
          Helpers.logWarning();
        }
        // Sits outside the inner try, so the partial file is removed even when closing a stream
        // throws.
        if (partialFile != null && partialFile.exists() && !partialFile.delete()) {
          Helpers.logWarning();
        }
      }
    }
  }
}
