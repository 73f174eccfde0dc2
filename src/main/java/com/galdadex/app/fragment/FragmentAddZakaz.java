/*
 * Shows a form for placing a video request and sends it to the server. On a click the handler
 * checks login, network and the required fields in that order, builds a deep link from the chosen
 * video type, and passes everything to postZakaz. postZakaz sends the request with Retrofit. A
 * reply value of "1" leads, after a one-second delay, to a success message and a switch to the
 * request list; any other outcome shows a failure message in a snackbar.
 */
package com.galdadex.app.fragment;

import com.galdadex.app.constants.Constants;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.galdadex.app.R;
import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.model.Value;
import com.galdadex.app.netutils.NetworkCheck;
import com.galdadex.app.tools.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentAddZakaz extends Fragment implements View.OnClickListener {

    @BindView(R.id.edtName)
    TextInputEditText editName;

    @BindView(R.id.edtYear)
    TextInputEditText editYear;

    @BindView(R.id.edtKinopoisk)
    TextInputEditText editKinoPoiskId;

    @BindView(R.id.edtLink)
    TextInputEditText editLinkTorrent;

    @BindView(R.id.edtComment)
    TextInputEditText editComment;

    @BindView(R.id.btnAddZakaz)
    AppCompatButton btnAddZakaz;

    @BindView(R.id.relativContent)
    RelativeLayout parenView;

    @BindView(R.id.radioGroupTypeVideo)
    RadioGroup radioGroupTypeVideo;

    @BindView(R.id.radioButtonFilm)
    MaterialRadioButton radioButtonFilm;
    @BindView(R.id.radioButtonSerial)
    MaterialRadioButton radioButtonSerial;
    @BindView(R.id.radioButtonOther)
    MaterialRadioButton radioButtonOther;

    private MyApplication myApplication;
    private String titleVideo;
    private String yearVideo;
    private String idKinoPoisk;
    private String link;
    /**
     * Read once when the view is created, so a login that happens later is not seen until the view
     * is created again.
     */
    private String userId;
    /**
     * Defaults that are overwritten with the field text on each click that passes the login check.
     */
    private String linkTorrent = "";
    private String comment = "";

    public FragmentAddZakaz() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu below is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_zakaz, container, false);
        ButterKnife.bind(this, rootView);
        btnAddZakaz.setOnClickListener(this);
        myApplication = MyApplication.getInstance();
        userId = myApplication.getSavedUserId();
        // The cast assumes the host is an AppCompatActivity; the title is only set when that
        // activity has an action bar.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null)
            actionBar.setTitle("Добавить заказ");
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items added before this fragment, so the menu is exactly menu_main
        // with the filter entry hidden.
        menu.clear();
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem it = menu.findItem(R.id.filter_activity);
        it.setVisible(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddZakaz:
                // A blank or null saved user id counts as not logged in, even when the login flag
                // is set.
                if (myApplication.getIsLogin() && userId != null && !userId.equals("")) {
                    titleVideo = editName.getText().toString();
                    yearVideo = editYear.getText().toString();
                    linkTorrent = editLinkTorrent.getText().toString();
                    comment = editComment.getText().toString();
                    idKinoPoisk = editKinoPoiskId.getText().toString();
                    if (radioButtonFilm.isChecked())
                        link = "galdadex://app/film/" + idKinoPoisk;
                    if (radioButtonSerial.isChecked())
                        link = "galdadex://app/serial/" + idKinoPoisk;
                    if (radioButtonOther.isChecked())
                        link = "";
                    // Checks run in a fixed order and only the first failing one shows its
                    // message, so the user fixes fields one at a time.
                    if (NetworkCheck.isConnect(getActivity())) {
                        if (titleVideo != null && !titleVideo.equals("")) {
                            if (yearVideo != null && !yearVideo.equals("")) {
                                if (idKinoPoisk != null && !idKinoPoisk.equals("")) {
                                    if (radioButtonFilm.isChecked() || radioButtonSerial.isChecked() || radioButtonOther.isChecked()) {
                                        postZakaz(titleVideo, yearVideo, idKinoPoisk, linkTorrent, comment, userId, link);
                                        return;
                                    } else
                                        Tools.showSnackbar(parenView, "Пожалуйста, выберите тип видео");
                                } else
                                    Tools.showSnackbar(parenView, "ID КиноПоиска обязателен к заполнению");
                            } else
                                Tools.showSnackbar(parenView, "Год видео обязателен к заполнению");
                        } else
                            Tools.showSnackbar(parenView, "Название видео обязательно к заполнению");
                    } else
                        Tools.showSnackbar(parenView, "Отсутствует подключение к интернету");
                } else
                    Tools.showSnackbar(parenView, "Для добавления заказа нужно войти в свой аккаунт");
                break;
        }
    }

    private void postZakaz(String titleVideo, String yearVideo, String idKinoPoisk, String linkTorrent, String comment, String userId, String link) {
        // A new API instance is built from the admin URL on each send; the arguments go to
        // sentZakaz in a different order from this method's parameters.
        Call<Value> callbackCall = RestAdapter.createAPI(Constants.catalogAdminUrl)
                .sentZakaz(titleVideo, userId, yearVideo, comment, idKinoPoisk, linkTorrent, link);
        callbackCall.enqueue(new Callback<Value>() {
            @Override
            public void onResponse(Call<Value> call, Response<Value> response) {
                try {
                    if (response.isSuccessful()) {
                        // A null body throws here and is caught below, so nothing is shown in that
                        // case.
                        final String value = response.body().value;
                        // The result is shown after 1000 ms. By then the fragment may be detached,
                        // which the check inside the runnable handles.
                        new Handler().postDelayed(
                                new Runnable() {
                                    public void run() {
                                        // Nothing is shown once the user has left the form.
                                        if (getActivity() == null)
                                            return;
                                        if (value.equals("1")) {
                                            Tools.showSnackbar(parenView, "Ваш заказ успешно добавлен");
                                            // After success the request list replaces this form
                                            // under the tag zakaz.
                                            Tools.loadFragment(getActivity(), new FragmentZakazList(), "zakaz");
                                        } else
                                            Tools.showSnackbar(parenView, "Заявку разместить не удалось");
                                    }
                                }, 1000);
                    } else
                        Tools.showSnackbar(parenView, "Заявку разместить не удалось");
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Value> call, Throwable t) {
                // Skips the message once the fragment has no activity.
                if (getActivity() != null)
                    Tools.showSnackbar(parenView, "Заявку разместить не удалось");
            }
        });
    }
}
