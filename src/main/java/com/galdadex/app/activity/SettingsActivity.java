/*
 * Builds the settings screen from a dark-theme switch and a list of rows, and performs the action
 * tied to each row's position. The theme choice is stored in PrefManager under theme and applied
 * to the whole app at once; the privacy policy is fetched from the settings host on every tap and
 * shown in a dialog, while the other rows open another screen, an email or share chooser, or an
 * about dialog.
 */
package com.galdadex.app.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galdadex.app.R;
import com.galdadex.app.adapter.AdapterSettings;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.Settings;
import com.galdadex.app.tools.AdsBlocks;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings screen: the dark theme switch and the rows of {@link Settings#getSettings()} (playback
 * settings, privacy policy, copyright holders, share, about).
 */
public class SettingsActivity extends AppCompatActivity implements AdapterSettings.OnItemClickListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.switchTheme)
    SwitchMaterial switchTheme;

    @BindView(R.id.relativeLayoutAd)
    RelativeLayout relativeLayout;

    /**
     * Read in onCreate to set the switch and written by onCheckedChanged.
     */
    private PrefManager pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        AdsBlocks.loadBannerAd(SettingsActivity.this, relativeLayout);
        Tools.initToolbar(this, toolbar, "Настройки");

        pref = new PrefManager(this);
        // 2 (AppCompatDelegate.MODE_NIGHT_YES) is the dark theme, as MyApplication.initTheme reads it.
        // The switch is set before its listener so that this does not write the preference back.
        switchTheme.setChecked(pref.getInt("theme") == AppCompatDelegate.MODE_NIGHT_YES);
        switchTheme.setOnCheckedChangeListener(this);

        AdapterSettings adapterSettings = new AdapterSettings(Settings.getSettings(), this);
        adapterSettings.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterSettings);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking stores MODE_NIGHT_NO, so the app stays light even when the system is dark;
        // there is no follow-system choice here.
        int theme = isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        pref.setInt("theme", theme);
        // The preference is saved before the mode changes, so if the change recreates this
        // activity, onCreate sets the switch from the new value.
        AppCompatDelegate.setDefaultNightMode(theme);
    }

    @Override
    public void onItemClick(View view, Settings obj, int position) {
        // The positions follow the order of Settings.getSettings().
        switch (position) {
            // A position outside 0 to 4 matches no case and does nothing.
            case 0:
                startActivity(new Intent(this, SettingsVideo.class));
                break;
            case 1:
                getPrivacyPolicy();
                break;
            case 2:
                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constants.email));
                // The row's nameapp serves as both the subject and the chooser title.
                email.putExtra(Intent.EXTRA_SUBJECT, obj.nameapp);
                startActivity(Intent.createChooser(email, obj.nameapp));
                break;
            case 3:
                String link;
                // When shareAppGooglePlay is set the link is built from this app's package name,
                // otherwise the fixed Constants.marketUrl is shared.
                if (Constants.shareAppGooglePlay) {
                    link = "https://play.google.com/store/apps/details?id=" + getPackageName();
                } else {
                    link = Constants.marketUrl;
                }
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, link);
                startActivity(Intent.createChooser(share, obj.nameapp));
                break;
            case 4:
                showAboutDialog();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void getPrivacyPolicy() {
        // Nothing is cached: each tap sends a new request.
        RestAdapter.createAPI(Constants.settingsHostUrl).getPrivacyPolicy().enqueue(new Callback<Settings>() {
            @Override
            public void onResponse(Call<Settings> call, Response<Settings> response) {
                // A null privacy_policy in an otherwise valid body opens the dialog with empty
                // text.
                if (response.isSuccessful() && response.body() != null) {
                    showInfoDialog(response.body().privacy_policy);
                } else {
                    Toast.makeText(SettingsActivity.this, "При загрузке информации произошла ошибка", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Settings> call, Throwable t) {
                // A transport failure shows the same message as an unsuccessful reply.
                Toast.makeText(SettingsActivity.this, "При загрузке информации произошла ошибка", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showInfoDialog(String text) {
        // The new-version dialog layout is reused here as a plain text dialog through its
        // changeLog view.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog_newversion, null, false);
        TextView changeLog = dialogView.findViewById(R.id.changeLog);
        changeLog.setText(text);
        new MaterialAlertDialogBuilder(this)
                .setView(dialogView)
                .show();
    }

    private void showAboutDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.custom_dialog_about, null, false);
        TextView appVersion = dialogView.findViewById(R.id.appVersion);
        try {
            // The version comes from this app's own package info; if the lookup fails the text
            // keeps whatever the layout sets.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion.setText("Версия " + pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Neither dialog has buttons; they close through the usual cancel actions such as back or
        // a tap outside.
        new MaterialAlertDialogBuilder(this)
                .setView(dialogView)
                .show();
    }
}
