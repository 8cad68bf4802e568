/*
 * Turns video-effect callbacks and selection events into a bare UI refresh signal. The ViewModel
 * registers itself with the callback data source and the emitter on construction and undoes both
 * in onCleared, so events reach it only while it is alive. Each event it handles emits a new Any
 * on a shared flow, and collectors then re-read state rather than a payload. A nested factory
 * builds it from the three dependencies.
 */
package us.zoom.feature.videoeffects.ui.videofilters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger
import us.zoom.proguard.SelectionListener
import us.zoom.proguard.VbEmitter
import us.zoom.proguard.VbEventSource
import us.zoom.proguard.VideoEffectCallbackDataSource
import us.zoom.proguard.VideoEffectsCallback
import us.zoom.proguard.VideoFilterUseCase

class ZmVideoFilterViewModel(
    val callbackDataSource: VideoEffectCallbackDataSource,
    val vfUseCase: VideoFilterUseCase,
    val emitter: VbEmitter
) : ViewModel(), VideoEffectsCallback, VbEventSource {

    companion object {

        private const val TAG = "ZmVideoFilterViewModel"
    }

    /**
     * With no replay and no buffer, a signal emitted while nobody collects is dropped, and emit
     * suspends until current subscribers take it.
     */
    private val flow = MutableSharedFlow<Any>()

    val sharedFlow: SharedFlow<Any> = flow

    init {
        callbackDataSource.registerVECallback(this)
        emitter.a(this)
    }

    private fun refreshUI() {
        // The callbacks are not suspend functions, so the emit runs in a coroutine that is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            flow.emit(Any())
        }
    }

    override fun onCleared() {
        // Unregistering here pairs with the registration in init, so a cleared ViewModel stops
        // receiving callbacks.
        callbackDataSource.unregisterVECallback(this)
        emitter.b(this)
        super.onCleared()
    }

    override fun onFaceMakeupDataDownloaded(
        result: Boolean,
        type: Int,
        index: Int,
        category: Int
    ) {
        // only category 1 is handled here
        if (category != 1) {
            return
        }
        Logger.a(
            TAG,
            "onFaceMakeupDataDownloaded() called with: result = [$result], type = [$type], index = [$index], category = [$category]"
        )
        // vfUseCase.a runs only on success, but the refresh below runs on failure too.
        if (result) {
            vfUseCase.a(type, index)
        }
        refreshUI()
    }

    override fun b(item: SelectionListener) {
        refreshUI()
    }

    override fun a(item: SelectionListener) {
        refreshUI()
    }

    class VideoFilterViewModelFactory(
        val callbackDataSource: VideoEffectCallbackDataSource,
        val vfUseCase: VideoFilterUseCase,
        val emitter: VbEmitter
    ) : ViewModelProvider.Factory {

        /**
         * The cast is unchecked: any modelClass gets a ZmVideoFilterViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZmVideoFilterViewModel(
                callbackDataSource,
                vfUseCase,
                emitter
            ) as T
        }
    }
}
