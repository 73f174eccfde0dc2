/*
 * Shows and edits the playback settings: two history switches, a five-way player choice and two
 * buttons that clear history. On creation it binds views, loads a banner ad, sets the toolbar,
 * copies the current values from the static Constants fields into the widgets, and only then
 * attaches the listeners. Each later change updates the matching Constants field and writes it
 * through PrefManager under the key SplashActivity reads at startup. Watch history is cleared
 * through RealmController, and search history by overwriting one preference.
 */
package com.galdadex.app.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.galdadex.app.R;
import com.galdadex.app.bd.RealmController;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.tools.AdsBlocks;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;

import java.io.File;

public class SettingsVideo extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.switchHistory)
    SwitchMaterial switchHistory;

    @BindView(R.id.switchSearch)
    SwitchMaterial switchSearch;

    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup;

    @BindView(R.id.radioButton1)
    MaterialRadioButton radioButtonExo;

    @BindView(R.id.radioButton2)
    MaterialRadioButton radioButtonMx;

    @BindView(R.id.radioButton3)
    MaterialRadioButton radioButtonVlc;

    @BindView(R.id.radioButton4)
    MaterialRadioButton radioButtonWeb;

    @BindView(R.id.radioButton5)
    MaterialRadioButton radioButtonOther;

    @BindView(R.id.cleanHistory)
    AppCompatButton buttonCleanHistory;

    @BindView(R.id.cleanSearchHistory)
    AppCompatButton buttonCleanSearchHistory;

    @BindView(R.id.relativeLayoutAd)
    RelativeLayout relativeLayout;

    private PrefManager pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settingsvideo);
        // Must run right after setContentView; every @BindView field is null until it does, and
        // every later step uses them.
        ButterKnife.bind(this);

        AdsBlocks.loadBannerAd(SettingsVideo.this, relativeLayout);
        Tools.initToolbar(this, toolbar, "Настройки воспроизведения");

        // Created before any listener is attached, because every change handler writes through
        // pref.
        pref = new PrefManager(this);
        getSettingsVideo();
        // dirSize and cleancashe both look only at the direct entries of this folder, not at its
        // subfolders' contents.
        File directory = new File(getExternalCacheDir(), "video-cache");
        dirSize(directory);
        // Listeners are attached after getSettingsVideo so that setting the initial checked states
        // does not fire the handlers and write the same values back to preferences.
        buttonCleanHistory.setOnClickListener(this);
        buttonCleanSearchHistory.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);
        switchHistory.setOnCheckedChangeListener(this);
        switchSearch.setOnCheckedChangeListener(this);

    }

    /**
     * Needs Constants.namePlayer to be non-null, since a switch on a null String throws;
     * SplashActivity.loadSettings defaults it to "exo". A name that matches no case leaves the
     * radio buttons as the layout sets them.
     */
    private void getSettingsVideo() {
        switchHistory.setChecked(Constants.history);
        switchSearch.setChecked(Constants.searchHistory);

        switch (Constants.namePlayer) {
            case "exo" :
                radioButtonExo.setChecked(true);
                break;
            case "mx":
                radioButtonMx.setChecked(true);
                break;
            case "vlc": {
                radioButtonVlc.setChecked(true);
                break;
            }
            case "web": {
                radioButtonWeb.setChecked(true);
                break;
            }
            case "other": {
                radioButtonOther.setChecked(true);
                break;
            }
        }
    }

    /**
     * Integer division truncates: 3,500,000 bytes gives 3,500,000 / 1,048,576 = 3, so "3 Mb";
     * 500,000 bytes gives 500,000 / 1024 = 488, so "488 Kb". A missing folder returns "0" with no
     * unit.
     */
    private String dirSize(File dir) {

        if (dir.exists()) {
            long result = 0;
            File[] fileList = dir.listFiles();
            for(int i = 0; i < fileList.length; i++) {
                // Sum the file size in bytes
                result += fileList[i].length();
            }
            if (result >= 1048576) {
                return (result / (1048576)) + " Mb";
            } else {
                return (result / 1024) + " Kb";
            }
        }
        return "0";
    }

    /**
     * Deletes each direct entry; the folder itself stays. File.delete returns false, and leaves
     * the entry in place, for a subfolder that is not empty.
     */
    private void cleancashe(File dir) {

        if (dir.exists()) {
            File[] fileList = dir.listFiles();
            for(int i = 0; i < fileList.length; i++) {
                fileList[i].delete();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cleanHistory: {
                RealmController.with(this).cleanHistory();
                Toast.makeText(this,"История просмотров очищена",Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.cleanSearchHistory: {
                // Search history lives in the single preference "search_key", so overwriting it
                // with an empty string clears it.
                pref.setString("search_key", "");
                Toast.makeText(this,"История поисков очищена",Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    /**
     * The layout is inflated with no parent, so it gets its layout params from the dialog; the
     * given text goes into its changeLog view.
     */
    private void showInfoDialog(String text) {

        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_dialog_newversion, null, false);
        TextView changeLog = dialogView.findViewById(R.id.changeLog);
        changeLog.setText(text);
        new MaterialAlertDialogBuilder(this)
                .setView(dialogView)
                .show();

    }

    /**
     * Handles both switches. The view id picks the key, "history" or "search_history", and these
     * are the keys SplashActivity.loadSettings reads, with a default of true.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            case R.id.switchHistory: {
                Constants.history = isChecked;
                pref.setBoolean("history", Constants.history);
                break;
            }
            case R.id.switchSearch: {
                Constants.searchHistory = isChecked;
                pref.setBoolean("search_history", Constants.searchHistory);
                break;
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioButton1: {
                Constants.namePlayer = "exo";
                break;
            }
            case R.id.radioButton2: {
                Constants.namePlayer = "mx";
                break;
            }
            case R.id.radioButton3: {
                Constants.namePlayer = "vlc";
                break;
            }
            case R.id.radioButton4: {
                Constants.namePlayer = "web";
                break;
            }
            case R.id.radioButton5: {
                Constants.namePlayer = "other";
                break;
            }
        }

        // Runs on every callback. If the id matches no case (for example -1 when the group is
        // cleared), the previous name is written again under "videoPlayer".
        pref.setString("videoPlayer", Constants.namePlayer);
    }
}
