/*
 * Inflates a bottom sheet layout holding a seek bar, a text input and several text and image
 * views, and keeps a reference to each in a field. The sheet cannot be cancelled by the user, and
 * onViewCreated only calls through to the superclass.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ParticipationScoreDialogFragment
		extends BottomSheetDialogFragment {

	private TextView  tagsInOtherClassesAction;
	private ImageView removeTagAction;
	private TextView cancelAction, doneAction;
	private TextView noParticipationHistory, oldTag, tagLength, pointsFraction;
	private SeekBar  pointsSeekBar;
	private EditText tagInput;

	/**
	 * Set in the constructor, so it applies before the dialog exists. Back press and outside taps
	 * never close the sheet, so it must be dismissed explicitly.
	 */
	public ParticipationScoreDialogFragment() {
		setCancelable(false);
	}

	@Nullable
	@Override
	public View onCreateView(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// Inflates without attaching to the container, because the dialog adds the returned view
		// itself; each looked-up view is stored in its field.
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(
				R.layout.participation_score_dialog_fragment, container,
				false);
		this.pointsSeekBar = view.findViewById(R.id.sbAwardPoints);
		this.pointsFraction = view.findViewById(R.id.tvPointsFraction);
		this.tagInput = view.findViewById(R.id.etTag);
		this.tagLength = view.findViewById(R.id.tvTagLength);
		this.oldTag = view.findViewById(R.id.tvOldTag);
		this.removeTagAction = view.findViewById(R.id.tvRemoveTagAction);
		this.tagsInOtherClassesAction =
				view.findViewById(R.id.tvTagsInOtherClassesAction);
		this.noParticipationHistory =
				view.findViewById(R.id.tvNoParticipationHistory);
		this.cancelAction = view.findViewById(R.id.tvCancelAction);
		this.doneAction = view.findViewById(R.id.tvDoneAction);
		return view;
	}

	@Override
	public void onViewCreated(
			@NonNull View view,
			@Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

	}

}
