/*
 * Gives Glide's ListPreloader the image URL for each list item so images can load before they
 * scroll into view. getPreloadItems maps a position to an item's cover or poster URL, and
 * getPreloadRequestBuilder turns an item into a Glide load request; both use the same type checks.
 * An item of another type, or one with an empty URL, produces nothing to preload.
 */
package com.galdadex.app.tools;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.galdadex.app.model.FilmAlloha;
import com.galdadex.app.model.FilmBazon;
import com.galdadex.app.model.FilmCollaps;
import com.galdadex.app.model.FilmFav;
import com.galdadex.app.model.FilmZona;

import java.util.Collections;
import java.util.List;

public class MyPreloadModelProvide implements ListPreloader.PreloadModelProvider {

  private final List<Object> list;
  private final Context context;

  public MyPreloadModelProvide(List<Object> list, Context context) {
    this.list = list;
    this.context = context;
  }

  @Override
  public List<Object> getPreloadItems(int position) {
    // The position must be a valid index; the constructor stores the caller's list reference, so
    // later changes to that list are seen here.
    Object item = list.get(position);
    String url = "";

    if( item instanceof FilmFav){
      url = ((FilmFav) item).cover;
    }else if( item instanceof FilmZona){
      url = ((FilmZona) item).cover;
    }else if( item instanceof  FilmAlloha){
      url = ((FilmAlloha) item).poster;
    }else if(item instanceof FilmBazon){
      // FilmBazon reads its poster through infoVideo, which must not be null.
      url = ((FilmBazon) item).infoVideo.poster;
    }else if( item instanceof FilmCollaps){
      url = ((FilmCollaps) item).poster;
    }

    // TextUtils.isEmpty treats null and "" the same, so a missing URL gives an empty list and
    // nothing is preloaded for that position.
    return TextUtils.isEmpty(url) ? Collections.emptyList() : Collections.singletonList(url);
  }

  @Override
  public RequestBuilder<?> getPreloadRequestBuilder(Object item) {

    String cover = "";

    if( item instanceof FilmFav){
      cover = ((FilmFav) item).cover;
    }else if( item instanceof FilmZona){
      cover = ((FilmZona) item).cover;
    }else if( item instanceof  FilmAlloha){
      cover = ((FilmAlloha) item).poster;
    }else if(item instanceof  FilmBazon){
      cover = ((FilmBazon) item).infoVideo.poster;
    }else if( item instanceof FilmCollaps){
      cover = ((FilmCollaps) item).poster;
    }

    // Uses the context given at construction to build the request.
    return Glide.with(context).load(cover);
  }
}
