package com.galdadex.app.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galdadex.app.fragment.FragmentExoPlayerVideo;

/**
 * Full-screen host of the ExoPlayer fragment, opened by Tools.playExo with the extras "url",
 * "mobiLinkId", "nameRus" and "serial".
 */
public class PlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // After a recreate the fragment manager restores the player fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, FragmentExoPlayerVideo.newInstance(
                            getIntent().getStringExtra("url"),
                            getIntent().getStringExtra("mobiLinkId"),
                            getIntent().getStringExtra("nameRus"),
                            getIntent().getBooleanExtra("serial", false)))
                    .commit();
        }
    }
}
