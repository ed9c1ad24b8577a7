/*
 * Hosts one fragment container and swaps the home and about-us screens in it from two fixed
 * buttons. The interstitial helper is set up before any fragment is shown.
 */
package com.mirelor.taalim_salat.activities;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mirelor.taalim_salat.R;
import com.mirelor.taalim_salat.ads.InterstitialHelper;
import com.mirelor.taalim_salat.fragments.AboutUsFragment;
import com.mirelor.taalim_salat.fragments.HomeFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        InterstitialHelper.init(this);

        // This runs only on first creation. After recreation the fragment manager restores the
        // shown fragment itself, and replacing it here would send the user back to home.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }

        findViewById(R.id.btnHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new HomeFragment());
            }
        });

        findViewById(R.id.btnAboutUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFragment(new AboutUsFragment());
            }
        });
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever the container holds, so tapping the current screen's button
        // builds a new fragment. No back stack entry is added, so Back leaves the activity. The
        // commit runs later on the main looper, so the new views are not there at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
