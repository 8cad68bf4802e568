/*
 * Shows the virtual background choices held by a VbUseCase as RecyclerView cells, one
 * AvatarItemBinding per entry of useCase.dataSource.items. Each bind picks one of four layouts
 * (none, add, blur, or an image item loaded through Glide). It then applies selection, disabled
 * dimming, delete button visibility and accessibility text, asking the use case for each item's
 * state. Taps are forwarded to the optional Listener, and the adapter never edits the list itself,
 * so list changes reach the screen only through the usual RecyclerView notify calls.
 */
package us.zoom.feature.videoeffects.ui.virtualbackground

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AvatarItemBinding
import us.zoom.proguard.VbItem
import us.zoom.proguard.VbUseCase
import us.zoom.videomeetings.R

@StabilityInferred(parameters = 0)
class VirtualBackgroundAdapter(
    private val useCase: VbUseCase
) : RecyclerView.Adapter<VirtualBackgroundAdapter.VirtualBackgroundViewHolder>() {

    interface Listener {
        fun onItemClick(item: VbItem)
        fun onDeleteClick(item: VbItem)
    }

    /**
     * While this is null, item and delete taps do nothing beyond the accessibility label update.
     */
    var listener: Listener? = null

    fun getUseCase(): VbUseCase = useCase

    /**
     * Read live from the data source on every call, so the list must not change without a matching
     * notify call, or RecyclerView may ask for positions that no longer exist.
     */
    override fun getItemCount(): Int = useCase.dataSource.items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VirtualBackgroundViewHolder {
        val binding = AvatarItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VirtualBackgroundViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: VirtualBackgroundViewHolder,
        position: Int
    ) {
        // getOrNull makes an out-of-range position a no-op: the holder keeps whatever it showed
        // before instead of throwing.
        useCase.dataSource.items.getOrNull(position)?.let { item ->
            holder.bind(item, position)

            // Both click listeners are replaced on every bind so the captured item matches the
            // current position; a recycled holder would otherwise report the item it showed
            // before.
            holder.binding.root.setOnClickListener {
                listener?.onItemClick(item)
                // Runs after the listener, and only changes the label when accessibility is
                // enabled.
                setAccessibilityLabel(it, item.contentLabel)
            }

            holder.binding.btnDelete.setOnClickListener {
                listener?.onDeleteClick(item)
            }
        }
    }

    /**
     * Formats the item name into a localized announcement string and applies it through
     * AccessibilityUtils.
     */
    private fun setAccessibilityLabel(view: View, itemName: String) {
        val context: Context = view.context ?: return

        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            val contentDescription = context.getString(
                R.string.zm_accessibility_region_country_code_selected_46328, itemName
            )
            AccessibilityUtils.setAccessibilityLabel(
                view,
                contentDescription
            )
        }
    }

    inner class VirtualBackgroundViewHolder(
        val binding: AvatarItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The layout branch runs first because it returns the display name that the rest of the
         * bind relies on.
         */
        fun bind(item: VbItem, position: Int) {
            val context = binding.root.context ?: return

            // Checks run in this order, so an item flagged both as none and as add is drawn as the
            // none item.
            val displayName = when {
                item.isNoneItem -> bindNoneItem(binding)
                item.isAddItem -> bindAddItem(binding)
                item.isBlurItem -> bindBlurItem(binding)
                else -> bindNormalItem(binding, item)
            }

            // dim items the use case marks as disabled
            if (useCase.isItemDisabled(item)) {
                // Both branches set alpha because holders are recycled; a dimmed cell reused for
                // an enabled item would otherwise stay faded.
                binding.contentView.alpha = 0.2f
            } else {
                binding.contentView.alpha = 1f
            }

            // auto-generated names are replaced by a numbered image label
            val name = if (displayName.startsWith("zmvb")) {
                context.getString(R.string.zm_sip_sms_summary_single_image_187397) + " $position"
            } else {
                displayName
            }

            // Writes the computed name back into the shared VbItem, so other readers of the item
            // see the numbered label.
            item.setDisplayName(name)

            binding.imgBackground.isSelected = item.isSelected
            binding.root.isSelected = item.isSelected
            binding.imgBackground.contentDescription = item.contentLabel
            binding.btnDelete.contentDescription = context.getString(
                R.string.zm_sip_accessbility_delete_button_61381
            ) + " " + item.contentLabel

            // Visibility is set explicitly in both states for the same recycling reason as the
            // alpha above.
            binding.btnDelete.visibility = if (useCase.canDeleteItem(item)) View.VISIBLE else View.GONE
            binding.selectedMark.visibility = if(item.isSelected) View.VISIBLE else View.GONE

            // The status view is hidden on every bind, whatever state the item is in.
            binding.statusView.visibility = View.GONE

        }

        /**
         * The none, add and blur binders follow one pattern: show the label and icon, then load a
         * fixed drawable as the background through Glide.
         */
        private fun bindNoneItem(binding: AvatarItemBinding): String {
            val context = binding.root.context
            val displayName = context.getString(R.string.zm_lbl_virtual_background_none_item_262452)
            binding.txtLabel.apply {
                visibility = View.VISIBLE
                setText(R.string.zm_lbl_virtual_background_none_item_262452)
            }
            binding.imgIcon.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.icon_ve_none)
            }
            Glide.with(context)
                .load(R.drawable.zm_ve_item_default_bg)
                .into(binding.imgBackground)
            return displayName
        }

        private fun bindAddItem(binding: AvatarItemBinding): String {
            val context = binding.root.context
            val displayName = context.getString(R.string.zm_lbl_virtual_background_add_item_327545)
            binding.txtLabel.apply {
                visibility = View.VISIBLE
                setText(R.string.zm_lbl_virtual_background_add_item_327545)
            }
            binding.imgIcon.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.icon_ve_add)
            }
            Glide.with(context)
                .load(R.drawable.zm_ve_item_default_bg)
                .into(binding.imgBackground)
            return displayName
        }

        private fun bindBlurItem(binding: AvatarItemBinding): String {
            val context = binding.root.context
            val displayName = context.getString(R.string.zm_lbl_virtual_background_blur_item_262452)
            binding.txtLabel.apply {
                visibility = View.VISIBLE
                setText(R.string.zm_lbl_virtual_background_blur_item_262452)
            }
            binding.imgIcon.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.icon_ve_blur)
            }
            Glide.with(context)
                .load(R.drawable.zm_ic_vb_blur)
                .into(binding.imgBackground)
            return displayName
        }

        private fun bindNormalItem(binding: AvatarItemBinding, item: VbItem): String {
            val context = binding.root.context
            val displayName = item.name
            // Hidden explicitly because this holder may have been recycled from a none, add or
            // blur cell that made them visible.
            binding.txtLabel.visibility = View.GONE
            binding.imgIcon.visibility = View.GONE
            // Only user images are center-cropped; the fixed drawables in the other binders load
            // without a transform.
            Glide.with(context)
                .load(item.imageSource)
                .centerCrop()
                .into(binding.imgBackground)

            return displayName
        }
    }

    companion object {
        private const val TAG = "ZmVirtualBackgroundRecyclerAdapter"
    }
}
