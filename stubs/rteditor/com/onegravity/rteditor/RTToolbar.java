// Stand-in for the rich-text editor library com.onegravity.rteditor (not served): the toolbar an RTManager drives.
package com.onegravity.rteditor;

import android.text.Layout;
import android.view.ViewGroup;

import com.onegravity.rteditor.fonts.RTTypeface;

/** The manager reports the style at the cursor through the setters and listens for the user's choices. */
public interface RTToolbar {
    int getId();

    ViewGroup getToolbarContainer();

    void setToolbarContainer(ViewGroup toolbarContainer);

    void setToolbarListener(RTToolbarListener listener);

    void removeToolbarListener();

    void setBold(boolean enabled);

    void setItalic(boolean enabled);

    void setUnderline(boolean enabled);

    void setStrikethrough(boolean enabled);

    void setSuperscript(boolean enabled);

    void setSubscript(boolean enabled);

    void setBullet(boolean enabled);

    void setNumber(boolean enabled);

    void setAlignment(Layout.Alignment alignment);

    void setFont(RTTypeface typeface);

    void setFontSize(int size);

    void setFontColor(int color);

    void removeFontColor();

    void setBGColor(int color);

    void removeBGColor();
}
