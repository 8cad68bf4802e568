// Stand-in for the rich-text editor library com.onegravity.rteditor (not served): joins the registered
// editors and toolbars. A toolbar's effect goes to the focused editor, and the toolbar shows the styles
// at that editor's cursor.
package com.onegravity.rteditor;

import android.os.Bundle;
import android.view.ViewGroup;

import com.onegravity.rteditor.api.RTApi;
import com.onegravity.rteditor.effects.Effects;

import java.util.ArrayList;
import java.util.List;

public class RTManager implements RTToolbarListener {
    private final RTApi mRTApi;
    private final List<RTEditText> mEditors = new ArrayList<>();
    private final List<RTToolbar> mToolbars = new ArrayList<>();
    private RTEditText mActiveEditor;

    /**
     * The saved-state bundle is ignored here, so nothing is restored, whereas the library's
     * RTManager restores its saved state from a non-null bundle.
     */
    public RTManager(RTApi rtApi, Bundle savedInstanceState) {
        mRTApi = rtApi;
    }

    public void registerToolbar(ViewGroup toolbarContainer, RTToolbar toolbar) {
        toolbar.setToolbarContainer(toolbarContainer);
        toolbar.setToolbarListener(this);
        if (!mToolbars.contains(toolbar)) mToolbars.add(toolbar);
    }

    public void registerEditor(RTEditText editor, boolean useRichTextEditing) {
        editor.register(this);
        editor.setRichTextEditing(useRichTextEditing);
        if (!mEditors.contains(editor)) mEditors.add(editor);
        if (mActiveEditor == null || editor.hasFocus()) mActiveEditor = editor;
    }

    @Override
    public void onEffectSelected(Effects.Effect effect, boolean value) {
        RTEditText editor = getActiveEditor();
        if (editor != null) editor.applyEffect(effect, value);
    }

    void onSelectionChanged(RTEditText editor) {
        if (!mEditors.contains(editor)) return;
        if (editor.hasFocus()) mActiveEditor = editor;
        if (editor != mActiveEditor || editor.getText() == null || !editor.usesRTFormatting()) return;
        int start = Math.max(0, Math.min(editor.getSelectionStart(), editor.getSelectionEnd()));
        int end = Math.max(0, Math.max(editor.getSelectionStart(), editor.getSelectionEnd()));
        for (RTToolbar toolbar : mToolbars) {
            toolbar.setBold(Effects.BOLD.existsInSelection(editor.getText(), start, end));
            toolbar.setItalic(Effects.ITALIC.existsInSelection(editor.getText(), start, end));
            toolbar.setUnderline(Effects.UNDERLINE.existsInSelection(editor.getText(), start, end));
        }
    }

    private RTEditText getActiveEditor() {
        for (RTEditText editor : mEditors) {
            if (editor.hasFocus()) return editor;
        }
        return mActiveEditor;
    }
}
