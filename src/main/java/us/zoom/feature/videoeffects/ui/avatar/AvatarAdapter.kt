/*
 * Shows the avatar choices in a RecyclerView and turns taps on them into callbacks. The adapter
 * keeps no list of its own: it reads the current items from avatarUseCase.currentState() each time
 * it counts or binds. Each row is drawn in one of three ways: a "none" entry, an "add" entry, or
 * an avatar with a thumbnail loaded by Glide. The use case also decides whether a row shows
 * progress, looks disabled, can be deleted or shows an indicator. Clicks go to the optional
 * listener, and an item click also makes an accessibility announcement.
 */
package us.zoom.feature.videoeffects.ui.avatar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AvatarItem
import us.zoom.proguard.AvatarItemBinding
import us.zoom.proguard.AvatarUseCase
import us.zoom.proguard.Logger
import us.zoom.videomeetings.R

/**
 * The use case is the only source of rows, so the count and the bound data always match
 * currentState() at the moment RecyclerView asks.
 */
internal class AvatarAdapter(val avatarUseCase: AvatarUseCase) :
        RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

    companion object {
        private const val TAG = "Zm3DAvatarRecyclerAdapter"
    }

    /**
     * Called from the click handlers that onBindViewHolder installs, with the item captured when
     * the row was bound.
     */
    interface AvatarListener {
        fun onItemClick(item: AvatarItem)
        fun onItemLongClick(item: AvatarItem)
        fun onDeleteClick(item: AvatarItem)
    }

    /**
     * When this is null, taps do nothing except the accessibility announcement on item click.
     */
    var listener: AvatarListener? = null

    inner class AvatarViewHolder(val binding: AvatarItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every branch sets or resets each view property because holders are recycled. For
         * example, avatar rows hide labelText and iconImage, so a holder that last showed "None"
         * does not keep that label and icon.
         */
        fun bind(item: AvatarItem, position: Int) {
            val ctx: Context = binding.root.context ?: return

            val name: String
            // The "none" check runs before the "add" check, and anything that is neither is
            // treated as a real avatar.
            if (item.isNoneItem()) {
                // None selector
                name = ctx.getString(R.string.zm_lbl_virtual_background_none_item_262452)
                binding.labelText.run {
                    visibility = View.VISIBLE
                    setText(R.string.zm_lbl_virtual_background_none_item_262452)
                }
                binding.iconImage.run {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.icon_ve_none)
                }
                // The fixed entries get the default background drawable instead of a thumbnail.
                Glide.with(ctx)
                    .load(R.drawable.zm_ve_item_default_bg)
                    .into(binding.thumbnailImage)
            } else if (item.isAddItem()) {
                // Add avatar selector
                name = ctx.getString(R.string.zm_lbl_virtual_background_add_item_327545)
                binding.labelText.run {
                    visibility = View.VISIBLE
                    setText(R.string.zm_lbl_virtual_background_add_item_327545)
                }
                binding.iconImage.run {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.icon_ve_add)
                }
                Glide.with(ctx)
                    .load(R.drawable.zm_ve_item_default_bg)
                    .into(binding.thumbnailImage)
            } else {
                // Avatar item
                Logger.log(TAG, "show avatar thumbnail, index=$position, path=${item.thumbnailPath()}")
                // This name may be empty, which triggers the numbered fallback label below.
                name = item.name()
                binding.labelText.visibility = View.GONE
                binding.iconImage.visibility = View.GONE
                Glide.with(ctx)
                    .load(item.thumbnailPath())
                    .into(binding.thumbnailImage)
            }

            // Both branches set alpha so a recycled holder never keeps the half-transparent look
            // of an earlier in-progress item.
            if (avatarUseCase.isInProgress(item)) {
                binding.progressView.visibility = View.VISIBLE
                binding.thumbnailImage.alpha = 0.5f
            } else {
                binding.progressView.visibility = View.GONE
                binding.thumbnailImage.alpha = 1f
            }
            // Grey out the item when the use case marks it as disabled
            binding.contentContainer.alpha = if (avatarUseCase.isDisabled(item)) 0.2f else 1f


            // Fall back to a numbered label when the item has no name
            item.updateLabel(
                name.ifEmpty {
                    // The number is the zero-based adapter position. An unnamed item at position 3
                    // gets the avatars tab label followed by " 3".
                    ctx.getString(R.string.zm_video_effects_tab_item_avatars_210764) + " " + position
                }
            )
            binding.thumbnailImage.isSelected = item.isSelected()
            binding.root.isSelected = item.isSelected()
            // Reads label() after updateLabel, so the description includes any numbered fallback.
            binding.thumbnailImage.contentDescription = item.label()
            binding.deleteButton.contentDescription =
                ctx.getString(R.string.zm_sip_accessbility_delete_button_61381) + " " + item.label()
            binding.deleteButton.visibility = if (avatarUseCase.canDelete(item)) View.VISIBLE else View.GONE
            binding.indicatorView.visibility = if (avatarUseCase.isIndicatorVisible(item)) View.VISIBLE else View.GONE

            binding.selectedIndicator.visibility = if (item.isSelected()) View.VISIBLE else View.GONE
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AvatarItemBinding.inflate(inflater, parent, false)
        return AvatarViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return avatarUseCase.currentState().avatarItems().size
    }

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        // getOrNull skips binding if the list shrank after getItemCount ran, so the holder keeps
        // whatever it showed before.
        val item = avatarUseCase.currentState().avatarItems().getOrNull(position) ?: return
        holder.bind(item, position)
        // Listeners are set again on every bind so they capture the item now at this position. A
        // tap reports that captured item even if the list has changed since.
        holder.binding.root.setOnClickListener {
            listener?.onItemClick(item)
            announceSelection(it, item.label())
        }
        holder.binding.root.setOnLongClickListener {
            listener?.onItemLongClick(item)
            // Returning true consumes the long press, so the normal click handler does not also
            // run.
            true
        }
        holder.binding.deleteButton.setOnClickListener {
            listener?.onDeleteClick(item)
        }
    }

    /**
     * Announces only when accessibility is on. It puts the item label into the formatted string
     * resource and announces it from the tapped view.
     */
    private fun announceSelection(sourceView: View, name: String) {
        val context = sourceView.context ?: return
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            val message =
                context.getString(R.string.zm_accessibility_region_country_code_selected_46328, name)
            AccessibilityUtils.announceForAccessibility(sourceView, message)
        }
    }
}
