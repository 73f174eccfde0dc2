/*
 * Shows one film or series: a pager with description, links and player pages, a comment panel that
 * slides up and is backed by a server, and a favorite toggle in the toolbar menu. Other screens
 * enter through goFilmActivity, which may first show an interstitial, counted through
 * AdsConts.counter, and then starts this activity with the film object as a Serializable extra.
 * onCreate copies that object, or a deep-link URI, into idKinopoisk and the name, year and cover
 * fields. Every later comment and favorite request sends these fields, builds its own Retrofit
 * client and updates views from its callback. Fragments talk back through the event bus: a play
 * click switches to the player page, and fullscreen events hide or restore the toolbar, tabs,
 * banner and system bars, with the state kept in isFullScreen.
 */
package com.galdadex.app.activity;

import ad.labs.sdk.AdLabActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.facebook.ads.AbstractAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.galdadex.app.R;
import com.galdadex.app.adapter.AdapterComment;
import com.galdadex.app.adapter.AdapterFragmentViewPager;
import com.galdadex.app.adapter.AdapterRelatedFilms;
import com.galdadex.app.api.Api;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.callback.Comments;
import com.galdadex.app.callback.VideoList;
import com.galdadex.app.constants.AdsConts;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.fragment.FragmentLandspacePlayer;
import com.galdadex.app.fragment.FragmentTabDescription;
import com.galdadex.app.fragment.FragmentTabVideoLinks;
import com.galdadex.app.model.Comment;
import com.galdadex.app.model.FilmAlloha;
import com.galdadex.app.model.FilmBazon;
import com.galdadex.app.model.FilmCollaps;
import com.galdadex.app.model.FilmFav;
import com.galdadex.app.model.FilmZona;
import com.galdadex.app.model.Kinopoisk;
import com.galdadex.app.model.Value;
import com.galdadex.app.tools.AdsBlocks;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;
import com.galdadex.app.tools.eventbus.Events;
import com.galdadex.app.tools.eventbus.GlobalBus;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Acts as its own click, comment-item, page-change and tab listener, so pager and tab events meet
 * in onPageSelected and onTabSelected.
 */
public class VideoDetailsActivity extends AppCompatActivity implements View.OnClickListener, AdapterComment.OnItemClickListener, ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {

