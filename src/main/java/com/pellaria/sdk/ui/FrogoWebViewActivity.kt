/*
 * Shows a web page in a WebView, with the URL and action bar title read from intent extras.
 * FrogoBindActivity's binding comes from n, which inflates the layout and checks both child views.
 * m casts that binding and hands it to initView, which sets the action bar. It then loads the URL
 * only if it passes the scheme check, with cookies, JavaScript and DOM storage on. The progress
 * bar is made visible first and is hidden here only when the URL is rejected.
 */
package com.pellaria.sdk.ui

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import callback.WebViewCallback

import com.cutekeyboard.emojikeyboard.aitheme.R
import com.facebook.internal.p0_2
import com.pellaria.sdk.view.FrogoBindActivity

import databinding.ActivityFrogoWebViewBinding

import util.ViewUtils

open class FrogoWebViewActivity : FrogoBindActivity() {

    /**
     * A missing extra becomes an empty string, which fails the URL check in initWebView, so
     * nothing loads.
     */
    private val _url by lazy {
        intent.getStringExtra("EXTRA_URL") ?: ""
    }

    private val _title by lazy {
        intent.getStringExtra("EXTRA_TITLE") ?: ""
    }

    // Inflates the layout and binds its required child views
    final override fun n(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_frogo_web_view, null, false)
        // id holds the last view looked up, so the exception names the first missing one:
        // progress_bar, or else web_view.
        var id = R.id.progress_bar
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
        if (progressBar != null) {
            id = R.id.web_view
            val webView = ViewBindings.findChildViewById<WebView>(view, id)
            if (webView != null) {
                // The root must be a ConstraintLayout, or the cast throws.
                return ActivityFrogoWebViewBinding(view as ConstraintLayout, progressBar, webView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The cast relies on binding holding the ActivityFrogoWebViewBinding that n builds.
     */
    final override fun m() {
        initView(_title, binding as ActivityFrogoWebViewBinding)
    }

    private fun initView(title: String, binding: ActivityFrogoWebViewBinding) {
        supportActionBar?.title = title
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.initWebView(_url)
    }

    private fun ActivityFrogoWebViewBinding.initWebView(url: String) {
        progressBar.visibility = View.VISIBLE
        if (url.contains("http") && url.contains("https")) {
            webView.initWebViewSettings(url, this)
        } else {
            ViewUtils.hide(progressBar)
        }
    }

    /**
     * Clients are set before loadUrl in initWebViewSettings, so they see the first load.
     */
    private fun WebView.webClient(binding: ActivityFrogoWebViewBinding) {
        webChromeClient = WebChromeClient()
        webViewClient = p0_2(binding.webViewClient(), 1)
    }

    private fun ActivityFrogoWebViewBinding.webViewClient() = WebViewCallback(this)

    private fun WebView.initWebViewSettings(
        url: String,
        binding: ActivityFrogoWebViewBinding
    ) {

        // setAcceptCookie is process-wide; third-party cookies are allowed only for this WebView.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

        settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            mediaPlaybackRequiresUserGesture = false
            loadsImagesAutomatically = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            domStorageEnabled = true
            // The wide viewport with overview mode fits wide pages to the screen. Pinch zoom works
            // while the on-screen controls stay hidden.
            useWideViewPort = true
            // An https page's http subresources are blocked.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }
        scrollBarStyle =
            View.SCROLLBARS_INSIDE_OVERLAY
        webClient(binding)
        loadUrl(url)
    }
}
