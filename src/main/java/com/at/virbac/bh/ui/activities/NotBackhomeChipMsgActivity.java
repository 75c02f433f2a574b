/*
 * Shows a fixed message screen taken from a layout resource. Both the back control and the close
 * button call onBackPressed, so either one leaves the screen exactly as the system back action
 * does.
 */
package com.at.virbac.bh.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.at.virbac.bh.R;

public class NotBackhomeChipMsgActivity extends AppCompatActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must contain views with the ids back and btn_close, or the findViewById calls
        // below return null and onCreate throws.
        setContentView(R.layout.activity_not_backhome_chip_msg);


        // Screen UI Code
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btn_close)
                .setOnClickListener(v -> onBackPressed());
    }
}
