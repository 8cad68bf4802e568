/*
 * Looks up the app's listed version on its Play Store details page in the background and tells the
 * listener whether the installed version needs an update. doInBackground scrapes the
 * softwareVersion element with Jsoup, and onPostExecute, on the main thread, compares that value
 * with currentVersion part by part. It then passes one of "nothing", "notRequiredUpdate" or
 * "requiredUpdate" to OnTaskCompleted.
 */
package com.evneto.acadly.android.util;

import android.os.AsyncTask;

import com.evneto.acadly.android.custom_interface.OnTaskCompleted;

import java.util.Arrays;
import java.util.List;

import org.jsoup.Jsoup;

public class GetAppVersion extends AsyncTask<Void, String, String> {

    private OnTaskCompleted listener;
    private String packageName;
    private String currentVersion;

    public GetAppVersion(OnTaskCompleted listener, String packageName, String currentVersion) {
        this.listener = listener;
        this.packageName = packageName;
        this.currentVersion = currentVersion;
    }

    @Override
    protected String doInBackground(Void... voids) {
        String newVersion = null;
        // Any failure sets the result to null: network errors, parse errors, or a page with no
        // element carrying the attribute, where first() yields null and text() throws.
        try {
            newVersion = Jsoup.connect("https://play.google.com/store/apps/details?id="
                    + packageName + "&hl=en")
                    .get()
                    .getElementsByAttributeValue("itemprop", "softwareVersion")
                    .first()
                    .text();
        } catch (Exception e) {
            newVersion = null;
        }

        return newVersion;
    }

    @Override
    protected void onPostExecute(String onlineVersion) {

        // A null or empty result means the lookup failed, and it is reported as "nothing".
        if (onlineVersion != null && !onlineVersion.isEmpty()) {

            String current = currentVersion.replace(".", ",");
            String online = onlineVersion.replace(".", ",");
            // Dots become commas and the split trims spaces around each comma, so "2.3.1" gives
            // [2, 3, 1]; parts are compared as strings, not numbers.
            List<String> currentParts = Arrays.asList(current.split("\\s*,\\s*"));
            List<String> onlineParts = Arrays.asList(online.split("\\s*,\\s*"));

            // A different first or second part requires an update, but a different third part
            // alone does not: current 2.3.1 against online 2.4.0 gives "requiredUpdate", against
            // 2.3.2 gives "notRequiredUpdate", and against 2.3.1 gives "nothing".
            if (currentParts.get(0).equals(onlineParts.get(0))) {
                if (currentParts.get(1).equals(onlineParts.get(1))) {
                    if (currentParts.get(2).equals(onlineParts.get(2))) {
                        listener.onTaskCompleted("nothing");
                    } else {
                        listener.onTaskCompleted("notRequiredUpdate");
                    }
                } else {
                    listener.onTaskCompleted("requiredUpdate");
                }
            } else {
                listener.onTaskCompleted("requiredUpdate");
            }

        } else {
            listener.onTaskCompleted("nothing");
        }
        super.onPostExecute(onlineVersion);
    }
}
