/*
 * Shows the video filter tab. onCreate builds the view model from the factory in the service's
 * dependency container. onViewCreated then starts collecting the view model's shared flow and
 * installs a VideoFilterAdapter whose item clicks go to onClickVFItem. That method shows a toast
 * for unavailable filters and otherwise asks the use case to select the item, refreshing when
 * selection succeeds. registerEvents reads viewModel, so onCreate must run first.
 */
package us.zoom.feature.videoeffects.ui.videofilters

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import us.zoom.feature.videoeffects.data.ZmVideoEffectsServiceImpl
import us.zoom.feature.videoeffects.ui.ZmAbsVideoEffectsFragment
import us.zoom.proguard.SelectionListener
import us.zoom.proguard.Toast2
import us.zoom.proguard.Logger
import us.zoom.videomeetings.R

internal class ZmVideoFilterFragment : ZmAbsVideoEffectsFragment() {

    companion object {
        private const val TAG = "ZmVideoFilterFragment"
    }

    override val fragmentName: String
        get() = TAG

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ZmVideoFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            ZmVideoEffectsServiceImpl.getInstance()
                .videoEffectsDiContainer.provideVideoFilterViewModelFactory()
        )[ZmVideoFilterViewModel::class.java]
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents()

        // The adapter gets its use case straight from the container, not through
        // viewModel.vfUseCase.
        VideoFilterAdapter(
            ZmVideoEffectsServiceImpl.getInstance()
                .videoEffectsDiContainer
                .provideVideoFilterUseCase()
        ).apply {
            setListener(
                object: VideoFilterAdapter.VideoFilterAdapterListener {
                    override fun onItemClick(item: SelectionListener) {
                        onClickVFItem(item)
                    }
                }
            )
        }.also {
            binding.recyclerView.adapter = it
        }
    }

    /**
     * Scoped to viewLifecycleOwner, so collection ends when the view is destroyed.
     */
    private fun registerEvents() {
        // Refresh the items on every emission while the view is at least resumed
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view leaves RESUMED and a new collect starts on
            // each return.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.sharedFlow.collect(VideoFilterFlowCollector(this@ZmVideoFilterFragment))
            }
        }
    }

    /**
     * The availability check comes first, and returning there means selectItem is never called for
     * an unavailable item.
     */
    private fun onClickVFItem(item: SelectionListener) {
        Logger.log(TAG, "onClickVFItem() called, item=$item")
        if (viewModel.vfUseCase.isUnavailable(item)) {
            Toast2.show(
                context?.getString(
                    R.string.zm_video_effects_toast_filter_unavailable_with_avatars_210764
                ),
                Toast.LENGTH_LONG
            )
            return
        }
        // selectItem returning false means nothing changed, so the list is not redrawn.
        if (viewModel.vfUseCase.selectItem(item)) {
            refreshItems()
        }
    }

}
