/*
 * Loads the page from the intent's "url" extra into a WebView with JavaScript enabled and shows a
 * progress bar while it loads. loadPage checks connectivity first and switches between the web
 * view and the no-network view. The retry button calls loadPage again.
 */
package com.galdadex.app.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdadex.app.R;
import com.galdadex.app.netutils.NetworkCheck;
import com.galdadex.app.tools.Tools;

/**
 * Shows the page given in the intent extra "url" in a WebView, with the no-network view and its
 * retry button when the device is offline.
 */
public class WebViewActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.noNetwork)
    View noNetwork;

    @BindView(R.id.retryNetwork)
    Button btnRetryNetwork;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        Tools.initToolbar(this, toolbar, "");
        // Read once here; loadPage reuses it for every retry.
        url = getIntent().getStringExtra("url");

        webView.getSettings().setJavaScriptEnabled(true);
        // The client's start and finish callbacks drive the progress bar for each load, including
        // links followed inside the view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });

        btnRetryNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
            }
        });

        // Runs after the client and the retry listener are set, so the first load already updates
        // the progress bar.
        loadPage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadPage() {
        // When offline, the web view and spinner are hidden and only noNetwork shows. No load
        // starts until a retry finds a network.
        if (NetworkCheck.isNetworkAvailable(this)) {
            noNetwork.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        } else {
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            noNetwork.setVisibility(View.VISIBLE);
        }
    }
}
