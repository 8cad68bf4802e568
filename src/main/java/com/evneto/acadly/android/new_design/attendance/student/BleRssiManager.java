/*
 * Scan callbacks pass each reading to onNewScanResultFound, which groups it under its code, and
 * sendRssiMapToServer later copies every group into a single request and empties the map. Both
 * methods lock the same instance, so a reading that arrives during a send lands either in the sent
 * batch or in the next one. Server replies are only logged.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.TimeUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttendanceModels.BlueToothRssiModel;
import com.evneto.acadly.models.AttendanceModels.SubmitRssiValueReqModel;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Collects the signal strength of each attendance code a student's device hears over BLE (up to
 * ten readings a code) and sends them to the server when the attendance run stops.
 */
public class BleRssiManager {

    private static final int MAX_READINGS_PER_CODE = 10;

    /**
     * LinkedHashMap keeps codes in the order they were first heard, which becomes the order of the
     * request's neighbours.
     */
    private final Map<String, BlueToothRssiModel> rssiMap = new LinkedHashMap<>();

    public synchronized void onNewScanResultFound(String code, int rssi, int txPower) {
        if (Utils.isEmpty(code)) {
            return;
        }
        BlueToothRssiModel model = rssiMap.get(code);
        if (model == null) {
            model = new BlueToothRssiModel();
            model.code = code;
            rssiMap.put(code, model);
        } else if (model.strength.size() >= MAX_READINGS_PER_CODE) {
            // After ten readings a code takes no more, so its txPower and receivedAt stay those of
            // the tenth reading.
            return;
        }
        model.strength.add(String.valueOf(rssi));
        // txPower and receivedAt are overwritten on each accepted reading, while strength keeps
        // every reading as a string.
        model.txPower = String.valueOf(txPower);
        model.receivedAt = TimeUtil.getExactCurrentTimeStamp();
    }

    /**
     * Sends the readings once; nothing is sent when no code was heard or no user is signed in.
     */
    public synchronized void sendRssiMapToServer(String courseId, String classId) {
        UserMainData userMainData = CurrentStateUtil.getCurrentUserMainData();
        // Returning here leaves the map untouched, so its readings are still there for a later
        // call.
        if (rssiMap.isEmpty() || Utils.isNull(userMainData) || Utils.isAnyEmpty(courseId, classId)) {
            return;
        }
        SubmitRssiValueReqModel request = new SubmitRssiValueReqModel();
        request.classId = classId;
        request.neighbours.addAll(rssiMap.values());
        // The map is emptied before the request is queued, so onFailure does not bring back the
        // readings that were sent.
        rssiMap.clear();
        new JSONService().submitRSSI(Utils.getBearerToken(userMainData.token), userMainData.univSlug, courseId, request)
                .enqueue(new Callback<SuccessResponseObject>() {
                    @Override
                    public void onResponse(Call<SuccessResponseObject> call, Response<SuccessResponseObject> response) {
                        Timber.i("Submit RSSI server response: code=%d", response.code());
                    }

                    @Override
                    public void onFailure(Call<SuccessResponseObject> call, Throwable t) {
                        Timber.e(t, "Submit RSSI server request failed");
                    }
                });
    }
}
