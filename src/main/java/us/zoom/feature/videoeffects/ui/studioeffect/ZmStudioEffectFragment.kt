/*
 * A studio effect tab that relies entirely on its base fragment. It supplies only TAG as its name.
 */
package us.zoom.feature.videoeffects.ui.studioeffect

import us.zoom.feature.videoeffects.ui.ZmAbsVideoEffectsFragment

internal class ZmStudioEffectFragment : ZmAbsVideoEffectsFragment() {

    companion object {
        private const val TAG = "ZmStudioEffectFragment"
    }

    override val fragmentName: String
        get() = TAG
}
