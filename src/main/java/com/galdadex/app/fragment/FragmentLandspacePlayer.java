/*
 * Shows a background image and a player frame, and decorates the background with a frame fetched
 * for the given id. newInstance stores the id in the arguments, onCreate reads it back, and
 * onCreateView binds the views before it starts the request, so imageViewFon exists when the
 * asynchronous response arrives. The first returned frame's image URL is loaded with Glide. Empty
 * lists, unsuccessful responses and network failures load nothing.
 */
package com.galdadex.app.fragment;

import com.galdadex.app.constants.Constants;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdadex.app.R;
import com.galdadex.app.api.Api;
import com.galdadex.app.callback.KinopoiskApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FragmentLandspacePlayer extends Fragment {

    /**
     * Argument key shared by newInstance and onCreate, so both must use this constant.
     */
    private static final String KINOPOISK_ID = "kinopoiskId";

    @BindView(R.id.imageFon)
    public ImageView imageViewFon;

    @BindView(R.id.playerFrame)
    public FrameLayout playerFrame;

    /**
     * Stays 0 when the fragment has no arguments, and 0 means no request is made.
     */
    private int idKinopoisk;

    public FragmentLandspacePlayer() {

    }

    public static FragmentLandspacePlayer newInstance(int kinopoiskId) {

        Bundle bundle = new Bundle();
        bundle.putInt(KINOPOISK_ID, kinopoiskId);

        FragmentLandspacePlayer fragment = new FragmentLandspacePlayer();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt yields 0 when the key is absent, which onCreateView treats as no id.
            idKinopoisk = getArguments().getInt(KINOPOISK_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_landspace_player, container, false);

        ButterKnife.bind(this, rootView);

        // For example, newInstance(0) or a fragment without arguments shows only the layout's own
        // background.
        if (idKinopoisk != 0) {
            getFrameFromKinopoisk(idKinopoisk);
        }

        return rootView;
    }

    private void getFrameFromKinopoisk(int pageId) {

        // A new Retrofit client is built on every call, with Gson turning the response body into
        // KinopoiskApi.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.kinopoiskUrl)
                                                  .addConverterFactory(GsonConverterFactory.create())
                                                  .build();

        Api service = retrofit.create(Api.class);
        Call<KinopoiskApi> call = service.getFramesKinopoisk(pageId);

        call.enqueue(new Callback<KinopoiskApi>() {
            @Override
            public void onResponse(Call<KinopoiskApi> call, Response<KinopoiskApi> response) {

                // Non-successful HTTP responses are ignored without any error view.
                if (response.isSuccessful()) {

                    try {
                        KinopoiskApi kinopoiskApi = response.body();
                        // Copying the list throws NullPointerException when the body or framesList
                        // is null; that is caught below.
                        List<KinopoiskApi.Frames> frames = new ArrayList<>(kinopoiskApi.framesList);

                        if (frames.size() != 0) {

                            // Only the first frame is used: with three frames, frames.get(0).image
                            // is loaded and the rest are ignored.
                            String url = frames.get(0).image;

                            // The fonplay drawable is shown while the image loads and also
                            // replaces it when loading fails.
                            Glide.with(getActivity()).load(url)
                                    .apply(new RequestOptions().placeholder(R.drawable.fonplay).error(R.drawable.fonplay))
                                    .into(imageViewFon);
                        }
                    } catch (NullPointerException | IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<KinopoiskApi> call, Throwable t) {}
        });
    }
}
