/*
 * Writes each payload source as a gzip file in an output directory, named by its getName, copying
 * through an 8 KB buffer. A payload whose stream is null is skipped. An IOException on one payload
 * is swallowed so the remaining payloads are still written.
 */
package com.google.firebase.crashlytics.internal.common;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

abstract class PayloadFileUtils {

  private static void compressTo(@NonNull final InputStream inputStream, @NonNull final File output)
      throws IOException {
    if (inputStream == null) {
      return;
    }

    final byte[] buffer = new byte[8192];

    GZIPOutputStream gos = null;
    try {
      gos = new GZIPOutputStream(new FileOutputStream(output));

      int readLength;
      while ((readLength = inputStream.read(buffer)) > 0) {
        gos.write(buffer, 0, readLength);
      }
      gos.finish();

    } finally {
      // Closing gos also closes the FileOutputStream it wraps.
      CommonUtils.closeQuietly(gos);
    }
  }

  static void writeAll(@NonNull File outputDir, List<PayloadSource> payloads) {
    for (PayloadSource payload : payloads) {
      InputStream in = null;
      try {
        in = payload.getStream();
        if (in != null) {
          compressTo(in, new File(outputDir, payload.getName()));
        }
      } catch (IOException e) {
        // move on
      } finally {
        // The input stream is closed for every payload, whether compression succeeded or threw.
        CommonUtils.closeQuietly(in);
      }
    }
  }
}
