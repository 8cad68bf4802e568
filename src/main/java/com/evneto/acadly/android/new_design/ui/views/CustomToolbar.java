/*
 * Provides a screen header with a back or close icon, a title, an unpublished label and a menu
 * area. Callers request menu entries as MenuItem bit flags. CHAT goes to a dedicated chat view;
 * other entries fill two shared icon slots, slot one first, and store their flags in the slot's
 * tag so removeMenuItem can find them later. The constructor hides all menu icons and applies
 * styled attributes for the back icon, title and unpublished label. Callers then attach listeners,
 * and every click ends by calling the caller's ClickListener.onClick.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.utils.annotations.SelectorState;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>
 * Custom toolbar view with a back action, a title and menu actions.
 */

public class CustomToolbar extends LinearLayout {

    @IntDef(value = {MenuItem.SKIP, MenuItem.ANALYTICS, MenuItem.CHAT,
            MenuItem.NOTIFICATIONS_TOGGLE, MenuItem.EXPORT, MenuItem.SAVE, MenuItem.ACTIVITY_ANALYTICS,
            MenuItem.DELETE, MenuItem.QUESTIONS, MenuItem.WORD_CLOUD})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface MenuItem {
        // Each value is a single distinct bit, so several items can be combined with | into one
        // int and tested with &. The shifts are not listed in numeric order: ACTIVITY_ANALYTICS is
        // bit 3.
        int SKIP = 1;
        int ANALYTICS = 1 << 1;
        int CHAT = 1 << 2;
        int NOTIFICATIONS_TOGGLE = 1 << 4;
        int EXPORT = 1 << 5;
        int SAVE = 1 << 6;
        int ACTIVITY_ANALYTICS = 1 << 3;
        int DELETE = 1 << 7;
        int QUESTIONS = 1 << 8;
        int WORD_CLOUD = 1 << 9;
    }

    @IntDef(value = {BackButtonType.BACK_ARROW, BackButtonType.CROSS})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface BackButtonType {
        int BACK_ARROW = 0;
        int CROSS = 1;
    }

    private final ImageView backActionView;
    private final TextView titleView;
    private final TextView unpublishedLabel;

    private final LinearLayout menuActionsLayout;

    private final ImageView actionOneView;
    private final ImageView actionTwoView;

    private final ChatIconView chatActionView;

    public CustomToolbar(Context context) {
        this(context, null);
    }


    public CustomToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated without attaching and then added, so custom_toolbar becomes the
        // single child of this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toolbar, this, false);
        addView(view);

        backActionView = view.findViewById(R.id.ivBackAction);
        titleView = view.findViewById(R.id.tvToolbarTitle);
        unpublishedLabel = view.findViewById(R.id.tvUnpublishedLabel);

        menuActionsLayout = view.findViewById(R.id.llMenuActions);

        actionOneView = view.findViewById(R.id.ivAction1);
        actionTwoView = view.findViewById(R.id.ivAction2);

        chatActionView = view.findViewById(R.id.vChatAction);

