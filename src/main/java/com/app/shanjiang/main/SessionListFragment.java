/*
 * Inflates the session-list data-binding layout once, attaches a SessionListViewModel built from
 * the activity and the binding, and returns the same root view on every later onCreateView call.
 */
package com.app.shanjiang.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.shanjiang.R;
import com.app.shanjiang.databinding.FragmentSessionListBinding;
import com.app.shanjiang.user.viewmodel.SessionListViewModel;

public class SessionListFragment extends BaseFragment {

    public View rootView = null;
    public FragmentSessionListBinding binding;
    public SessionListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout and view model are built only on the first call. Later calls reuse them.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_session_list, container, false);
            rootView = binding.getRoot();
            SessionListViewModel viewModel = new SessionListViewModel(getActivity(), binding);
            binding.setViewModel(viewModel);
            // Applies the bindings immediately so the returned view already shows the model's
            // values.
            binding.executePendingBindings();
        }
        ViewGroup parentView = (ViewGroup) rootView.getParent();
        // A view that still has a parent cannot be added to a new container, so the view is
        // detached first.
        if (parentView != null) {
            parentView.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Returns null until onCreateView has run once.
     */
    public FragmentSessionListBinding getBinding() {
        return binding;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
