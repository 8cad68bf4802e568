/*
 * Collects the pairs handed to a shared element activity transition: the window's status bar
 * background if requested, then the navigation bar background, then the caller's own pairs, all
 * returned as one array.
 */
package com.evneto.acadly.android.util.transition_utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransitionHelper {
	
	/**
	 * Skips null views; below API 21 nothing is added, since transition names begin at that level.
	 */
	private static void addTransitionParticipant(View view, List participants) {
		if (view != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				participants.add(new Pair(view, view.getTransitionName()));
			}
		}
	}

	// Adds the status bar (optional) and navigation bar backgrounds to the given shared elements
	public static Pair<View, String>[] createSafeTransitionParticipants(@NonNull Activity activity, boolean includeStatusBar, @Nullable Pair... sharedElements) {
		boolean onlyNullElement = false;

		View decorView = activity.getWindow().getDecorView();
		View statusBar;
		if (includeStatusBar) {
			statusBar = decorView.findViewById(android.R.id.statusBarBackground);
		} else {
			statusBar = null;
		}

		View navigationBar = decorView.findViewById(android.R.id.navigationBarBackground);
		ArrayList participants = new ArrayList(3);
		addTransitionParticipant(statusBar, participants);
		addTransitionParticipant(navigationBar, participants);

		if (sharedElements != null) {
			if (sharedElements.length == 1) {
				// One null argument counts as no shared elements; with several, nulls are kept.
				onlyNullElement = sharedElements[0] == null;
			}

			if (!onlyNullElement) {
				participants.addAll(Arrays.asList(sharedElements));
			}
		}

		// Both bars plus one shared pair give three entries.
		return (Pair[]) participants.toArray(new Pair[participants.size()]);
	}
}
