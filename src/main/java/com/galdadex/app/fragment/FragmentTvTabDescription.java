/*
 * Shows one TV channel's title, category, poster and description, and under them a horizontal list
 * of up to ten other channels from the same category. newInstance stores the channel in the
 * arguments, and onCreate reads it back. onCreateView binds the views, copies the channel's fields
 * into strings, then calls display and getRelatedTvList. The related list is filled from an
 * asynchronous catalog request whose callback filters by the copied category and title, so those
 * strings must be set before the request is made. Tapping a related channel opens its details
 * screen and finishes the current activity.
 */
package com.galdadex.app.fragment;

import com.galdadex.app.constants.Constants;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluejamesbond.text.DocumentView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.galdadex.app.R;
import com.galdadex.app.activity.TvDetailsActivity;
import com.galdadex.app.adapter.AdapterTvChannelsNew;
import com.galdadex.app.api.RestAdapter;
import com.galdadex.app.callback.TvChannels;
import com.galdadex.app.model.TvFromJsonServer;
import com.galdadex.app.tools.PrefManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentTvTabDescription extends Fragment {

    /**
     * Bundle key shared by newInstance, which writes the channel, and onCreate, which reads it.
     */
    public static final String ARGS = "key.ARGS";
    /**
     * Channel being shown; it stays null if the fragment was built without arguments, and then
     * onCreateView fills none of the channel views.
     */
    private TvFromJsonServer tv;
    @BindView(R.id.progressDescription)
    ProgressBar progressDescription;
    @BindView(R.id.recyclerRelatedVideo)
    RecyclerView recyclerViewRelated;
    @BindView(R.id.category)
    TextView textViewCat;
    @BindView(R.id.title)
    TextView textViewtitle;
    @BindView(R.id.poster)
    ImageView poster;
    @BindView(R.id.linerContent)
    LinearLayout parenView;
    @BindView(R.id.textViewDescription)
    DocumentView textViewDescription;
    @BindView(R.id.linerRelated)
    LinearLayout linerRelated;
    @BindView(R.id.progressRelated)
    ProgressBar progressBarRelated;
    @BindView(R.id.textRelatedVideo)
    TextView textViewRelated;
    private PrefManager pref;
    private String tvDescription = "";
    private String tvTitle = "";
    private String tvPoster = "";
    private String tvCat = "";
    private String tvId ;
    /**
     * Image index used for the poster; display asks for posterIndex+1 as the fallback, so with 0
     * the first image is tried and then the second.
     */
    private int posterIndex = 0;
    /**
     * Whole catalog from the server, appended to on each successful response.
     */
    private List<Object> tvList = new ArrayList<>();
    /**
     * Channels handed to the related-list adapter; the callback adds matches here before calling
     * notifyDataSetChanged.
     */
    private List<Object> relatedTvlist = new ArrayList<>();
    private AdapterTvChannelsNew adapterTvChannelsNew;

    /**
     * Puts the channel in the arguments as a Serializable, so onCreate can read it back from
     * there.
     */
    public static FragmentTvTabDescription newInstance(TvFromJsonServer tv) {
        Bundle args = new Bundle();
        args.putSerializable(ARGS, tv);
        FragmentTvTabDescription fragment = new FragmentTvTabDescription();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tv = (TvFromJsonServer) getArguments().getSerializable(ARGS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_description_tv, container, false);
        // Fills the @BindView fields from the inflated layout; this runs before the try, so an
        // exception thrown here is not caught below.
        ButterKnife.bind(this, v);
        pref = new PrefManager(getActivity());
        // A NullPointerException or IllegalStateException below, for example from a null images
        // list, skips the remaining steps and is only printed; the inflated view is still
        // returned.
        try {
            if (tv != null) {
                tvTitle = tv.tvTitle;
                tvDescription = tv.tvDescription;
                tvCat = tv.tvCat;
                // A channel without images keeps the empty poster, so no_foto is shown.
                if (tv.images.size() != 0)
                    tvPoster = tv.images.get(posterIndex).linkImage;

                // Order matters here: tvCat and tvTitle are already copied, and getRelatedTvList's
                // callback compares every catalog entry against them.
                display();
                getRelatedTvList();

            }
            // The related heading text is set even when no channel was passed.
            textViewRelated.setText("Похожие тв каналы");
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }

        return v;
    }

    /**
     * This and the next two callbacks only log under the same tag and hold no state.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.d("maintegactivity","onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("maintegactivity","onPause");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("maintegactivity","onDestroyView");
    }

    private void display() {
        // The description spinner is hidden at once, since the channel arrives already loaded in
        // the arguments.
        progressDescription.setVisibility(View.GONE);
        // The title is parsed as HTML, so tags and entities in it are rendered rather than shown
        // literally.
        textViewtitle.setText(Html.fromHtml(tvTitle));
        // If the poster fails, Glide tries the channel's next image; if that also
        // fails, no_foto is shown.
        Glide.with(getActivity()).load(tvPoster).error(error(tv, posterIndex+1)).apply(new RequestOptions().placeholder(R.drawable.no_foto).error(R.drawable.no_foto)).into(poster);
        textViewCat.setText(tvCat);
        textViewCat.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
        textViewDescription.setText(tvDescription);
    }

    // Fallback request with the next image of the channel, if there is one
    private RequestBuilder<Drawable> error(TvFromJsonServer tv, int next) {
        // Stays empty when next is past the last image; for example, a channel with one image
        // gives next 1, which is not below size 1.
        String locationPath = "";
        if(next < tv.images.size()) {
            locationPath = tv.images.get(next).linkImage;
        }
        return Glide.with(getActivity()).load(locationPath);
    }

    public void getRelatedTvList() {
        // The spinner stays until the request ends, whether with success, an error status or a
        // failure.
        progressBarRelated.setVisibility(View.VISIBLE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerViewRelated.setLayoutManager(mLayoutManager);
        recyclerViewRelated.setHasFixedSize(true);
        adapterTvChannelsNew = new AdapterTvChannelsNew(getActivity(), relatedTvlist);
        recyclerViewRelated.setAdapter(adapterTvChannelsNew);
        try {
            adapterTvChannelsNew.resetListData();

            // Fetches the whole catalog; choosing the related channels happens in the callback.
            Call<TvChannels> callbackCall = RestAdapter.createAPI(Constants.catalogJsonUrl).getTvChannelList();

            callbackCall.enqueue(new Callback<TvChannels>() {
                @Override
                public void onResponse(Call<TvChannels> call, Response<TvChannels> response) {
                    progressBarRelated.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        // The response body is read only when the status is successful.
                        tvList.addAll(response.body().listTv);
                        // Up to 10 other channels of the same category
                        int j = 1;
                        // j starts at 1 and rises with each match, so the tenth match makes it 11
                        // and the loop stops; an entry matches when its category equals tvCat and
                        // its title differs from tvTitle, so the current channel is left out by
                        // title.
                        for (int i = 0; i < tvList.size(); i++) {
                            String nextTvgroup = ((TvFromJsonServer) tvList.get(i)).tvCat;
                            String nextTvName = ((TvFromJsonServer) tvList.get(i)).tvTitle;

                            if (tvCat.equals(nextTvgroup) && !tvTitle.equals(nextTvName) && j <= 10) {
                                relatedTvlist.add(tvList.get(i));
                                j++;
                            }
                            if (j > 10) {
                                break;
                            }
                        }

                        adapterTvChannelsNew.notifyDataSetChanged();
                    }

                    // After an unsuccessful status nothing new is added, so on a first load the
                    // section is hidden.
                    if (relatedTvlist.size() == 0) {
                        linerRelated.setVisibility(View.GONE);
                    }else {
                        linerRelated.setVisibility(View.VISIBLE);
                    }
                }

                // On a network or conversion failure the related section is hidden entirely.
                @Override
                public void onFailure(Call<TvChannels> call, Throwable t) {
                    progressBarRelated.setVisibility(View.GONE);
                    linerRelated.setVisibility(View.GONE);
                }
            });
        } catch (NullPointerException | IllegalStateException e) {
            e.printStackTrace();
        }
        // Opens the chosen channel's details and finishes this activity, so pressing back does not
        // return to the previous channel; the host must be an AppCompatActivity for the casts.
        adapterTvChannelsNew.setOnItemClickListener(new AdapterTvChannelsNew.OnItemClickListener() {
            @Override
            public void onItemClick(TvFromJsonServer tv) {
                TvDetailsActivity.goTvActivity((AppCompatActivity) getActivity(), tv);
                ((AppCompatActivity) getActivity()).finish();
            }
        });
    }

}