	private static final String TAG = "maintegactivity";
	public AdapterFragmentViewPager adapterFragmentViewPager;
	/**
	 * Key under which showDetailsVideo stores the film object and onCreate reads it back.
	 */
	public static final String EXTRA_OBJC = "key.EXTRA_OBJC";
	/**
	 * nameRus, nameId, year, cover and mobiLinkId start as "" and are overwritten only by the
	 * fields the extra's type carries, so a FilmFav leaves year as "". userId is read once in
	 * onCreate. commentId holds the comment picked for editing and is not cleared after the edit
	 * is sent.
	 */
	private String valueFav, nameRus = "", nameId = "", year = "", cover = "", mobiLinkId = "", userId, commentId;
	/**
	 * favorite mirrors the server and changes only through a favorite request's answer.
	 * isUpdateComment decides whether the next send edits commentId or posts a new comment.
	 */
	private boolean favorite, isUpdateComment;
	private MenuItem menuFav;
	private Object object;
	/**
	 * idKinopoisk keys every comment, favorite and fragment request; it stays 0 if neither the
	 * extra nor a deep link supplies it.
	 */
	private int idKinopoisk, comments_count = 0;
	/**
	 * Both lists are handed to their adapters once in onCreate and afterwards only cleared and
	 * refilled in place, so each adapter keeps seeing the same instance.
	 */
	private final List<FilmZona> relatedVideoList = new ArrayList<>();
	private final List<Comment> comments = new ArrayList<>();
	private AdapterComment adapterComment;
	private AdapterRelatedFilms adapterRelatedFilms;
	private MyApplication myApplication;
	private PrefManager prefManager;
	/**
	 * Sent with addFavorite to tag which model type the film came from. It stays "" for a FilmFav
	 * or when no extra was passed.
	 */
	private String nameBase = "";

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.relativeLayoutAd)
	RelativeLayout relativeLayout;

	@BindView(R.id.emptyComments)
	ImageView imageViewEmptyComments;

	@BindView(R.id.progress_bar_comment_list)
	ProgressBar progressBarComments;

	@BindView(R.id.viewPagerDetail)
	ViewPager viewPagerDetail;

	@BindView(R.id.tabsDetail)
	TabLayout tabsDetail;

	@BindView(R.id.recyclerComments)
	RecyclerView recyclerComments;

	@BindView(R.id.edCommentMessage)
	TextInputEditText editComment;

	@BindView(R.id.imageCommentsClose)
	ImageView imageViewCommentsClose;

	@BindView(R.id.textViewCountComment)
	TextView textViewBottomCountComment;

	@BindView(R.id.textViewComments)
	TextView textViewCountComments;

	@BindView(R.id.relativ)
	RelativeLayout relativ;

	@BindView(R.id.linerBlockComment)
	LinearLayout linerBlockComment;

	@BindView(R.id.relative_layout_comments)
	RelativeLayout relativComments;

	@BindView(R.id.relativeCommentCount)
	RelativeLayout relativCommentsCount;

	@BindView(R.id.relative_layout_comment_section)
	RelativeLayout relativYesUser;

	@BindView(R.id.noUser)
	RelativeLayout relativNoUser;

	@BindView(R.id.textInput)
	TextInputLayout textInputLayout;

	/**
	 * Root content view, used as the anchor for every snackbar on this screen.
	 */
	@BindView(android.R.id.content)
	View parenView;

	/**
	 * Filled by addFragment in setupViewPager in page order: description at 0, links at 1, player
	 * at 2.
	 */
	public List<Fragment> fragmentList = new ArrayList<>();

	/**
	 * With isInter off, details open at once. Otherwise each call either opens details and
	 * increments the counter, or, when the counter equals interInterval, tries the interstitial of
	 * the first enabled network flag. For example, with interInterval 3 and counter 1: the first
	 * call opens and sets counter to 2, the second sets it to 3, and the third goes through the ad
	 * branch and resets the counter to 1.
	 */
	public static void goFilmActivity(AppCompatActivity activity, Object object) {
		if (AdsConts.isInter) {
			if (AdsConts.interInterval == AdsConts.counter) {
				if (AdsConts.isAdmob) {
					// If no ad is loaded, details open at once; if one is shown, the onAdClosed
					// listener below opens them when the user closes it.
					if (AdsBlocks.interstitialAdmobAd.isLoaded()) {
						AdsBlocks.interstitialAdmobAd.show();
					} else {
						showDetailsVideo(activity, object);
					}
					AdsBlocks.interstitialAdmobAd.setAdListener(new AdListener() {
						@Override
						public void onAdClosed() {
							Log.d(TAG, "onAdClosed");
							showDetailsVideo(activity, object);
						}
					});
				} else if (AdsConts.isStartApp) {
					// Details open when the ad is hidden or when it could not be displayed; the
					// other callbacks only log.
					AdsBlocks.startAppAd.showAd(new AdDisplayListener() {
						@Override
						public void adHidden(Ad ad) {
							Log.d(TAG, "adHidden");
							showDetailsVideo(activity, object);
						}

						@Override
						public void adDisplayed(Ad ad) {
							Log.d(TAG, "adDisplayed");
						}

						@Override
						public void adClicked(Ad ad) {
							Log.d(TAG, "adClicked");
						}

						@Override
						public void adNotDisplayed(Ad ad) {
							Log.d(TAG, "adNotDisplayed");
							showDetailsVideo(activity, object);
						}
					});
				} else if (AdsConts.isFacebook) {
					// The dismiss listener is attached only when an ad is actually shown;
					// otherwise details open directly.
					if (AdsBlocks.interstitialFacebookAd.isAdLoaded()) {
						AdsBlocks.interstitialFacebookAd.show();
						AdsBlocks.interstitialFacebookAd.setAdListener(new AbstractAdListener() {
							@Override
							public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
								showDetailsVideo(activity, object);
							}
						});
					} else {
						showDetailsVideo(activity, object);
					}
				} else if (AdsConts.isAdlabs) {
					// Details are started first and the ad activity is started on top of them,
					// given adLabsInterId under "ad_id".
					showDetailsVideo(activity, object);
					Intent intent = new Intent(activity, AdLabActivity.class);
					intent.putExtra("ad_id", AdsConts.adLabsInterId);
					activity.startActivity(intent);
				} else if (AdsConts.isYandex) {
					if (AdsBlocks.interstitialYandexAd.isLoaded()) {
						AdsBlocks.interstitialYandexAd.show();
					} else {
						showDetailsVideo(activity, object);
					}
					AdsBlocks.interstitialYandexAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
						@Override
						public void onAdLoaded() {
							Log.d(TAG, "onAdLoaded");
						}

						@Override
						public void onAdFailedToLoad(AdRequestError adRequestError) {
							Log.d(TAG, "onAdFailedToLoad");
						}

						@Override
						public void onAdShown() {
							Log.d(TAG, "onAdShown");
						}

						@Override
						public void onAdDismissed() {
							Log.d(TAG, "onAdDismissed");
						}

						@Override
						public void onLeftApplication() {
							Log.d(TAG, "onLeftApplication");
						}

						@Override
						public void onReturnedToApplication() {
							Log.d(TAG, "onReturnedToApplication");
						}
					});
				}
				// Reset after the ad branch whichever flag matched, including when none did, so
				// counting starts over.
				AdsConts.counter = 1;
			} else {
				showDetailsVideo(activity, object);
				AdsConts.counter++;
			}
		} else {
			showDetailsVideo(activity, object);
		}
	}

	/**
	 * The object must be Serializable or the cast throws ClassCastException. AdsBlocks.loadInter()
	 * is called after every launch made through here.
	 */
	private static void showDetailsVideo(AppCompatActivity activity, Object object) {
		Intent intent = new Intent(activity, VideoDetailsActivity.class);
		intent.putExtra(EXTRA_OBJC, (Serializable) object);
		activity.startActivity(intent);
		AdsBlocks.loadInter();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only replaces the stored intent; the film fields stay as onCreate set them.
		setIntent(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_videodetails);
		// ButterKnife must bind before loadBannerAd, which needs the bound relativeLayout.
		ButterKnife.bind(this);
		AdsBlocks.loadBannerAd(this, relativeLayout);

		// Enables the @Subscribe methods below; the matching unregister is in onDestroy.
		GlobalBus.getBus().register(this);

		prefManager = new PrefManager(this);

		// A single-span vertical staggered grid, so comments lay out as a plain vertical list.
		recyclerComments.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
		recyclerComments.setHasFixedSize(true);

		adapterComment = new AdapterComment(this, comments);
		recyclerComments.setAdapter(adapterComment);

		adapterRelatedFilms = new AdapterRelatedFilms(this, relatedVideoList);
		// A related film goes through goFilmActivity, so it takes part in the same interstitial
		// counting.
		adapterRelatedFilms.setOnItemClickListener(filmZona -> goFilmActivity(VideoDetailsActivity.this, filmZona));

		myApplication = MyApplication.getInstance();
		userId = myApplication.getSavedUserId();

		// On Android 9 and later the window's content is kept out of the display cutout area.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			getWindow().getAttributes().layoutInDisplayCutoutMode =
					WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
		}

		// A NullPointerException or NumberFormatException anywhere in this block skips the rest of
		// it: comments, the login-dependent views and the pager. The listener setup after the
		// catch still runs.
		try {
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				object = bundle.getSerializable(EXTRA_OBJC);
			}
			if (object != null) {
				// Each supported model type fills only the fields it carries; an object of any
				// other type leaves the defaults in place.
				if (object instanceof FilmFav) {
					FilmFav filmFav = (FilmFav) object;
					idKinopoisk = filmFav.id;
					mobiLinkId = filmFav.mobiLinkId;
					nameRus = filmFav.nameRus;
					nameId = filmFav.nameId;
					cover = filmFav.cover;
				} else if (object instanceof FilmZona) {
					FilmZona filmZona = (FilmZona) object;
					idKinopoisk = filmZona.id;
					mobiLinkId = filmZona.mobiLinkId;
					nameRus = filmZona.nameRus;
					year = filmZona.year;
					nameId = filmZona.nameId;
					cover = filmZona.cover;
					nameBase = "zona";
				} else if (object instanceof FilmAlloha) {
					FilmAlloha filmAlloha = (FilmAlloha) object;
					idKinopoisk = filmAlloha.idKinopoisk;
					nameRus = filmAlloha.name;
					year = filmAlloha.year;
					cover = filmAlloha.poster;
					nameBase = "alloha";
				} else if (object instanceof FilmBazon) {
					FilmBazon filmBazon = (FilmBazon) object;
					idKinopoisk = filmBazon.idKinopoisk;
					nameRus = filmBazon.infoVideo.name;
					year = filmBazon.infoVideo.year;
					cover = filmBazon.infoVideo.poster;
					nameBase = "bazon";
				} else if (object instanceof FilmCollaps) {
					FilmCollaps filmCollaps = (FilmCollaps) object;
					idKinopoisk = filmCollaps.idKinopoisk;
					nameRus = filmCollaps.name;
					year = filmCollaps.year;
					cover = filmCollaps.poster;
					nameBase = "ccdn";
				} else if (object instanceof Kinopoisk) {
					Kinopoisk kinopoisk = (Kinopoisk) object;
					idKinopoisk = kinopoisk.idKinopoisk;
					nameRus = kinopoisk.nameRus;
					cover = kinopoisk.cover;
					nameBase = "kinopoisk";
				}
			}
			Tools.initToolbar(this, toolbar, nameRus);
			Intent intent = getIntent();
			String action = intent.getAction();
			// A VIEW deep link overrides idKinopoisk with the URI's last path segment. For
			// example, "x/serial/4321" loses everything up to its last slash, leaving "4321", and
			// sets serial to true. A URI containing both "film" and "serial" ends with serial true
			// because that test runs second. A non-numeric tail throws NumberFormatException, and
			// a null data URI throws NPE; the catch below handles both.
			if (action != null && !action.equals("")) {
				if (Intent.ACTION_VIEW.equals(action)) {
					String uri = intent.getData().toString();
					Log.d(TAG, "uri = " + uri);
					if (uri.contains("film")) {
						// Constants.serial is static, so it is shared with other screens and is
						// read later when a favorite is added.
						Constants.serial = false;
						idKinopoisk = Integer.parseInt(uri.replaceAll("^.*/", ""));
					}
					if (uri.contains("serial")) {
						Constants.serial = true;
						idKinopoisk = Integer.parseInt(uri.replaceAll("^.*/", ""));
					}
					Log.d(TAG, "Constants.serial = " + (Constants.serial) + " idKinopoisk = " + idKinopoisk);
				}
			}
			// Comments load for everyone; the favorite check and the comment input are shown only
			// to a logged-in user with a non-empty id.
			loadTextComments(idKinopoisk);
			if (myApplication.getIsLogin() && userId != null && !userId.equals("")) {
				checkFavoritePost(userId, idKinopoisk);
				relativYesUser.setVisibility(View.VISIBLE);
				relativNoUser.setVisibility(View.GONE);
			} else {
				relativNoUser.setVisibility(View.VISIBLE);
				relativYesUser.setVisibility(View.GONE);
			}
			// Runs last so the fragments receive the final idKinopoisk, including one taken from a
			// deep link.
			setupViewPager(viewPagerDetail, object);
		} catch (NullPointerException | NumberFormatException e) {
			e.printStackTrace();
		}

		// adding listener to the adapter click events
		adapterComment.setOnItemClickListener(this);

		// Both the bottom bar and the count header route to onClick, which toggles the comment
		// panel.
		relativCommentsCount.setOnClickListener(this);
		linerBlockComment.setOnClickListener(this);
		viewPagerDetail.addOnPageChangeListener(this);
		tabsDetail.addOnTabSelectedListener(this);

		// The input's start icon serves as the send button for new comments, replies and edits.
		textInputLayout.setStartIconOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Text must be non-empty and at least 6 chars long: "hello" (5) gets the second
				// snackbar, "hello!" (6) is sent.
				if (editComment.getText().toString().equals("")) {
					Tools.showSnackbar(parenView, "Комментарий не может быть пустым");
				} else if (editComment.getText().toString().length() < 6) {
					Tools.showSnackbar(parenView, "Комментарий должен содержать минимум 6 символов");
				} else {
					// A null commentId forces a new post even if isUpdateComment was set.
					if (commentId == null) {
						isUpdateComment = false;
					}
					if (isUpdateComment) {
						// Both calls read editComment's text synchronously while building the
						// request, which is why clearing the field afterwards is safe; moving
						// setText(null) above them would send an empty comment.
						updateComment(commentId, editComment.getText().toString());
					} else {
						sendComment();
					}
					// an edit covers this one send: whatever it answers, the next text is a new comment
					isUpdateComment = false;
					hideKeyboard();
					editComment.setText(null);
					Log.d("FilmActivityLog", "commentId = " + commentId + "\nisUpdateComment = " + isUpdateComment);
				}
			}
		});
	}

	private void setupViewPager(ViewPager viewPager, Object object) {

		// The "sng" preference is copied into a static flag before the tabs are configured.
		Constants.sng = prefManager.getBoolean("sng", false);
		adapterFragmentViewPager = new AdapterFragmentViewPager(getSupportFragmentManager(),
				FragmentPagerAdapter.POSITION_NONE, fragmentList, viewPager);

		// The description page gets the whole object when one was passed; for a deep link it gets
		// only the id.
		if (object != null) {
			adapterFragmentViewPager.addFragment(FragmentTabDescription.newInstance(object));
		} else {
			adapterFragmentViewPager.addFragment(FragmentTabDescription.newInstance(idKinopoisk));
		}
		adapterFragmentViewPager.addFragment(FragmentTabVideoLinks.newInstance(idKinopoisk, mobiLinkId, nameRus, nameId));
		adapterFragmentViewPager.addFragment(FragmentLandspacePlayer.newInstance(idKinopoisk));

		// The tabs are not built from the pager here, so tabs 1 and 2 must already exist.
		// requireNonNull throws NPE otherwise, which the catch in onCreate absorbs. When sng is
		// false, only their tab views are hidden; the pages still exist.
		if (!Constants.sng) {
			Objects.requireNonNull(tabsDetail.getTabAt(1)).view.setVisibility(View.GONE);
			Objects.requireNonNull(tabsDetail.getTabAt(2)).view.setVisibility(View.GONE);
		}

		// With three pages, a limit of 2 keeps every fragment alive, so switching tabs does not
		// recreate the player.
		viewPager.setOffscreenPageLimit(2);
		viewPager.setAdapter(adapterFragmentViewPager);
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// Matching uses the lowercased tab text, so it depends on the titles in the layout; a tab
		// with no text throws NPE.
		String tabTitle = Objects.requireNonNull(tab.getText()).toString().toLowerCase();
		viewPagerDetail.setCurrentItem(tab.getPosition());
		// The comment bar shows only on "описание". Toolbar, tabs and banner are restored on
		// "описание" or "ссылки". On "плеер" they are hidden only if fullscreen is already on, and
		// otherwise left as they were.
		if (tabTitle.equals("описание")) {
			linerBlockComment.setVisibility(View.VISIBLE);
		} else {
			linerBlockComment.setVisibility(View.GONE);
		}
		if (tabTitle.equals("описание") || tabTitle.equals("ссылки")) {
			toolbar.setVisibility(View.VISIBLE);
			tabsDetail.setVisibility(View.VISIBLE);
			relativeLayout.setVisibility(View.VISIBLE);
		}
		if (tabTitle.equals("плеер")) {
			if (isFullScreen) {
				toolbar.setVisibility(View.GONE);
				tabsDetail.setVisibility(View.GONE);
				relativeLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Swiping selects the matching tab, whose onTabSelected then calls setCurrentItem for the
		// page already shown, keeping pager and tabs in step.
		tabsDetail.selectTab(tabsDetail.getTabAt(position));
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.linerBlockComment:
			case R.id.relativeCommentCount:
				showComments();
				break;
		}
	}

	/**
	 * Toggles the panel: when it is open, slides it down and swaps back to the bar at the end;
	 * when it is closed, reloads comments and slides it up.
	 */
	private void showComments() {
		if (relativComments.getVisibility() == View.VISIBLE) {
			Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
			slideDown.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							relativComments.setVisibility(View.GONE);
							linerBlockComment.setVisibility(View.VISIBLE);
						}
					}
			);
			relativComments.startAnimation(slideDown);
		} else {
			// Reloads on each opening, so the count and the list reflect the server when the panel
			// appears.
			loadTextComments(idKinopoisk);
			Animation slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
			slideUp.setAnimationListener(new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
							// Made visible at the start so the slide-up is seen, whereas
							// slide-down hides the panel only at its end, for the same reason.
							relativComments.setVisibility(View.VISIBLE);
							linerBlockComment.setVisibility(View.GONE);
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {

						}
					}
			);
			relativComments.startAnimation(slideUp);
		}
	}

	// Hide the soft keyboard for the currently focused view
	private void hideKeyboard() {
		// Does nothing when no view in the window has focus.
		View v = this.getCurrentFocus();
		if (v != null) {
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	@Subscribe
	public void isPlayClick(Events.ClickPlay clickPlay) {
		// Page 2 is the player fragment added in setupViewPager; the jump happens only when the
		// event's flag is set.
		if (clickPlay.clickPlayVideoLink) {
			viewPagerDetail.setCurrentItem(2);
		}
	}

	private boolean isFullScreen = false;

	@Subscribe
	public void getFullScreen(Events.Fullscreen fullscreen) {
		// The flag is stored before switching, because onTabSelected, onWindowFocusChanged and
		// onBackPressed all read it.
		isFullScreen = fullscreen.isFullScreen;
		if (isFullScreen) {
			gotoFullScreen();
		} else {
			gotoPortraitScreen();
		}
	}

	@Subscribe
	public void titleToolbar(Events.TitleToolbar titleToolbar) {
		// Lets a fragment set the toolbar title; it also re-enables the up button each time.
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
			actionBar.setTitle(titleToolbar.titleToolbar);
		}
	}

	private void gotoFullScreen() {
		// The mirror of gotoPortraitScreen: the same three views and the flag, set to the opposite
		// state.
		isFullScreen = true;
		toolbar.setVisibility(View.GONE);
		relativeLayout.setVisibility(View.GONE);
		tabsDetail.setVisibility(View.GONE);

		hideSystemUI();
	}

	private void gotoPortraitScreen() {
		isFullScreen = false;
		toolbar.setVisibility(View.VISIBLE);
		tabsDetail.setVisibility(View.VISIBLE);
		relativeLayout.setVisibility(View.VISIBLE);

		showSystemUI();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// When the window regains focus in fullscreen, for example after a dialog, the system bars
		// are hidden again after the delay. Losing focus cancels a pending hide.
		if (hasFocus) {
			if (isFullScreen) {
				delayedHide();
			}
		} else {
			mHideHandler.removeMessages(0);
		}
	}

	private void showSystemUI() {
		Tools.showUI(this);
	}

	private void hideSystemUI() {
		Tools.hideUI(this);
	}

	/**
	 * Any message hides the system UI; only what-code 0 is ever sent or removed. It is created on
	 * the main thread with the deprecated no-arg constructor, so it runs there.
	 */
	private final Handler mHideHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			hideSystemUI();
		}
	};

	/**
	 * Schedules hiding the system UI in 300 milliseconds, canceling any
	 * previously scheduled call.
	 */
	private void delayedHide() {
		mHideHandler.removeMessages(0);
		mHideHandler.sendEmptyMessageDelayed(0, 300);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	private void loadTextComments(int id) {

		// The spinner stays up until either callback hides it.
		progressBarComments.setVisibility(View.VISIBLE);
		// A new Retrofit client is built for every request against Constants.videoportalUrl.
		// Retrofit on Android delivers callbacks on the main thread, so views can be touched
		// directly.
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(Constants.videoportalUrl)
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		Api api = retrofit.create(Api.class);
		Call<Comments> call = api.getComments(id);
		call.enqueue(new retrofit2.Callback<Comments>() {
			@Override
			public void onResponse(Call<Comments> call, Response<Comments> response) {
				progressBarComments.setVisibility(View.GONE);
				Comments comments_list = response.body();
				// Only a non-null body with status "ok" updates anything; any other answer just
				// hides the spinner and keeps the current list. The shown count is the server's
				// count field, not the list's size.
				if (comments_list != null && comments_list.status.equals("ok")) {
					comments_count = comments_list.count;
					// The count is also saved to preferences under "comments_count".
					prefManager.setInt("comments_count", comments_count);
					textViewBottomCountComment.setText("Показать комментарии (" + comments_count + ")");
					comments.clear();
					comments.addAll(comments_list.comments);
					adapterComment.notifyDataSetChanged();
					if (comments_count == 0) {
						textViewCountComments.setText("Нет комментариев");
						imageViewEmptyComments.setVisibility(View.VISIBLE);
					} else {
						textViewCountComments.setText(getResources().getString(R.string.txt_read) + " (" + comments_count + ")");
						imageViewEmptyComments.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void onFailure(Call<Comments> call, Throwable t) {
				// A network failure shows the empty image but leaves any comments already listed.
				progressBarComments.setVisibility(View.GONE);
				imageViewEmptyComments.setVisibility(View.VISIBLE);
			}
		});
	}

	private void sendComment() {
		// The timestamp uses the device's default time zone, formatted as year-month-day
		// hours:minutes:seconds.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = sdf.format(new Date());

		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(Constants.videoportalUrl)
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		Api api = retrofit.create(Api.class);
		// The comment text is captured here, before the click handler clears the field.
		Call<Value> call = api.sendComment(idKinopoisk, userId, editComment.getText().toString(), dateString, nameRus);
		call.enqueue(new retrofit2.Callback<Value>() {
			@Override
			public void onResponse(Call<Value> call, Response<Value> response) {
				// The answer is read before the delay; a null body is treated like any value other
				// than "1", that is, as a failure.
				final String value = response.body() != null ? response.body().value : null;

				// The result is reported one second later on the main thread. On success the list
				// is cleared, without notifying the adapter, and reloaded.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {// This method will be executed once the timer is over

						if ("1".equals(value)) {
							Tools.showSnackbar(parenView, "Комментарий отправлен");
							editComment.setText(null);
							comments.clear();
							loadTextComments(idKinopoisk);
						} else
							Tools.showSnackbar(parenView, "Комментарий не удалось отправить");
					}
				}, 1000);
			}

			@Override
			public void onFailure(Call<Value> call, Throwable t) {
				Tools.showSnackbar(parenView, "Ошибка отправки комментария");
			}
		});
	}

	/**
	 * Success means the body's value is "1"; then the list is reloaded so the deleted comment
	 * disappears.
	 */
	private void deleteComment(String commentId) {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(Constants.videoportalUrl)
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		Api api = retrofit.create(Api.class);
		Call<Value> call = api.deleteComment(commentId);
		call.enqueue(new retrofit2.Callback<Value>() {
			@Override
			public void onResponse(Call<Value> call, Response<Value> response) {
				Value value = response.body();
				if (value != null && value.value.equals("1")) {
					Tools.showSnackbar(parenView, "Ваш комментарий удален");
					comments.clear();
					loadTextComments(idKinopoisk);
				} else
					Tools.showSnackbar(parenView, "Ваш комментарий не удален");
			}

			@Override
			public void onFailure(Call<Value> call, Throwable t) {
				Tools.showSnackbar(parenView, "Возникла ошибка удаления комментария");
			}
		});
	}

	/**
	 * Sends the new text with a fresh timestamp for the given comment id; on "1" the list is
	 * reloaded to show the edit.
	 */
	private void updateComment(String comment_id, String comment) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String dateString = sdf.format(new Date());

		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(Constants.videoportalUrl)
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		Api api = retrofit.create(Api.class);
		Call<Value> call = api.updateComment(comment_id, dateString, comment);
		call.enqueue(new retrofit2.Callback<Value>() {
			@Override
			public void onResponse(Call<Value> call, Response<Value> response) {
				Value value = response.body();
				if (value != null && value.value.equals("1")) {
					Tools.showSnackbar(parenView, "Ваш комментарий отредактирован");
					comments.clear();
					loadTextComments(idKinopoisk);
				} else
					Tools.showSnackbar(parenView, "Ваш комментарий не отредактирован");
			}

			@Override
			public void onFailure(Call<Value> call, Throwable t) {
				Tools.showSnackbar(parenView, "Возникла ошибка редактирования комментария");
			}
		});
	}

	@Override
	public void onItemClick(View view, Comment obj, int position, final Context context) {
		// context menu dialog button click listener
		if (myApplication.getIsLogin() && myApplication.getSavedUserId().equals(obj.userId)) {
			View viewDilog = LayoutInflater.from(context).inflate(R.layout.custom_dialog_edit, null);

			MaterialRippleLayout menuEdit = viewDilog.findViewById(R.id.menu_edit);
			MaterialRippleLayout menuDelete = viewDilog.findViewById(R.id.menu_delete);
			final AlertDialog alertDialog = new MaterialAlertDialogBuilder(this)
					.setView(viewDilog).show();

			menuEdit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					alertDialog.dismiss();
					// Sets the state the send button consumes: isUpdateComment plus commentId make
					// the next valid send an update of this comment.
					isUpdateComment = true;
					editComment.setFocusableInTouchMode(true);
					editComment.requestFocus();
					editComment.setText(obj.content);
					commentId = obj.commentId;
				}
			});

			menuDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					alertDialog.dismiss();
					deleteComment(obj.commentId);
				}
			});
		} else if (myApplication.getIsLogin()) {
			View viewDilog = LayoutInflater.from(this).inflate(R.layout.custom_dialog_reply, null);

			MaterialRippleLayout menuReply = viewDilog.findViewById(R.id.menu_reply);
			final AlertDialog alertDialog = new MaterialAlertDialogBuilder(this)
					.setView(viewDilog).show();

			menuReply.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					alertDialog.dismiss();
					isUpdateComment = false;
					editComment.setFocusableInTouchMode(true);
					editComment.requestFocus();
					// Prefills "@" plus the author's name and a space, with the cursor placed
					// after it, and the next send posts a new comment.
					editComment.setText("@" + obj.name + " ");
					editComment.setSelection(editComment.getText().length()); // устанавливаем курсор за имя
				}
			});
		}
	}

	/**
	 * Only a "1" answer changes state, marking the film as favorite and recoloring the icon; any
	 * other answer shows nothing.
	 */
	private void addFavoritePost(String userId, String nameId, String cover, String yearFilm, String nameRus, int idKinopoisk, String mobyLinkId, boolean serial, String nameBase) {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(Constants.videoportalUrl)
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		Api api = retrofit.create(Api.class);
		Call<Value> call = api.addFavorite(userId, nameId, cover, yearFilm, nameRus, idKinopoisk, mobyLinkId, serial, nameBase);
		call.enqueue(new retrofit2.Callback<Value>() {
			@Override
			public void onResponse(Call<Value> call, Response<Value> response) {
				valueFav = response.body() != null ? response.body().value : null;
				if ("1".equals(valueFav)) {
					favorite = true;
					Tools.showSnackbar(parenView, getString(R.string.favorite_added));
					updateIconFavorite();
				}
			}

			@Override
			public void onFailure(Call<Value> call, Throwable t) {
				Tools.showSnackbar(parenView, "Ошибка добавления в избранное");
			}
		});
	}

	/**
	 * Mirrors addFavoritePost: on "1" the film is unmarked and the icon recolored; otherwise state
	 * is kept.
	 */
	private void delFavoritePost(String userId, int idKinopoisk) {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(Constants.videoportalUrl)
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		Api api = retrofit.create(Api.class);
		Call<Value> call = api.delFavorite(userId, idKinopoisk);
		call.enqueue(new retrofit2.Callback<Value>() {
			@Override
			public void onResponse(Call<Value> call, Response<Value> response) {
				valueFav = response.body() != null ? response.body().value : null;
				if ("1".equals(valueFav)) {
					favorite = false;
					Tools.showSnackbar(parenView, getString(R.string.favorite_removed));
					updateIconFavorite();
				}
			}

			@Override
			public void onFailure(Call<Value> call, Throwable t) {
				Tools.showSnackbar(parenView, "Ошибка удаления из избранного");
			}
		});
	}

	/**
	 * Any answer other than "1", including a null body, counts as not favorite. A network failure
	 * leaves favorite at its current value, which is false unless a request has set it.
	 */
	private void checkFavoritePost(String userId, int idKinopoisk) {
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(Constants.videoportalUrl)
				.addConverterFactory(GsonConverterFactory.create())
				.build();
		Api api = retrofit.create(Api.class);
		Call<Value> call = api.checkFavorite(userId, idKinopoisk);
		call.enqueue(new retrofit2.Callback<Value>() {
			@Override
			public void onResponse(Call<Value> call, Response<Value> response) {

				valueFav = response.body() != null ? response.body().value : null;
				if ("1".equals(valueFav)) {

					favorite = true;

				} else {
					favorite = false;
				}
				updateIconFavorite();
			}

			@Override
			public void onFailure(Call<Value> call, Throwable t) {

			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_film, menu);
		// The item is kept so later server answers can recolor it, and tinted now in case the
		// check already answered.
		menuFav = menu.findItem(R.id.action_later);
		updateIconFavorite();
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;

			case R.id.action_later:
				// Toggles through the server; favorite flips only when the request's callback gets
				// "1", so a second tap before that repeats the same request.
				if (myApplication.getIsLogin() && userId != null && !userId.equals("")) {
					if (favorite) {
						delFavoritePost(userId, idKinopoisk);
					} else {
						addFavoritePost(userId, nameId, cover, year, nameRus, idKinopoisk, mobiLinkId, Constants.serial, nameBase);
					}
				} else {
					Tools.showSnackbar(parenView, "Для работы с избранным нужно войти в аккаунт");
				}
				break;
			default:
				return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Red marks a favorite; any other state uses the normal text color.
	 */
	private void updateIconFavorite() {
		if (menuFav == null) return; // the check can answer before the menu exists; onCreateOptionsMenu tints it then
		Drawable drawable = DrawableCompat.wrap(menuFav.getIcon());
		if (favorite) {
			DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.colorRed));
		} else {
			DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.colorText));
		}
		menuFav.setIcon(drawable);
	}

	@Override
	public void onBackPressed() {
		// Back works in this priority: close an open comment panel, then leave fullscreen, then
		// finish if MainActivity is active, else start SplashActivity. The toolbar's home item
		// goes through the same logic.
		if (relativComments.getVisibility() == View.VISIBLE) {
			Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
			slideDown.setAnimationListener(new Animation.AnimationListener() {
										 @Override
										 public void onAnimationStart(Animation animation) {
										 }

										 @Override
										 public void onAnimationRepeat(Animation animation) {
										 }

										 @Override
										 public void onAnimationEnd(Animation animation) {
											 relativComments.setVisibility(View.GONE);
											 linerBlockComment.setVisibility(View.VISIBLE);
										 }
									 }
			);
			relativComments.startAnimation(slideDown);
		} else {
			if (isFullScreen) {
				gotoPortraitScreen();
			} else if (MainActivity.active) {
				// Constants.isPlay is cleared before finishing when returning to an active
				// MainActivity.
				Constants.isPlay = false;
				finish();
			} else {
				// This branch starts SplashActivity without finishing this activity.
				startActivity(new Intent(this, SplashActivity.class));
			}
		}
	}

	/**
	 * Holds the most recent related-films request created by getListRelated.
	 */
	private Call<VideoList> call = null;

	/**
	 * Picks the serial or film endpoint by Constants.serial and fills relatedVideoList with ten
	 * entries drawn at random, so repeats are possible.
	 */
	private void getListRelated(int id) {

		Api api = RestAdapter.createAPI(Constants.domenZonaApi);

		if (Constants.serial) {
			call = api.getLoadSerial(id, Constants.dynamicParametr);
		} else {

			call = api.getLoadFilms(id, Constants.dynamicParametr);
		}
		call.enqueue(new retrofit2.Callback<VideoList>() {
			@Override
			public void onResponse(Call<VideoList> call, Response<VideoList> response) {

				if (response.isSuccessful()) {

					relatedVideoList.clear();

					// Copies the body's list before sampling; a successful response with a null
					// body throws NPE here.
					List<FilmZona> tempList = new ArrayList<>(response.body().zonaVideoList);

					for (int i = 0; i < 10; i++) {
						relatedVideoList.add(tempList.get(new Random().nextInt(tempList.size() - 1)));
					}

					adapterRelatedFilms.notifyDataSetChanged();
				}
			}

			@Override
			public void onFailure(Call<VideoList> call, Throwable t) {
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in onCreate, so events stop once the activity is destroyed.
		GlobalBus.getBus().unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
