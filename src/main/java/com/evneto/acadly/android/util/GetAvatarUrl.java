/*
 * Fetches avatar image URLs from the server and caches each one with a timestamp in the avatar
 * details stored by CurrentStateUtil. In the batch path, callers queue ids in the static
 * absentAvatarIdList and then build an instance with a listener, which starts getAvatarListUrl at
 * once; the listener gets the merged details, or null when there is nothing to fetch, the server
 * does not return 200, or the call fails. In the single path, a getAvatarSingleUrl overload
 * requests one id and loads the image into an ImageView through Picasso with a square transform.
 * On failure that overload shows either a default image or a TextView instead. The pending id list
 * and the last requested single id are static, so every instance shares them.
 */
package com.evneto.acadly.android.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evneto.acadly.Global.API_KEYS;
import com.evneto.acadly.R;
import com.evneto.acadly.android.custom_interface.GetAvatarUrlInterface;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AvatarModels.AvatarDetailsModel;
import com.evneto.acadly.models.AvatarModels.AvatarResponseModel;
import com.evneto.acadly.models.AvatarModels.AvatarUrlWithTime;
import com.evneto.acadly.models.AvatarModels.GetAvatarRequestObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetAvatarUrl {



    /**
     * Ids queued by any caller and shared across instances; they leave the list only after a
     * successful batch response, or when they are anonymous ids.
     */
    public static List<String> absentAvatarIdList = new ArrayList<>();
    /**
     * Last non-anonymous id passed to either getAvatarSingleUrl overload; both overloads share it.
     * For example, calls for "a", "a" make one request, while "a", "b", "a" make three.
     */
    public static String currentAvatarId = "";

    /**
     * Called on every outcome of getAvatarListUrl, so it must be set before that method runs.
     */
    public GetAvatarUrlInterface getAvatarUrlInterface;

    //Gets the current list of avatarIds whose icons are not downloaded yet and then made a request to get their url;
    public void getAvatarListUrl(){
        // Only these two exact spellings are removed; they are never sent to the server.
        if (absentAvatarIdList.contains("anonymous") || absentAvatarIdList.contains("Anonymous")) {
            absentAvatarIdList.removeAll(PairListUtil.listOf("anonymous", "Anonymous"));
        }
        // With nothing to fetch, the listener gets null right away and no network call is made,
        // the same result as a failed call.
        if(absentAvatarIdList.isEmpty()){
            getAvatarUrlInterface.getAvatarUrlResponse(null);
            return;
        }

        JSONService jsonService = new JSONService();
        GetAvatarRequestObject call = new GetAvatarRequestObject();
        // A snapshot, so ids that other code adds while the request is in flight are not in
        // requestedIds and survive the later removeAll.
        final List<String> requestedIds = new ArrayList<>(absentAvatarIdList);
        call.avatarIds = requestedIds;
        Call<AvatarResponseModel> avatarRequestCall = jsonService.getAvatarRequest(call);
        avatarRequestCall.enqueue(new Callback<AvatarResponseModel>() {
            @Override
            public void onResponse(Call<AvatarResponseModel> call, Response<AvatarResponseModel> response) {
                if(response.code() == 200){
                    AvatarDetailsModel avatarDetailsModel;
                    // Reuses the stored details so URLs cached earlier survive; a new model is
                    // built only when none is stored.
                    if(CurrentStateUtil.getAvatarDetails()==null) avatarDetailsModel = new AvatarDetailsModel();
                    else avatarDetailsModel = CurrentStateUtil.getAvatarDetails();
                    for (String id: requestedIds) {
                        Map<String, AvatarUrlWithTime> links = avatarDetailsModel.links;
                        if(links== null || links.get(id)==null){
                            AvatarUrlWithTime urlWithTime = new AvatarUrlWithTime();
                            avatarDetailsModel.links.put(id, urlWithTime);
                        }
                        // The URL is looked up by id in the response; an id the response lacks
                        // gets a null url but still a fresh timestamp.
                        avatarDetailsModel.links.get(id).url = response.body().links.get(id);
                        avatarDetailsModel.links.get(id).timeStamp = TimeUtil.getCurrentTimeStamp();
                    }
                    // The requested ids are removed before the cache is saved and the listener runs.
                    // Ids the listener queues are then kept for the next batch.
                    absentAvatarIdList.removeAll(requestedIds);
                    CurrentStateUtil.putAvatarDetails(avatarDetailsModel);
                    // The listener receives the whole merged cache, not only the entries from this
                    // batch.
                    getAvatarUrlInterface.getAvatarUrlResponse(avatarDetailsModel);
                }else{
                    // A non-200 response leaves absentAvatarIdList unchanged, so the same ids are
                    // requested on the next call.
                    getAvatarUrlInterface.getAvatarUrlResponse(null);
                }

            }

            @Override
            public void onFailure(Call<AvatarResponseModel> call, Throwable t) {
                getAvatarUrlInterface.getAvatarUrlResponse(null);
            }
        });
    }

    public void getAvatarSingleUrl(Context context, String avatarId, ImageView imageView){
        // Returns early when this id matches the last one requested, including while that request
        // is still in flight.
        if(avatarId.equals(currentAvatarId)) return;
        // Anonymous ids match in any letter case here; they get the default image with no request
        // and leave currentAvatarId unchanged.
        if(avatarId.equalsIgnoreCase("anonymous")) {
            Picasso.get()
                    .load(API_KEYS.getAvatarUrl() + "default-10.png")
                    .placeholder(R.drawable.placeholder)
                    .transform(new SquareTransform())
                    .fit()
                    .into(imageView);
            return;
        }


        // Set before the request is sent, so a repeat call for the same id is skipped even before
        // the response arrives.
        currentAvatarId = avatarId;

        JSONService jsonService = new JSONService();
        GetAvatarRequestObject call = new GetAvatarRequestObject();
        call.avatarIds.add(avatarId);
        Call<AvatarResponseModel> avatarRequestCall = jsonService.getAvatarRequest(call);
        avatarRequestCall.enqueue(new Callback<AvatarResponseModel>() {
            @Override
            public void onResponse(Call<AvatarResponseModel> call, Response<AvatarResponseModel> response) {
                if(response.code() == 200){
                    AvatarDetailsModel avatarDetailsModel;
                    if(CurrentStateUtil.getAvatarDetails()==null) avatarDetailsModel = new AvatarDetailsModel();
                    else avatarDetailsModel = CurrentStateUtil.getAvatarDetails();

                    Map<String, AvatarUrlWithTime> links = avatarDetailsModel.links;
                    if(links== null || links.get(avatarId)==null){
                        AvatarUrlWithTime urlWithTime = new AvatarUrlWithTime();
                        avatarDetailsModel.links.put(avatarId, urlWithTime);
                    }
                    avatarDetailsModel.links.get(avatarId).url = response.body().links.get(avatarId);

                    avatarDetailsModel.links.get(avatarId).timeStamp = TimeUtil.getCurrentTimeStamp();
                    CurrentStateUtil.putAvatarDetails(avatarDetailsModel);

                    // The server returns a path relative to the avatar base URL, so the two are
                    // joined to form the address Picasso loads.
                    Picasso.get()
                            .load(API_KEYS.getAvatarUrl() + response.body().links.get(avatarId))
                            .placeholder(R.drawable.placeholder)
                            .transform(new SquareTransform())
                            .fit()
                            .into(imageView);

                }else{
                    // On a non-200 response the error is shown and the default image is loaded,
                    // but the cache is not touched.
                    AppUtil.showError(context, response);
                    Picasso.get()
                            .load(API_KEYS.getAvatarUrl() + "default-10.png")
                            .placeholder(R.drawable.placeholder)
                            .transform(new SquareTransform())
                            .fit()
                            .into(imageView);

                }

            }

            @Override
            public void onFailure(Call<AvatarResponseModel> call, Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                Picasso.get()
                        .load(API_KEYS.getAvatarUrl() + "default-10.png")
                        .placeholder(R.drawable.placeholder)
                        .transform(new SquareTransform())
                        .fit()
                        .into(imageView);
            }
        });
    }

    /**
     * Leaves the listener null, so only the getAvatarSingleUrl overloads can be used on this
     * instance.
     */
    public GetAvatarUrl(){

    }
    /**
     * Starts the batch request at once, so ids must be added to absentAvatarIdList before this
     * constructor runs.
     */
    public GetAvatarUrl(GetAvatarUrlInterface getAvatarUrlInterface){
        this.getAvatarUrlInterface = getAvatarUrlInterface;
        getAvatarListUrl();
    }

    /**
     * Same request and caching as the ImageView-only overload, but every fallback hides the image
     * and shows the given text view instead of loading a default picture.
     */
    public void getAvatarSingleUrl(Context context, String avatarId, ImageView imageView, TextView textView){
        if(avatarId.equals(currentAvatarId)) return;
        if(avatarId.equalsIgnoreCase("anonymous")) {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            return;
        }


        currentAvatarId = avatarId;

        JSONService jsonService = new JSONService();
        GetAvatarRequestObject call = new GetAvatarRequestObject();
        call.avatarIds.add(avatarId);
        Call<AvatarResponseModel> avatarRequestCall = jsonService.getAvatarRequest(call);
        avatarRequestCall.enqueue(new Callback<AvatarResponseModel>() {
            @Override
            public void onResponse(Call<AvatarResponseModel> call, Response<AvatarResponseModel> response) {
                if(response.code() == 200){
                    AvatarDetailsModel avatarDetailsModel;
                    if(CurrentStateUtil.getAvatarDetails()==null) avatarDetailsModel = new AvatarDetailsModel();
                    else avatarDetailsModel = CurrentStateUtil.getAvatarDetails();

                    Map<String, AvatarUrlWithTime> links = avatarDetailsModel.links;
                    if(links== null || links.get(avatarId)==null){
                        AvatarUrlWithTime urlWithTime = new AvatarUrlWithTime();
                        avatarDetailsModel.links.put(avatarId, urlWithTime);
                    }
                    avatarDetailsModel.links.get(avatarId).url = response.body().links.get(avatarId);

                    avatarDetailsModel.links.get(avatarId).timeStamp = TimeUtil.getCurrentTimeStamp();
                    CurrentStateUtil.putAvatarDetails(avatarDetailsModel);
                    String url = API_KEYS.getAvatarUrl() + response.body().links.get(avatarId);
                    // The image is made visible again because an earlier anonymous or failed
                    // result may have hidden it for this view.
                    imageView.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                    Picasso.get()
                            .load(url)
                            .placeholder(R.drawable.placeholder)
                            .transform(new SquareTransform())
                            .fit()
                            .into(imageView);

                }else{
                    // Unlike the other overload, a non-200 response shows no error message and
                    // only swaps to the text view.
                    imageView.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<AvatarResponseModel> call, Throwable t) {
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
                imageView.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
            }
        });
    }
}
