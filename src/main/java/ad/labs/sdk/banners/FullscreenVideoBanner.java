/*
 * Plays a banner's video full screen with play/pause, mute and a delayed skip button, then shows a
 * close/visit overlay when playback ends. The constructor inflates the layout and wires the
 * controls; setBanner loads the video, starts it and arms the skip countdown. setAdView must be
 * called before the video completes, because the overlay is added to that view. Once the player is
 * prepared, two one-second runnables run on the UI thread: one counts playback seconds and updates
 * the progress bar and time label, the other counts the skip delay down and then activates the
 * skip button. Skip and the overlay's close button cast the context to Activity and finish it.
 */
package ad.labs.sdk.banners;

import ad.labs.sdk.R;
import ad.labs.sdk.models.Banner;
import ad.labs.sdk.utils.CommonUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class FullscreenVideoBanner {

	private Context context;

	private View bannerView;

	private ViewGroup adView;

	private Button btnPlayPause;
	private Button btnSoundOnOff;
	private Button btnSkip;
	private VideoView vvVideo;
	private ProgressBar sbVideoProgress;
	private TextView tvVideoDuration;

	private String skipText;

	private String url;

	private DisplayMetrics displayMetrics;

	/**
	 * Desired sound state; it can change before a player exists and is applied to the player in
	 * onPrepared.
	 */
	private boolean isSoundOn = true;

	/**
	 * Null until the first prepare, which is why the mute listener checks it.
	 */
	private MediaPlayer mp;

	private View overlay;

	private int duration;
	/**
	 * Position in milliseconds saved on pause and restored by seekTo on resume; starts at 0.
	 */
	private int pausedPosition;

	/**
	 * Seconds left before skip becomes active; it only counts down while the video is playing.
	 */
	private int delay;

	/**
	 * Playback seconds counted by everySecondCallback rather than read from the player; both the
	 * progress bar and the elapsed time are derived from it.
	 */
	private int tick;

	public FullscreenVideoBanner(Context context) {
		this.context = context;
		skipText = context.getString(R.string.skip);
		displayMetrics = context.getResources().getDisplayMetrics();
		init();
	}

	private void init() {
		bannerView = LayoutInflater.from(context).inflate(R.layout.layout_video_banner, null);

		btnPlayPause = bannerView.findViewById(R.id.btnPlayPause);
		btnPlayPause.setOnClickListener(btnPlayPauseListener);

		btnSoundOnOff = bannerView.findViewById(R.id.btnSound);
		btnSoundOnOff.setOnClickListener(btnSoundOnOffListener);

		sbVideoProgress = bannerView.findViewById(R.id.sbVideoProgress);
		// Progress is kept as a percentage; see getProgress.
		sbVideoProgress.setMax(100);

		tvVideoDuration = bannerView.findViewById(R.id.tvVideoDuration);

		// No listener yet: btnSkipListener is only attached once the countdown reaches zero, so
		// earlier taps do nothing.
		btnSkip = bannerView.findViewById(R.id.btnSkip);
	}

	private MediaPlayer.OnCompletionListener completeVideoListener = new MediaPlayer.OnCompletionListener() {
		
		@Override
		public void onCompletion(MediaPlayer mp) {
			// Shows the overlay over the finished video and stops the progress ticks.
			overlay = createOverlay(context, url);
			adView.addView(overlay);
			sbVideoProgress.removeCallbacks(everySecondCallback);
		}
	};
	
    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Duration in milliseconds; getProgress and the time label divide and format with it.
            duration = vvVideo.getDuration();
            // A new prepare (the surface was recreated) replaces the running ticks, not adds to them.
            sbVideoProgress.removeCallbacks(everySecondCallback);
            btnSkip.removeCallbacks(everySecondReverseCallback);
            sbVideoProgress.postDelayed(everySecondCallback, 1000);
            btnSkip.postDelayed(everySecondReverseCallback, 1000);
            // Kept so the mute button can change volume; before this a mute tap only flips the
            // flag and icon, and the flag is applied here.
            FullscreenVideoBanner.this.mp = mp;
            if (!isSoundOn) {
                mp.setVolume(0, 0);
            }
        }
    };

    private View.OnClickListener btnSkipListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			sbVideoProgress.removeCallbacks(everySecondCallback);
			((Activity)context).finish();
		}
	};
	
	private View.OnClickListener btnPlayPauseListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Pausing records the position; resuming seeks back to it first, so playback continues
			// where it stopped.
			if (vvVideo.isPlaying()) {
				v.setBackgroundResource(R.drawable.icon_play);
				vvVideo.pause();
				pausedPosition = vvVideo.getCurrentPosition();
			} else {
				v.setBackgroundResource(R.drawable.icon_pause);
				vvVideo.seekTo(pausedPosition);
				vvVideo.start();
			}
		}
	};

	private View.OnClickListener btnSoundOnOffListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (isSoundOn) {
				isSoundOn = false;
				if (mp != null) {
					mp.setVolume(0, 0);
				}				
				v.setBackgroundResource(R.drawable.icon_sound_off);
			} else {
				isSoundOn = true;
				if (mp != null) {
					mp.setVolume(1, 1);
				}	
				v.setBackgroundResource(R.drawable.icon_sound_on);
			}
		}
	};
	
	/**
	 * Reposts itself every second whether or not the video is playing, so while paused it keeps
	 * running without advancing tick; only completion or skip removes it.
	 */
	private Runnable everySecondCallback = new Runnable() {
		
		@Override
		public void run() {
			if (vvVideo.isPlaying()) {
				tick++;
				sbVideoProgress.setProgress(getProgress());
				tvVideoDuration.setText(getVideoTime());
			}
			sbVideoProgress.postDelayed(everySecondCallback, 1000);
		}
	};
	
	private Runnable everySecondReverseCallback = new Runnable() {
		
		@Override
		public void run() {
			// With delay 3, setBanner shows "Skip 3"; the playing ticks show 3, 2 and 1 as delay
			// drops to 0, and the next tick activates the button, about four seconds of playback
			// after prepare.
			if (delay != 0) {
				if (vvVideo.isPlaying()) {
					btnSkip.setText(skipText + " " + delay);
					delay--;
				}
				
				btnSkip.postDelayed(everySecondReverseCallback, 1000);
			} else {
				btnSkip.setOnClickListener(btnSkipListener);				
				btnSkip.setText("");
				btnSkip.setBackgroundResource(R.drawable.btn_skip_active);
				// Drops any post of this runnable still pending, so the countdown stops here.
				btnSkip.removeCallbacks(everySecondReverseCallback);
			}			
		}
	};
	
	public View getView() {
		return bannerView;
	}

	public void setBanner(Banner banner) {
		// An empty video URL leaves the banner untouched: no player, URL or countdown is set up.
		if (!TextUtils.isEmpty(banner.videoUrl)) {
			// The video view is sized to the full display in pixels.
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.heightPixels);
			vvVideo = getView().findViewById(R.id.vvBanner);
			vvVideo.setLayoutParams(params);
			vvVideo.setVideoURI(Uri.parse(banner.videoUrl));
			vvVideo.setOnCompletionListener(completeVideoListener);
			vvVideo.setOnPreparedListener(preparedListener);
			vvVideo.setKeepScreenOn(true);
			// Called before the player is prepared; VideoView starts playback once preparation
			// finishes.
			vvVideo.start();
			// Before prepare both tick and duration are 0, so this shows 00:00/00:00.
			tvVideoDuration.setText(getVideoTime());	
			
			url = banner.url;
			
			// A delay of 0 leaves the skip button hidden, as its layout has it; the first countdown
			// tick after prepare still wires its listener.
			if (banner.delay != 0) {
				delay = banner.delay;
				btnSkip.setVisibility(View.VISIBLE);	
				btnSkip.setText(skipText + " " + delay);
			}			
		}
	}

	private void removeOverlay() {
		if (overlay != null) {
			adView.removeView(overlay);
		}
	}

	public void setAdView(ViewGroup adView) {
		this.adView = adView;
	}

	/**
	 * Close detaches the overlay and finishes the hosting Activity; go-to opens the URL and leaves
	 * the overlay shown.
	 */
	private View createOverlay(final Context context, final String url) {
		View overlay = LayoutInflater.from(context).inflate(R.layout.layout_overlay, null);
		Button btnClose = overlay.findViewById(R.id.btnClose);
		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				removeOverlay();
				((Activity)context).finish();
			}
		});
		Button btnGotoSite = overlay.findViewById(R.id.btnGoto);
		btnGotoSite.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CommonUtils.openSite(context, url);
			}
		});
		overlay.setBackgroundColor(Color.argb(180, 0, 0, 0));
		return overlay;
	}
	
	private int getProgress() {
		// Percent of playback: with tick 5 and duration 20000 ms, 5 * 100 * 1000 / 20000 = 25.
		return tick * 100 * 1000 / duration;
	}
	
	private String getTimeFromDuration(int duration) {
	    Date date = new Date(duration);
	    // Only minutes and seconds are shown, so a video of 1 h 2 min 5 s (3,725,000 ms) formats
	    // as 02:05.
	    SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
	    // a duration, not a wall-clock time: keep the local offset out
	    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
	    return formatter.format(date); 
	}
	
	private String getVideoTime() {
		// With tick 65 and duration 150000 ms this gives "01:05/02:30".
		return String.format("%s/%s", getTimeFromDuration(tick * 1000), getTimeFromDuration(duration));
	}

}
