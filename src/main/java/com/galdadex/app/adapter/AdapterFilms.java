/*
 * Feeds a RecyclerView grid with one shared list that mixes film models from several sources,
 * native ad objects from whichever ad network the AdsConts flags select, and null slots. Callers
 * append a page through one of the insert methods. Each one re-arms paging, notifies the inserted
 * range, then calls showNativeAds to splice ad objects into the same list every AdsConts.countView
 * slots, either at once or when the ad network's callback arrives. getItemViewType classifies each
 * slot by its runtime class, and onCreateViewHolder and onBindViewHolder build and fill the
 * matching holder. A scroll listener fires OnLoadMoreListener when the last slot becomes visible,
 * and film clicks go back through OnItemClickListener with the raw list object.
 */
package com.galdadex.app.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.galdadex.app.R;
import com.galdadex.app.adapter.viewholders.AdmobViewHolder;
import com.galdadex.app.adapter.viewholders.FacebookViewHolder;
import com.galdadex.app.adapter.viewholders.FilmsViewHolder;
import com.galdadex.app.adapter.viewholders.StartAppViewHolder;
import com.galdadex.app.constants.AdsConts;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.model.FilmAlloha;
import com.galdadex.app.model.FilmBazon;
import com.galdadex.app.model.FilmCollaps;
import com.galdadex.app.model.FilmFav;
import com.galdadex.app.model.FilmZona;
import com.galdadex.app.model.Kinopoisk;
import com.galdadex.app.utils.NativeTemplateStyle;
import com.galdadex.app.utils.TemplateView;

import java.util.ArrayList;
import java.util.List;

/**
 * Works on the list instance passed in rather than a copy, so a caller holding that reference also
 * sees the ad objects this adapter inserts.
 */
