/*
 * Placeholder for the archive screen when no category is chosen: tapping the listing area opens a
 * full-screen dialog of categories, and picking one passes a fixed tag string to a listener. The
 * listener is the parent fragment, cast in onAttachFragment, which onCreate calls only when not
 * restoring and arguments exist; onDetach clears it. onCreateView wires the tap and hands the
 * "archives.json" asset name and a text view to AppUtil, both skipped on a restore. The fragment
 * itself handles clicks for every dialog entry, and onClick maps the tapped view id to a tag.
 */
package com.evneto.acadly.android.filter_activities_module.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

public class ArchiveNothingSelectedFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set from the parent fragment and cleared in onDetach; notifyListener calls it without a null
     * check, so it must be set when a dialog entry is tapped.
     */
    private OnArchiveNotSelectedListener listener;
    Context context;
    private TextView nothingSelectedText;
    LinearLayout listingLayout;
    /**
     * Replaced on each showDialog call; onClick dismisses the latest one.
     */
    Dialog dialog;

    public ArchiveNothingSelectedFragment() {
        // Required empty public constructor
    }


    //================================ALL METHODS===============================================//

    private void setupClickListener() {
        // The tap target is llCurrentlyListing, looked up in initializeValues, which must run
        // first.
        listingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onListingClicked();
            }
        });
    }

    private void notifyListener(String tag) {
        listener.onArchiveNotSelectedInteraction(tag);
    }


    /**
     * Implemented by the parent fragment; receives one of six tag strings, one for each category
     * entry in the dialog.
     */
    public interface OnArchiveNotSelectedListener {

        void onArchiveNotSelectedInteraction(String tag);
    }

    private void initializeValues(View rootView) {
        listingLayout = rootView.findViewById(R.id.llCurrentlyListing);
    }

    private void showDialog() {
        // A new full-screen dialog is built on every tap; its seven text views all route clicks to
        // this fragment's onClick.
        dialog = new Dialog(getActivity(), R.style.full_screen_dialog);
        dialog.setContentView(R.layout.select_archive_dialog);

        final LinearLayout mainLayout = dialog.findViewById(R.id.mainLayout);
        final TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        final TextView tvResources = dialog.findViewById(R.id.tvResources);
        final TextView tvQuizzes = dialog.findViewById(R.id.tvQuizzes);
        final TextView tvDiscussions = dialog.findViewById(R.id.tvDiscussions);
        final TextView tvPolls = dialog.findViewById(R.id.tvPolls);
        final TextView tvQueries = dialog.findViewById(R.id.tvQuery);
        final TextView tvAssignment = dialog.findViewById(R.id.tvAssignment);

        /* Click Listeners */

        tvPolls.setOnClickListener(this);
        tvDiscussions.setOnClickListener(this);
        tvQuizzes.setOnClickListener(this);
        tvResources.setOnClickListener(this);
        tvQueries.setOnClickListener(this);
        tvAssignment.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        dialog.show();
    }


    public static ArchiveNothingSelectedFragment newInstance(String param1) {
        ArchiveNothingSelectedFragment fragment = new ArchiveNothingSelectedFragment();
        Bundle args = new Bundle();

        // onCreate sets the context and listener only when arguments are non-null, which this
        // guarantees.
        args.putString("courseIdParams", param1);

        fragment.setArguments(args);
        return fragment;
    }


    //================================OVERRIDE METHODS===============================================//


    @Override
    public void onAttachFragment(Fragment childFragment) {

        // A parent that does not implement the interface is rethrown as a ClassCastException
        // naming that fragment; a null parent casts without error and leaves listener null.
        try {
            listener = (OnArchiveNotSelectedListener) childFragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(childFragment.toString() + " must implement OnArchiveNotSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment holds no reference to the parent after detaching.
        this.listener = null;
    }


    private void onListingClicked() {

        showDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //check if bundle state stance (i.e. currently the fragment is being restored) by CurrentStateUtil.getIsBundleStance()
        if (!CurrentStateUtil.getIsBundleStance()) {
            if (getArguments() != null) {
                this.context = getContext();
                onAttachFragment(getParentFragment());
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_archive_nothing_selected, container, false);

        //check if bundle state stance (i.e. currently the fragment is being restored) by CurrentStateUtil.getIsBundleStance()
        if (!CurrentStateUtil.getIsBundleStance()) {
            initializeValues(rootView);
            setupClickListener();
            nothingSelectedText = rootView.findViewById(R.id.txtNothingSelected);
            // Uses the context captured in onCreate along with the asset name and the text view.
            AppUtil.loadJSONFromAsset(context, "archives.json", nothingSelectedText);
        }
        return rootView;
    }


    @Override
    public void onClick(View v) {
        // Dismissed before the switch, so every entry, Cancel included, closes the dialog; for
        // example, tapping tvPolls closes it and sends "archivePollFragmentTag".
        dialog.dismiss();
        // An id not listed in the switch only closes the dialog.
        switch (v.getId()) {
            case R.id.tvResources:
                notifyListener("archiveResourceFragmentTag");
                break;
            case R.id.tvQuizzes:
                notifyListener("archiveQuizFragmentTag");
                break;
            case R.id.tvDiscussions:
                notifyListener("archiveDiscussionFragmentTag");
                break;
            case R.id.tvPolls:
                notifyListener("archivePollFragmentTag");
                break;
            case R.id.tvQuery:
                notifyListener("archiveQueryFragmentTag");
                break;
            case R.id.tvAssignment:
                notifyListener("archiveAssignmentFragmentTag");
                break;
            case R.id.tvCancel:
                dialog.dismiss();
                break;
        }
    }
}
