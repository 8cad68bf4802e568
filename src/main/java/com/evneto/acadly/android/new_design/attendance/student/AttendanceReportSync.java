/*
 * Stores attendance reports whose send failed and resends them later. All stored reports sit in
 * one preference entry, "attendance_reports", as a Gson JSON map keyed by each report's
 * reportTime. saveToSharedPreferences merges one report into that map, and sendAllReports starts a
 * thread that posts each stored report and then removes the ones that got HTTP 200.
 * Read-modify-write updates hold the class lock, so a report saved during a resend is not lost.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.InternalReportModels.InternalReportModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class AttendanceReportSync {
    /**
     * Runs on the thread started by sendAllReports, since execute() blocks. With no stored user
     * data nothing is sent and the store stays untouched. A report whose send throws or gets any
     * status but HTTP 200 stays stored for the next run.
     */
    private static void sendStoredReports() {
        try {
            Map<String, InternalReportModel> reportsMap = getAllReports();
            UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
            List<String> sentReportKeys = new ArrayList<>();

            if (!reportsMap.isEmpty() && Utils.nonNull(userMainData)) {
                for (InternalReportModel report : reportsMap.values()) {
                    try {
                        // Records report.reportTime, which is also the report's key in the map
                        // because reports are stored under it.
                        if (new JSONService().sendUserState(report, Utils.getBearerToken(userMainData.token), userMainData.univSlug, report.courseId).execute().code() == 200) {
                            sentReportKeys.add(report.reportTime);
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
                // Rereads the store and rewrites it without the entries that were sent.
                if (!sentReportKeys.isEmpty()) {
                    synchronized (AttendanceReportSync.class) {
                        Map<String, InternalReportModel> latestReportsMap = getAllReports();
                        for (String key : sentReportKeys) {
                            latestReportsMap.remove(key);
                        }
                        saveToSharedPreferences(latestReportsMap);
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * The TypeToken keeps the generic map types, which Gson needs to rebuild InternalReportModel
     * values instead of plain maps.
     */
    private static Type getReportMapType() {
        return new TypeToken<Map<String, InternalReportModel>>(){}.getType();
    }

    public static Map<String, InternalReportModel> getAllReports() {
        Gson gson = new Gson();
        String reportsString = PreferenceService.getString("attendance_reports");
        Map<String, InternalReportModel> reportsMap = new HashMap<>();
        // A stored string ending in "defaultValue" is treated as no reports, and an empty HashMap
        // is returned.
        if (!reportsString.endsWith("defaultValue")) {
            reportsMap = gson.fromJson(reportsString, getReportMapType());
        }
        return reportsMap;
    }

    /**
     * static synchronized takes the same class monitor as the block in sendStoredReports, so the
     * two read-modify-write updates run one at a time. A report with the same reportTime as a
     * stored one replaces it.
     */
    public static synchronized void saveToSharedPreferences(InternalReportModel report) {
        Map<String, InternalReportModel> reportsMap = getAllReports();
        reportsMap.put(report.reportTime, report);
        String reportsMapString = new Gson().toJson(reportsMap, getReportMapType());
        PreferenceService.putString("attendance_reports", reportsMapString);
    }

    /**
     * Writes the given map as the whole store, replacing what was there. It takes no lock of its
     * own, so a caller merging into the store holds the class lock, as sendStoredReports does.
     */
    public static void saveToSharedPreferences(Map<String, InternalReportModel> reportsMap) {
        String reportsMapString = new Gson().toJson(reportsMap, getReportMapType());
        PreferenceService.putString("attendance_reports", reportsMapString);
    }

    /**
     * Returns at once; sending and pruning happen on a new thread on each call.
     */
    public static void sendAllReports() {
        new Thread(AttendanceReportSync::sendStoredReports).start();
    }
}
