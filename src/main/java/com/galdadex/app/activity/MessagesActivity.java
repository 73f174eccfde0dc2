/*
 * Shows the signed-in user's message thread with the administrator and lets them send, edit and
 * delete their own messages through Retrofit calls to Constants.videoportalUrl. request() decides
 * between the no-network, not-signed-in and loading states, and each successful send, edit or
 * delete calls it again, so the list is refetched from the server rather than changed locally. The
 * fields messageId and isUpdateMessage carry an edit picked in the item dialog over to the next
 * press of the input's start icon, which then sends either an update or a new message.
 */
package com.galdadex.app.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galdadex.app.R;
import com.galdadex.app.adapter.AdapterMessages;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.callback.Messages;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.Message;
import com.galdadex.app.model.Value;
import com.galdadex.app.netutils.NetworkCheck;
import com.galdadex.app.tools.AdsBlocks;
import com.galdadex.app.tools.Tools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in user's dialogue with the administrator: pull to refresh, sending, and editing or
 * deleting one's own messages (custom_dialog_edit, as for comments in VideoDetailsActivity).
 */
public class MessagesActivity extends AppCompatActivity implements AdapterMessages.OnItemClickListener, View.OnClickListener {

    @BindView(R.id.recyclerViewMessage)
    RecyclerView recyclerViewMessages;
    @BindView(R.id.swipe_refresh_layout_mesage)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lyt_parent)
    RelativeLayout relativeLayout;
    @BindView(R.id.relativeLayoutAd)
    RelativeLayout relativeLayoutAd;
    @BindView(R.id.linerBlockComment)
    LinearLayout linerBlockComment;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textViewNoMessage)
    TextView textView;
    @BindView(R.id.editMessageText)
    TextInputEditText editTextMessage;
    @BindView(R.id.textInput)
    TextInputLayout textInputLayout;
    @BindView(android.R.id.content)
    View parenView;
    @BindView(R.id.noMessage)
    View noItem;
    @BindView(R.id.failed)
    View failedItem;
    @BindView(R.id.noNetwork)
    View noNetwork;
    @BindView(R.id.retryNetwork)
    AppCompatButton btnRetryNetwork;
    @BindView(R.id.retryServer)
    AppCompatButton btnRetryServer;

    /**
     * The adapter holds this same list, so getMessages clears and refills it in place and then
     * notifies the adapter instead of replacing it.
     */
    private final List<Message> messages = new ArrayList<>();
    private AdapterMessages adapterMessages;
    private MyApplication myApplication;
    /**
     * userId is read once in onCreate; messageId holds the id of the message chosen for editing
     * and is null otherwise.
     */
    private String userId, messageId;
    /**
     * True from choosing Edit in the item dialog until the next send press resets it.
     */
    private boolean isUpdateMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        ButterKnife.bind(this);

        AdsBlocks.loadBannerAd(this, relativeLayoutAd);
        Tools.initToolbar(this, toolbar, "Сообщения");

        myApplication = MyApplication.getInstance();
        // Signing in while this screen is open is not picked up until it is created again, since
        // userId is set only here.
        userId = myApplication.getSavedUserId();

        recyclerViewMessages.setLayoutManager(new LinearLayoutManager(this));
        adapterMessages = new AdapterMessages(this, messages);
        recyclerViewMessages.setAdapter(adapterMessages);
        adapterMessages.setOnItemClickListener(this);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request();
            }
        });
        btnRetryNetwork.setOnClickListener(this);
        btnRetryServer.setOnClickListener(this);

        textInputLayout.setStartIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = editTextMessage.getText().toString();
                // Only an exactly empty field is refused; text made of spaces is still sent.
                if (text.equals("")) {
                    Tools.showSnackbar(parenView, "Сообщение не может быть пустым");
                } else {
                    // Without a chosen message id an update cannot be addressed, so the press
                    // falls back to sending a new message.
                    if (messageId == null) {
                        isUpdateMessage = false;
                    }
                    if (isUpdateMessage) {
                        updateMessage(messageId, text);
                    } else {
                        sendMessage(text);
                    }
                    // The edit state and the field are reset as soon as the call is enqueued,
                    // whatever its result turns out to be.
                    isUpdateMessage = false;
                    messageId = null;
                    hideKeyboard();
                    editTextMessage.setText(null);
                }
            }
        });

        request();
    }

    private void request() {
        // All three error views are hidden first so that only the one picked below ends up
        // visible.
        Tools.showViewError(false, recyclerViewMessages, noNetwork);
        Tools.showViewError(false, recyclerViewMessages, noItem);
        Tools.showViewError(false, recyclerViewMessages, failedItem);

        if (!NetworkCheck.isConnect(this)) {
            swipeRefreshLayout.setRefreshing(false);
            Tools.showViewError(true, recyclerViewMessages, noNetwork);
        } else if (myApplication.getIsLogin() && userId != null && !userId.equals("")) {
            swipeRefreshLayout.setRefreshing(true);
            getMessages();
        } else {
            swipeRefreshLayout.setRefreshing(false);
            linerBlockComment.setVisibility(View.GONE);
            Tools.showViewError(true, recyclerViewMessages, noItem);
            textView.setText("Для переписки с администрацией вы должны войти в свой аккаунт");
        }
    }

    private void getMessages() {
        Call<Messages> call = RestAdapter.createAPI(Constants.videoportalUrl).getMessages(userId);
        call.enqueue(new Callback<Messages>() {
            @Override
            public void onResponse(Call<Messages> call, Response<Messages> response) {
                swipeRefreshLayout.setRefreshing(false);
                Messages body = response.body();
                // Success needs an HTTP success code, a body and status ok; any other reply, like
                // a transport failure, shows the failed view. A null messages list counts as an
                // empty thread.
                if (response.isSuccessful() && body != null && "ok".equals(body.status)) {
                    messages.clear();
                    if (body.messages != null)
                        messages.addAll(body.messages);
                    adapterMessages.notifyDataSetChanged();
                    if (messages.size() == 0) {
                        Tools.showViewError(true, recyclerViewMessages, noItem);
                        textView.setText("Сообщений пока нет");
                    } else {
                        // After a reload the list jumps to its last item.
                        recyclerViewMessages.scrollToPosition(messages.size() - 1);
                    }
                } else
                    Tools.showViewError(true, recyclerViewMessages, failedItem);
            }

            @Override
            public void onFailure(Call<Messages> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                // Both callbacks stop the spinner, so it does not keep turning after a call ends
                // either way.
                Tools.showViewError(true, recyclerViewMessages, failedItem);
            }
        });
    }

    private void sendMessage(String text) {
        // The timestamp uses year-month-day and a 24-hour clock with seconds in the device's
        // default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(new Date());
        // Device description sent with the message: manufacturer and model, then the Android
        // release after a comma.
        String infoSmart = Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;

        Call<Value> call = RestAdapter.createAPI(Constants.videoportalUrl)
                .sendMessage(userId, text, dateString, Constants.pakage, infoSmart);
        call.enqueue(new Callback<Value>() {
            @Override
            public void onResponse(Call<Value> call, Response<Value> response) {
                Value value = response.body();
                // The server signals success with value 1; a null body, which Retrofit gives for a
                // non-2xx reply, or any other value counts as failure.
                if (value != null && "1".equals(value.value)) {
                    Tools.showSnackbar(parenView, "Сообщение отправлено");
                    request();
                } else
                    Tools.showSnackbar(parenView, "Сообщение не удалось отправить");
            }

            @Override
            public void onFailure(Call<Value> call, Throwable t) {
                Tools.showSnackbar(parenView, "Ошибка отправки сообщения");
            }
        });
    }

    /**
     * An edit sends the message id, a fresh timestamp in the same format as sendMessage and the
     * new text; success follows the same value 1 rule.
     */
    private void updateMessage(String id, String text) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = sdf.format(new Date());

        Call<Value> call = RestAdapter.createAPI(Constants.videoportalUrl).updateMessage(id, dateString, text);
        call.enqueue(new Callback<Value>() {
            @Override
            public void onResponse(Call<Value> call, Response<Value> response) {
                Value value = response.body();
                if (value != null && "1".equals(value.value)) {
                    Tools.showSnackbar(parenView, "Ваше сообщение отредактировано");
                    request();
                } else
                    Tools.showSnackbar(parenView, "Ваше сообщение не отредактировано");
            }

            @Override
            public void onFailure(Call<Value> call, Throwable t) {
                Tools.showSnackbar(parenView, "Возникла ошибка редактирования сообщения");
            }
        });
    }

    /**
     * The message is deleted as soon as Delete is tapped in the dialog, with no further
     * confirmation.
     */
    private void deleteMessage(String id) {
        Call<Value> call = RestAdapter.createAPI(Constants.videoportalUrl).deleteMessage(id);
        call.enqueue(new Callback<Value>() {
            @Override
            public void onResponse(Call<Value> call, Response<Value> response) {
                Value value = response.body();
                if (value != null && "1".equals(value.value)) {
                    Tools.showSnackbar(parenView, "Ваше сообщение удалено");
                    request();
                } else
                    Tools.showSnackbar(parenView, "Ваше сообщение не удалено");
            }

            @Override
            public void onFailure(Call<Value> call, Throwable t) {
                Tools.showSnackbar(parenView, "Возникла ошибка удаления сообщения");
            }
        });
    }

    // Свои сообщения можно редактировать и удалять
    @Override
    public void onItemClick(View view, Message obj, int position, Context context) {
        // Only messages whose role is user open the dialog; a null role is handled because the
        // constant is the receiver of equals.
        if (!"user".equals(obj.role))
            return;
        View viewDilog = LayoutInflater.from(context).inflate(R.layout.custom_dialog_edit, null);
        MaterialRippleLayout menuEdit = viewDilog.findViewById(R.id.menu_edit);
        MaterialRippleLayout menuDelete = viewDilog.findViewById(R.id.menu_delete);
        // show() returns the dialog, which both menu handlers keep in order to dismiss it.
        final AlertDialog alertDialog = new MaterialAlertDialogBuilder(this)
                .setView(viewDilog).show();

        menuEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Edit only loads the text and sets the edit state; the update request is sent on
                // the next press of the start icon.
                isUpdateMessage = true;
                messageId = obj.id;
                // Making the field focusable in touch mode lets requestFocus take effect on it.
                editTextMessage.setFocusableInTouchMode(true);
                editTextMessage.requestFocus();
                editTextMessage.setText(obj.messageText);
            }
        });

        menuDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                deleteMessage(obj.id);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both retry buttons simply run request() again, which re-checks the connection and the
        // login.
        switch (v.getId()) {
            case R.id.retryNetwork:
            case R.id.retryServer:
                request();
                break;
        }
    }

    private void hideKeyboard() {
        // The keyboard is closed through the focused view's window token; with nothing focused it
        // is left alone.
        View v = this.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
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
}
