/*
 * Shows the files of one Zoom recording as list rows. Each row is drawn as a section heading or as
 * a video, audio or transcript entry, chosen by the model's type string. Button taps go to the
 * hosting ZoomRecordingDetailsActivity, which the adapter reaches by casting its context: delete
 * buttons open its delete dialog, and the transcript button requests a download. Video and audio
 * buttons signal open picture-in-picture windows to close, then start playback.
 */
package com.evneto.acadly.android.adapters.class_adapters.zoom_recording_adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseApplication;
import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.class_activities.ZoomRecordingDetailsActivity;
import com.evneto.acadly.android.events.CourseTimelineEvent;
import com.evneto.acadly.models.class_models.ZoomRecordingModels.ZoomRecordingFileModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZoomRecordingAdapter extends RecyclerView.Adapter<ZoomRecordingAdapter.ViewHolder>
{

    private Context context;
    /**
     * Raw list that holds ZoomRecordingFileModel entries. onBindViewHolder casts each element back
     * to that type, so only that type may be added; it is refilled through swap.
     */
    private List items = new ArrayList();
    /**
     * When false, the three delete buttons are hidden on every row. No other button's visibility
     * depends on it.
     */
    private boolean showActions;

    public ZoomRecordingAdapter(Context context, boolean showActions)
    {

        this.context = context;
        this.showActions = showActions;

    }

    /**
     * True only when both ids are non-null and equal to the shared
     * BaseApplication.currentRecordingId. Callers pass the file's name field, so a null name
     * always yields false.
     */
    private boolean isCurrentlyPlaying(String recordingId){

        if (recordingId != null && BaseApplication.currentRecordingId != null && BaseApplication.currentRecordingId.equals(recordingId)){

            return true;

        }

        return false;

    }

    /**
     * Publishes the "closeAllOpenPip" signal before playback. On API 24 (N) and above it goes out
     * as a broadcast Intent with that action; below that it is posted on the default EventBus as a
     * CourseTimelineEvent with an empty first argument.
     */
    private void closeAllOpenPips()
    {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {

            Intent intent = new Intent();
            intent.setAction("closeAllOpenPip");
            context.sendBroadcast(intent);

        }
        else
        {

            CourseTimelineEvent courseTimelineEvent = new CourseTimelineEvent("", "closeAllOpenPip");
            EventBus.getDefault().post(courseTimelineEvent);

        }

    }

    /**
     * Requires context to be a ZoomRecordingDetailsActivity, or the tap throws ClassCastException;
     * requestDownloadFile and startPlayback rely on the same cast.
     */
    private void openDeleteRecordingDialog(ZoomRecordingFileModel zoomRecordingFileModel, String deletableItemId){

        ((ZoomRecordingDetailsActivity) context).deleteRecordingDialog(zoomRecordingFileModel, deletableItemId);

    }

    /**
     * Passes the model's recordingId together with the id of the file to download; the adapter
     * keeps no download state.
     */
    private void requestDownloadFile(ZoomRecordingFileModel zoomRecordingFileModel, String downloadFileId){

        ((ZoomRecordingDetailsActivity) context).sendDownloadRecordingFileRequest(zoomRecordingFileModel.recordingId, downloadFileId);

    }

    /**
     * Example: if BaseApplication.currentRecordingId equals this model's name, the activity gets
     * performPlayZoomRecordingFile200OkOps with four nulls. Otherwise it gets
     * playZoomRecordingFile with the recording id, file id, the type string from the button
     * ("video" or "audio") and the display name.
     */
    private void startPlayback(ZoomRecordingFileModel zoomRecordingFileModel, String downloadFileId, String fileType){

        closeAllOpenPips();

        if (isCurrentlyPlaying(zoomRecordingFileModel.name)){

            ((ZoomRecordingDetailsActivity) context).performPlayZoomRecordingFile200OkOps(null, null, null, null);

        } else {

            ((ZoomRecordingDetailsActivity) context).playZoomRecordingFile(zoomRecordingFileModel.recordingId, downloadFileId, fileType, zoomRecordingFileModel.displayName);

        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies newItems into the adapter's own list instead of keeping the reference, then redraws
     * every row; an empty list clears the view.
     */
    public void swap(List<ZoomRecordingFileModel> newItems)
    {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        // Captured as final so every click listener below acts on the item bound at this moment.
        final ZoomRecordingFileModel zoomRecordingFileModel = (ZoomRecordingFileModel) items.get(position);

        // Rows are recycled, so all four sections are hidden first. Otherwise a view reused from a
        // video row would still show its video layout when bound to an audio item.
        viewHolder.recordingInfoText.setVisibility(View.GONE);
        viewHolder.videoItemLayout.setVisibility(View.GONE);
        viewHolder.audioItemLayout.setVisibility(View.GONE);
        viewHolder.transcriptItemLayout.setVisibility(View.GONE);

        // A null or empty type, or any value other than the four matched below, leaves every
        // section hidden.
        if (zoomRecordingFileModel.type != null && !zoomRecordingFileModel.type.equals("")){

            String type = zoomRecordingFileModel.type;

            // Types are compared ignoring case, so "Section" matches too. The heading falls back
            // to an empty string so a recycled row never keeps an older heading.
            if (type.equalsIgnoreCase("section")){

                viewHolder.recordingInfoText.setVisibility(View.VISIBLE);

                if (zoomRecordingFileModel.displayName != null && !zoomRecordingFileModel.displayName.equals("")){

                    viewHolder.recordingInfoText.setText(zoomRecordingFileModel.displayName);

                } else {

                    viewHolder.recordingInfoText.setText("");

                }

            }

            if (type.equalsIgnoreCase("video")){

                viewHolder.videoItemLayout.setVisibility(View.VISIBLE);
                viewHolder.videoNameText.setText(zoomRecordingFileModel.displayName);

            }

            if (type.equalsIgnoreCase("audio")){

                viewHolder.audioItemLayout.setVisibility(View.VISIBLE);
                viewHolder.audioNameText.setText(zoomRecordingFileModel.displayName);

            }

            if (type.equalsIgnoreCase("transcript")){

                viewHolder.transcriptItemLayout.setVisibility(View.VISIBLE);
                viewHolder.transcriptNameText.setText(zoomRecordingFileModel.displayName);

            }

        }

        // Both branches set all three buttons, so a recycled row never keeps the visibility of an
        // earlier binding.
        if (showActions){

            viewHolder.deleteVideoButton.setVisibility(View.VISIBLE);
            viewHolder.deleteAudioButton.setVisibility(View.VISIBLE);
            viewHolder.deleteTranscriptButton.setVisibility(View.VISIBLE);

        } else {

            viewHolder.deleteVideoButton.setVisibility(View.GONE);
            viewHolder.deleteAudioButton.setVisibility(View.GONE);
            viewHolder.deleteTranscriptButton.setVisibility(View.GONE);

        }

        // Listeners are reassigned on each bind, replacing the previous item's. All three delete
        // buttons pass the file's name as the id to delete.
        viewHolder.deleteVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openDeleteRecordingDialog(zoomRecordingFileModel, zoomRecordingFileModel.name);

            }
        });

        // Both play icons show the stop image while this item's name matches the current recording
        // id. The icon is refreshed only when the row is rebound, for example after swap.
        if (isCurrentlyPlaying(zoomRecordingFileModel.name)){

            viewHolder.downloadVideoButton.setImageResource(R.mipmap.stop);
            viewHolder.downloadAudioButton.setImageResource(R.mipmap.stop);

        } else {

            viewHolder.downloadVideoButton.setImageResource(R.mipmap.play);
            viewHolder.downloadAudioButton.setImageResource(R.mipmap.play);

        }

        viewHolder.downloadVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startPlayback(zoomRecordingFileModel, zoomRecordingFileModel.name, "video");

            }
        });

        viewHolder.deleteAudioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openDeleteRecordingDialog(zoomRecordingFileModel, zoomRecordingFileModel.name);

            }
        });

        viewHolder.downloadAudioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startPlayback(zoomRecordingFileModel, zoomRecordingFileModel.name, "audio");

            }
        });

        viewHolder.deleteTranscriptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openDeleteRecordingDialog(zoomRecordingFileModel, zoomRecordingFileModel.name);

            }
        });

        // The transcript button never starts playback; it requests a download of the file
        // identified by its name.
        viewHolder.downloadTranscriptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requestDownloadFile(zoomRecordingFileModel, zoomRecordingFileModel.name);

            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.cellitem_zoom_recording_file, parent, false);
        return new ViewHolder(view);

    }

    /**
     * Looks up every child view of the row once at creation so binding does no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        View rootView;
        private TextView recordingInfoText, videoNameText, audioNameText, transcriptNameText;
        private LinearLayout transcriptItemLayout, audioItemLayout, videoItemLayout;
        private ImageView deleteVideoButton, downloadVideoButton, deleteAudioButton, downloadAudioButton,
                deleteTranscriptButton, downloadTranscriptButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;
            setIdsToViews(itemView);

        }

        private void setIdsToViews(View itemView){

            deleteVideoButton = (ImageView) itemView.findViewById(R.id.ivDeleteVideoFile);
            downloadVideoButton = (ImageView) itemView.findViewById(R.id.ivDownloadVideoFile);
            deleteAudioButton = (ImageView) itemView.findViewById(R.id.ivDeleteAudioFile);
            downloadAudioButton = (ImageView) itemView.findViewById(R.id.ivDownloadAudioFile);
            deleteTranscriptButton = (ImageView) itemView.findViewById(R.id.ivDeleteTranscriptFile);
            downloadTranscriptButton = (ImageView) itemView.findViewById(R.id.ivDownloadTranscriptFile);
            recordingInfoText = (TextView) itemView.findViewById(R.id.tvRecordingInfo);
            videoNameText = (TextView) itemView.findViewById(R.id.tvVideoName);
            audioNameText = (TextView) itemView.findViewById(R.id.tvAudioName);
            transcriptNameText = (TextView) itemView.findViewById(R.id.tvTranscriptName);
            transcriptItemLayout = (LinearLayout) itemView.findViewById(R.id.llTranscriptItem);
            audioItemLayout = (LinearLayout) itemView.findViewById(R.id.llAudioItem);
            videoItemLayout = (LinearLayout) itemView.findViewById(R.id.llVideoItem);

        }

    }

}
