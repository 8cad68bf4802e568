/*
 * Starts downloads through the system DownloadManager into the public Downloads folder and watches
 * for their completion. Each public entry point checks storage permission, stops with a toast if
 * the system download provider is disabled, registers the completion receiver on the application
 * context, builds a request and stores the enqueued id in lastDownload. The fields are shared
 * state: _context and downloadManager are set just before enqueueing, and the receiver later uses
 * them to look up the status of lastDownload. Each new download overwrites lastDownload, so the
 * receiver checks only the most recent one.
 */
package com.evneto.acadly.android.util;

import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.evneto.acadly.R;

import java.io.File;

public class DownloadFile {

	public Context _context;
	/**
	 * Id of the most recently enqueued download; -1 until one has been enqueued.
	 */
	public long lastDownload = -1L;
	public android.app.DownloadManager downloadManager = null;

	/**
	 * Enqueues the download, naming the file with the extension taken from the URL path.
	 */
	private void downloadWithExtension(String fileurl, String fileName) {

		String[] urlString = fileurl.split("\\?");
		String[] arr = urlString[0].split("\\.");

		String urlExtension = lastPathSegment(arr[arr.length - 1]);

		// Needs downloadManager to be set already; it is set in assgnFileDownload before this is
		// reached.
		android.app.DownloadManager.Request request = buildRequest(fileurl, fileName + "." + urlExtension);
		lastDownload = downloadManager.enqueue(request);

	}

	/**
	 * Starts downloading the file at the given URL, preferring the file name from the
	 * response-content-disposition query parameter.
	 */
	public void assgnFileDownload(Context context, String aws_term_content_files_storage_key, String fileName) {

		// The cast requires an Activity context and happens outside the try, so any other context
		// throws a ClassCastException to the caller. Without permission the method returns with no
		// message.
		boolean readstorage_permission = AppUtil.isStoragePermissionGranted((Activity) context);
		if (!readstorage_permission)
			return;

		// Reads the enabled state of the system download provider package; each disabled state
		// stops the download with a warning toast.
		int downloadManager = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");

		if (downloadManager == COMPONENT_ENABLED_STATE_DISABLED_USER ||
				downloadManager == COMPONENT_ENABLED_STATE_DISABLED ||
				downloadManager == COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
			Toast.makeText(context, context.getResources().getString(R.string.warning_toast_download_manager_disabled), Toast.LENGTH_LONG).show();
			return;
		}

		try {
			_context = context;
			Toast.makeText(context, context.getResources().getString(R.string.download_state_progress), Toast.LENGTH_SHORT).show();

			this.downloadManager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

			// Registered on the application context so the receiver is not tied to the Activity's
			// lifetime; a new registration happens on every call.
			ContextCompat.registerReceiver(context.getApplicationContext(), this.downloadCompleteReceiver,
					new IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);

			UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer();
			urlQuerySanitizer.setAllowUnregisteredParamaters(true);
			// Only the response-content-disposition parameter is registered, with spaces allowed,
			// so a value such as "attachment; filename=notes.pdf" can be read.
			urlQuerySanitizer.registerParameter("response-content-disposition", UrlQuerySanitizer.getSpaceLegal());
			urlQuerySanitizer.parseUrl(aws_term_content_files_storage_key);

			String dispositionFileName = urlQuerySanitizer.getValue("response-content-disposition");
			if (dispositionFileName != null && !dispositionFileName.equals("")) {
				// Keeps the text after the first "=", so the example gives "notes.pdf". With no
				// "=", indexOf gives -1 and the whole value is kept. lastPathSegment then strips
				// any directory part.
				dispositionFileName = dispositionFileName.substring(dispositionFileName.indexOf("=") + 1).trim();
				dispositionFileName = lastPathSegment(dispositionFileName);
				// An empty name after stripping falls back to the caller's name plus the URL's
				// extension.
				if (!dispositionFileName.equals(""))
					downloadWithNamedFile(aws_term_content_files_storage_key, dispositionFileName);
				else
					downloadWithExtension(aws_term_content_files_storage_key, fileName);
			} else {
				downloadWithExtension(aws_term_content_files_storage_key, fileName);
			}


		} catch (Exception e) {
			// Any failure after the checks only prints a stack trace; the caller is not told.
			e.printStackTrace();
		}
	}

