/*
 * Shows each category as a row with its name and an icon read from the app's assets, and opens
 * SubCategoriesActivity when a row is tapped. One click counter, shared by all rows, decides which
 * taps go through InterstitialHelper.showAd first. On those taps the launch runs inside the
 * ad-closed callback, so the new screen starts only after the ad is dismissed, fails or is
 * skipped. The adapter keeps the caller's list and reads it at bind time and at click time.
 */
package com.mirelor.taalim_salat.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.mirelor.taalim_salat.R;
import com.mirelor.taalim_salat.activities.SubCategoriesActivity;
import com.mirelor.taalim_salat.ads.InterstitialHelper;
import com.mirelor.taalim_salat.ads.OnAdCloseListener;
import com.mirelor.taalim_salat.models.ItemsModel;

import java.util.List;

public class HomeFragmentAdapter extends RecyclerView.Adapter<HomeFragmentAdapter.MyViewHolder> {
    private Context context;
    private Activity activity;
    private List<ItemsModel> categoriesList;
    /**
     * Counts taps across every row of this adapter and starts at 1; the tap that finds it at 2
     * goes through the ad.
     */
    private int count = 1;

    public HomeFragmentAdapter(Activity activity, Context context, List<ItemsModel> categoriesList) {
        this.activity = activity;
        this.context = context;
        this.categoriesList = categoriesList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View viewItems = layoutInflater.inflate(R.layout.categories_design, parent, false);
        return new MyViewHolder(viewItems);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final String categoryName = categoriesList.get(position).getCatName();
        holder.tvCategoryName.setText(categoryName);

        String categoryIcon = categoriesList.get(position).getCatIcon();
        // Icons are stored as asset file names, so this prefix lets Picasso read them from the
        // packaged assets. The placeholder shows until the image is loaded.
        String path = "file:///android_asset/" + categoryIcon;
        if (!categoryIcon.isEmpty()) {
            Picasso.with(context)
                    .load(path)
                    .placeholder(R.drawable.ic_placeholder)
                    .into(holder.ivCategoryIcon);
        } else {
            // An empty icon name skips loading and shows this toast on every bind of that row, so
            // scrolling back to the row shows it again.
            Toast.makeText(context, "Please add category icon into the database for " + categoryName, Toast.LENGTH_SHORT).show();
        }

        // The listener keeps the position the row was bound with; the lint suppression on the
        // parameter allows this capture.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: the first tap finds 1, opens directly and leaves 2. The second tap shows
                // the ad, the increment makes it 3 at once, and dismissal resets it to 1. If no ad
                // is cached, the callback runs right away and resets the counter to 1, and the
                // increment then leaves 2, so the next tap tries the ad again.
                if (count == 2) {
                    InterstitialHelper.showAd(activity, new OnAdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewCategoriesIntent = new Intent(context, SubCategoriesActivity.class);
                            // The tapped index and the category name travel as extras under these
                            // keys; renaming a key changes what SubCategoriesActivity receives.
                            viewCategoriesIntent.putExtra("pos", position);
                            viewCategoriesIntent.putExtra("keyCatName", categoriesList.get(position).getCatName());
                            context.startActivity(viewCategoriesIntent);
                            count = 1;
                        }
                    });

                } else {
                    Intent viewCategoriesIntent = new Intent(context, SubCategoriesActivity.class);
                    viewCategoriesIntent.putExtra("pos", position);
                    viewCategoriesIntent.putExtra("keyCatName", categoriesList.get(position).getCatName());
                    context.startActivity(viewCategoriesIntent);
                }
                count++;
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoriesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCategoryName;
        private ImageView ivCategoryIcon;

        public MyViewHolder(View itemView) {
            super(itemView);

            tvCategoryName = itemView.findViewById(R.id.tvCatName);
            ivCategoryIcon = itemView.findViewById(R.id.ivCatIcon);
        }
    }
}
