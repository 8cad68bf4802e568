/*
 * Describes the three actions of an avatar item menu: duplicate, edit and delete. Each action
 * carries the click callback to run with the item, a background colour and a title string. Because
 * the class is sealed, a when over these actions is exhaustive. Only delete uses the red
 * background.
 */
package us.zoom.feature.videoeffects.ui.avatar

import androidx.annotation.StringRes
import us.zoom.proguard.AvatarItem
import us.zoom.videomeetings.R

/**
 * backgroundColor holds a colour resource id, not a packed colour value.
 */
internal sealed class AvatarMenuAction(
    val onClick: (AvatarItem) -> Unit,
    val backgroundColor: Int,
    @StringRes val titleRes: Int,
) {
    class DuplicateAction(
        onClick: (AvatarItem) -> Unit,
    ) : AvatarMenuAction(
        onClick = onClick,
        backgroundColor = R.color.zm_v1_white,
        titleRes = R.string.zm_btn_duplicate_371962,
    )

    class EditAction(
        onClick: (AvatarItem) -> Unit,
    ) : AvatarMenuAction(
        onClick = onClick,
        backgroundColor = R.color.zm_v1_white,
        titleRes = R.string.zm_btn_edit,
    )

    class DeleteAction(
        onClick: (AvatarItem) -> Unit,
    ) : AvatarMenuAction(
        onClick = onClick,
        backgroundColor = R.color.zm_v1_red_200,
        titleRes = R.string.zm_btn_delete,
    )
}
