/*
 * Wraps one file on disk as a payload source: getStream opens it for reading, and buildFile reads
 * it through gzipContents into an in-memory gzip byte array that becomes a report file entry named
 * fileName. A missing file, a non-regular file or a read error gives null rather than an
 * exception, so callers must check for null. name is used only by getName.
 */
package com.google.firebase.crashlytics.internal.common;

import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

class FilePayload implements PayloadSource {

  private final String fileName;
  private final String name;
  private final File file;

  FilePayload(String fileName, String name, File file) {
    this.fileName = fileName;
    this.name = name;
    this.file = file;
  }

  @Nullable
  private byte[] gzipContents() {
    final byte[] buffer = new byte[8192];

    // A null resource in try-with-resources is skipped at close, so returning early when the file
    // can't be opened causes no NullPointerException.
    try (final InputStream inputStream = getStream();
        final ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
      if (inputStream == null) {
        return null;
      }

      try (final GZIPOutputStream gos = new GZIPOutputStream(baos)) {
        int readLength;
        while ((readLength = inputStream.read(buffer)) > 0) {
          gos.write(buffer, 0, readLength);
        }
        // finish writes the gzip trailer into baos before the bytes are copied out, so the array
        // holds a complete gzip stream.
        gos.finish();

        return baos.toByteArray();
      } // gzipped output stream
    } // exit: close outputstreams
    catch (IOException e) {
      return null;
    } // main try
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  @Nullable
  public CrashlyticsReport.FilesPayload.File buildFile() {
    final byte[] contents = gzipContents();
    // Null contents mean the file was missing, not a regular file, or failed during reading, and
    // then no entry is built.
    return (contents == null)
        ? null
        : CrashlyticsReport.FilesPayload.File.builder()
            .setContents(contents)
            .setFilename(fileName)
            .build();
  }

  @Override
  @Nullable
  public InputStream getStream() {
    // Checking isFile keeps directories from being opened, and the catch still covers a file that
    // disappears between this check and the open.
    if (!file.exists() || !file.isFile()) {
      return null;
    }

    try {
      return new FileInputStream(file);
    } catch (FileNotFoundException e) {
      return null;
    }
  }
}
