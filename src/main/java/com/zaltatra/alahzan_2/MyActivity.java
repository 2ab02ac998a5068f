/*
 * Shows a bundled HTML page in a WebView with JavaScript enabled, loads banner ads through
 * AdsManager, and keeps an interstitial ad loading. A single-thread scheduler fires 20 seconds
 * after creation and then every 60 seconds, posting work to the UI thread that shows the
 * interstitial if it has loaded while the activity is started, then replaces it via configAd. The
 * isRunning flag, set by onStart and onStop, gates that display, and onDestroy shuts the scheduler
 * down.
 */
package com.zaltatra.alahzan_2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MyActivity extends AppCompatActivity {

    WebView webHtmlCss;

    public AdsManager adsManager;
    public AdView adView;

    private InterstitialAd mInterstitialAd;
    /**
     * Written in onStart/onStop and read only inside the UI-thread task, so every access happens
     * on the main thread.
     */
    boolean isRunning;
    ScheduledExecutorService scheduler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        adsManager=new AdsManager(this);
        adView=findViewById(R.id.adView);

        adsManager.LoadAdsBannerWithInterstitial(adView);

        webHtmlCss=findViewById(R.id.theWebView);

        WebSettings settings=this.webHtmlCss.getSettings();
        settings.setJavaScriptEnabled(true);

        webHtmlCss.loadUrl("file:///android_asset/page.html");
        // Must run before scheduling so mInterstitialAd is non-null when the first tick reads it.
        configAd();

        scheduler =
                Executors.newSingleThreadScheduledExecutor();

        scheduler.scheduleAtFixedRate
                (new Runnable() {
                    public void run() {
                        Log.i("Hello", "World");
                        // The scheduler thread only posts work here, and all ad calls run on the
                        // UI thread.
                        MyActivity.this.runOnUiThread(new Runnable()
                        {
                            public void run()
                            {
                                // periodically show the interstitial if it is loaded
                                // and the activity is currently started
                                if(isRunning && mInterstitialAd.isLoaded()){
                                    mInterstitialAd.show();
                                }
                                else{
                                    Log.d("TAG","Interstitial not loaded");
                                }
                                // Runs on every tick, shown or not, so each cycle discards the old
                                // ad and starts a fresh load.
                                configAd();
                            }
                        });
                    }
                }, 20, 60, TimeUnit.SECONDS);
    }
    protected void onStart(){
        super.onStart();
        isRunning=true; // the interstitial may only be shown while the activity is started
    }
    protected void onStop(){
        super.onStop();
        isRunning=false;
    }
    protected void onDestroy(){
        super.onDestroy();
        // Stops further ticks so no more tasks are posted for the destroyed activity.
        scheduler.shutdownNow();
    }

    public void configAd(){
        // Each call creates a new ad bound to this activity, and isLoaded stays false until the
        // load started below completes.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

    mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
