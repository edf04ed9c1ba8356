package com.draritro.smartnavbar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.draritro.smartnavbar.particles.ParticleView;

/**
 * The launcher. With "isShowSplash" on (the default) it plays the particle intro and opens
 * MainActivity when the intro has finished; with it off it opens MainActivity at once.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!MyApplication.prefs.getBoolean("isShowSplash", true)) {
            openMain();
            return;
        }
        ParticleView particleView = new ParticleView(this, null);
        particleView.setBackgroundColor(Color.BLACK);
        setContentView(particleView);
        particleView.setOnParticleAnimListener(this::openMain);
        particleView.startAnimation();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
