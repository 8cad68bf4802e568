/*
 * Drives an avatar picker made of tone swatches, a grid of default avatars, an upload button and a
 * large preview. The constructor binds each tone view and each avatar view by enum ordinal, so the
 * arrays must line up with AcadlyAvatarTone and DefaultAvatarNumber. Clicks update selectedTone
 * and the selection state, refresh the preview and notify the Listener. The host passes a picked
 * photo back through onAvatarImageSelected and reads the final choice with the getters. Default
 * avatar URLs come from toneFileNames, looked up first by the current tone and then by avatar
 * number.
 */
package com.evneto.acadly.android.new_design.ui.helpers;

import static com.evneto.acadly.android.new_design.data.DefaultAvatarRemoteFileName.*;
import static com.evneto.acadly.android.new_design.ui.helpers.AvatarSelectionHelper.DefaultAvatarNumber.*;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evneto.acadly.android.new_design.data.AcadlyAvatarTone;
import com.evneto.acadly.android.new_design.data.DefaultAvatarRemoteFileName;
import com.evneto.acadly.android.new_design.data.NetworkImageUrlRepository;
import com.evneto.acadly.android.new_design.ui.views.AvatarSelectionView;

import java.util.Arrays;

import java.io.File;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public class AvatarSelectionHelper {
    private final AvatarSelectionView avatarView;
    /**
     * Indexed by AcadlyAvatarTone ordinal; only the view of selectedTone is kept selected.
     */
    private final ImageView[] toneViews;
    /**
     * Indexed by DefaultAvatarNumber ordinal; at most one of these views is selected, the one held
     * by a NumberSelection.
     */
    private final ImageView[] avatarViews;
    private final Listener listener;
    private final NetworkImageUrlRepository urlRepository = new NetworkImageUrlRepository();
    private AcadlyAvatarTone selectedTone = AcadlyAvatarTone.ORIGINAL;
    /**
     * Holds one of three kinds: nothing chosen yet, a default avatar by number, or a custom photo
     * file.
     */
    private SelectionState selection = new SelectionState.NoSelection();

    public AvatarSelectionHelper(AvatarSelectionView avatarView, TextView uploadPhotoView, ImageView[] toneViews, ImageView[] avatarViews, Listener listener) {
        this.avatarView = avatarView;

        // Views are addressed by ordinal, so a shorter array would throw
        // ArrayIndexOutOfBoundsException later and a longer one would leave views unbound;
        // checking here reports the mismatch at construction.
        if (toneViews.length != AcadlyAvatarTone.values().length) {
            throw new IllegalArgumentException("Tone views must match in number with the values defined in AcadlyAvatarTone");
        }
        this.toneViews = toneViews;
        if (avatarViews.length != DefaultAvatarNumber.values().length) {
            throw new IllegalArgumentException("Avatar views must match in number with the values defined in DefaultAvatarNumber");
        }
        this.avatarViews = avatarViews;

        this.listener = listener;

        uploadPhotoView.setOnClickListener(this::onUploadPhotoClicked);

        // selectedTone is already ORIGINAL from its initializer, so the tones bind with ORIGINAL
        // highlighted and the default avatars load in that tone.
        Arrays.stream(AcadlyAvatarTone.values()).forEach(this::bindTone);
        Arrays.stream(DefaultAvatarNumber.values()).forEach(this::bindDefaultAvatar);
    }

    private DefaultAvatarRemoteFileName lookupRemoteFileName(DefaultAvatarNumber number) {
        // Throws NullPointerException if the current tone has no entry in toneFileNames, and
        // returns null if the tone's map lacks the number.
        return toneFileNames.get(selectedTone).get(number);
    }

    private void refreshDefaultAvatars() {
        Arrays.stream(DefaultAvatarNumber.values()).forEach(this::loadDefaultAvatar);
    }

    /**
     * Performs the same URL lookup as bindDefaultAvatar but leaves click listeners and selected
     * flags alone, so a tone change keeps the current highlight.
     */
    private void loadDefaultAvatar(DefaultAvatarNumber number) {
        String url = urlRepository.getDefaultAvatarFileUrl(lookupRemoteFileName(number));
        AcadlyImageHelper.loadImage(url, avatarViews[number.ordinal()]);
    }

    private void onUploadPhotoClicked(View view) {
        listener.onUploadPhotoClick();
    }

    private void onToneViewClicked(AcadlyAvatarTone tone, View view) {
        selectTone(tone);
    }

    private void bindTone(AcadlyAvatarTone tone) {
        ImageView view = toneViews[tone.ordinal()];
        String url = urlRepository.getToneFileUrl(tone);
        AcadlyImageHelper.loadImage(url, view);
        view.setSelected(tone == selectedTone);
        view.setOnClickListener(v -> onToneViewClicked(tone, v));
    }

    private void onDefaultAvatarClicked(DefaultAvatarNumber number, View view) {
        selectDefaultAvatar(number);
    }

    private void bindDefaultAvatar(DefaultAvatarNumber number) {
        ImageView view = avatarViews[number.ordinal()];
        String url = urlRepository.getDefaultAvatarFileUrl(lookupRemoteFileName(number));
        AcadlyImageHelper.loadImage(url, view);
        // No default avatar starts selected, which matches the initial NoSelection.
        view.setSelected(false);
        view.setOnClickListener(v -> onDefaultAvatarClicked(number, v));
    }

    private void selectDefaultAvatar(DefaultAvatarNumber number) {
        if (selection instanceof SelectionState.NumberSelection) {
            DefaultAvatarNumber previousSelection = ((SelectionState.NumberSelection) selection).getNumber();
            // Clicking the avatar that is already selected does nothing, so the preview is not
            // reloaded and the listener is not told again.
            if (previousSelection.equals(number))
                return;
            avatarViews[previousSelection.ordinal()].setSelected(false);
        }
        avatarViews[number.ordinal()].setSelected(true);
        String url = urlRepository.getDefaultAvatarFileUrl(lookupRemoteFileName(number));
        avatarView.setAvatar(url);
        // The listener runs before selection is replaced, so a getter called from onAvatarSelected
        // here still reports the previous state; onAvatarImageSelected sets the state first.
        listener.onAvatarSelected();
        selection = new SelectionState.NumberSelection(number);
    }

    private void selectTone(AcadlyAvatarTone newTone) {
        // Selecting the current tone again is a no-op; otherwise selectedTone must change before
        // any lookup, because lookupRemoteFileName reads it.
        if (!selectedTone.equals(newTone)) {
            toneViews[selectedTone.ordinal()].setSelected(false);
            toneViews[newTone.ordinal()].setSelected(true);
            selectedTone = newTone;
            // Show the selected default avatar in the new tone
            if (selection instanceof SelectionState.NumberSelection) {
                DefaultAvatarNumber selectedNumber = ((SelectionState.NumberSelection) selection).getNumber();
                avatarView.setAvatar(urlRepository.getDefaultAvatarFileUrl(lookupRemoteFileName(selectedNumber)));
            }
            // Reloads every grid thumbnail in the new tone, while a custom photo in the preview is
            // left as it is; NINE to TWELVE map to the same file in every tone, so those four
            // reload unchanged.
            refreshDefaultAvatars();
        }
    }

    /**
     * Call only when isAvatarCustomImage is true; any other state throws.
     */
    public File getSelectedCustomAvatarFile() throws IllegalStateException {
        if(!(selection instanceof SelectionState.FileSelection))
            throw new IllegalStateException("User has not selected custom avatar");
        return ((SelectionState.FileSelection) selection).getFile();
    }

    /**
     * The name follows the tone current at call time, so picking ONE gives the name of
     * ORIGINAL_ONE under ORIGINAL but that of TONE_P_ONE after switching to P.
     */
    public String getSelectedDefaultAvatarFileName() throws IllegalStateException {
        if(!(selection instanceof SelectionState.NumberSelection))
            throw new IllegalStateException("User has not selected a default avatar");
        DefaultAvatarNumber number = ((SelectionState.NumberSelection)selection).getNumber();
        return lookupRemoteFileName(number).getFileNameWithExtension();
    }

    public boolean isAvatarCustomImage() {
        return (selection instanceof SelectionState.FileSelection);
    }

    public boolean isAvatarNotSelected() {
        return (selection instanceof SelectionState.NoSelection);
    }

    /**
     * The file must be non-null because getAbsolutePath is called on it; the grid highlight is
     * cleared, the tone is kept, and the preview loads from the absolute path.
     */
    public void onAvatarImageSelected(File file) {
        if (selection instanceof SelectionState.NumberSelection) {
            DefaultAvatarNumber previousSelectedNumber = ((SelectionState.NumberSelection) selection).getNumber();
            avatarViews[previousSelectedNumber.ordinal()].setSelected(false);
        }
        avatarView.setAvatar(file.getAbsolutePath());
        // Storing the state before notifying lets the listener call getSelectedCustomAvatarFile at
        // once.
        selection = new SelectionState.FileSelection(file);
        listener.onAvatarSelected();
    }

    /**
     * Callbacks to the host, for clicks on the upload view and for each change of the chosen
     * avatar.
     */
    public interface Listener {
        void onUploadPhotoClick();

        void onAvatarSelected();
    }

    /**
     * Callers branch on these private subclasses with instanceof and casts, since the base class
     * declares no methods.
     */
    private abstract static class SelectionState {
        private static class NumberSelection extends SelectionState {
            private final DefaultAvatarNumber number;

            public NumberSelection(DefaultAvatarNumber number) {
                this.number = number;
            }

            public DefaultAvatarNumber getNumber() {
                return number;
            }
        }

        private static class FileSelection extends SelectionState {
            private final File file;

            public FileSelection(File file) {
                this.file = file;
            }

            public File getFile() {
                return file;
            }
        }

        private static class NoSelection extends SelectionState {
            /**
             * Private, but the enclosing class can still call it because access to private members
             * spans the whole top-level class.
             */
            private NoSelection() {
            }
        }
    }

    // Remote file name of every default avatar, per tone
    private static final Map<AcadlyAvatarTone, Map<DefaultAvatarNumber, DefaultAvatarRemoteFileName>> toneFileNames;
    static {
        // Keyed by tone; each inner map from Map.ofEntries is immutable and would reject a
        // duplicate key when the class is initialised.
        toneFileNames = new HashMap<>();
        // ONE to EIGHT map to tone-specific files, while NINE to TWELVE map to the same
        // DefaultAvatarRemoteFileName constants in every tone; those four are written in full
        // because both static imports bring in constants with those names.
        toneFileNames.put(AcadlyAvatarTone.ORIGINAL, Map.ofEntries(
                new AbstractMap.SimpleEntry<>(ONE, ORIGINAL_ONE),
                new AbstractMap.SimpleEntry<>(TWO, ORIGINAL_TWO),
                new AbstractMap.SimpleEntry<>(THREE, ORIGINAL_THREE),
                new AbstractMap.SimpleEntry<>(FOUR, ORIGINAL_FOUR),
                new AbstractMap.SimpleEntry<>(FIVE, ORIGINAL_FIVE),
                new AbstractMap.SimpleEntry<>(SIX, ORIGINAL_SIX),
                new AbstractMap.SimpleEntry<>(SEVEN, ORIGINAL_SEVEN),
                new AbstractMap.SimpleEntry<>(EIGHT, ORIGINAL_EIGHT),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.NINE, DefaultAvatarRemoteFileName.NINE),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.TEN, DefaultAvatarRemoteFileName.TEN),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.ELEVEN, DefaultAvatarRemoteFileName.ELEVEN),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.TWELVE, DefaultAvatarRemoteFileName.TWELVE)
        ));
        toneFileNames.put(AcadlyAvatarTone.P, Map.ofEntries(
                new AbstractMap.SimpleEntry<>(ONE, TONE_P_ONE),
                new AbstractMap.SimpleEntry<>(TWO, TONE_P_TWO),
                new AbstractMap.SimpleEntry<>(THREE, TONE_P_THREE),
                new AbstractMap.SimpleEntry<>(FOUR, TONE_P_FOUR),
                new AbstractMap.SimpleEntry<>(FIVE, TONE_P_FIVE),
                new AbstractMap.SimpleEntry<>(SIX, TONE_P_SIX),
                new AbstractMap.SimpleEntry<>(SEVEN, TONE_P_SEVEN),
                new AbstractMap.SimpleEntry<>(EIGHT, TONE_P_EIGHT),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.NINE, DefaultAvatarRemoteFileName.NINE),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.TEN, DefaultAvatarRemoteFileName.TEN),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.ELEVEN, DefaultAvatarRemoteFileName.ELEVEN),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.TWELVE, DefaultAvatarRemoteFileName.TWELVE)
        ));
        toneFileNames.put(AcadlyAvatarTone.T, Map.ofEntries(
                new AbstractMap.SimpleEntry<>(ONE, TONE_T_ONE),
                new AbstractMap.SimpleEntry<>(TWO, TONE_T_TWO),
                new AbstractMap.SimpleEntry<>(THREE, TONE_T_THREE),
                new AbstractMap.SimpleEntry<>(FOUR, TONE_T_FOUR),
                new AbstractMap.SimpleEntry<>(FIVE, TONE_T_FIVE),
                new AbstractMap.SimpleEntry<>(SIX, TONE_T_SIX),
                new AbstractMap.SimpleEntry<>(SEVEN, TONE_T_SEVEN),
                new AbstractMap.SimpleEntry<>(EIGHT, TONE_T_EIGHT),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.NINE, DefaultAvatarRemoteFileName.NINE),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.TEN, DefaultAvatarRemoteFileName.TEN),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.ELEVEN, DefaultAvatarRemoteFileName.ELEVEN),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.TWELVE, DefaultAvatarRemoteFileName.TWELVE)
        ));
        toneFileNames.put(AcadlyAvatarTone.D, Map.ofEntries(
                new AbstractMap.SimpleEntry<>(ONE, TONE_D_ONE),
                new AbstractMap.SimpleEntry<>(TWO, TONE_D_TWO),
                new AbstractMap.SimpleEntry<>(THREE, TONE_D_THREE),
                new AbstractMap.SimpleEntry<>(FOUR, TONE_D_FOUR),
                new AbstractMap.SimpleEntry<>(FIVE, TONE_D_FIVE),
                new AbstractMap.SimpleEntry<>(SIX, TONE_D_SIX),
                new AbstractMap.SimpleEntry<>(SEVEN, TONE_D_SEVEN),
                new AbstractMap.SimpleEntry<>(EIGHT, TONE_D_EIGHT),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.NINE, DefaultAvatarRemoteFileName.NINE),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.TEN, DefaultAvatarRemoteFileName.TEN),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.ELEVEN, DefaultAvatarRemoteFileName.ELEVEN),
                new AbstractMap.SimpleEntry<>(DefaultAvatarNumber.TWELVE, DefaultAvatarRemoteFileName.TWELVE)
        ));
    }

    /**
     * Declaration order sets the ordinals that index avatarViews, so it must match the order of
     * views passed to the constructor. A new constant needs a matching view and an entry in every
     * inner map of toneFileNames, or lookupRemoteFileName returns null for it.
     */
    public enum DefaultAvatarNumber {
        ONE,
        TWO,
        THREE,
        FOUR,
        FIVE,
        SIX,
        SEVEN,
        EIGHT,
        NINE,
        TEN,
        ELEVEN,
        TWELVE
    }
}
