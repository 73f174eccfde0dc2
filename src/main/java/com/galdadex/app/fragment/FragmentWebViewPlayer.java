/*
 * Shows one URL, passed in through the newInstance arguments, in a WebView with JavaScript on, and
 * handles a page's request to go fullscreen. When the page hands over its fullscreen view, the
 * fragment hides the normal content, places that view in the target frame and keeps its callback.
 * When the page leaves fullscreen, the view is removed, the content comes back and the callback is
 * told. The WebView follows the fragment's pause and resume and is destroyed with the fragment's
 * view.
 */
package com.galdadex.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;

/**
 * Plays a page (an embedded player) in a WebView. A player's fullscreen view is shown in
 * mTargetView in place of the page, and put back when the player leaves fullscreen.
 */
public class FragmentWebViewPlayer extends Fragment {

    private static final String URL = "url";

    @BindView(R.id.main_content)
    FrameLayout mContentView;

    @BindView(R.id.target_view)
    FrameLayout mTargetView;

    @BindView(R.id.webViewPlayer)
    WebView webVFilm;

    @BindView(R.id.linercontainer)
    LinearLayout linercontainer;

    private String url;
    /**
     * Non-null only while a fullscreen view is shown; it also serves as the flag that blocks a
     * second one.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    public FragmentWebViewPlayer() {

    }

    public static FragmentWebViewPlayer newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(URL, url);
        FragmentWebViewPlayer fragment = new FragmentWebViewPlayer();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // url stays null when no arguments were set, for example when the fragment is built
            // with the empty constructor instead of newInstance.
            url = getArguments().getString(URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_webviewplayer, container, false);
        ButterKnife.bind(this, view);

        webVFilm.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webVFilm.setWebViewClient(new WebViewClient());
        webVFilm.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // A second fullscreen request while one is showing is refused at once by reporting
                // it hidden.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                mCustomView = view;
                mCustomViewCallback = callback;
                mContentView.setVisibility(View.GONE);
                mTargetView.addView(view);
                mTargetView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHideCustomView() {
                if (mCustomView == null) {
                    return;
                }
                mTargetView.removeView(mCustomView);
                mTargetView.setVisibility(View.GONE);
                mContentView.setVisibility(View.VISIBLE);
                mCustomView = null;
                mCustomViewCallback.onCustomViewHidden();
                mCustomViewCallback = null;
            }
        });
        webVFilm.loadUrl(url);

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the WebView pause what it can, such as animations, while the fragment is not in
        // front; onResume undoes it.
        webVFilm.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webVFilm.onResume();
    }

    @Override
    public void onDestroyView() {
        webVFilm.destroy();
        super.onDestroyView();
    }
}
