package com.syvetor.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.drama.R;

import unnamed.AppInitManager;

/**
 * The launcher: asks a new user to agree to the privacy policy, starts the app's consent-gated init
 * ({@link AppInitManager#start()}, which records the consent), then goes on to {@link MainActivity}.
 * Declining closes the app.
 */
public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        if (ConfigManager.getInstance().isPrivacyAgreed()) {
            openMain();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, (dialog, which) -> {
                    AppInitManager.getInstance().start();
                    openMain();
                })
                .setNegativeButton(R.string.privacy_decline, (dialog, which) -> finish())
                .show();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