public class AdapterFilms extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; VIEW_PROG is the code for null slots in the
     * list.
     */
    private final int VIEW_PROG = 0;
    private final int VIEW_ITEM = 1;
    private final int VIEW_NATIVE_ADS = 2;
    /**
     * Mutated in place: film models, ad objects (TemplateView, Facebook NativeAd or StartApp
     * NativeAdDetails) and null entries all live here, and every adapter position is an index into
     * it.
     */
    private final List<Object> list;
    private Context context;
    /**
     * True after a load-more request has fired; only the insert methods set it back to false, so
     * one page is requested per arrival.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Next index at which an asynchronously delivered Facebook or StartApp ad is inserted; set by
     * showNativeAds before each request and advanced by countView in the callback.
     */
    private int positionNativeAd = 0;
    /**
     * One StartApp loader reused for every request; its getNativeAds result is read inside the
     * load callback.
     */
    private StartAppNativeAd startAppNativeAd;
    /**
     * Ads from the latest StartApp response, cleared at the start of each request so earlier ads
     * are not inserted a second time.
     */
    private ArrayList<NativeAdDetails> nativeAdsStartApp = new ArrayList<>();

    public AdapterFilms(Context context, List<Object> list, RecyclerView recyclerView) {
        this.context = context;
        this.list = list;
        // The RecyclerView's layout manager must already be set, because the scroll listener is
        // only attached if a GridLayoutManager is found at this moment.
        lastItemViewDetector(recyclerView);
        // Must run before the adapter is attached to a RecyclerView, which throws if stable ids
        // are changed once observers exist; the ids come from getItemId.
        setHasStableIds(true);
        startAppNativeAd = new StartAppNativeAd(context);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // The network flags are tested in the same order (Admob, Facebook, StartApp) here, in
        // onBindViewHolder and in showNativeAds, so the holder class created matches the cast made
        // when binding.
        switch (viewType) {
            case VIEW_NATIVE_ADS:
                if (AdsConts.isNative) {
                    if (AdsConts.isAdmob) {
                        View item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lsv_item_native_ad_medium, viewGroup, false);
                        viewHolder = new AdmobViewHolder(item);
                    }else if (AdsConts.isFacebook) {
                        View item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.facebook_native_ad, viewGroup, false);
                        viewHolder = new FacebookViewHolder(item);
                    }else if (AdsConts.isStartApp) {
                        View item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.startapp_native, viewGroup, false);
                        viewHolder = new StartAppViewHolder(item);
                    }
                }
                break;
            case VIEW_ITEM:
                viewHolder = new FilmsViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.lsv_item_video, viewGroup, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Classification is by the slot's runtime class: the three ad object types give
        // VIEW_NATIVE_ADS, any other non-null object a film row, and null VIEW_PROG.
        Object object = list.get(position);
        if (object instanceof TemplateView || object instanceof NativeAd || object instanceof NativeAdDetails) return VIEW_NATIVE_ADS;
        else return object != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The type is recomputed from the list rather than read from the holder, so it reflects
        // what the slot holds now.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case VIEW_NATIVE_ADS:
                if (!AdsConts.isNative) return;
                if (AdsConts.isAdmob) {
                    final AdmobViewHolder admobViewHolder = (AdmobViewHolder)viewHolder;
                    // The slot is replaced with this holder's TemplateView so getItemViewType
                    // keeps reporting an ad row and the rank count below still skips it; a new ad
                    // request is made each time this slot is bound.
                    list.set(position, admobViewHolder.templateView);
                    AdLoader.Builder builder = new AdLoader.Builder(context, AdsConts.admobNativeId);
                    builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // Runs when the ad arrives; the template is styled with a white
                            // background before the ad is set, and only then made visible.
                            ColorDrawable backgroundColor = new ColorDrawable(ContextCompat.getColor(context, R.color.colorWhite));
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(backgroundColor).build();
                            admobViewHolder.templateView.setStyles(styles);
                            admobViewHolder.templateView.setNativeAd(unifiedNativeAd);
                            admobViewHolder.templateView.setVisibility(View.VISIBLE);
                            admobViewHolder.materialRippleLayout.setVisibility(View.VISIBLE);
                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            // Without an ad the row's views collapse to GONE so no empty block
                            // stays in the grid.
                            admobViewHolder.templateView.setVisibility(View.GONE);
                            admobViewHolder.materialRippleLayout.setVisibility(View.GONE);
                        }
                    }).build().loadAd(new AdRequest.Builder().build());
                }else if (AdsConts.isFacebook) {
                    final FacebookViewHolder facebookViewHolder = (FacebookViewHolder)viewHolder;
                    // With the Facebook flag, ad slots hold the NativeAd objects placed by
                    // showNativeAds.
                    NativeAd nativeAd = (NativeAd) list.get(position);
                    if (nativeAd != null) {
                        facebookViewHolder.nativeAdTitle.setText(nativeAd.getAdvertiserName());
                        facebookViewHolder.nativeAdBody.setText(nativeAd.getAdBodyText());
                        facebookViewHolder.nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                        facebookViewHolder.sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                        facebookViewHolder.nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                        facebookViewHolder.nativeAdCallToAction.setVisibility(
                                nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                        // A new AdOptionsView is built and inserted at index 0 of the container on
                        // every bind of this holder.
                        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, facebookViewHolder.nativeAdLayout);
                        // Add the Ad Choices icon
                        facebookViewHolder.adChoicesContainer.addView(adOptionsView, 0);

                        List<View> clickableViews = new ArrayList<>();
                        clickableViews.add(facebookViewHolder.nativeAdIcon);
                        clickableViews.add(facebookViewHolder.nativeAdMedia);
                        clickableViews.add(facebookViewHolder.nativeAdCallToAction);

                // Only the icon, media and call-to-action views are clickable
                nativeAd.registerViewForInteraction(
                        facebookViewHolder.nativeAdLayout, facebookViewHolder.nativeAdMedia, facebookViewHolder.nativeAdIcon, clickableViews);
                    }else {
                        // A null slot hides the whole ad layout.
                        facebookViewHolder.nativeAdLayout.setVisibility(View.GONE);
                    }
                }else if (AdsConts.isStartApp) {
                        StartAppViewHolder startAppViewHolder = (StartAppViewHolder) viewHolder;
                        // StartApp slots hold NativeAdDetails taken from the last StartApp
                        // response; bindView fills the holder from it.
                        NativeAdDetails ad = (NativeAdDetails) list.get(position);
                        if (ad != null) {
                            startAppViewHolder.bindView(ad);
                }
                    }
                break;
            case VIEW_ITEM:
                final FilmsViewHolder filmsViewHolder = (FilmsViewHolder) viewHolder;
                final Object object = list.get(position);
                // Both start empty, so a model type not matched below leaves the title blank and
                // takes the no-image branch.
                String imageUrl = "";
                String nameVideo = "";
                // The rank number is hidden and the title colour reset first so a recycled holder
                // never shows a stale number on non-ranked items, nor a GIF cover's black title.
                filmsViewHolder.textViewNumber.setVisibility(View.GONE);
                filmsViewHolder.nameVideo.setTextColor(ContextCompat.getColor(context, R.color.colorText));
                if (object instanceof FilmFav){
                    FilmFav filmFav = (FilmFav) object;
                    imageUrl = filmFav.cover;
                    nameVideo = filmFav.nameRus;
                }else if (object instanceof FilmZona) {
                    FilmZona filmZona = (FilmZona) object;
                    imageUrl = filmZona.cover;
                    nameVideo = filmZona.nameRus;
                }else if (object instanceof FilmAlloha) {
                    FilmAlloha alloha = (FilmAlloha) object;
                    imageUrl = alloha.poster;
                    nameVideo = alloha.name;
                }else if (object instanceof FilmBazon) {
                    FilmBazon bazon = (FilmBazon) object;
                    imageUrl = bazon.infoVideo.poster;
                    nameVideo = bazon.infoVideo.name;
                }else if (object instanceof FilmCollaps) {
                    FilmCollaps collaps = (FilmCollaps) object;
                    imageUrl = collaps.poster;
                    nameVideo = collaps.name;
                }else if (object instanceof Kinopoisk) {
                    Kinopoisk kinopoisk = (Kinopoisk) object;
                    imageUrl = kinopoisk.cover;
                    nameVideo = kinopoisk.nameRus;
                    // An empty Russian name falls back to the English one.
                    if (nameVideo.equals("")) nameVideo = kinopoisk.nameEng;
                    filmsViewHolder.textViewNumber.setVisibility(View.VISIBLE);
                    // The number is the adapter position plus one, less the ad rows placed before
                    // this item.
                    int number = position+1;
                    // Example: with ads at 4 and 10, the item at position 12 scans slots 0 to 11,
                    // finds two ad rows and shows 13 - 2 = 11. Each bind rescans every earlier
                    // slot.
                    for (int k = 0; k < position; k++) {
                        if (getItemViewType(k) == VIEW_NATIVE_ADS) number--;
                    }
                    filmsViewHolder.textViewNumber.setText(String.valueOf(number));
                }
                filmsViewHolder.nameVideo.setText(nameVideo);
                if (imageUrl != null && !imageUrl.equals("")) {
                    // Every "https" in the URL, not only the scheme, becomes "http" when
                    // Constants.changeUrlImage is set.
                    if (Constants.changeUrlImage)
                        imageUrl = imageUrl.replace("https", "http");
                    // A half-size thumbnail is shown first, and the image is decoded at 180x270
                    // pixels.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                            .load(Uri.parse(imageUrl))
                            .thumbnail(0.5f)
                            .override(180, 270);
                    // Both callbacks return false, so Glide still sets the result on imageVideo
                    // itself. They only switch the title: a failure shows it, a bitmap hides it
                    // behind the poster, and a GIF keeps it visible in black.
                    requestBuilder.listener(
                            new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    filmsViewHolder.nameVideo.setVisibility(View.VISIBLE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    if (resource instanceof BitmapDrawable) {
                                        filmsViewHolder.nameVideo.setVisibility(View.GONE);
                                    } else if (resource instanceof GifDrawable) {
                                        filmsViewHolder.nameVideo.setVisibility(View.VISIBLE);
                                        filmsViewHolder.nameVideo.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                                    }
                                    return false;
                                }
                            }
                    ).into(filmsViewHolder.imageVideo);
                } else {
                    // Clearing cancels any load still running for a recycled holder and removes
                    // its old poster; the title is shown in its place.
                    Glide.with(context).clear(filmsViewHolder.imageVideo);
                    filmsViewHolder.nameVideo.setVisibility(View.VISIBLE);
                }
                // The listener captures this slot's object, so a click reports the model bound
                // here; nothing happens while no click listener is set.
                filmsViewHolder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(object);
                    }
                });
        }
    }

    @Override
    public int getItemCount() {
        // Counts ad objects and null slots as well as films.
        return list.size();
    }

    //Проверяем по какому эдементу листали и он последний
    private void lastItemViewDetector(RecyclerView recyclerView) {
        // Any other layout manager gets no scroll listener, so load-more never fires.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager){
            final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    // Example: after 20 films and four ad rows, lastItemPosition is 23, and the
                    // request fires once row 23 becomes visible.
                    int lastItemPosition = getItemCount() - 1;
                    Log.d("fragmentVideoTag", "Индекс последнего видимого элемента - " + lastVisibleItemPosition + " , Индекс последнего элемента в массиве - " + lastItemPosition);
                    // NO_POSITION means no items are visible, for example when the list is
                    // empty. The loading flag blocks repeated calls while scrolling stays at the
                    // end.
                    if (!loading && lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                        if (lastVisibleItemPosition == lastItemPosition) {
                            if (onLoadMoreListener != null) {
                                Log.d("fragmentVideoTag", lastVisibleItemPosition + " = " + lastItemPosition + " - грузим интерфейс");
                                onLoadMoreListener.onLoadMore();
                            }
                            // Set even when no listener is registered, so paging stays blocked
                            // until an insert method runs.
                            loading = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * Each insert method follows the same steps: re-arm paging, append the page, notify that
     * range, then place ads from start onward.
     */
    public void insertGaldaDex(List<FilmZona> videoList) {
        loading = false;
        int positionStart = getItemCount();
        int itemCount = videoList.size();
        list.addAll(videoList);
        notifyItemRangeInserted(positionStart, itemCount);
        // With 20 slots already present and a lower startAdPosition, start is 20, so ads go only
        // among the new rows; on the first page positionStart is 0, so start is startAdPosition.
        int start = Math.max(positionStart, AdsConts.startAdPosition);
        showNativeAds(start, list);
        Log.d("maintegactivity", "posotionStart zona" + positionStart);
    }

    public void insertVideoAlloha(List<FilmAlloha> videoList) {
        loading = false;
        int positionStart = getItemCount();
        int itemCount = videoList.size();
        list.addAll(videoList);
        notifyItemRangeInserted(positionStart, itemCount);
        int start = Math.max(positionStart, AdsConts.startAdPosition);
        showNativeAds(start, list);
        Log.d("maintegactivity", "posotionStart alloha" + positionStart);
    }

    public void insertVideoBazon(List<FilmBazon> videoList) {
        loading = false;
        int positionStart = getItemCount();
        int itemCount = videoList.size();
        list.addAll(videoList);
        notifyItemRangeInserted(positionStart, itemCount);
        int start = Math.max(positionStart, AdsConts.startAdPosition);
        showNativeAds(start, list);
        Log.d("maintegactivity", "posotionStart bazon" + positionStart);
    }

    public void insertVideoCollaps(List<FilmCollaps> videoList) {
        loading = false;
        int positionStart = getItemCount();
        int itemCount = videoList.size();
        list.addAll(videoList);
        notifyItemRangeInserted(positionStart, itemCount);
        int start = Math.max(positionStart, AdsConts.startAdPosition);
        showNativeAds(start, list);
        Log.d("maintegactivity", "posotionStart collaps" + positionStart);
    }

    /**
     * Same steps as the other insert methods, without the log line.
     */
    public void insertVideoFavorite(List<FilmFav> videoList) {
        loading = false;
        int positionStart = getItemCount();
        int itemCount = videoList.size();
        list.addAll(videoList);
        notifyItemRangeInserted(positionStart, itemCount);
        int start = Math.max(positionStart, AdsConts.startAdPosition);
        showNativeAds(start, list);
    }

    /**
     * Kinopoisk items get a rank number when bound.
     */
    public void insertTop250(List<Kinopoisk> videoList) {
        loading = false;
        int positionStart = getItemCount();
        int itemCount = videoList.size();
        list.addAll(videoList);
        notifyItemRangeInserted(positionStart, itemCount);
        int start = Math.max(positionStart, AdsConts.startAdPosition);
        showNativeAds(start, list);
        Log.d("maintegactivity", "posotionStart top250" + positionStart);
    }

    /**
     * Takes objects of any type, so one page can mix model classes; getItemViewType and
     * onBindViewHolder sort them out per slot.
     */
    public void insertHitory(List<Object> videoList) {
        loading = false;
        int positionStart = getItemCount();
        int itemCount = videoList.size();
        list.addAll(videoList);
        notifyItemRangeInserted(positionStart, itemCount);
        int start = Math.max(positionStart, AdsConts.startAdPosition);
        showNativeAds(start, list);
        Log.d("maintegactivity", "posotionStart history " + positionStart);
    }

    /**
     * Ads go into items every AdsConts.countView slots while the index stays below the current
     * size. For Admob, with 20 slots, start 4 and countView 6, inserts land at 4, 10, 16 and 22,
     * the list grows to 24, and the next index 28 is past the end. Each insert shifts later rows,
     * so countView counts the ad row itself and five films separate two ads.
     */
    private void showNativeAds(int start, List<Object> items) {
        if (AdsConts.isNative)
        if (AdsConts.isAdmob) {
            for (int i = 0; i < items.size(); i++) {
                if (start < items.size()) {
                    // Admob slots get an empty TemplateView right away; the ad itself is requested
                    // later, when the row is bound.
                    items.add(start, new TemplateView(context));
                    start += AdsConts.countView;
                }
    }
        // A full refresh is used because the inserts shift every later position.
        notifyDataSetChanged();
        } else if (AdsConts.isFacebook) {
            // Facebook and StartApp place ads only when their callback arrives; this field carries
            // the start index from here to that callback.
            positionNativeAd = start;
            final com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, AdsConts.facebookNativeId);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {}

                @Override
                public void onAdLoaded(Ad ad) {
                    // The same NativeAd instance is inserted at every chosen index.
                    for (int i = 0; i < items.size(); i++) {
                        if (positionNativeAd < items.size()) {
                            items.add(positionNativeAd, nativeAd);
                            positionNativeAd += AdsConts.countView;
                        }
                    }
                    notifyDataSetChanged();
                }

                @Override
                public void onAdClicked(Ad ad) {}

                @Override
                public void onLoggingImpression(Ad ad) {}

                @Override
                public void onMediaDownloaded(Ad ad) {}
            });
        } else if (AdsConts.isStartApp) {
            positionNativeAd = start;
            nativeAdsStartApp.clear();
            StartAppNativeAd nativeAds = startAppNativeAd;
            // Requests AdsConts.countNativeBlocks ads with images downloaded by the SDK. Each
            // received ad fills one slot, and ads left over once the index passes the end are not
            // inserted.
            NativeAdPreferences prefs = new NativeAdPreferences()
                    .setAdsNumber(AdsConts.countNativeBlocks)
                    .setAutoBitmapDownload(true)
                    .setPrimaryImageSize(1);
            AdEventListener adListener = new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    nativeAdsStartApp.addAll(startAppNativeAd.getNativeAds()); // get NativeAds list
                    for (NativeAdDetails nad : nativeAdsStartApp) {
                        if (positionNativeAd < items.size()) {
                            items.add(positionNativeAd, nad);
                            positionNativeAd += AdsConts.countView;
                        }
                    }
                    notifyDataSetChanged();
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                }
            };
            nativeAds.loadAd(prefs, adListener);
        }
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so an id belongs to a slot; after ads are inserted ahead of a
        // film, that film's id changes with its position.
        return i;
    }

    //Очищаем массив и нотифаем
    public void resetListData() {
        // This also clears the caller's list, since it is the same instance; the loading flag and
        // positionNativeAd keep their values.
        list.clear();
        notifyDataSetChanged();
    }


    /**
     * Called from the scroll listener when the last slot is visible and no load is pending;
     * calling an insert method re-arms it.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
    /**
     * Receives the raw list object of the clicked film row, which can be any of the film model
     * classes.
     */
    public interface OnItemClickListener {
        void onItemClick(Object object);
    }
}
