/*
 * Lists the sub-categories of the category whose name arrives in the intent under keyCatName, and
 * shows that name as the title. It reads them from the shipped database in one open, query, close
 * pass and hands the finished list to a RecyclerView adapter.
 */
package com.mirelor.taalim_salat.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirelor.taalim_salat.R;
import com.mirelor.taalim_salat.adapters.SubCategoriesAdapter;
import com.mirelor.taalim_salat.models.ItemsModel;
import com.mirelor.taalim_salat.sql_pack.DatabaseAccess;

import java.util.List;

public class SubCategoriesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_categories);

        String categoryName = getIntent().getStringExtra("keyCatName");
        setTitle(categoryName);

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        // open must come first because getSubCategories reads the database field it sets. Closing
        // straight after the query is possible because the list is fully built by then.
        databaseAccess.open();
        List<ItemsModel> listOfSubCategories = databaseAccess.getSubCategories(categoryName);
        databaseAccess.close();

        RecyclerView rvSubCategories = findViewById(R.id.rvSubCategories);
        rvSubCategories.setLayoutManager(new LinearLayoutManager(this));
        rvSubCategories.setAdapter(new SubCategoriesAdapter(this, this, listOfSubCategories));
    }
}
