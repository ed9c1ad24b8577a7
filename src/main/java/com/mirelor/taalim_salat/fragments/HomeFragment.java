/*
 * Builds the category list screen. It reads all categories and their icon names from the database
 * and hands them to HomeFragmentAdapter. It then shows either the list or a no-categories message,
 * depending on whether anything came back.
 */
package com.mirelor.taalim_salat.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirelor.taalim_salat.R;
import com.mirelor.taalim_salat.adapters.HomeFragmentAdapter;
import com.mirelor.taalim_salat.models.ItemsModel;
import com.mirelor.taalim_salat.sql_pack.DatabaseAccess;

import java.util.List;

public class HomeFragment extends Fragment {
    private TextView tvNoCategories;
    private RecyclerView rvCategories;
    private List<ItemsModel> listOfCategories;
    private HomeFragmentAdapter homeFragmentAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View homeFragment = inflater.inflate(R.layout.fragment_home, container, false);

        rvCategories = homeFragment.findViewById(R.id.rvCategories);
        tvNoCategories = homeFragment.findViewById(R.id.noCategories);

        rvCategories.setLayoutManager(new LinearLayoutManager(getContext()));

        // The read runs between open and close on the UI thread, so the connection stays open only
        // for this one query.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getActivity());
        databaseAccess.open();
        listOfCategories = databaseAccess.getAllCategoriesAndIcons(getContext());
        databaseAccess.close();

        // The adapter is set even for an empty list. requireActivity throws if the fragment is
        // detached; the adapter needs an activity because interstitials are shown on one.
        homeFragmentAdapter = new HomeFragmentAdapter(requireActivity(), getContext(), listOfCategories);
        rvCategories.setAdapter(homeFragmentAdapter);

        // Exactly one of the two views is visible at a time.
        if (listOfCategories.isEmpty()) {
            tvNoCategories.setVisibility(View.VISIBLE);
            rvCategories.setVisibility(View.GONE);
        } else {
            rvCategories.setVisibility(View.VISIBLE);
            tvNoCategories.setVisibility(View.GONE);
        }

        return homeFragment;
    }
}
