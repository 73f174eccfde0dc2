/*
 * Robolectric tests that drive the app's account screens through real activities and fragments.
 * Each test starts after Host.boot() with the three ad flags off, runs the app from SplashActivity
 * to MainActivity, clicks drawer entries and buttons, and waits on the answers with Host.waitFor
 * or Host.settle. Sign-in state lives in MyApplication: tests either sign in through the screens
 * or write it directly with signIn(). Drawer rows are reached by binding fresh view holders,
 * snackbars by searching the window's view tree, and each snackbar is awaited until gone before
 * the next action.
 */
package com.galdadex.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdadex.app.activity.MainActivity;
import com.galdadex.app.activity.MessagesActivity;
import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.activity.SplashActivity;
import com.galdadex.app.activity.UserLoginActivity;
import com.galdadex.app.adapter.AdapterAppsPlus;
import com.galdadex.app.adapter.AdapterZakazList;
import com.galdadex.app.adapter.viewholders.AppsViewHolder;
import com.galdadex.app.adapter.viewholders.ZakazViewHolder;
import com.galdadex.app.constants.AdsConts;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.fragment.FragmentAppsPlus;
import com.galdadex.app.fragment.FragmentVideo;
import com.galdadex.app.model.AppsPlus;
import com.galdadex.app.model.Zakaz;
import com.galdadex.app.netutils.ApiConnect;
import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 7: sign-in, registration, profile, sign-out, favourites, orders and messages. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * The application singleton whose saved login the tests read and overwrite; fetched only after
     * Host.boot().
     */
    private MyApplication app;

    @Before
    public void setUp() {
        Host.boot();
        // Cleared before any activity is built, so every screen in these tests is set up with
        // banner, interstitial and native ads off.
        AdsConts.isBanner = false;
        AdsConts.isInter = false;
        AdsConts.isNative = false;
        app = MyApplication.getInstance();
    }

    /**
     * Empty email, empty password and a wrong password are each refused with their own snackbar
     * and leave the user signed out; the right password restarts MainActivity, finishes the login
     * screen and saves user id 1.
     */
    @Test
    public void signInFromTheDrawer() {
        MainActivity main = startMain();
        assertEquals(List.of("Войти"), accountEntries(main));
        Intent open = clickDrawer(main, "Войти");
        assertEquals(UserLoginActivity.class.getName(), open.getComponent().getClassName());
        // Built from the intent the drawer click produced, so the login screen gets the same
        // extras the app would pass.
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, open).setup().get();

        login.findViewById(R.id.btn_update).performClick();
        waitSnackbar(login, "Email обязателен к заполнению");
        type(login, R.id.edt_email, "user@mail.example");
        login.findViewById(R.id.btn_update).performClick();
        waitSnackbar(login, "Пароль обязателен к заполнению");
        type(login, R.id.edt_password, "wrong");
        login.findViewById(R.id.btn_update).performClick();
        waitSnackbar(login, "Неверный email или пароль");
        assertFalse(app.getIsLogin());

        type(login, R.id.edt_password, "secret1");
        login.findViewById(R.id.btn_update).performClick();
        Intent restart = Host.waitFor(() -> shadowOf(login).getNextStartedActivity(), 20_000);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertTrue(app.getIsLogin());
        assertEquals("1", app.getSavedUserId());
        // A fresh MainActivity from the restart intent shows the signed-in drawer entries in place
        // of the sign-in one.
        MainActivity signedIn = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(List.of("Профиль", "Выйти"), accountEntries(signedIn));
    }

    /**
     * Registering with a taken email fails; the forgotten-password screen rejects an unknown email
     * and accepts a known one, then returns to sign-in; registering a new email signs the user in
     * with id 3.
     */
    @Test
    public void registrationAndForgottenPassword() {
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        login.findViewById(R.id.btn_create).performClick();
        type(login, R.id.edt_user, "Новый");
        type(login, R.id.edt_email, "user@mail.example");
        type(login, R.id.edt_password, "pass3");
        login.findViewById(R.id.btn_update).performClick();
        waitSnackbar(login, "Пользователь с таким email уже зарегистрирован");
        assertFalse(app.getIsLogin());

        // back to the login screen, then the forgotten password screen
        login.findViewById(R.id.btn_login).performClick();
        login.findViewById(R.id.txt_forgot).performClick();
        type(login, R.id.etUserName, "nobody@mail.example");
        login.findViewById(R.id.btnForgot).performClick();
        waitSnackbar(login, "Пользователь с таким email не найден");
        type(login, R.id.etUserName, "guest@mail.example");
        login.findViewById(R.id.btnForgot).performClick();
        waitSnackbar(login, "Пароль отправлен на ваш email");
        // txt_forgot exists only in the sign-in layout, so finding it shows the screen went back
        // after the password was sent.
        assertNotNull("back on the sign-in screen", login.findViewById(R.id.txt_forgot));

        login.findViewById(R.id.btn_create).performClick();
        type(login, R.id.edt_user, "Новый");
        type(login, R.id.edt_email, "new@mail.example");
        type(login, R.id.edt_password, "pass3");
        login.findViewById(R.id.btn_update).performClick();
        Intent restart = Host.waitFor(() -> shadowOf(login).getNextStartedActivity(), 20_000);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(app.getIsLogin());
        assertEquals("3", app.getSavedUserId());
    }

    @Test
    public void profileShowsAndSavesThenSignOut() throws Exception {
        signIn();
        // The controller is kept, not just its activity, so after sign-out the test can see it
        // hold a new MainActivity.
        ActivityController<MainActivity> controller = startMainController();
        MainActivity main = controller.get();
        Intent open = clickDrawer(main, "Профиль");
        // With EXTRA_PROFILE set, UserLoginActivity opens as a profile editor filled from the
        // saved login, with textView2 hidden.
        assertTrue(open.getBooleanExtra(UserLoginActivity.EXTRA_PROFILE, false));
        UserLoginActivity profile = Robolectric.buildActivity(UserLoginActivity.class, open).setup().get();
        assertEquals("Тест", text(profile, R.id.edt_user));
        assertEquals("user@mail.example", text(profile, R.id.edt_email));
        assertEquals(View.GONE, profile.findViewById(R.id.textView2).getVisibility());
        type(profile, R.id.edt_user, "Тест Второй");
        profile.findViewById(R.id.btn_update).performClick();
        waitSnackbar(profile, "Профиль сохранен");
        // The rename is checked on the server's side, by reading the profile of user 1 through
        // ApiConnect rather than from the screen.
        assertEquals("Тест Второй",
                new ApiConnect().getUserApi("user_profile", "user_id", "1").getString("name"));

        // Sign-out opens a dialog, not an activity, so the click goes through clickDrawerNoStart
        // and the test then checks the dialog and the cleared login.
        clickDrawerNoStart(main, "Выйти");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(app.getIsLogin());
        assertEquals("", app.getSavedUserId());
        // the drawer is built anew for a guest
        Host.waitFor(() -> controller.get() != main, 5_000);
        // The rebuilt activity's drawer offers only the sign-in entry again.
        assertEquals(List.of("Войти"), accountEntries(controller.get()));
    }

    /**
     * Signed in, the favourites screen has three tabs and the films page lists one film; signed
     * out, the same page shows the sign-in hint instead of a list.
     */
    @Test
    public void favouritesTabs() {
        signIn();
        MainActivity main = startMain();
        clickDrawerNoStart(main, "Избранное");
        // Gives the fragment transaction time to run before the "favorite" tag is looked up.
        Host.settle(500);
        Fragment tabs = main.getSupportFragmentManager().findFragmentByTag("favorite");
        TabLayout tabLayout = tabs.getView().findViewById(R.id.tabs);
        assertEquals(3, tabLayout.getTabCount());
        assertEquals("Фильмы", tabLayout.getTabAt(0).getText().toString());
        assertEquals("Сериалы", tabLayout.getTabAt(1).getText().toString());
        assertEquals("ТВ", tabLayout.getTabAt(2).getText().toString());
        RecyclerView films = filmsPage(tabs);
        Host.waitFor(() -> films.getAdapter().getItemCount() == 1, 20_000);
        assertEquals(1, films.getAdapter().getItemCount());
        assertEquals("Далёкие огни", rowText(films, 0, R.id.nameVideo));

        // signed out: the page shows the sign-in hint and no list
        app.saveIsLogin(false);
        // The login is cleared in storage only and a new MainActivity is started, so the guest
        // case starts from a fresh drawer.
        app.saveLogin("", "", "");
        MainActivity guest = startMain();
        clickDrawerNoStart(guest, "Избранное");
        Host.settle(500);
        Fragment guestTabs = guest.getSupportFragmentManager().findFragmentByTag("favorite");
        // The hint is looked up in the films list's parent view, where it sits beside the list.
        View noFavorite = ((View) filmsPage(guestTabs).getParent()).findViewById(R.id.noItemFavorite);
        Host.waitFor(() -> noFavorite.getVisibility() == View.VISIBLE, 10_000);
        assertEquals(View.VISIBLE, noFavorite.getVisibility());
        assertEquals("Для управления избранным вы должны войти в свой аккаунт",
                ((TextView) noFavorite.findViewById(R.id.no_item_message)).getText().toString());
    }

    /**
     * A guest sees all three orders with their statuses, but asking for own orders only shows a
     * snackbar and leaves the full list of three in place.
     */
    @Test
    public void ordersListAndMyOrdersSignedOut() {
        MainActivity main = startMain();
        clickDrawerNoStart(main, "Стол заказов");
        RecyclerView list = ordersList(main, "zakaz", 3);
        assertEquals("Тайна старого дома", rowText(list, 0, R.id.nameZakaz));
        assertEquals("Новый", rowText(list, 0, R.id.statusZakaz));
        assertEquals("Готово", rowText(list, 1, R.id.statusZakaz));
        assertEquals("На проверке", rowText(list, 2, R.id.statusZakaz));
        // only a finished order with a link can be opened
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.detailsZakaz).getVisibility());
        // An order that cannot be opened keeps its details button INVISIBLE, so the row keeps its
        // layout.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.detailsZakaz).getVisibility());

        main.findViewById(R.id.myZakaz).performClick();
        waitSnackbar(main, "Для просмотра своих заказов нужно войти в свой аккаунт");
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /**
     * A signed-in user toggles to own orders (two), the button then offers all orders, an order
     * without a name is refused, and a filled one is added and shows first in the full list of
     * four.
     */
    @Test
    public void myOrdersAndANewOrder() {
        signIn();
        MainActivity main = startMain();
        clickDrawerNoStart(main, "Стол заказов");
        ordersList(main, "zakaz", 3);
        main.findViewById(R.id.myZakaz).performClick();
        RecyclerView mine = ordersList(main, "zakaz", 2);
        assertEquals("Все заказы", ((TextView) main.findViewById(R.id.myZakaz)).getText().toString());
        assertEquals("Тайна старого дома", rowText(mine, 0, R.id.nameZakaz));

        main.findViewById(R.id.addButton).performClick();
        Host.settle(300);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("addZakaz"));
        main.findViewById(R.id.btnAddZakaz).performClick();
        waitSnackbar(main, "Название видео обязательно к заполнению");
        type(main, R.id.edtName, "Новый фильм");
        type(main, R.id.edtYear, "2023");
        type(main, R.id.edtKinopoisk, "1234");
        // The radio button is clicked, not checked directly, so its listener runs as on a real
        // tap.
        main.findViewById(R.id.radioButtonFilm).performClick();
        main.findViewById(R.id.btnAddZakaz).performClick();
        waitSnackbar(main, "Ваш заказ успешно добавлен");
        // After the order is accepted the "zakaz" fragment holds the full list again, with the new
        // order at the top awaiting review.
        RecyclerView all = ordersList(main, "zakaz", 4);
        assertEquals("Новый фильм", rowText(all, 0, R.id.nameZakaz));
        assertEquals("На проверке", rowText(all, 0, R.id.statusZakaz));

        // a user without orders
        app.saveLogin("9", "Без заказов", "none@mail.example");
        // The user stays signed in but the saved id is now 9, which has no orders, so the
        // own-orders list comes back empty and the empty hint shows.
        main.findViewById(R.id.myZakaz).performClick();
        View noItem = main.findViewById(R.id.noItemSearch);
        Host.waitFor(() -> noItem.getVisibility() == View.VISIBLE, 10_000);
        assertEquals(View.VISIBLE, noItem.getVisibility());
        assertEquals(0, all.getAdapter().getItemCount());
    }

    /**
     * The chat loads the admin's message and the user's own; the admin's message offers no menu,
     * and the user's messages can be sent, edited and deleted, each confirmed by a snackbar and a
     * changed list.
     */
    @Test
    public void messagesDialogue() {
        signIn();
        MainActivity main = startMain();
        Intent open = clickDrawer(main, "Сообщения");
        assertEquals(MessagesActivity.class.getName(), open.getComponent().getClassName());
        MessagesActivity chat = Robolectric.buildActivity(MessagesActivity.class, open).setup().get();
        RecyclerView list = chat.findViewById(R.id.recyclerViewMessage);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 2, 20_000);
        assertEquals("Administrator", rowText(list, 0, R.id.user_name));
        assertEquals("Тест (вы)", rowText(list, 1, R.id.user_name));

        // the admin's message opens no menu
        Dialog before = ShadowDialog.getLatestDialog();
        row(list, 0).findViewById(R.id.lyt_parent).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        type(chat, R.id.editMessageText, "Новый вопрос");
        sendMessage(chat);
        waitSnackbar(chat, "Сообщение отправлено");
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3, 20_000);
        assertEquals("Новый вопрос", rowText(list, 2, R.id.edt_comment_message));

        row(list, 1).findViewById(R.id.lyt_parent).performClick();
        // The edit entry copies the message into the input; sending after that edits the message
        // instead of adding a new one.
        clickMenu(R.id.menu_edit);
        assertEquals("Спасибо, всё работает.", text(chat, R.id.editMessageText));
        type(chat, R.id.editMessageText, "Исправлено");
        sendMessage(chat);
        waitSnackbar(chat, "Ваше сообщение отредактировано");
        // an edited message takes the time of the edit: it may stand after the one just sent
        int edited = Host.waitFor(() -> rowWithText(list, "Исправлено"), 20_000);
        // Editing changes no count: the list still holds the three messages.
        assertEquals(3, list.getAdapter().getItemCount());

        row(list, edited).findViewById(R.id.lyt_parent).performClick();
        clickMenu(R.id.menu_delete);
        waitSnackbar(chat, "Ваше сообщение удалено");
        Host.waitFor(() -> list.getAdapter().getItemCount() == 2, 20_000);
        // With the edited message gone, the question sent earlier is the second row whichever
        // order the edit left.
        assertEquals("Новый вопрос", rowText(list, 1, R.id.edt_comment_message));
    }

    /**
     * Position of the first row whose message text equals text, or null while no row does; each
     * row is fetched with row(), which waits for its view holder.
     */
    private static Integer rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (text.equals(rowText(list, i, R.id.edt_comment_message))) {
                return i;
            }
        }
        return null;
    }

    /**
     * Run without signIn(): the chat shows the sign-in hint, hides the input block and lists
     * nothing.
     */
    @Test
    public void messagesSignedOut() {
        MessagesActivity chat = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        Host.settle(300);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.noMessage).getVisibility());
        assertEquals("Для переписки с администрацией вы должны войти в свой аккаунт", text(chat, R.id.textViewNoMessage));
        assertEquals(View.GONE, chat.findViewById(R.id.linerBlockComment).getVisibility());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.recyclerViewMessage)).getAdapter().getItemCount());
    }

    // ------------------------------------------------------------------ helpers

    private void signIn() {
        // Writes the login straight into MyApplication with no server call; id 1 and the email are
        // those the stub server answers for in the sign-in test.
        app.saveLogin("1", "Тест", "user@mail.example");
        app.saveIsLogin(true);
    }

    /** Splash → settings → MainActivity, as the app starts. */
    static MainActivity startMain() {
        return startMainController().get();
    }

    static ActivityController<MainActivity> startMainController() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Splash starts the next activity only after its own work, hence the wait for the intent
        // instead of reading it at once.
        Intent next = Host.waitFor(() -> shadowOf(splash.get()).getNextStartedActivity(), 20_000);
        assertNotNull("splash opened nothing", next);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Gives MainActivity's first fragment and drawer time to settle before the caller uses
        // them.
        Host.settle(300);
        return main;
    }

    /** The drawer's sign-in entries as the drawer adapter shows them. */
    private static List<String> accountEntries(MainActivity main) {
        List<String> names = new ArrayList<>();
        RecyclerView nav = main.findViewById(R.id.navigation_list);
        for (int i = 0; i < nav.getAdapter().getItemCount(); i++) {
            String name = drawerRow(nav, i).textNavigation();
            if (name.equals("Войти") || name.equals("Профиль") || name.equals("Выйти")) names.add(name);
        }
        return names;
    }

    /**
     * Creates and binds a fresh holder for the position instead of reading laid-out children, so
     * entries outside the visible area are reached too.
     */
    private static DrawerRow drawerRow(RecyclerView nav, int position) {
        RecyclerView.Adapter adapter = nav.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(nav, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return new DrawerRow(holder.itemView);
    }

    private static final class DrawerRow {
        final View view;

        DrawerRow(View view) {
            this.view = view;
        }

        String textNavigation() {
            return ((TextView) view.findViewById(R.id.text_nav_title)).getText().toString();
        }
    }

    /** Clicks the drawer entry and returns the activity it opens. */
    private static Intent clickDrawer(MainActivity main, String name) {
        clickDrawerNoStart(main, name);
        Intent next = Host.waitFor(() -> shadowOf(main).getNextStartedActivity(), 20_000);
        assertNotNull(name + " opened nothing", next);
        return next;
    }

    /**
     * The click goes to linearLayout_main_adapter inside the freshly bound row, whose listener the
     * binding set; an unknown name fails the test with an AssertionError.
     */
    private static void clickDrawerNoStart(MainActivity main, String name) {
        RecyclerView nav = main.findViewById(R.id.navigation_list);
        for (int i = 0; i < nav.getAdapter().getItemCount(); i++) {
            DrawerRow row = drawerRow(nav, i);
            if (row.textNavigation().equals(name)) {
                row.view.findViewById(R.id.linearLayout_main_adapter).performClick();
                // a fixed 200 ms of the looper's clock: the sign-out dialog closes after a second
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return;
            }
        }
        throw new AssertionError("no drawer entry " + name);
    }

    /** The films page (first tab) of the favourites. */
    private static RecyclerView filmsPage(Fragment tabs) {
        ViewPager pager = tabs.getView().findViewById(R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        Fragment page = Host.waitFor(() -> {
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                if (f instanceof FragmentVideo && f.isResumed() && f.getView() != null) return f;
            }
            return null;
        }, 10_000);
        assertNotNull(page);
        return page.getView().findViewById(R.id.recyclerView);
    }

    /**
     * Waits first for the tagged fragment to have a view, then for the list to reach count rows;
     * the final assertEquals reports the real count if the wait ran out.
     */
    private static RecyclerView ordersList(MainActivity main, String tag, int count) {
        Fragment fragment = Host.waitFor(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null ? f : null;
        }, 10_000);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerViewZakazList);
        Host.waitFor(() -> list.getAdapter().getItemCount() == count, 20_000);
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    /**
     * findViewHolderForAdapterPosition gives null until the row is laid out, hence the wait; a row
     * still missing after 5 s fails the test.
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = Host.waitFor(() -> list.findViewHolderForAdapterPosition(position), 5_000);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** A ripple menu entry of the latest dialog: the ripple hands its click listener to its child. */
    private static void clickMenu(int id) {
        MaterialRippleLayout entry = ShadowDialog.getLatestDialog().findViewById(id);
        // The click goes to the ripple's child, which holds the listener.
        entry.getChildView().performClick();
    }

    private static void sendMessage(MessagesActivity chat) {
        // The send button is the TextInputLayout's start icon, looked up by material's own id.
        chat.findViewById(R.id.textInput).findViewById(com.google.android.material.R.id.text_input_start_icon).performClick();
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits until a snackbar with this text shows in the activity, then until it has gone: material's
     * SnackbarManager holds a snackbar that waits for the one showing only weakly, so a garbage
     * collection in between would lose the next one.
     */
    static void waitSnackbar(Activity activity, String message) {
        View decor = activity.getWindow().getDecorView();
        Boolean shown = Host.waitFor(() -> snackbarShows(decor, message), 20_000);
        assertTrue("no snackbar: " + message, shown);
        // The second wait also fails the test if the snackbar is still showing after 20 s.
        assertTrue("snackbar stays: " + message, Host.waitFor(() -> !snackbarShows(decor, message), 20_000));
    }

    /**
     * Depth-first search of the view tree for a snackbar text view whose text equals message
     * exactly.
     */
    private static boolean snackbarShows(View view, String message) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text
                && message.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (snackbarShows(group.getChildAt(i), message)) return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ reused rows

    /**
     * Order and app rows reused for another entry (as on scrolling) show that entry: an order
     * without a name or year shows none, and an app row hidden earlier shows again with its data.
     */
    @Test
    public void reusedOrderAndAppRowsShowTheirOwnEntry() {
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);

        Zakaz named = new Zakaz();
        named.name = "Тихая гавань";
        named.year = "2020";
        Zakaz unnamed = new Zakaz();
        unnamed.year = "";
        AdapterZakazList orders = new AdapterZakazList(context, new ArrayList<>(List.of(named, unnamed)), new RecyclerView(context), false);
        ZakazViewHolder order = (ZakazViewHolder) orders.createViewHolder(parent, 0);
        orders.bindViewHolder(order, 0);
        assertEquals("Тихая гавань", order.textViewName.getText().toString());
        // The same holder bound to the unnamed order must clear the name and the year shown for
        // the previous order.
        orders.bindViewHolder(order, 1);
        assertEquals("", order.textViewName.getText().toString());
        assertEquals("", order.textViewYear.getText().toString());

        // Set before the app rows are bound, so they are bound with the language set to "ru".
        Constants.language = "ru";
        AppsPlus hidden = new AppsPlus(null, null, null, null, false);
        AppsPlus empty = new AppsPlus("", "", "", "", true);
        // The image URL points at the stub server started here, so the row can load a real
        // picture.
        AppsPlus full = new AppsPlus("Приложение", "Описание", StubServer.start() + "/images/app1.png", "", true);
        AdapterAppsPlus apps = new AdapterAppsPlus(context, new ArrayList<>(List.of(hidden, empty, full)));
        AppsViewHolder row = (AppsViewHolder) apps.createViewHolder(parent, 0);
        // The hidden entry is bound first and the full one last; the row must end up with all four
        // views visible and the last entry's title.
        for (int i = 0; i < 3; i++) {
            apps.bindViewHolder(row, i);
        }
        for (View view : new View[]{row.relativeLayout, row.title, row.image, row.subTitle}) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        assertEquals("Приложение", row.title.getText().toString());
    }

    // ------------------------------------------------------------------ leaving screens early, views built again

    @Test
    public void orderSentThenLeftBeforeItsAnswerShows() {
        signIn();
        MainActivity main = startMain();
        clickDrawerNoStart(main, "Стол заказов");
        ordersList(main, "zakaz", 3);
        main.findViewById(R.id.addButton).performClick();
        Host.settle(300);
        type(main, R.id.edtName, "Новый фильм");
        type(main, R.id.edtYear, "2023");
        type(main, R.id.edtKinopoisk, "1234");
        main.findViewById(R.id.radioButtonFilm).performClick();
        main.findViewById(R.id.btnAddZakaz).performClick();
        // the user goes on to the films at once; the order's answer comes a second later
        main.findViewById(R.id.navigation_films).performClick();
        // The films screen must show its six names before the late answer is awaited.
        ListsTest.names(ListsTest.fragmentView(main, "films"), 6);
        Host.settle(3_000);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("addZakaz"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("zakaz"));
    }

    /**
     * The apps list loads two entries; after the fragment's view is destroyed and rebuilt, the new
     * list still shows each app once, with the same first title.
     */
    @Test
    public void appsListViewBuiltAgainListsEachAppOnce() {
        MainActivity main = startMain();
        clickDrawerNoStart(main, "Интересное");
        FragmentAppsPlus apps = Host.waitFor(() ->
                (FragmentAppsPlus) main.getSupportFragmentManager().findFragmentByTag("apps"), 5_000);
        RecyclerView list = apps.getView().findViewById(R.id.recyclerViewPlay);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 2, 20_000));

        // the fragment stays while its view goes and comes back (as from a back stack)
        main.getSupportFragmentManager().beginTransaction().detach(apps).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(apps).commitNow();
        RecyclerView again = apps.getView().findViewById(R.id.recyclerViewPlay);
        Host.waitFor(() -> again.getAdapter().getItemCount() == 2, 20_000);
        // Extra time for any second load to arrive, so a doubled list would show in the count
        // below.
        Host.settle(1_000);
        assertEquals(2, again.getAdapter().getItemCount());
        assertEquals("Демо Заметки", rowText(again, 0, R.id.title));
    }
}
