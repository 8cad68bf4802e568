// Stand-in for the rich-text editor library com.onegravity.rteditor (not served): what a toolbar tells its manager.
package com.onegravity.rteditor;

import com.onegravity.rteditor.effects.Effects;

public interface RTToolbarListener {
    /** The user switched a character style on or off. */
    void onEffectSelected(Effects.Effect effect, boolean value);
}
