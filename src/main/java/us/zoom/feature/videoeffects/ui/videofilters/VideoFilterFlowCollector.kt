/*
 * Turns every emission of a flow into a full refresh of the video filter fragment, ignoring the
 * value itself.
 */
package us.zoom.feature.videoeffects.ui.videofilters

import kotlinx.coroutines.flow.FlowCollector

internal class VideoFilterFlowCollector(
    private val fragment: ZmVideoFilterFragment
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        fragment.refreshItems()
    }
}
