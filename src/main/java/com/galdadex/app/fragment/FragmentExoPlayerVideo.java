/*
 * Plays a single stream URL in an ExoPlayer bound to a StyledPlayerView, showing a spinner until
 * the player is ready and a retry button on error. In the position-saving mode, onCreateView loads
 * a map from link id to milliseconds out of preferences. onPause writes the current position back
 * into that map, and onResume, through loadMap, either starts playback or asks in a dialog whether
 * to resume. The fullscreen button and the controller visibility are reported as events on
 * GlobalBus, and the static Constants.isPlay and Constants.currentPosition carry playback state
 * outside the fragment.
 */
package com.galdadex.app.fragment;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.galdadex.app.R;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;
import com.galdadex.app.tools.eventbus.Events;
import com.galdadex.app.tools.eventbus.GlobalBus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Plays one stream URL with ExoPlayer; when savePosition is true it also saves and restores the
 * playback position per link id through PrefManager.
 */
public class FragmentExoPlayerVideo extends Fragment {
    private String videoUrl;
    private String mobiLinkId;
    private String nameRus;
    /**
     * Bundle keys shared by both newInstance overloads and onCreate; a value must be read back
     * under the same key it was written with.
     */
    private static final String streamUrl = "streamUrl";
    private static final String linkId = "mobiLinkId";
    private static final String name = "name";
    private static final String typeVideo = "type";
    private SimpleExoPlayer player;
    private static final String TAG = "ExoVideoPlayerActivity";
    /**
     * Public fullscreen state, flipped by the fullscreen button; it starts false, so the first
     * click asks for fullscreen.
     */
    public boolean isFullScr = false;
    public boolean savePosition;
    private PrefManager pref;
    /**
     * Saved positions keyed by link id, each value a millisecond count as a decimal string, e.g.
     * "12" to "125000"; replaced by getMap in saving mode and persisted by saveMap.
     */
    private Map<String, String> map = new HashMap<>();
    @BindView(R.id.exoPlayerView)
    StyledPlayerView playerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.img_full_scr)
    ImageView imgFull;
    @BindView(R.id.btn_try_again)
    AppCompatButton btnTryAgain;

    /**
     * isSerial turns on position saving; mobiLinkId is the map key, so it must be non-null
     * whenever isSerial is true.
     */
    public static FragmentExoPlayerVideo newInstance(String urlStream, String idLink, String nameRus, boolean isSerial) {
        FragmentExoPlayerVideo fragment = new FragmentExoPlayerVideo();
        Bundle bundle = new Bundle();
        bundle.putString(streamUrl, urlStream);
        bundle.putString(linkId, idLink);
        bundle.putString(name, nameRus);
        bundle.putBoolean(typeVideo, isSerial);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Omits the link id and name, so onCreate reads both back as null from the Bundle.
     */
    public static FragmentExoPlayerVideo newInstance(String urlStream, boolean isSerial) {
        FragmentExoPlayerVideo fragment = new FragmentExoPlayerVideo();
        Bundle bundle = new Bundle();
        bundle.putString(streamUrl, urlStream);
        bundle.putBoolean(typeVideo, isSerial);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pref = new PrefManager(getActivity());
        // Without arguments every field keeps its default, so videoUrl stays null and savePosition
        // false.
        if (getArguments() != null) {
            videoUrl = getArguments().getString(streamUrl);
            mobiLinkId = getArguments().getString(linkId);
            nameRus = getArguments().getString(name);
            savePosition = getArguments().getBoolean(typeVideo);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_exo_player, container, false);
        ButterKnife.bind(this, view);
        // The map must be loaded here, before the fragment resumes, because onResume reads it
        // through loadMap.
        if (savePosition)
            map = getMap();
        setupPlayer();
        // The listener is attached after setupPlayer has already prepared the player, so a state
        // change that happens before this line is not seen.
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Constants.isPlay is set true only here; the error handler, onStop, onPause and
                // onDestroy clear it.
                if (state == Player.STATE_READY) {
                    progressBar.setVisibility(View.INVISIBLE);
                    Constants.isPlay = true;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // The position at the time of the error is kept in Constants.currentPosition so
                // that onPause can save it when close is set.
                if (savePosition)
                    Constants.currentPosition = player.getCurrentPosition();
                player.stop();
                btnTryAgain.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                Constants.isPlay = false;
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // Shown on a seek or an item jump; the STATE_READY branch above hides it again.
                progressBar.setVisibility(View.VISIBLE);
            }
        });
        imgFull.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Events.Fullscreen event = new Events.Fullscreen();
                // The flag and the icon flip together and the new state travels in the event, e.g.
                // the first click sets true and shows the exit icon.
                if (isFullScr) {
                    isFullScr = false;
                    imgFull.setImageResource(R.drawable.ic_fullscreen);
                } else {
                    isFullScr = true;
                    imgFull.setImageResource(R.drawable.ic_fullscreen_exit);
                }
                event.isFullScreen = isFullScr;
                GlobalBus.getBus().post(event);
            }
        });
        btnTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnTryAgain.setVisibility(View.GONE);
                progressBar.setVisibility(View.INVISIBLE);
                // Retry works by recreating the host activity rather than preparing this player
                // again.
                getActivity().recreate();
            }
        });
        return view;
    }

    /**
     * When true, onPause saves Constants.currentPosition instead of the player's own position.
     */
    public boolean close = false;
    private void setupPlayer() {
        // A view built again for the same fragment gets a new player, so the old one is let go.
        if (player != null)
            player.release();
        player = new SimpleExoPlayer.Builder(getActivity()).build();
        playerView.setUseController(true);
        playerView.requestFocus();
        playerView.setPlayer(player);
        // The media item is set and prepared before any play call; preparing starts loading, so
        // the spinner stays up until STATE_READY.
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));
        player.setMediaItem(mediaItem);
        player.prepare();
        // In the saving mode loadMap starts playback on resume, after the resume question.
        if (!savePosition)
            player.play();
        playerView.setControllerVisibilityListener(new StyledPlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                Events.ServersTvHide event = new Events.ServersTvHide();
                // The server list is hidden only while the controls are hidden.
                if (visibility == View.VISIBLE) {
                    event.isHide = false;
                } else {
                    event.isHide = true;
                }
                GlobalBus.getBus().post(event);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only pauses the player; it stays held until onDestroy releases it.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            int playbackState = player.getPlaybackState();
        }
        Constants.isPlay = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The in-memory map is updated and the whole map is written back, so positions saved for
        // other link ids survive.
        if (savePosition) {
            if (close) {
                map.put(mobiLinkId, Long.toString(Constants.currentPosition));
            } else {
                map.put(mobiLinkId, Long.toString(player.getCurrentPosition()));
            }

            saveMap(map);
            Log.d(TAG, "Прерван просмотр " + nameRus + " (" + mobiLinkId + ") на: " + Tools.milliSecondsTimer(player.getCurrentPosition()) + " Map: " + map.toString());
        }
        // Pausing here keeps the stream from playing while the fragment is not in front.
        if (player != null && player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
            int playbackState = player.getPlaybackState();
        }
        Constants.isPlay = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so after each pause the position just saved in onPause is offered
        // again by loadMap.
        if (player != null){
            if (savePosition)
                loadMap();
            int playbackState = player.getPlaybackState();
        }
    }

    private void loadMap() {
        // Plays from the start when this link id has no saved entry, as on the first viewing of an
        // id.
        if (!map.isEmpty() && map.get(mobiLinkId) != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();       // key : id
                String value = entry.getValue();   // value : time

                if (mobiLinkId.equals(key)) {

                    // Positions of 4000 ms or less start at once without asking; e.g. a stored
                    // "3500" just plays, while "125000" puts 125000 into Constants.currentPosition
                    // and opens the resume dialog.
                    if (Long.parseLong(value) > 4000) {
                        Constants.currentPosition = Long.parseLong(value);
                        playToPosition();
                    } else
                        player.setPlayWhenReady(true);
                    break;
                }
            }
        } else {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Flattens the map to "id;ms;id;ms;" and stores it under the "hashmap" key, replacing the
     * previous string; entry order follows the HashMap iteration order.
     */
    private void saveMap(Map<String, String> inputMap) {
        StringBuilder sb = new StringBuilder();
        for (String key : inputMap.keySet()) {
            sb.append(key).append(";").append(inputMap.get(key)).append(";");
        }
        pref.setString("hashmap", sb.toString());
    }

    /**
     * Inverse of saveMap: String.split drops the trailing empty field and the loop takes tokens
     * two at a time. E.g. "12;5000;7;300;" gives 12 to 5000 and 7 to 300. With three tokens the
     * last one is dropped, because at i=2 the test 2<2 fails. The round trip holds only while ids
     * and values contain no semicolon, and an empty string yields an empty map.
     */
    private Map<String, String> getMap() {
        Map<String, String> outputMap = new HashMap<>();
        String mapString = pref.getString("hashmap", "");
        if (!mapString.isEmpty()) {
            String[] keyValuePairs = mapString.split(";");
            if (keyValuePairs.length > 1) {
                for (int i = 0; i < keyValuePairs.length - 1; ) {
                    outputMap.put(keyValuePairs[i++], keyValuePairs[i++]);
                }
            }
        }
        return outputMap;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // release frees the player's resources; the field still refers to the released instance
        // afterwards.
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.release();
        }
        Constants.isPlay = false;
    }

    private void playToPosition() {
        // The dialog cannot be dismissed without a choice, so playback stays paused until the user
        // picks resume or restart; both branches seek first and then set playWhenReady.
        new MaterialAlertDialogBuilder(getActivity())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .setMessage("Продолжить просмотр " + nameRus + " с " + Tools.milliSecondsTimer(Constants.currentPosition) + "?")
                .setNeutralButton("Да", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        player.seekTo(Constants.currentPosition);
                        player.setPlayWhenReady(true);
                        Log.d(TAG, "Продолжили просмотр " + nameRus + " (" + mobiLinkId + ") с " + Tools.milliSecondsTimer(Constants.currentPosition));
                    }
                })
                .setNegativeButton("Начать сначала", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        player.seekTo(0);
                        player.setPlayWhenReady(true);
                        Log.d(TAG, "Начали просмотр " + nameRus + " (" + mobiLinkId + ") сначала " + Tools.milliSecondsTimer(Constants.currentPosition));
                    }
                })
                .show();
    }
}
