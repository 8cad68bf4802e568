/*
 * A page fragment with no content logic of its own. It reads its position and the page total from
 * arguments set by newInstance, then hands its inflated blank layout to the hosting activity,
 * which must implement CustomViewPagerFragmentHolder. Activity results are forwarded to the same
 * holder along with the page's root view, so one activity both builds and services every page.
 */
package com.evneto.acadly.horizontal_pager;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;

public class CustomViewPagerFragment extends BaseFragment {

    int position;

    int numPages;

    public CustomViewPagerFragmentHolder fragmentHolder;

    private static String positionArgumentKey = "customViewPagerPositionArgumentKey";

    private static String numPagesArgumentKey = "customViewPagerNumPagesArgumentKey";

    ViewGroup rootView;

    /**
     * Values travel in the arguments Bundle rather than in fields, so they are restored when the
     * framework recreates the fragment.
     */
    public static CustomViewPagerFragment newInstance(int position, int numPages){
        CustomViewPagerFragment fragment = new CustomViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(positionArgumentKey, position);
        bundle.putInt(numPagesArgumentKey, numPages);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // rootView is still null if a result arrives before onCreateView has run.
        fragmentHolder.performOnActivityResultOps(rootView, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 0 when a key is missing.
        position = getArguments().getInt(positionArgumentKey, 0);

        numPages = getArguments().getInt(numPagesArgumentKey, 0);

       // Throws ClassCastException if the host activity does not implement the holder interface.
       fragmentHolder = (CustomViewPagerFragmentHolder) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.activity_blank_item, container, false);

        fragmentHolder.performFragmentViewOps(this, root, position, numPages);
        rootView = root;

        return root;
    }

    public interface CustomViewPagerFragmentHolder{

        void performFragmentViewOps(CustomViewPagerFragment fragment, ViewGroup view, int position, int numPages);

        void performOnActivityResultOps(ViewGroup rootView, int requestCode, int resultCode, Intent data);

    }

}
