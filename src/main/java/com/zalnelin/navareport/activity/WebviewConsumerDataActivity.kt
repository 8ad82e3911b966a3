package com.zalnelin.navareport.activity

import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnelin.navareport.BaseActivity
import com.zalnelin.navareport.R
import java.net.URISyntaxException

class WebviewConsumerDataActivity : BaseActivity() {

    private lateinit var wvConsumerData : WebView
    private lateinit var  swipeRefreshLayout : SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar
    private var webViewUrl : String?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        initData()
        initControl()
    }

    override fun setToolbarTitle(): String = getString(R.string.title_consumerdata_activity_toolbar)

    override fun enableBackButton(): Boolean = true

    override fun useToolbar(): Boolean = true

    private fun initUi(){
        setContentView(R.layout.activity_webview_consumer_data)
        wvConsumerData = findViewById(R.id.wvConsumerData)
        progressBar = findViewById(R.id.progressBar)
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        wvConsumerData.settings.javaScriptEnabled = true
        wvConsumerData.settings.domStorageEnabled = true
        webViewUrl = intent.getStringExtra("urlwebview")
    }

    private fun initData(){
        wvConsumerData.webViewClient = object: WebViewClient(){
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {

                // intent:// links are replaced by their browser fallback URL, if they carry one
                if (url!!.startsWith("intent://")) {
                    val intent = try {
                        Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    } catch (e: URISyntaxException) {
                        return true
                    }
                    if (intent != null) {
                        val fallbackUrl =
                            intent.getStringExtra("browser_fallback_url")
                        if (fallbackUrl != null) {
                            wvConsumerData.loadUrl(fallbackUrl)
                            return true
                        }
                    }
                }

                return false
            }

            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                // This runs after every finished load, reloads included, so the indicators are
                // cleared however the load began.
                progressBar.visibility = View.GONE
                swipeRefreshLayout.isRefreshing = false
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError
            ) {
                // Defers to the default handling, which cancels the load on a certificate error.
                super.onReceivedSslError(view, handler, error)
            }
        }
        // If the extra is missing, nothing is loaded and the view stays blank.
        webViewUrl?.let {
            wvConsumerData.loadUrl(it)
        }
    }

    private fun initControl(){
        swipeRefreshLayout.setOnRefreshListener {
            wvConsumerData.reload()
        }
    }
}
