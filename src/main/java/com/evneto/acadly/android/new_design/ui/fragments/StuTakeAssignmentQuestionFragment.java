/*
 * A fragment that only inflates the student assignment question layout. onCreate throws if the
 * fragment has no attached context. newInstance attaches an empty argument bundle, so nothing is
 * passed in.
 */
package com.evneto.acadly.android.new_design.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

public class StuTakeAssignmentQuestionFragment extends Fragment {

    private Context context;

    /**
     * Android recreates fragments through this no-arg constructor, so any data has to go through
     * the arguments.
     */
    public StuTakeAssignmentQuestionFragment() {
        // Required empty public constructor
    }

    public static StuTakeAssignmentQuestionFragment newInstance() {
        StuTakeAssignmentQuestionFragment fragment = new StuTakeAssignmentQuestionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();

        Utils.throwIfNull(context, "Activity context is null");

        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_stu_take_assignment_question, container, false);
    }
}
