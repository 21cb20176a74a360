/*
 * Shows one notification passed in as a serialized NotificationModel: its title, description,
 * optional image and an action button. Types "2", "3" and "4" stay on screen with a go-back label,
 * and any other type leaves straight away. On click, "2" and "3" go back and "4" goes to the home
 * page.
 */
package com.torriren.airtelmyplan.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.NotificationDetailsLayoutBinding;
import com.torriren.airtelmyplan.model.response.NotificationModel;

public class NotificationDetailsActivity extends BaseAuthActivity implements View.OnClickListener {

    private NotificationDetailsLayoutBinding detailsLayoutBinding;
    private NotificationModel notificationModel;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. Its root is handed out through getRootView rather than set
        // with setContentView here.
        detailsLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.notification_details_layout, null, false);
        try {
            // Reads the "notificationModel" extra. If the extras are missing or the cast fails,
            // the screen leaves via onBackPressed.
            notificationModel = (NotificationModel) getIntent().getExtras().getSerializable("notificationModel");
        } catch (Exception e) {
            onBackPressed();
        }
    }

    @Override
    protected View getRootView () {
        return detailsLayoutBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask () {

        detailsLayoutBinding.notificationTitle.setText(notificationModel.getTitle());
        detailsLayoutBinding.notificationDescription.setText(notificationModel.getDesc());

        try {
            // If Picasso throws while starting the load, the image view is hidden so the text
            // still lays out without it.
            Picasso.with(this).load(notificationModel.getImage()).into(detailsLayoutBinding.notificationImage);
        } catch (Exception e) {
            detailsLayoutBinding.notificationImage.setVisibility(View.GONE);
        }

        // All three kept types get the same go_back label. Any other type, for example "1", calls
        // onBackPressed right after the text is set.
        if(notificationModel.getType().equals("2") || notificationModel.getType().equals("3") || notificationModel.getType().equals("4")) {
            detailsLayoutBinding.notificationActionButton.setText(getString(R.string.go_back));
        } else {
            onBackPressed();
        }

        detailsLayoutBinding.notificationActionButton.setOnClickListener(this);

    }

    @Override
    public void onClick (View v) {
        if(v == detailsLayoutBinding.notificationActionButton) {
            // Type "4" shares the label but calls goToHomePage instead of going back.
            if(notificationModel.getType().equals("2") || notificationModel.getType().equals("3")) {
                onBackPressed();
            } else if(notificationModel.getType().equals("4")) {
                goToHomePage();
            }
        }
    }
}
