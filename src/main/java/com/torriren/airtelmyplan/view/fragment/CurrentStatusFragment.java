/*
 * Shows how much of the user's active data, voice and SMS allowance remains, as a donut progress
 * ring with three round selector buttons and text beneath. On creation it renders the cached pack
 * from UserInformation at once, requests a fresh status over Retrofit, and after layout sizes the
 * circle area and posts the fitted dimensions on EventBus. The packType field records the selected
 * tab: click handlers set it, the network callback re-renders whichever tab it names, and the
 * package-information tap opens the matching transaction history. The fragment is subscribed to
 * EventBus only between onStart and onStop.
 */
package com.torriren.airtelmyplan.view.fragment;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.Gson;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.FragmentCurStatsBinding;
import com.torriren.airtelmyplan.model.basic.EventBusFragmentLoadListener;
import com.torriren.airtelmyplan.model.basic.HomePageCurStatusModel;
import com.torriren.airtelmyplan.model.response.CurrentStatusModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.activity.TransactionHistoryActivity;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;
import com.torriren.lib.libmodel.UtilityClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentStatusFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "Current Status";

    /**
     * Set in onCreateView, which runs before onStart registers the EventBus subscriber, so
     * bus-triggered refreshes find it populated.
     */
    private FragmentCurStatsBinding statsBinding;
    /**
     * Null until the cached pack or a successful response is stored; while null, the render
     * methods fail inside their try blocks after recolouring the buttons, leaving the amounts
     * unchanged.
     */
    private CurrentStatusModel currentStatusModel = null;
    /**
     * One of "datapack", "minpack" or "smspack"; it starts on data, so the first render shows the
     * data tab.
     */
    private String packType = "datapack";
    /**
     * Replaced by each animatedTextView call.
     */
    private ValueAnimator animator;

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; EventBus throws if the same subscriber registers
        // twice, so the pairing must be kept.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        statsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_cur_stats, null, false);

        statsBinding.tvData.setOnClickListener(this);

        /* SMS and MIN only for prepaid*/
        if(UserInformation.getInstance().isPrepaid(getContext())){
            // Only prepaid users get listeners on the minutes and SMS buttons; for other users
            // those taps do nothing and the buttons are only dimmed.
            statsBinding.tvMin.setOnClickListener(this);
            statsBinding.tvSms.setOnClickListener(this);
        }else {

            /* Other users get greyed-out sms and min buttons */
            statsBinding.tvMin.setTextColor(getResources().getColor(R.color.colorWhiteLight));
            statsBinding.tvSms.setTextColor(getResources().getColor(R.color.colorWhiteLight));

        }

        // The package area opens transaction history for whichever tab packType names.
        statsBinding.packageInformationLayout.setOnClickListener(this);

        // Shows the cached pack immediately so the ring is filled before the network call below
        // returns; that call runs whether or not a cache exists.
        if(UserInformation.getInstance().getUserActivatedPack(getContext()) != null){
            currentStatusModel = UserInformation.getInstance().getUserActivatedPack(getContext());
            onDataClick();
        }

        getInformationAboutStatus();

        /* Fit the circle area to the available aspect ratio */
        statsBinding.mainCircleArea.setVisibility(View.INVISIBLE);
        // Hidden first so the unsized layout never shows; the posted runnable runs once the view
        // has been laid out, when getWidth and getHeight hold real sizes.
        statsBinding.mainCircleArea.post(new Runnable() {
            @Override
            public void run() {
                int linearHeight;
                int linearWidth;

                double value = getResources().getDimension(R.dimen.formBasicPadding);
                // The formBasicPadding dimension in pixels, truncated to int.
                final int basicPadding = (int) value;

                double heightToWidth = 1.0 * statsBinding.mainCircleArea.getHeight() / statsBinding.mainCircleArea.getWidth();

                // Fits a 5:4 width-to-height rectangle inside the area: a tall area keeps its full
                // width and takes height 0.8 × width, e.g. 1000×900 gives 1000×800; a wide one
                // keeps its full height and takes width 1.25 × height, e.g. 1000×600 gives
                // 750×600.
                if(heightToWidth >= 0.8){
                     value = statsBinding.mainCircleArea.getWidth() * 0.8;
                     linearHeight = (int) value;
                     linearWidth = statsBinding.mainCircleArea.getWidth();
                }
                else{
                    value = statsBinding.mainCircleArea.getHeight() * 1.25;
                    linearWidth = (int) value;
                    linearHeight = statsBinding.mainCircleArea.getHeight();
                }

                // Centres the rectangle vertically: (900 − 800) / 2 = 50 in the first example.
                int topMargin = (statsBinding.mainCircleArea.getHeight() - linearHeight) / 2;

                RelativeLayout.LayoutParams circleAreaParams = new RelativeLayout.LayoutParams(linearWidth, linearHeight);
                circleAreaParams.setMargins(basicPadding,topMargin,0,0);
                statsBinding.mainCircleArea.setLayoutParams(circleAreaParams);


                // Both branches give width ≥ height, so diff is never negative; it is the strip
                // left of the donut where the three buttons sit, 200 in the 1000×800 example.
                int diff = linearWidth - linearHeight;
                // The donut is a square inset by the padding on every side and pushed right past
                // the button strip; with padding 16 it is 768 wide at left margin 216.
                value = linearHeight - basicPadding * 2;
                int dimension = (int) value;

                RelativeLayout.LayoutParams donutLayoutParams = new RelativeLayout.LayoutParams(dimension, dimension);
                donutLayoutParams.setMargins(basicPadding + diff,basicPadding,basicPadding,basicPadding);
                statsBinding.donutProgress.setLayoutParams(donutLayoutParams);


                // The text overlay is a square one padding larger than the donut (784 in the
                // example), at the same left offset and top 0, so it covers the ring.
                value = linearHeight - basicPadding;
                dimension = (int) value;
                RelativeLayout.LayoutParams textContentParams = new RelativeLayout.LayoutParams(dimension, dimension);
                textContentParams.setMargins(basicPadding + diff,0,0,0);
                statsBinding.textContentLayout.setLayoutParams(textContentParams);



                // Each button is a diff×diff square: data at the top indented by diff/2, minutes
                // at the left edge centred vertically, SMS at the bottom indented again, forming
                // an arc beside the ring. With diff 200 and height 800: data at (100, 0), minutes
                // at (0, 300), SMS at (100, 600).
                RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(diff, diff);
                value = diff / 2.0;
                int marginSize = (int) value;
                tvParams.setMargins(marginSize,0,0,0);
                statsBinding.tvData.setLayoutParams(tvParams);

                tvParams = new RelativeLayout.LayoutParams(diff, diff);
                marginSize = diff / 2;
                // extraSpace is the height left over by one button, so a top margin of extraSpace
                // puts SMS flush with the bottom and half of it centres minutes.
                int extraSpace = linearHeight - diff;
                tvParams.setMargins(0,extraSpace / 2,0,0);
                statsBinding.tvMin.setLayoutParams(tvParams);

                tvParams = new RelativeLayout.LayoutParams(diff, diff);
                tvParams.setMargins(marginSize,extraSpace,0,0);
                statsBinding.tvSms.setLayoutParams(tvParams);

                // Shown only after every size has been applied.
                statsBinding.mainCircleArea.setVisibility(View.VISIBLE);

                // Publishes the fitted height, width and top margin so other EventBus subscribers
                // can align with the circle area.
                EventBus.getDefault().post(new HomePageCurStatusModel(linearHeight, linearWidth, topMargin));

            }
        });

        return statsBinding.getRoot();
    }

    @Override
    public void onClick(View v) {

        // Routes by view id; the minutes and SMS ids arrive here only for prepaid users, since
        // only they have listeners.
        switch (v.getId()){

            case R.id.tvData:
                onDataClick();
                break;

            case R.id.tvSms:
                onSmsClick();
                break;

            case R.id.tvMin:
                onMinClick();
                break;


            case R.id.packageInformationLayout:

                // The "type" extra is "data", "min" or "sms" to match the selected tab; goNextPage
                // is called after each startActivity.
                if(packType.equals("datapack")){

                    Intent intent = new Intent(getContext(), TransactionHistoryActivity.class);
                    intent.putExtra("type", "data");
                    startActivity(intent);
                    UtilityClass.goNextPage(getContext());
                }
                else
                if(packType.equals("minpack")){

                    Intent intent = new Intent(getContext(), TransactionHistoryActivity.class);
                    intent.putExtra("type", "min");
                    startActivity(intent);
                    UtilityClass.goNextPage(getContext());
                }
                else
                if(packType.equals("smspack")){

                    Intent intent = new Intent(getContext(), TransactionHistoryActivity.class);
                    intent.putExtra("type", "sms");
                    startActivity(intent);
                    UtilityClass.goNextPage(getContext());
                }

                break;
        }

    }


    /**
     * Selects the data tab and renders the remaining data, labelled MB below 1024 and converted to
     * GB from 1024 up.
     */
    private void onDataClick(){

        // Set before the isAdded check so a response arriving while detached still renders the tab
        // selected here.
        packType = "datapack";

        if(isAdded()){
            statsBinding.tvData.setBackgroundResource(R.drawable.red_circle);
            statsBinding.tvSms.setBackgroundResource(R.drawable.white_circle);
            statsBinding.tvMin.setBackgroundResource(R.drawable.white_circle);

            // A null model, missing section or non-numeric string throws here and is swallowed,
            // after the button colours have changed and before the amounts update.
            try{
                statsBinding.tvData.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
                statsBinding.tvSms.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
                statsBinding.tvMin.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));

                // Remaining = total − used, and the ring's max is total, so the filled part is
                // what is left: total 3072 with used 1024 shows 2048 of 3072.
                int reducedData = Integer.parseInt(currentStatusModel.getData().getTotal()) -
                        Integer.parseInt(currentStatusModel.getData().getUsed());

                statsBinding.donutProgress.setMax(Integer.parseInt(currentStatusModel.getData().getTotal()));
                statsBinding.donutProgress.setProgress(
                        reducedData
                );

                // From 1024 up the amount is divided by 1024 and passed through getTwoDecimal with
                // a GB label (2048 becomes 2.0 before formatting); below that it stays in MB, e.g.
                // 500 MB.
                statsBinding.tvHasAmount.setText((reducedData >= 1024 ? ShareInfo.getInstance().getPriceFormatInEnglish(ShareInfo.getInstance().getTwoDecimal(String.valueOf(1.0 * reducedData / 1024)))
                : ShareInfo.getInstance().getPriceFormatInEnglish(String.valueOf(reducedData)))
                + " " + (reducedData >= 1024 ? getString(R.string.gb) : getString(R.string.mb)));

                // maxValue is a double, so even the MB branch prints with a decimal point: a total
                // of 500 shows as "500.0 MB", while 3072 takes the GB branch from 3072 / 1024.0 =
                // 3.0.
                double maxValue = Integer.parseInt(currentStatusModel.getData().getTotal()) >= 1024 ? ShareInfo.getInstance().getPriceFormatInEnglish(ShareInfo.getInstance().getPriceFormat(String.valueOf(Integer.parseInt(
                        currentStatusModel.getData().getTotal()) / 1024.0))) : Integer.parseInt(currentStatusModel.getData().getTotal());

                statsBinding.tvMaxAmount.setText(getString(R.string.second_line_stats,
                        maxValue + " " +
                                (Integer.parseInt(currentStatusModel.getData().getTotal()) >= 1024 ? getString(R.string.gb) : getString(R.string.mb))));

                // The expiry is shown in its toString form.
                statsBinding.validityDate.setText(currentStatusModel.getData().getExpiry().toString());

            }catch (Exception ignored){}


        }
    }

    private void animatedDataInformationLoader(){

        packType = "datapack";
        int reducedData = Integer.parseInt(currentStatusModel.getData().getTotal()) -
                Integer.parseInt(currentStatusModel.getData().getUsed());

        statsBinding.donutProgress.setMax(Integer.parseInt(currentStatusModel.getData().getTotal()));

        ProgressBarAnimation anim = new ProgressBarAnimation(statsBinding.donutProgress, 0, reducedData);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(1500);
        statsBinding.donutProgress.startAnimation(anim);

        animatedTextView(0, reducedData);

        statsBinding.tvMaxAmount.setText(getString(R.string.second_line_stats,
                (Integer.parseInt(currentStatusModel.getData().getTotal()) >= 1024 ? ShareInfo.getInstance().getTwoDecimal(String.valueOf(
                        1.0*Integer.parseInt(currentStatusModel.getData().getTotal())/1024)): Integer.parseInt(currentStatusModel.getData().getTotal()))
                        + " " + (Integer.parseInt(currentStatusModel.getData().getTotal()) >= 1024 ? getString(R.string.gb) : getString(R.string.mb))));

        statsBinding.validityDate.setText(currentStatusModel.getData().getExpiry().toString());

    }

    /**
     * Selects the minutes tab; unlike data, voice amounts are never converted but labelled with
     * the unit the model supplies, and the second line shows the fixed remaining string.
     */
    private void onMinClick(){

        packType = "minpack";

        if(isAdded()){
            statsBinding.tvData.setBackgroundResource(R.drawable.white_circle);
            statsBinding.tvSms.setBackgroundResource(R.drawable.white_circle);
            statsBinding.tvMin.setBackgroundResource(R.drawable.red_circle);

            // Failures are swallowed as on the data tab, after the colours have changed.
            try{
                statsBinding.tvData.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
                statsBinding.tvSms.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
                statsBinding.tvMin.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));


                statsBinding.donutProgress.setMax(Integer.parseInt(currentStatusModel.getVoice().getTotal()));
                // E.g. total 300 and used 120 give a ring of 180 out of 300 and the text "180 "
                // plus the unit.
                statsBinding.donutProgress.setProgress(Integer.parseInt(
                        currentStatusModel.getVoice().getTotal()) -
                        Integer.parseInt(currentStatusModel.getVoice().getUsed())
                );

                statsBinding.tvHasAmount.setText(String.valueOf(
                        Integer.parseInt(currentStatusModel.getVoice().getTotal()) -
                                Integer.parseInt(currentStatusModel.getVoice().getUsed())) + " " + currentStatusModel.getVoice().getUnit());

                statsBinding.tvMaxAmount.setText(getString(R.string.remaining));

                statsBinding.validityDate.setText(currentStatusModel.getVoice().getExpiry().toString());


            }catch (Exception ignored){}
        }
    }

    /**
     * Selects the SMS tab, rendering the sms section the same way as minutes.
     */
    private void onSmsClick(){
        packType = "smspack";

        if(isAdded()){
            statsBinding.tvData.setBackgroundResource(R.drawable.white_circle);
            statsBinding.tvSms.setBackgroundResource(R.drawable.red_circle);
            statsBinding.tvMin.setBackgroundResource(R.drawable.white_circle);

            try{
                statsBinding.tvData.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));
                statsBinding.tvSms.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
                statsBinding.tvMin.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlack));

                statsBinding.donutProgress.setMax(Integer.parseInt(currentStatusModel.getSms().getTotal()));
                statsBinding.donutProgress.setProgress(Integer.parseInt(
                        currentStatusModel.getSms().getTotal()) -
                        Integer.parseInt(currentStatusModel.getSms().getUsed())
                );

                statsBinding.tvHasAmount.setText(String.valueOf(
                        Integer.parseInt(currentStatusModel.getSms().getTotal()) -
                                Integer.parseInt(currentStatusModel.getSms().getUsed())) + " " + currentStatusModel.getSms().getUnit());

                statsBinding.tvMaxAmount.setText(getString(R.string.remaining));

                statsBinding.validityDate.setText(currentStatusModel.getSms().getExpiry().toString());


            }catch (Exception ignored){}

        }

    }

    /**
     * Runs on the main thread; only the value 1 refreshes, and other Integer posts, such as the
     * HTTP status code posted by the status callback, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartFragment(Integer fragmentId){

        if(fragmentId == 1){
           getInformationAboutStatus();
        }
    }

    private void getInformationAboutStatus(){

        try{

            // Requests the pack status with the stored session, number and language; any exception
            // while building or enqueueing is swallowed, leaving the current display and posting
            // no load event.
            Call<CurrentStatusModel> call = ApiClient.callRetrofit(getContext()).getStatusInfo(UserInformation.getInstance().getSession(getContext()),
                    UserInformation.getInstance().getMobileNumber(getContext()),
                    UserInformation.getInstance().getLang(getContext()),
                    ShareInfo.SOURCE_VALUE);

            // Runs asynchronously; Retrofit delivers the callbacks on the main thread, possibly
            // after the fragment has detached.
            call.enqueue(new Callback<CurrentStatusModel>() {
                @Override
                public void onResponse(Call<CurrentStatusModel> call, Response<CurrentStatusModel> response) {

                    // Every response, successful or not, first publishes its HTTP status code as
                    // an Integer event.
                    EventBus.getDefault().post(response.code());

                    if(response.isSuccessful()){
                        // Success needs both a 2xx code and a body status of "success".
                        if(response.body().getStatus().equals("success")){

                            currentStatusModel = response.body();

                            // Caches the response as JSON so later starts and failed requests can
                            // render it through getUserActivatedPack.
                            UserInformation.getInstance().insertUserActivatedPack(getContext(), new Gson().toJson(currentStatusModel));

                            // Re-renders whichever tab is selected rather than jumping back to
                            // data.
                            if(packType.equals("datapack")){
                                onDataClick();
                            }else if(packType.equals("minpack")){
                                onMinClick();
                            }else if(packType.equals("smspack")){
                                onSmsClick();
                            }

                            // Tells subscribers that load 1 succeeded; the error paths below post
                            // false, except the unauthorized one, which logs out without posting.
                            EventBus.getDefault().post(new EventBusFragmentLoadListener(1, true));


                        }else {
                            if(response.body().getStatus().equals("unauthorized")){
                                ShareInfo.goToLogout(getContext());
                            }else {
                                EventBus.getDefault().post(new EventBusFragmentLoadListener(1, false));
                                ShareInfo.getInstance().showToast(getContext(), response.body().getMessage(), true);
                            }
                        }
                    }else {
                        // Non-2xx HTTP codes report failure; the toast is shown only while
                        // attached.
                        EventBus.getDefault().post(new EventBusFragmentLoadListener(1, false));
                        // getString needs the fragment attached, as in onFailure.
                        if(isAdded()){
                            ShareInfo.getInstance().showToast(getContext(), getString(R.string.server_error), true);
                        }
                    }

                }

                @Override
                public void onFailure(Call<CurrentStatusModel> call, Throwable t) {

                    // On network failure the cached pack is shown, always on the data tab because
                    // onDataClick resets packType; without a cache a connectivity toast appears if
                    // still attached. Failure is posted either way.
                    if(UserInformation.getInstance().getUserActivatedPack(getContext()) != null){
                        currentStatusModel = UserInformation.getInstance().getUserActivatedPack(getContext());
                        onDataClick();
                    }
                    else {
                        if(isAdded()){
                            ShareInfo.getInstance().showToast(getActivity(), getActivity().getString(R.string.connectivity_error));
                        }
                    }

                    EventBus.getDefault().post(new EventBusFragmentLoadListener(1, false));
                }
            });

        }catch (Exception ignored){}

    }

    /**
     * Moves the donut progress linearly between from and to as interpolatedTime goes from 0 to 1,
     * e.g. from 0 to 2048 at 0.5 sets 1024; any interpolator set on it shapes the timing.
     */
    public class ProgressBarAnimation extends Animation {
        private DonutProgress progressBar;
        private float from;
        private float  to;

        public ProgressBarAnimation(DonutProgress progressBar, float from, float to) {
            super();
            this.progressBar = progressBar;
            this.from = from;
            this.to = to;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            float value = from + (to - from) * interpolatedTime;
            // Fractional progress is truncated to int.
            progressBar.setProgress((int) value);

        }

    }

    /* Animates the remaining amount text */
    public void animatedTextView(double startValue, double endValue){

        // Builds a new animator on each call; object values need the custom evaluator set below,
        // which returns startValue + (endValue − startValue) × fraction as a Double.
        animator = new ValueAnimator();
        animator.setObjectValues(startValue, endValue);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                // Rounds each frame to one decimal by formatting and parsing, e.g. 1234.56 becomes
                // 1234.6, then shows MB below 1024, or value / 1024 through getTwoDecimal labelled
                // GB.
                double reducedData = Double.parseDouble(String.format("%.1f", (double)animation.getAnimatedValue()));

                statsBinding.tvHasAmount.setText(
                        (reducedData >= 1024 ? ShareInfo.getInstance().getTwoDecimal(String.valueOf(1.0*reducedData/1024)) : reducedData) + " " +
                        (reducedData >= 1024 ? getString(R.string.gb) : getString(R.string.mb)));
            }
        });
        animator.setEvaluator(new TypeEvaluator<Double>() {
            public Double evaluate(float fraction, Double startValue, Double endValue) {
                return startValue + (endValue - startValue) * fraction;
            }
        });

        // Runs for 1.5 seconds.
        animator.setDuration(1500);
        animator.start();
    }

}