        // All icon slots start hidden, because the add methods treat a slot one that is not
        // visible as free.
        actionOneView.setVisibility(GONE);
        actionTwoView.setVisibility(GONE);
        chatActionView.setVisibility(GONE);

        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomToolbar, defStyleAttr, 0);

        try {
            // Index 0 gives the back icon. An unknown value throws from setBackActionIcon, and the
            // finally block still recycles the array.
            @BackButtonType int backButtonType = typedArray
                    .getInt(0, BackButtonType.BACK_ARROW);
            setBackActionIcon(backButtonType);

            // The title stays as set in the layout when index 3 is not given.
            String title = typedArray.getString(3);

            if (Utils.nonNull(title)) {
                titleView.setText(title);
            }

            // Index 2 defaults to true, so the unpublished label shows unless the XML turns it
            // off.
            boolean showUnpublished = typedArray
                    .getBoolean(2, true);
            showUnpublishedLabel(showUnpublished);
        } finally {
            typedArray.recycle();
        }
    }

    private static void onBackClick(ClickListener listener, View v) {
        listener.onClick();
    }

    /**
     * Flips the slot's activated state before notifying. When the toggle sits in slot one, the
     * listener can read the new state through getActionView.
     */
    private void onActionOneClick(ClickListener listener, View v) {
        actionOneView.setActivated(!actionOneView.isActivated());
        listener.onClick();
    }

    private void onActionTwoClick(ClickListener listener, View v) {
        actionTwoView.setActivated(!actionTwoView.isActivated());
        listener.onClick();
    }

    private static void onFirstMenuClick(ClickListener listener, View v) {
        listener.onClick();
    }

    private static void onSecondMenuClick(ClickListener listener, View v) {
        listener.onClick();
    }

    private static void onChatClick(ClickListener listener, View v) {
        listener.onClick();
    }

    /**
     * Places a toggle icon in slot one when that slot is not visible; otherwise it goes in slot
     * two, overwriting whatever slot two held. Selector state 0 starts the icon activated, and any
     * other value starts it inactive.
     */
    private void addToggleIcon(Drawable icon, @SelectorState int selectorState,
            ClickListener listener, @MenuItem int menuItem) {

        if (actionOneView.getVisibility() != VISIBLE) {
            // action one empty
            actionOneView.setImageDrawable(icon);
            actionOneView.setActivated(selectorState == 0);

            actionOneView.setOnClickListener(v -> CustomToolbar.this.onActionOneClick(listener, v));
            actionOneView.setVisibility(VISIBLE);
            // The tag keeps the MenuItem flags so that removeMenuItem can match this slot.
            actionOneView.setTag(menuItem);
        } else {
            // action one filled
            actionTwoView.setImageDrawable(icon);
            actionTwoView.setActivated(selectorState == 0);

            actionTwoView.setOnClickListener(v -> CustomToolbar.this.onActionTwoClick(listener, v));
            actionTwoView.setVisibility(VISIBLE);
            actionTwoView.setTag(menuItem);
        }
    }

    /**
     * Chooses a slot the same way as addToggleIcon, but clicks only notify the listener and never
     * toggle the activated state.
     */
    private void addMenuIcon(Drawable icon, ClickListener listener, @MenuItem int menuItem) {
        if (actionOneView.getVisibility() != VISIBLE) {
            // action one empty
            actionOneView.setImageDrawable(icon);
            actionOneView.setOnClickListener(v -> onFirstMenuClick(listener, v));
            actionOneView.setVisibility(VISIBLE);
            actionOneView.setTag(menuItem);
        } else {
            // action one filled
            actionTwoView.setImageDrawable(icon);
            actionTwoView.setOnClickListener(v -> onSecondMenuClick(listener, v));
            actionTwoView.setVisibility(VISIBLE);
            actionTwoView.setTag(menuItem);
        }
    }

    private void setBackActionIcon(@BackButtonType int backButtonType) {
        switch (backButtonType) {
            case BackButtonType.BACK_ARROW:
                backActionView.setImageDrawable(Utils.getDrawable(getResources(),
                        R.drawable.ic_back_gray));
                break;
            case BackButtonType.CROSS:
                backActionView.setImageDrawable(Utils.getDrawable(getResources(),
                        R.drawable.ic_cross_screen));
                break;
            default:
                throw new IllegalArgumentException("Invalid back button type provided");
        }
    }

    /**
     * Only the container is hidden. The slots keep their icons, listeners and tags, and the next
     * setMenuItemListener shows the container again.
     */
    public void clearMenu() {
        menuActionsLayout.setVisibility(GONE);
    }
    /**
     * Returns slot one, whatever item it currently holds.
     */
    public ImageView getActionView() {
        return actionOneView;
    }

    /**
     * Checks CHAT first, then slot one's tag, then slot two's. A slot matches when every bit of
     * menuItem is in its tag. For example, with EXPORT (32) in slot one and SAVE (64) in slot two,
     * removing SAVE fails the slot-one test (32 & 64 = 0) and hides slot two. A hidden slot keeps
     * its tag, so it can still match.
     */
    public void removeMenuItem(@MenuItem int menuItem) {

        if ((menuItem & MenuItem.CHAT) == MenuItem.CHAT) {
            chatActionView.setOnClickListener(null);
            chatActionView.setVisibility(GONE);
        } else if ((((int) actionOneView.getTag()) & menuItem) == menuItem) {
            actionOneView.setOnClickListener(null);
            actionOneView.setVisibility(GONE);
        } else if ((((int) actionTwoView.getTag()) & menuItem) == menuItem) {
            actionTwoView.setOnClickListener(null);
            actionTwoView.setVisibility(GONE);
        } else {
            // Thrown when neither the chat view nor either slot holds the requested item.
            throw new IllegalStateException("Couldn't map any menu item icon with " +
                    "the provided menu item");
        }
    }

    /**
     * Sets the icon first and then the listener, so an unknown type throws before any listener is
     * attached.
     */
    public void setBackButton(@BackButtonType int backButtonType, ClickListener listener) {
        setBackActionIcon(backButtonType);
        setBackClickListener(listener);
    }

    public void setBackClickListener(ClickListener listener) {
        Utils.throwIfNull(listener, "BAck click listener is null");

        backActionView.setOnClickListener(v -> CustomToolbar.onBackClick(listener, v));
    }

    public void setChatNewMessagesLabel(int count) {
        // Passes the count straight to the chat view.
        chatActionView.setLabel(count);
    }

    /**
     * Only NOTIFICATIONS_TOGGLE is handled here, and it becomes a toggle icon. Other bits in
     * menuitem are ignored, but the menu container is still made visible.
     */
    public void setMenuItemListener(@MenuItem int menuitem, @SelectorState int selectorState,
            ClickListener listener) {

        Utils.throwIfNull(listener, "null icon listener provided");

        int result = menuitem & MenuItem.NOTIFICATIONS_TOGGLE;

        if (result == MenuItem.NOTIFICATIONS_TOGGLE) {
            Drawable notificationsIcon = Utils.getDrawable(getResources(),
                    R.drawable.ic_notifications_selector);

            // The full menuitem value becomes the tag, so a later removeMenuItem matches any
            // combination of bits contained in it.
            addToggleIcon(notificationsIcon, selectorState, listener, menuitem);
        }

        menuActionsLayout.setVisibility(VISIBLE);
    }

    /**
     * Contains icons other then notification selector.
     *
     * @param menuItem the bitmap representing menu items
     * @param listener listener for corresponding click of the item
     */
    public void setMenuItemListener(@MenuItem int menuItem, ClickListener listener) {

        Utils.throwIfNull(listener, "null icon click listener provided");

        // CHAT goes to the dedicated chat view and skips the slot icons. Otherwise EXPORT, SAVE
        // and ANALYTICS each add an icon in that order, all with the same listener and each with
        // its own bit as tag. For example, EXPORT|SAVE fills both slots.
        int result = menuItem & MenuItem.CHAT;

        if (result == MenuItem.CHAT) {
            chatActionView.setOnClickListener(v -> CustomToolbar.onChatClick(listener, v));
            chatActionView.setVisibility(VISIBLE);
        } else {

            // EXPORT, SAVE, ANALYTICS
            result = menuItem & MenuItem.EXPORT;
            if (result == MenuItem.EXPORT) {
                addMenuIcon(Utils.getDrawable(getResources(), R.drawable.ic_export), listener,
                        MenuItem.EXPORT);
            }

            result = menuItem & MenuItem.SAVE;
            if (result == MenuItem.SAVE) {
                addMenuIcon(Utils.getDrawable(getResources(), R.drawable.ic_tick_blue), listener,
                        MenuItem.SAVE);
            }

            result = menuItem & MenuItem.ANALYTICS;
            // When EXPORT, SAVE and ANALYTICS are all set, the third icon finds slot one visible
            // and replaces SAVE in slot two. Only EXPORT and ANALYTICS remain shown.
            if (result == MenuItem.ANALYTICS) {
                addMenuIcon(Utils.getDrawable(getResources(), R.mipmap.analytics_blue), listener,
                        MenuItem.ANALYTICS);
            }

        }

        menuActionsLayout.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        Utils.throwIfEmpty(title, "Provided title string is empty");

        titleView.setText(title);
    }

    /**
     * When hidden, the label is removed from layout rather than only made invisible.
     */
    public void showUnpublishedLabel(boolean show) {
        unpublishedLabel.setVisibility(show ? VISIBLE : GONE);
    }
}
