/*
 * Shows one screen at a time and routes every button through a single onClick. onClick uses the
 * screen field to tell the shared update button apart on the login, registration and profile
 * screens. Each submit checks its fields and the network, then starts a UserTask, which calls the
 * user API off the main thread and hands the JSON reply to onAnswer. A successful login or
 * registration stores the user in MyApplication and restarts MainActivity. A successful profile
 * save updates only the stored name and email.
 */
package com.galdadex.app.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.galdadex.app.R;
import com.galdadex.app.netutils.ApiConnect;
import com.galdadex.app.netutils.NetworkCheck;
import com.galdadex.app.tools.AdsBlocks;
import com.galdadex.app.tools.Tools;

import org.json.JSONObject;

/**
 * Sign-in, registration, forgotten password and the user's profile in one activity. Each screen is
 * its own layout set with setContentView, so the views are looked up with findViewById after every
 * switch. The profile screen (extra EXTRA_PROFILE, opened by GetUserInfo) reuses the registration
 * layout.
 */
public class UserLoginActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String EXTRA_PROFILE = "profile";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_EMAIL = "email";

    /**
     * Values of screen. PROFILE reuses the registration layout, so only this field tells the two
     * screens apart.
     */
    private static final int LOGIN = 0;
    private static final int REGISTER = 1;
    private static final int FORGOT = 2;
    private static final int PROFILE = 3;

    private int screen;
    private MyApplication myApplication;
    /**
     * Reassigned by every show method, because each setContentView leaves the previous views
     * stale. Only the registration layout sets editUser, and the forgot screen does not set
     * editPassword.
     */
    private TextInputEditText editUser, editEmail, editPassword;
    /**
     * Content root of the current layout. setContent resets it so snackbars appear on the screen
     * now showing.
     */
    private View parenView;
    private String profileName, profileEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myApplication = MyApplication.getInstance();

        if (getIntent().getBooleanExtra(EXTRA_PROFILE, false)) {
            showProfile(getIntent().getStringExtra(EXTRA_NAME), getIntent().getStringExtra(EXTRA_EMAIL));
        } else {
            showLogin();
        }
    }

    /**
     * Every screen switch goes through here, so each layout must contain relativeLayoutAd, and the
     * banner is loaded again on every switch.
     */
    private void setContent(int layout) {
        setContentView(layout);
        parenView = findViewById(android.R.id.content);
        RelativeLayout relativeLayoutAd = findViewById(R.id.relativeLayoutAd);
        AdsBlocks.loadBannerAd(this, relativeLayoutAd);
    }

    // Вход
    private void showLogin() {
        screen = LOGIN;
        setContent(R.layout.activity_user_login_new);
        editEmail = findViewById(R.id.edt_email);
        editPassword = findViewById(R.id.edt_password);
        findViewById(R.id.btn_update).setOnClickListener(this);
        findViewById(R.id.btn_create).setOnClickListener(this);
        findViewById(R.id.txt_forgot).setOnClickListener(this);
    }

    // Регистрация
    private void showRegister() {
        screen = REGISTER;
        setContent(R.layout.activity_user_register_new);
        editUser = findViewById(R.id.edt_user);
        editEmail = findViewById(R.id.edt_email);
        editPassword = findViewById(R.id.edt_password);
        findViewById(R.id.btn_update).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    // Восстановление пароля
    private void showForgot() {
        screen = FORGOT;
        setContent(R.layout.activity_user_forgot);
        editEmail = findViewById(R.id.etUserName);
        findViewById(R.id.btnForgot).setOnClickListener(this);
    }

    // Профиль: форма регистрации с данными пользователя
    private void showProfile(String name, String email) {
        // showRegister sets screen to REGISTER, so PROFILE must be assigned after it. Otherwise
        // the update button would register a new user instead of saving the profile.
        showRegister();
        screen = PROFILE;
        editUser.setText(name);
        editEmail.setText(email);
        findViewById(R.id.btn_login).setVisibility(View.GONE);
        findViewById(R.id.txt_terms).setVisibility(View.GONE);
        findViewById(R.id.textView2).setVisibility(View.GONE);
        TextView btnUpdate = findViewById(R.id.btn_update);
        // The password field stays visible here, and updateProfile sends its text even when it is
        // empty.
        btnUpdate.setText("Сохранить");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // On the forgot screen no branch runs here; that layout's button has its own id,
            // btnForgot, handled below.
            case R.id.btn_update:
                if (screen == LOGIN)
                    login();
                else if (screen == REGISTER)
                    register();
                else if (screen == PROFILE)
                    updateProfile();
                break;
            case R.id.btn_create:
                showRegister();
                break;
            case R.id.btn_login:
                showLogin();
                break;
            case R.id.txt_forgot:
                showForgot();
                break;
            case R.id.btnForgot:
                forgotPassword();
                break;
        }
    }

    /**
     * execute receives alternating names and values, for example four strings for email and
     * password. getUserApi gets them unchanged as params.
     */
    private void login() {
        String email = editEmail.getText().toString();
        String password = editPassword.getText().toString();
        // Checks run in order and stop at the first failure. For example, with both email and
        // password empty, only the email message appears. The request goes out only when both are
        // filled and a network is present.
        if (email.equals(""))
            Tools.showSnackbar(parenView, "Email обязателен к заполнению");
        else if (password.equals(""))
            Tools.showSnackbar(parenView, "Пароль обязателен к заполнению");
        else if (!NetworkCheck.isConnect(this))
            Tools.showSnackbar(parenView, "Отсутствует подключение к интернету");
        else
            new UserTask("user_login").execute("email", email, "password", password);
    }

    private void register() {
        String name = editUser.getText().toString();
        String email = editEmail.getText().toString();
        String password = editPassword.getText().toString();
        if (name.equals(""))
            Tools.showSnackbar(parenView, "Имя обязательно к заполнению");
        else if (email.equals(""))
            Tools.showSnackbar(parenView, "Email обязателен к заполнению");
        else if (password.equals(""))
            Tools.showSnackbar(parenView, "Пароль обязателен к заполнению");
        else if (!NetworkCheck.isConnect(this))
            Tools.showSnackbar(parenView, "Отсутствует подключение к интернету");
        else
            new UserTask("user_register").execute("name", name, "email", email, "password", password);
    }

    private void forgotPassword() {
        String email = editEmail.getText().toString();
        if (email.equals(""))
            Tools.showSnackbar(parenView, "Email обязателен к заполнению");
        else if (!NetworkCheck.isConnect(this))
            Tools.showSnackbar(parenView, "Отсутствует подключение к интернету");
        else
            new UserTask("forgot_password").execute("email", email);
    }

    /**
     * Name and email go into fields rather than locals because onAnswer stores them only after the
     * server reports success, which happens after this method returns.
     */
    private void updateProfile() {
        profileName = editUser.getText().toString();
        profileEmail = editEmail.getText().toString();
        if (profileName.equals(""))
            Tools.showSnackbar(parenView, "Имя обязательно к заполнению");
        else if (profileEmail.equals(""))
            Tools.showSnackbar(parenView, "Email обязателен к заполнению");
        else if (!NetworkCheck.isConnect(this))
            Tools.showSnackbar(parenView, "Отсутствует подключение к интернету");
        else
            new UserTask("user_profile_update").execute("user_id", myApplication.getSavedUserId(), "name", profileName,
                    "email", profileEmail, "password", editPassword.getText().toString());
    }

    // Вход выполнен: сохраняем пользователя и заново открываем MainActivity (меню строится один раз)
    private void signIn(JSONObject json) {
        // optString returns an empty string for a missing key, so an incomplete reply still stores
        // a login with empty values.
        myApplication.saveLogin(json.optString("user_id"), json.optString("name"), json.optString("email"));
        myApplication.saveIsLogin(true);
        myApplication.saveType(json.optString("type"));
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with NEW_TASK removes the activities above an existing MainActivity, so it is
        // recreated with the new login. finish drops this screen from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void onAnswer(String method, JSONObject json) {
        // A null result from the task is shown as a connection error, and nothing else happens.
        if (json == null) {
            Tools.showSnackbar(parenView, "Ошибка соединения с сервером");
            return;
        }
        // Any status other than ok shows the server's message, or a generic one if the reply has
        // none, and stops there.
        if (!json.optString("status").equals("ok")) {
            Tools.showSnackbar(parenView, json.optString("message", "Ошибка"));
            return;
        }
        switch (method) {
            case "user_login":
            case "user_register":
                signIn(json);
                break;
            case "forgot_password":
                // showLogin runs first so that the snackbar is attached to the new login layout's
                // root.
                showLogin();
                Tools.showSnackbar(parenView, json.optString("message", "Письмо для восстановления пароля отправлено"));
                break;
            case "user_profile_update":
                // Keeps the saved user id and replaces only the name and email with the values
                // that were sent.
                myApplication.saveLogin(myApplication.getSavedUserId(), profileName, profileEmail);
                Tools.showSnackbar(parenView, "Профиль сохранен");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Register and forgot go back to the login screen; from login and profile, Back closes the
        // activity.
        if (screen == REGISTER || screen == FORGOT)
            showLogin();
        else
            super.onBackPressed();
    }

    // Запрос к серверу пользователей в фоне, ответ обрабатывает onAnswer
    private class UserTask extends AsyncTask<String, Void, JSONObject> {
        /**
         * API method name, kept so that onAnswer knows which reply it is handling.
         */
        private final String method;

        UserTask(String method) {
            this.method = method;
        }

        @Override
        protected JSONObject doInBackground(String... params) {
            // Runs on a background thread. onPostExecute then delivers the result on the main
            // thread, where the views can be touched.
            return new ApiConnect().getUserApi(method, params);
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            onAnswer(method, json);
        }
    }
}
