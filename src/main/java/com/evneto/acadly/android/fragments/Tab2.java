/*
 * Fragment that only inflates the tab2 layout. It passes attachToRoot as false because the
 * fragment framework, not the inflater, adds the returned view to the container.
 */
package com.evneto.acadly.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;

public class Tab2 extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tab2, container, false);
    }
}
