/*
 * Shows four buttons, each handing off to another app through an implicit intent. They rate the
 * app in the store, share a text that contains the store link, open a more-apps page and open the
 * privacy page. The last two read their URLs from string resources.
 */
package com.mirelor.taalim_salat.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.mirelor.taalim_salat.R;

public class AboutUsFragment extends Fragment {
    private Button btnRateApp, btnShareApp, btnOurApps, btnPrivacy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View aboutUsFragment = inflater.inflate(R.layout.fragment_about_us, container, false);

        btnRateApp = aboutUsFragment.findViewById(R.id.btnRateUs);
        btnShareApp = aboutUsFragment.findViewById(R.id.btnShareApp);
        btnOurApps = aboutUsFragment.findViewById(R.id.btnOurApps);
        btnPrivacy = aboutUsFragment.findViewById(R.id.btnPrivacy);

        btnRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market scheme opens the store app directly. If no app handles it, the
                    // ActivityNotFoundException is caught and the same listing opens as a web
                    // page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mirelor.taalim_salat")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mirelor.taalim_salat")));
                }
            }
        });

        btnShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                // ACTION_SEND with type text/plain lets the user pick any app that accepts plain
                // text. The message embeds the web listing address.
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "تعلم اللغة الايطالية: https://play.google.com/store/apps/details?id=com.mirelor.taalim_salat");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });

        btnOurApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link comes from a string resource, so it can change without editing this
                // code.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.moreAppsLink))));
            }
        });

        btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacyLink))));
            }
        });

        return aboutUsFragment;
    }
}
