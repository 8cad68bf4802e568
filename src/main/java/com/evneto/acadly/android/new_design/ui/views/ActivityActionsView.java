/*
 * Builds an action bar with delete, copy, move and a publish-or-edit slot, configured once through
 * init(Builder) rather than from XML. Callers create a Component for each action, with a name
 * constant, an enabled or disabled state and a click listener, and pass four of them to Builder.
 * Builder checks each name and files the fourth component as publish or edit by its name. For each
 * enabled component, init requires a listener, enables the view and attaches a handler that finds
 * the listener through the builder at click time; a disabled component only gets
 * setEnabled(false). When the fourth component is an edit component, the fourth view is first
 * restyled as an edit button.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ActivityActionsView extends LinearLayout {
    /**
     * Values for Component.setComponentName; Builder uses them to check that each argument sits in
     * the right position.
     */
    public static final int COMPONENT_DELETE = 0;
    public static final int COMPONENT_COPY = 1;
    public static final int COMPONENT_MOVE = 2;
    public static final int COMPONENT_PUBLISH = 3;
    public static final int COMPONENT_EDIT = 4;

    /**
     * The annotation carries no list of allowed values, so it labels parameters without limiting
     * what ints are passed.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ComponentName {}

    /**
     * ENABLED is 0, the int default, so a Component whose state was never set counts as enabled.
     */
    public static final int COMPONENT_DISABLED = 1;
    public static final int COMPONENT_ENABLED = 0;

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ComponentState {}

    /**
     * Called with no arguments; the clicked view is not passed on.
     */
    public interface ComponentClickListener {
        void onComponentClicked();
    }

    /**
     * Setters return this for chaining, e.g. new
     * Component().setComponentName(COMPONENT_COPY).setComponentState(COMPONENT_ENABLED).setComponentClickListener(listener).
     */
    public static class Component {
        private ComponentClickListener clickListener;
        /**
         * Both default to 0, so an unnamed component reads as COMPONENT_DELETE and an unset state
         * as enabled.
         */
        private int name, state;

        /**
         * Static package-level accessors give the enclosing view read access without public
         * getters.
         */
        static ComponentClickListener getComponentClickListener(final Component component) { return component.clickListener; }
        static int getComponentName(final Component component) { return component.name; }
        static int getComponentState(final Component component) { return component.state; }

        public Component setComponentClickListener(@Nullable ComponentClickListener clickListener) {
            this.clickListener = clickListener; return this;
        }
        public Component setComponentName(@ComponentName int componentName) { this.name = componentName; return this; }
        public Component setComponentState(@ComponentState int componentState) { this.state = componentState; return this; }
    }

    public static class Builder {
        /**
         * After construction exactly one of componentPublish and componentEdit is non-null.
         */
        private Component componentDelete, componentCopy, componentMove, componentPublish, componentEdit;

        public Builder(final Component componentDelete, final Component componentCopy, final Component componentMove, final Component componentPublishOrEdit) {
            // Null check comes first so the name reads below cannot hit a null component.
            if (Utils.isAnyNull(componentDelete, componentCopy, componentMove, componentPublishOrEdit))
                throw new NullPointerException("Provide non-null components");

            if (Component.getComponentName(componentDelete) != COMPONENT_DELETE) throw new IllegalArgumentException("componentDelete has been passed a component other than COMPONENT_DELETE");
            if (Component.getComponentName(componentCopy) != COMPONENT_COPY) throw new IllegalArgumentException("componentCopy has been passed a component other than COMPONENT_COPY");
            if (Component.getComponentName(componentMove) != COMPONENT_MOVE) throw new IllegalArgumentException("componentMove has been passed a component other than COMPONENT_MOVE");
            // The fourth slot accepts either name 3 (publish) or 4 (edit).
            if (Component.getComponentName(componentPublishOrEdit) != COMPONENT_PUBLISH && Component.getComponentName(componentPublishOrEdit) != COMPONENT_EDIT)
                throw new IllegalArgumentException("componentPublishOrEdit has been passed a component other than COMPONENT_PUBLISH or COMPONENT_EDIT");

            this.componentDelete = componentDelete;
            this.componentCopy = componentCopy;
            this.componentMove = componentMove;

            // For example a fourth component named 4 lands in componentEdit and leaves
            // componentPublish null, which init reads as the edit case.
            if (Component.getComponentName(componentPublishOrEdit) == COMPONENT_PUBLISH)
                this.componentPublish = componentPublishOrEdit;
            else this.componentEdit = componentPublishOrEdit;
        }

        static Component getCopyComponent(final Builder builder) { return builder.componentCopy; }
        static Component getDeleteComponent(final Builder builder) { return builder.componentDelete; }
        static Component getEditComponent(final Builder builder) { return builder.componentEdit; }
        static Component getMoveComponent(final Builder builder) { return builder.componentMove; }
        static Component getPublishComponent(final Builder builder) { return builder.componentPublish; }
    }

    /**
     * Assigned once in the constructor from the inflated layout.
     */
    private final TextView deleteView, copyView, moveView, publishView;

    public ActivityActionsView(Context context) {
        this(context, null);
    }

    /**
     * The handler reads the listener through the builder on each click, so a new listener set on
     * the same Component after init is the one called.
     */
    private static void onDeleteClicked(@NonNull Builder builder, View view) {
        Component.getComponentClickListener(Builder.getDeleteComponent(builder)).onComponentClicked();
    }

    private static void onCopyClicked(@NonNull Builder builder, View view) {
        Component.getComponentClickListener(Builder.getCopyComponent(builder)).onComponentClicked();
    }

    private static void onMoveClicked(@NonNull Builder builder, View view) {
        Component.getComponentClickListener(Builder.getMoveComponent(builder)).onComponentClicked();
    }

    private static void onPublishClicked(@NonNull Builder builder, View view) {
        Component.getComponentClickListener(Builder.getPublishComponent(builder)).onComponentClicked();
    }

    private static void onEditClicked(@NonNull Builder builder, View view) {
        Component.getComponentClickListener(Builder.getEditComponent(builder)).onComponentClicked();
    }

    public void init(@NonNull Builder builder) {
        // Checked before any access so a null builder fails with this message.
        Utils.throwIfNull(builder, "Provide a non-null builder object to use this view");

        // COMPONENT_DELETE
        if (Component.getComponentState(Builder.getDeleteComponent(builder)) == COMPONENT_ENABLED) {
            // An enabled component with no listener fails here during init, not at click time; a
            // disabled one only gets setEnabled(false), and disabled views do not deliver clicks.
            Utils.throwIfNull(Component.getComponentClickListener(Builder.getDeleteComponent(builder)), "Provide a non-null delete listener");
            deleteView.setEnabled(true);
            deleteView.setOnClickListener(view -> onDeleteClicked(builder, view));
        } else deleteView.setEnabled(false);

        // COMPONENT_COPY
        if (Component.getComponentState(Builder.getCopyComponent(builder)) == COMPONENT_ENABLED) {
            Utils.throwIfNull(Component.getComponentClickListener(Builder.getCopyComponent(builder)), "Provide a non-null copy listener");
            copyView.setEnabled(true);
            copyView.setOnClickListener(view -> onCopyClicked(builder, view));
        } else copyView.setEnabled(false);

        // COMPONENT_MOVE
        if (Component.getComponentState(Builder.getMoveComponent(builder)) == COMPONENT_ENABLED) {
            Utils.throwIfNull(Component.getComponentClickListener(Builder.getMoveComponent(builder)), "Provide a non-null move listener");
            moveView.setEnabled(true);
            moveView.setOnClickListener(view -> onMoveClicked(builder, view));
        } else moveView.setEnabled(false);

        // COMPONENT_PUBLISH or COMPONENT_EDIT
        if (Builder.getPublishComponent(builder) != null) {
            if (Component.getComponentState(Builder.getPublishComponent(builder)) == COMPONENT_ENABLED) {
                Utils.throwIfNull(Component.getComponentClickListener(Builder.getPublishComponent(builder)), "Provide a non-null publish listener");
                publishView.setEnabled(true);
                publishView.setOnClickListener(view -> onPublishClicked(builder, view));
            } else publishView.setEnabled(false);
        } else {
            // The edit look is applied before the state check, so it shows whether the edit
            // component is enabled or not.
            publishView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rounded_corners_stroke_bg, null));
            publishView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            publishView.setText(getContext().getString(R.string.edit_label));
            publishView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_button_blue_gray_selector, null));
            if (Component.getComponentState(Builder.getEditComponent(builder)) == COMPONENT_ENABLED) {
                Utils.throwIfNull(Component.getComponentClickListener(Builder.getEditComponent(builder)), "Provide a non-null edit listener");
                publishView.setEnabled(true);
                publishView.setOnClickListener(view -> onEditClicked(builder, view));
            } else publishView.setEnabled(false);
        }
    }

    public ActivityActionsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityActionsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false and then added, so the layout becomes a child of this
        // LinearLayout.
        final View layout = layoutInflater.inflate(R.layout.activity_action_bar, this, false);

        addView(layout);

        // Lookups run on the inflated layout, so these IDs must exist in activity_action_bar.
        deleteView = layout.findViewById(R.id.tvDeleteAction);
        copyView = layout.findViewById(R.id.tvCopyAction);
        moveView = layout.findViewById(R.id.tvMoveAction);
        publishView = layout.findViewById(R.id.tvPublishAction);
    }
}
