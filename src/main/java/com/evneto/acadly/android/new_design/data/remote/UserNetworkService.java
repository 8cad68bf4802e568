/*
 * Wraps two JSONService endpoints in asynchronous Retrofit calls and reports results through
 * ResultCallback. getAvatarUrls sends a set of avatar ids and passes back the response's links
 * map. getAvatarUrl wraps that call for one id and fails if the id has no non-empty link. getUsers
 * reads the signed-in user's token and university slug, posts the requested ids with two 0/1 flags
 * and returns the profile list; getUser wraps it for one id and returns the first profile.
 * Responses without the expected body become an Exception whose message is the HTTP code and error
 * body joined by a colon.
 */
package com.evneto.acadly.android.new_design.data.remote;

import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.new_design.ResultCallback;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.remote.model.GetUsersResponseModel;
import com.evneto.acadly.android.new_design.data.remote.model.NetworkUser;
import com.evneto.acadly.android.new_design.data.remote.model.request.GetUsersRequestBody;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AvatarModels.AvatarResponseModel;
import com.evneto.acadly.models.AvatarModels.GetAvatarRequestObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserNetworkService {
    private final JSONService jsonService = new JSONService();

    /**
     * Turns a response without the expected body into an error. For example, status 404 with error
     * body "not found" gives the message "404:not found". If reading the body throws IOException,
     * the body part stays empty, as in "500:". string() consumes the body stream, so the body can
     * be read only once.
     */
    private Throwable buildResponseError(Response response) {
        String errorBody = "";
        try {
            if (response.errorBody() != null) {
                errorBody = response.errorBody().string();
            }
        } catch (IOException ignored) {

        }

        return new Exception(response.code() + ":" + errorBody);
    }

    public void getAvatarUrl(
            String avatarId,
            ResultCallback<String> callback
    ) {
        // A one-element set, so the result map is looked up by that same id.
        Set<String> avatarIdList = new HashSet<>();
        avatarIdList.add(avatarId);
        getAvatarUrls(avatarIdList, new ResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> result) {
                String avatarUrl = result.get(avatarId);
                // A missing key or an empty string both count as failure, even when the HTTP call
                // itself returned a body.
                if (avatarUrl != null && !avatarUrl.isEmpty()) {
                    callback.onSuccess(avatarUrl);
                } else {
                    callback.onFailure(new Exception("Failed to get avatar url"));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    public void getAvatarUrls(
            Set<String> fileNAmeSet,
            ResultCallback<Map<String, String>> callback
    ) {
        GetAvatarRequestObject requestObject = new GetAvatarRequestObject();
        // Any duplicate ids have already collapsed in the set before the list is built.
        requestObject.avatarIds = new ArrayList<>(fileNAmeSet);
        // enqueue runs the request asynchronously, and the callbacks below fire later on
        // Retrofit's callback executor, which on Android is the main thread by default.
        jsonService.getAvatarRequest(requestObject).enqueue(new Callback<AvatarResponseModel>() {
            @Override
            public void onFailure(Call<AvatarResponseModel> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<AvatarResponseModel> call, Response<AvatarResponseModel> response) {
                // Tests only for a non-null body and links map, not for response.isSuccessful() as
                // getUsers does.
                if (response.body() != null && response.body().links != null) {
                    callback.onSuccess(response.body().links);
                } else {
                    callback.onFailure(buildResponseError(response));
                }
            }
        });
    }

    public void getUser(
            String courseSlug,
            String userId,
            boolean isRemoved,
            boolean isCourseRoleRequired,

            ResultCallback<NetworkUser> callback
    ) {
        // One-id set, so at most the requested user's profile is asked for.
        Set<String> userIdList = new HashSet<>();
        userIdList.add(userId);
        getUsers(courseSlug, userIdList, isRemoved, isCourseRoleRequired, new ResultCallback<List<NetworkUser>>() {
            @Override
            public void onSuccess(List<NetworkUser> result) {
                // An empty profile list is reported through callback.onFailure.
                if (result.isEmpty()) {
                    callback.onFailure(new Exception("Failed to get user"));
                    return;
                }
                // Takes element 0; any further profiles in the list are ignored.
                callback.onSuccess(result.get(0));
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    public void getUsers(
            String couseSlug,
            Set<String> userIds,
            boolean isRemovedRequired,
            boolean isCourseRoleRequired,

            ResultCallback<List<NetworkUser>> callback
    ) {
        // With no signed-in user data, the method fails without a network call. The callback then
        // runs synchronously on the caller's thread, unlike the asynchronous paths below.
        UserMainData currentUserMainData = CurrentStateUtil.getCurrentUserMainData();
        if (currentUserMainData == null) {
            callback.onFailure(new Exception("User not authenticated"));
            return;
        }

        // The stored token is formatted for the request by Utils.getBearerToken, and the
        // university slug is passed as universityId.
        String authToken = Utils.getBearerToken(currentUserMainData.token);
        String universityId = currentUserMainData.univSlug;
        String courseSlug = couseSlug;

        // The flags are sent as integers. For example, isRemovedRequired=true and
        // isCourseRoleRequired=false send (1, 0, ids).
        jsonService.getUsers(authToken, universityId, courseSlug, new GetUsersRequestBody(
                isRemovedRequired ? 1 : 0,
                isCourseRoleRequired ? 1 : 0,
                userIds
        )).enqueue(new Callback<GetUsersResponseModel>() {
            @Override
            public void onFailure(Call<GetUsersResponseModel> call, Throwable t) {
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<GetUsersResponseModel> call, Response<GetUsersResponseModel> response) {
                // Requires an HTTP success status as well as a non-null profile list. An empty
                // list still counts as success here and is left for getUser to reject.
                if (response.isSuccessful() && response.body() != null && response.body().getUserProfiles() != null) {
                    callback.onSuccess(response.body().getUserProfiles());
                } else {
                    callback.onFailure(buildResponseError(response));
                }
            }
        });
    }
}
