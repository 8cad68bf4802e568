/*
 * Shows a static layout and passes button presses to a listener. When arguments exist, onCreate
 * keeps the activity's base context and hands the parent fragment to onAttachFragment, which
 * stores it as the listener. onButtonPressed forwards a Uri to that listener, and onDetach clears
 * it.
 */
package com.evneto.acadly.android.filter_activities_module.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;

public class ArchivePreActAddFragment extends BaseFragment {

    Context hostContext;
    private OnArchivePreActAddListener listener;

    /**
     * Only the presence of the arguments is checked later; the course id value is not read here.
     */
    public static ArchivePreActAddFragment newInstance(String courseId) {
        ArchivePreActAddFragment fragment = new ArchivePreActAddFragment();
        Bundle args = new Bundle();
        args.putString("courseIdParams", courseId);
        fragment.setArguments(args);

        return fragment;
    }

    public ArchivePreActAddFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hostContext = getActivity().getBaseContext();
            onAttachFragment(getParentFragment());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_archive_pre_act_add, container, false);
        return layout;
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        try {
            listener = (OnArchivePreActAddListener) childFragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(childFragment.toString() + " must implement OnArchiveNotSelectedListener");
        }
    }

    /**
     * Does nothing when no listener is set: before onCreate stores one, after onDetach, or when
     * there was no parent fragment.
     */
    public void onButtonPressed(Uri uri) {
        if (listener != null) {
            listener.onArchivePreActAddInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps this fragment from calling back into the parent after it is
        // detached.
        listener = null;
    }

    public interface OnArchivePreActAddListener {
        void onArchivePreActAddInteraction(Uri uri);
    }
}
