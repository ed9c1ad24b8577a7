/*
 * Lists the subcategory names of one category and opens WebViewActivity for the tapped row,
 * passing its name and the name of its web page. It follows the same pattern as the category list.
 * A click counter shared by all rows sends some taps through InterstitialHelper.showAd. On those
 * taps the launch happens in the ad-closed callback, so the page opens only after the ad is
 * dismissed, fails or is skipped.
 */
package com.mirelor.taalim_salat.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirelor.taalim_salat.R;
import com.mirelor.taalim_salat.activities.WebViewActivity;
import com.mirelor.taalim_salat.ads.InterstitialHelper;
import com.mirelor.taalim_salat.ads.OnAdCloseListener;
import com.mirelor.taalim_salat.models.ItemsModel;

import java.util.List;

public class SubCategoriesAdapter extends RecyclerView.Adapter<SubCategoriesAdapter.MyViewHolder> {
    private Context context;
    private Activity activity;
    private List<ItemsModel> subCategoriesList;
    /**
     * Tap counter for all rows of this adapter, starting at 1; the tap that finds it at 3 shows
     * the ad.
     */
    private int count = 1;

    public SubCategoriesAdapter(Activity activity, Context context, List<ItemsModel> subCategoriesList) {
        this.activity = activity;
        this.context = context;
        this.subCategoriesList = subCategoriesList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View viewItems = layoutInflater.inflate(R.layout.sub_category_design, parent, false);
        return new MyViewHolder(viewItems);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvSubCategoryName.setText(subCategoriesList.get(position).getSubCatName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: taps one and two find 1 and 2 and open directly, and tap three shows the
                // ad. The increment then makes the counter 4, and dismissal sets it back to 1, so
                // the next ad comes on the third tap after that. When showAd calls back right
                // away, the counter ends at 2, so the next ad comes one tap sooner.
                if (count == 3) {
                    InterstitialHelper.showAd(activity, new OnAdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            Intent viewWebViewIntent = new Intent(context, WebViewActivity.class);
                            viewWebViewIntent.putExtra("pos", position);
                            viewWebViewIntent.putExtra("keySubCatName", subCategoriesList.get(position).getSubCatName());
                            // The web page name from the row's model travels as an extra next to
                            // the display name and the index; all three keys must match what
                            // WebViewActivity reads.
                            viewWebViewIntent.putExtra("keyWebPageName", subCategoriesList.get(position).getSubCatWebPage());
                            context.startActivity(viewWebViewIntent);
                            count = 1;
                        }
                    });

                } else {
                    Intent viewWebViewIntent = new Intent(context, WebViewActivity.class);
                    viewWebViewIntent.putExtra("pos", position);
                    viewWebViewIntent.putExtra("keySubCatName", subCategoriesList.get(position).getSubCatName());
                    viewWebViewIntent.putExtra("keyWebPageName", subCategoriesList.get(position).getSubCatWebPage());
                    context.startActivity(viewWebViewIntent);
                }
                count++;
            }
        });
    }

    @Override
    public int getItemCount() {
        return subCategoriesList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSubCategoryName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tvSubCategoryName = itemView.findViewById(R.id.tvSubCatName);
        }
    }
}
