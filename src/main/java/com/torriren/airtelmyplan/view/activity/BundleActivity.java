/*
 * Shows a menu of plan categories and sends each tap to another screen. Three category buttons
 * open PackActivity with two extras: a package type key and a localized title. The fourth button
 * opens MyNetActivity with no extras. The binding inflated in onCreate supplies both the root view
 * and the buttons whose clicks are handled here.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.ActivityBundleBinding;

public class BundleActivity extends BaseAuthActivity implements  View.OnClickListener{


    ActivityBundleBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and does not attach, so the root view is handed out only through
        // getRootView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_bundle,null,false);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        // This activity is the single listener for all four buttons, so onClick tells them apart
        // by comparing view references.
        binding.internetPack.setOnClickListener(this);
        binding.voiceComboPack.setOnClickListener(this);
        binding.smsPack.setOnClickListener(this);
        binding.createMynetPack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.internetPack)
        {
            // The "package_type" value is a fixed English key, while the title comes from string
            // resources.
            startActivity(new Intent(this, PackActivity.class).putExtra("package_type","Internet Pack").putExtra("package_type_title",getString(R.string.internet_pack)));
        }
        else if (view == binding.voiceComboPack)
        {
            startActivity(new Intent(this,PackActivity.class).putExtra("package_type","Voice Combo Pack").putExtra("package_type_title",getString(R.string.voice_pack)));
        }
        else if (view == binding.smsPack)
        {
            startActivity(new Intent(this,PackActivity.class).putExtra("package_type","SMS Pack").putExtra("package_type_title",getString(R.string.sms_pack)));
        }
        else if (view == binding.createMynetPack)
        {
            startActivity(new Intent(this,MyNetActivity.class));
        }
    }
}
