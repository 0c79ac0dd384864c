package cn.dorbevik.waffle.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import cn.dorbevik.waffle.R;

/**
 * The launcher: shows the splash for a moment, then the home screen. The session is already
 * restored by WaffleApplication.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * The splash stays visible for 1.5 seconds.
     */
    private static final long SPLASH_MILLIS = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the user left during the delay, the home screen is not started.
                if (!isFinishing()) {
                    MainActivity.start(SplashActivity.this);
                    finish();
                }
            }
        }, SPLASH_MILLIS);
    }
}
