/*
 * Shows the remaining data, talk time and SMS of the user's active pack, using values read from
 * stored UserInformation. It also animates the three cards onto the screen one after another.
 * viewRelatedTask registers this activity as the click listener for the three buy buttons and the
 * three activated-pack areas. It fills in the remaining amounts and the validity texts, dims the
 * minute and SMS balance labels for postpaid users, and then calls setUpAnimation. onClick opens
 * the transaction history for the tapped pack type, where talk time and SMS are available only to
 * prepaid users, or opens MyNetActivity from any buy button.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.PackageDetailsLayoutBinding;
import com.torriren.airtelmyplan.model.response.CurrentStatusModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;

public class PackageDetailsActivity extends BaseAuthActivity implements View.OnClickListener{
    PackageDetailsLayoutBinding detailsLayoutBinding;
    CurrentStatusModel currentStatusModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailsLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.package_details_layout, null, false);
    }

    @Override
    protected View getRootView() {
        return detailsLayoutBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        detailsLayoutBinding.buyData.setOnClickListener(this);
        detailsLayoutBinding.buyTalktime.setOnClickListener(this);
        detailsLayoutBinding.buySms.setOnClickListener(this);
        detailsLayoutBinding.internetActivatedPack.setOnClickListener(this);
        detailsLayoutBinding.talkTimeActivatedPack.setOnClickListener(this);
        detailsLayoutBinding.smsActivatedPack.setOnClickListener(this);

        // A null model or a non-numeric total or used value throws an exception. The empty catch
        // then skips every remaining line, so the fields set before the failure keep their new
        // text and the rest keep their layout text.
        try {
            currentStatusModel = UserInformation.getInstance().getUserActivatedPack(this);

            // Remaining data is total minus used. Below 1024 the whole number is shown with the MB
            // string; from 1024 up it is divided by 1024.0, passed through getTwoDecimal, and
            // shown with the GB string. For example, total 3072 and used 1024 give 2048, which
            // becomes 2.0 before formatting and is shown with GB.
            int available_internet = Integer.parseInt(currentStatusModel.getData().getTotal()) - Integer.parseInt(currentStatusModel.getData().getUsed());
            detailsLayoutBinding.availableInternet.setText(ShareInfo.getInstance().getPriceFormatInEnglish(String.valueOf(available_internet < 1024 ? available_internet : ShareInfo.getInstance().getTwoDecimal(String.valueOf(available_internet / 1024.0)))) + " " + (available_internet < 1024 ? getString(R.string.mb) : getString(R.string.gb)));
            detailsLayoutBinding.availableTalktime.setText((Integer.parseInt(currentStatusModel.getVoice().getTotal()) - Integer.parseInt(currentStatusModel.getVoice().getUsed())) + " " + currentStatusModel.getVoice().getUnit());
            detailsLayoutBinding.availavleSms.setText((Integer.parseInt(currentStatusModel.getSms().getTotal()) - Integer.parseInt(currentStatusModel.getSms().getUsed()))+ " "+ currentStatusModel.getSms().getUnit());

            // Each expiry string is split on spaces, and only the text before the first space is
            // shown.
            detailsLayoutBinding.internetValidity.setText(currentStatusModel.getData().getExpiry().split(" ")[0]);
            detailsLayoutBinding.talktimeValidity.setText(currentStatusModel.getVoice().getExpiry().split(" ")[0]);
            detailsLayoutBinding.smsValidity.setText(currentStatusModel.getSms().getExpiry().split(" ")[0]);
        } catch (Exception e) {

        }
        // Postpaid users see the minute and SMS balance labels in the lighter colour, and onClick
        // ignores their taps on those two pack areas.
        if(!UserInformation.getInstance().isPrepaid(this)){
            detailsLayoutBinding.minBalance.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorWhiteLight));
            detailsLayoutBinding.smsBalance.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorWhiteLight));
        }
        setUpAnimation();

    }

    /**
     * All three cards are hidden first, so each one becomes visible only when its animation
     * starts.
     */
    protected void setUpAnimation() {
        detailsLayoutBinding.internetArea.setVisibility(View.GONE);
        detailsLayoutBinding.talkTimeDetails.setVisibility(View.GONE);
        detailsLayoutBinding.smsDetails.setVisibility(View.GONE);

        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
        }

        // The posted runnable runs later on the UI thread. It sizes the card from the inherited
        // displayMetrics: the width is the screen width minus 10dp on each side, and the height is
        // that width times 0.4590163. For example, a 1080px screen where dpToPx(10) gives 30
        // yields a width of 1020 and a height of (int)(1020 × 0.4590163) = 468. This first card
        // animates with no extra delay.
        detailsLayoutBinding.internetArea.post(new Runnable() {
            public void run() {
                detailsLayoutBinding.internetArea.getLayoutParams().width = displayMetrics.widthPixels - (ShareInfo.dpToPx(10) * 2);
                detailsLayoutBinding.internetArea.getLayoutParams().height = (int) ((displayMetrics.widthPixels - (ShareInfo.dpToPx(10) * 2)) * 0.4590163);
                detailsLayoutBinding.internetArea.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.ZoomInDown)
                        .duration(600)
                        .repeat(0)
                        .playOn(detailsLayoutBinding.internetArea);
            }
        });

        detailsLayoutBinding.talkTimeDetails.post(new Runnable() {
            public void run() {
                detailsLayoutBinding.talkTimeDetails.getLayoutParams().width = displayMetrics.widthPixels - (ShareInfo.dpToPx(10) * 2);
                // The talk-time and SMS cards use the factor 0.45902, which differs slightly from
                // the first card's factor.
                detailsLayoutBinding.talkTimeDetails.getLayoutParams().height = (int) ((displayMetrics.widthPixels - (ShareInfo.dpToPx(10) * 2)) * 0.45902);
                // The delay runs on a separate thread so the UI thread never sleeps. After 200 ms,
                // runOnUiThread starts the animation, which places the talk-time card after the
                // data card.
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                YoYo.with(Techniques.ZoomInDown)
                                        .duration(600)
                                        .repeat(0)
                                        .playOn(detailsLayoutBinding.talkTimeDetails);

                                // Visibility is set in the same UI-thread runnable that starts the
                                // animation, so the card appears together with its zoom-in.
                                detailsLayoutBinding.talkTimeDetails.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                };

                new Thread(r).start();
            }
        });

        detailsLayoutBinding.smsDetails.post(new Runnable() {
            public void run() {
                detailsLayoutBinding.smsDetails.getLayoutParams().width = displayMetrics.widthPixels - (ShareInfo.dpToPx(10) * 2);
                detailsLayoutBinding.smsDetails.getLayoutParams().height = (int) ((displayMetrics.widthPixels - (ShareInfo.dpToPx(10) * 2)) * 0.45902);

                // Same pattern as the talk-time card but with a 400 ms delay, which makes the SMS
                // card the last to animate in.
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(400);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                YoYo.with(Techniques.ZoomInDown)
                                        .duration(600)
                                        .repeat(0)
                                        .playOn(detailsLayoutBinding.smsDetails);

                                detailsLayoutBinding.smsDetails.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                };

                new Thread(r).start();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Each branch compares the clicked view by identity with the six views that
        // viewRelatedTask registered. The "type" extra, either "data", "min" or "sms", tells
        // TransactionHistoryActivity which history to show.
        if(view==detailsLayoutBinding.internetActivatedPack){
            Intent intent = new Intent(this, TransactionHistoryActivity.class);
            intent.putExtra("type", "data");
            startActivity(intent);
        }else if(view==detailsLayoutBinding.talkTimeActivatedPack){
            if(UserInformation.getInstance().isPrepaid(this)){
                Intent intent = new Intent(this, TransactionHistoryActivity.class);
                intent.putExtra("type", "min");
                startActivity(intent);
            }
        }else if(view==detailsLayoutBinding.smsActivatedPack){
            if(UserInformation.getInstance().isPrepaid(this)){
                Intent intent = new Intent(this, TransactionHistoryActivity.class);
                intent.putExtra("type", "sms");
                startActivity(intent);
            }

        }else if(view==detailsLayoutBinding.buyData){
            // All three buy buttons open MyNetActivity without any extras, so that screen gets no
            // information about which button was tapped.
            startActivity(new Intent(this, MyNetActivity.class));
        }else if(view==detailsLayoutBinding.buyTalktime){
            startActivity(new Intent(this, MyNetActivity.class));
        }else if(view==detailsLayoutBinding.buySms){
            startActivity(new Intent(this, MyNetActivity.class));
        }

    }
}