	/**
	 * Starts downloading the exported file at the given URL under the given file name.
	 */
	public void exportFileDownload(Context context, String aws_term_content_files_storage_key, String fileName) {

		boolean readstorage_permission = AppUtil.isStoragePermissionGranted((Activity) context);
		if (!readstorage_permission)
			return;

		int downloadManager = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");

		if (downloadManager == COMPONENT_ENABLED_STATE_DISABLED_USER ||
				downloadManager == COMPONENT_ENABLED_STATE_DISABLED ||
				downloadManager == COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
			Toast.makeText(context, context.getResources().getString(R.string.warning_toast_download_manager_disabled), Toast.LENGTH_LONG).show();
			return;
		}

		try {
			_context = context;
			Toast.makeText(context, context.getResources().getString(R.string.download_state_progress), Toast.LENGTH_SHORT).show();

			this.downloadManager = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

			ContextCompat.registerReceiver(context.getApplicationContext(), this.downloadCompleteReceiver,
					new IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);

			android.app.DownloadManager.Request request = buildRequest(aws_term_content_files_storage_key, fileName);
			lastDownload = this.downloadManager.enqueue(request);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Allows both Wi-Fi and mobile data but not roaming, keeps the notification visible during and
	 * after the download, and saves to the public Downloads folder under fileName, which is also
	 * the notification title.
	 */
	private android.app.DownloadManager.Request buildRequest(String aws_term_content_files_storage_key, String fileName) {

		android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(aws_term_content_files_storage_key));
		request.setAllowedNetworkTypes(android.app.DownloadManager.Request.NETWORK_WIFI | android.app.DownloadManager.Request.NETWORK_MOBILE);
		request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		request.setAllowedOverRoaming(false);
		request.setTitle(fileName);
		// The MIME type is worked out from the URL by AppUtil, not from the server's response.
		request.setMimeType(AppUtil.getNewMimeType(aws_term_content_files_storage_key));
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
		return request;
	}

	private static String lastPathSegment(String name) {
		// File.getName keeps only the text after the last separator, so "../x/report.pdf" becomes
		// "report.pdf"; "." and ".." become empty so callers fall back to another name.
		String segment = new File(name).getName().trim();
		if (segment.equals(".") || segment.equals(".."))
			return "";
		return segment;
	}

	/**
	 * Saves under the given name with no extension added; downloadManager must already be set.
	 */
	private void downloadWithNamedFile(String aws_term_content_files_storage_key, String fileName) {

		android.app.DownloadManager.Request request = buildRequest(aws_term_content_files_storage_key, fileName);
		lastDownload = downloadManager.enqueue(request);

	}

	/**
	 * Runs for every download-complete broadcast but queries only lastDownload, so completions of
	 * other downloads see that id's status instead.
	 */
	BroadcastReceiver downloadCompleteReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			android.app.DownloadManager.Query query = new android.app.DownloadManager.Query();
			query.setFilterById(lastDownload);
			Cursor cursor = downloadManager.query(query);

			// An empty cursor, for example when the id is no longer known, skips the status check
			// but still closes the cursor.
			if (cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS);
				int status = cursor.getInt(columnIndex);

				switch (status) {
					case android.app.DownloadManager.STATUS_SUCCESSFUL:
						try {
							// Unregisters only on success; any other status leaves the receiver
							// registered. Errors from unregistering, such as one already removed,
							// are ignored.
							_context.getApplicationContext().unregisterReceiver(downloadCompleteReceiver);
						} catch (Exception e) {
						}
						break;
					default:
						break;
				}
			}
			cursor.close();
		}
	};

}
