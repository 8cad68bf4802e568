/*
 * An editor that lets the user pick one of four resource kinds (text, file, video or link) with
 * radio buttons and shows the matching add button or added item. The file location, video id and
 * link URL are each kept in a ChangeNotifier, whose listener runs the matching update method to
 * redraw the shared actions area. The public setters turn empty input into null before storing it.
 * Radio changes and add or remove taps are forwarded to the ActionListener without a null check,
 * so setActionListener must come before any radio selection, including one made through
 * setResourceType. The embedded WebView is loaded with the stored video while the view is visible.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.data.ChangeNotifier;
import com.evneto.acadly.android.new_design.utils.annotations.ResourceType;
import com.evneto.acadly.android.util.AppUtil;

public class ResourceTypeSelectorView extends LinearLayout {

    /**
     * onResourceTypeChanged receives 0 for text, 1 for file, 2 for video and 3 for link, the same
     * numbers setResourceType accepts.
     */
    public interface ActionListener {
        void onResourceTypeChanged(@ResourceType int type);
        void onAddLink();
        void onRemoveLink();
        void onAddFile();
        void onRemoveFile();
        void onAddVideo();
        void onRemoveVideo();
    }

    private final RadioButton textTypeRadio;
    private final RadioButton fileTypeRadio;
    private final RadioButton videoTypeRadio;
    private final RadioButton linkTypeRadio;
    private final LinearLayout actionsLayout;
    private final ButtonOutlineView addButton;
    private final CellFileAttachmentView addedFileView;
    private final LinearLayout addedVideoLayout;
    private final ImageView removeVideoIcon;
    private final WebView webView;
    private final UrlView addedLinkView;
    /**
     * These hold the current file location, video id and link URL; null means nothing is set. Each
     * one's listener calls updateFileState, updateVideoState or updateLinkState with the new
     * value.
     */
    private final ChangeNotifier<String> fileNotifier;
    private final ChangeNotifier<String> videoNotifier;
    private final ChangeNotifier<String> linkNotifier;

    /**
     * Null until setActionListener is called; every forwarding method dereferences it.
     */
    private ActionListener actionListener;

    public ResourceTypeSelectorView(Context context) {
        this(context, null);
    }

    public ResourceTypeSelectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResourceTypeSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View v = View.inflate(context, R.layout.resource_type_selector_view, this);

        final RadioGroup typeSelectGroup = v.findViewById(R.id.rgResourceType);
        textTypeRadio = v.findViewById(R.id.rbResourceTypeText);
        fileTypeRadio = v.findViewById(R.id.rbResourceTypeFile);
        videoTypeRadio = v.findViewById(R.id.rbResourceTypeVideo);
        linkTypeRadio = v.findViewById(R.id.rbResourceTypeLink);
        actionsLayout = v.findViewById(R.id.llResourceActions);
        addButton = v.findViewById(R.id.vAddResource);
        addedFileView = v.findViewById(R.id.vAddedFile);
        addedVideoLayout = v.findViewById(R.id.llAddedVideo);
        removeVideoIcon = v.findViewById(R.id.ivRemoveVideo);
        webView = v.findViewById(R.id.webView);
        addedLinkView = v.findViewById(R.id.vAddedLink);

        // The WebView is configured once, before any video is loaded into it.
        Utils.prepareVideoView(webView);

        // This also fires when setResourceType checks a radio in code, so the listener hears about
        // those selections as well.
        typeSelectGroup.setOnCheckedChangeListener((group, checkedId) -> onResourceCheckChanged(group, checkedId));

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ResourceTypeSelectorView, defStyleAttr, 0);
        final boolean isChangeResourceEnabled;
        try {
            // Styleable index 0 defaults to true. When it is false, the radios are greyed out and
            // disabled immediately.
            isChangeResourceEnabled = a.getBoolean(0, true);
        } finally {
            a.recycle();
        }
        if (!isChangeResourceEnabled)
            disableChangeResource();

        fileNotifier = new ChangeNotifier<>();
        fileNotifier.setListener((ChangeNotifier.ChangeListener<String>) data -> updateFileState(data));
        videoNotifier = new ChangeNotifier<>();
        videoNotifier.setListener((ChangeNotifier.ChangeListener<String>) data -> updateVideoState(data));
        linkNotifier = new ChangeNotifier<>();
        linkNotifier.setListener((ChangeNotifier.ChangeListener<String>) data -> updateLinkState(data));
    }

    /**
     * Maps the checked radio's id to its type number; for example, checking the video radio sends
     * 2. Any other id throws IllegalArgumentException.
     */
    private void onResourceCheckChanged(RadioGroup group, int checkedId) {
        if (checkedId == textTypeRadio.getId())
            actionListener.onResourceTypeChanged(0);
        else if (checkedId == fileTypeRadio.getId())
            actionListener.onResourceTypeChanged(1);
        else if (checkedId == videoTypeRadio.getId())
            actionListener.onResourceTypeChanged(2);
        else if (checkedId == linkTypeRadio.getId())
            actionListener.onResourceTypeChanged(3);
        else
            throw new IllegalArgumentException("Unknown view tapped");
    }

    private void removeFileClicked() {
        actionListener.onRemoveFile();
    }

    private void addFileClicked() {
        actionListener.onAddFile();
    }

    /**
     * With a location, the add button is hidden and the file cell is shown, built from the
     * location's name and extension with attachment op 2 and a remove handler. With null, the
     * shared add button is turned into an upload-file button. In both cases the video and link
     * views are hidden and the actions area is shown, so only file content is visible.
     */
    private void updateFileState(String fileLocation) {
        if (Utils.nonNull(fileLocation)) {
            addButton.setVisibility(View.GONE);

            addedFileView.init(
                    new CellFileAttachmentView.Builder()
                            .setFileName(AppUtil.getNameByFilename(fileLocation))
                            .setFileExtension(AppUtil.getExtensionByFilename(fileLocation))
                            .setAttachmentOp(2)
                            .setOpClickListener(this::removeFileClicked)
            );
            addedFileView.setVisibility(View.VISIBLE);
        } else {
            addButton.setIcon(R.drawable.ic_upload_blue);
            addButton.setText(R.string.upload_file_title);
            addButton.setListener(this::addFileClicked);
            addButton.setVisibility(View.VISIBLE);
            addedFileView.setVisibility(View.GONE);
        }

        addedVideoLayout.setVisibility(View.GONE);
        addedLinkView.setVisibility(View.GONE);

        actionsLayout.setVisibility(View.VISIBLE);
    }

    private void removeVideoClicked(View v) {
        actionListener.onRemoveVideo();
    }

    private void addVideoClicked() {
        actionListener.onAddVideo();
    }

    /**
     * Follows the same pattern as updateFileState. The video loaded into the WebView is read from
     * videoNotifier rather than from the parameter. The add button is rewritten with its own icon,
     * text and listener each time, because file, video and link all share it.
     */
    private void updateVideoState(String videoId) {
        if (Utils.nonNull(videoId)) {
            addButton.setVisibility(View.GONE);

            removeVideoIcon.setOnClickListener(v -> removeVideoClicked(v));

            Utils.prepareVideo(webView, videoNotifier.getValue());

            addedVideoLayout.setVisibility(View.VISIBLE);
        } else {
            addButton.setIcon(Utils.getDrawable(getResources(), R.drawable.ic_plus_blue));
            addButton.setText(R.string.youtube_video_link_text);
            addButton.setListener(() -> addVideoClicked());
            addButton.setVisibility(View.VISIBLE);
            addedVideoLayout.setVisibility(View.GONE);
        }

        addedFileView.setVisibility(View.GONE);
        addedLinkView.setVisibility(View.GONE);

        actionsLayout.setVisibility(View.VISIBLE);
    }

    private void removeLinkClicked() {
        actionListener.onRemoveLink();
    }

    private void addLinkClicked() {
        actionListener.onAddLink();
    }

    /**
     * A set URL is shown in a UrlView with read-write permission 1 and a delete handler. With
     * null, the shared add button is turned into a URL button. The file and video views are hidden
     * in both cases.
     */
    private void updateLinkState(String linkUrl) {
        if (Utils.nonNull(linkUrl)) {
            addButton.setVisibility(View.GONE);

            addedLinkView.init(
                    new UrlView.Builder()
                            .setUrl(linkUrl)
                            .setReadWritePermission(1)
                            .setDeleteClickListener(this::removeLinkClicked)
            );
            addedLinkView.setVisibility(View.VISIBLE);
        } else {
            addButton.setIcon(R.drawable.ic_plus_blue);
            addButton.setText(R.string.url);
            addButton.setListener(() -> addLinkClicked());
            addButton.setVisibility(View.VISIBLE);
            addedLinkView.setVisibility(View.GONE);
        }

        addedFileView.setVisibility(View.GONE);
        addedVideoLayout.setVisibility(View.GONE);

        actionsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Greys the four radios with the unselected tint and disables them so the user cannot pick
     * another kind; setResourceType can still check a radio in code.
     */
    public void disableChangeResource() {
        Utils.applyTint(getResources(), R.color.radio_button_unselected_color, textTypeRadio, fileTypeRadio, videoTypeRadio, linkTypeRadio);

        textTypeRadio.setEnabled(false);
        fileTypeRadio.setEnabled(false);
        videoTypeRadio.setEnabled(false);
        linkTypeRadio.setEnabled(false);
    }

    /**
     * When the view becomes visible, the stored video is loaded into the WebView; when it is
     * hidden, null is passed in its place.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == View.VISIBLE)
            Utils.prepareVideo(webView, videoNotifier.getValue());
        else Utils.prepareVideo(webView, null);
    }

    /**
     * To allow the view to function properly, you are recommended to set this listener before
     * interacting with the view
     * */
    public void setActionListener(ActionListener actionListener) {
        // A null listener is passed to Utils.throwIfNull before it is stored.
        Utils.throwIfNull(actionListener, "Provide a non-null action listener");

        this.actionListener = actionListener;
    }

    /**
     * Sets the file content location
     * @param location Location string. If null or empty, file state will be deleted
     * */
    public void setFile(String location) {
        // Both null and empty input store null, which brings back the upload-file button.
        if (Utils.nonEmpty(location))
            fileNotifier.setValue(location);
        else
            fileNotifier.setValue(null);
    }

    /**
     * Sets the link content location
     * @param url Link url string. If null or empty, link state will be deleted
     * */
    public void setLink(String url) {
        // Empty or null URLs are stored as null, which shows the URL add button.
        final String link = Utils.isEmpty(url) ? null : url;

        linkNotifier.setValue(link);
    }

    /**
     * Type 0 hides the actions area. For types 1 to 3, the matching notifier's current value is
     * assigned again so its listener can redraw that kind, and then the radio is checked. If the
     * radio was not already checked, the group also reports the type to the ActionListener. For
     * example, setResourceType(3) with no link set shows the URL add button and sends 3. Any other
     * value throws.
     */
    public void setResourceType(@ResourceType int type) {
        if (type == 0) {
            actionsLayout.setVisibility(View.GONE);

            textTypeRadio.setChecked(true);
        } else if (type == 1) {
            fileNotifier.setValue(fileNotifier.getValue());

            fileTypeRadio.setChecked(true);
        } else if (type == 2) {
            videoNotifier.setValue(videoNotifier.getValue());

            videoTypeRadio.setChecked(true);
        } else if (type == 3) {
            linkNotifier.setValue(linkNotifier.getValue());

            linkTypeRadio.setChecked(true);
        } else
            throw new IllegalArgumentException("Invalid resource type passed. Refer to {@link ResourceType} @annotation for allowed values.");
    }

    /**
     * An empty or null id is stored as null, which brings back the add-video button.
     */
    public void setVideoId(String videoId) {
        final String id = Utils.isEmpty(videoId) ? null : videoId;

        videoNotifier.setValue(id);
    }
}
