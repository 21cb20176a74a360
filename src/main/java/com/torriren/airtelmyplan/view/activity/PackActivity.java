/*
 * Shows the offers for one package type as a view pager with one page per subcategory. The
 * activity hides its tabs, reads the type and an optional display title from the launching intent,
 * and requests offers from the server through Retrofit. When the request succeeds,
 * setDynamicTabView builds the pager from the first offer-data entry's category items. It then
 * gives the tabs equal weight, assigns icons by keywords in their titles, and shows the tabs only
 * when there are at least two pages. The progress dialog opened by getOffers is dismissed in both
 * the response and the failure callback.
 */
package com.torriren.airtelmyplan.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.ActivityInternetPackBinding;
import com.torriren.airtelmyplan.model.response.OfferModel;
import com.torriren.airtelmyplan.model.response.OfferSubcategoryModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.adapter.viewpager.InternetPackListAdapter;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackActivity extends BaseAuthActivity {
    ActivityInternetPackBinding binding;
    String packageType, packageTypeTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_internet_pack, null, false);
    }

    /**
     * Returns the root of the binding inflated in onCreate, so it depends on that inflation having
     * happened first.
     */
    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        // The "package_type_title" extra is optional; when it is absent, the raw package type
        // doubles as the heading and as the type name in the not-found message.
        packageTypeTitle = getIntent().hasExtra("package_type_title") ? getIntent().getExtras().getString("package_type_title"):getIntent().getStringExtra("package_type");
        packageType = getIntent().getStringExtra("package_type");
        setViewTitle(packageTypeTitle);
        // Tabs start hidden; after a successful response, setTabVisibility shows them only if
        // there are two or more subcategories.
        binding.tabLayout.setVisibility(View.GONE);
        getOffers(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this), packageType);
    }

    private void getOffers(String session, String number, String packageType) {
        // Both result areas are hidden before the request, so the screen shows only the outcome of
        // this call.
        binding.mainContentArea.setVisibility(View.GONE);
        binding.itemNotFoundArea.setVisibility(View.GONE);
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), true);
        Call<OfferModel> offers = ApiClient.callRetrofit(this).getOffer(session,
                number,
                packageType,
                UserInformation.getInstance().getLang(this),
                ShareInfo.SOURCE_VALUE);

        offers.enqueue(new Callback<OfferModel>() {
            @Override
            public void onResponse(Call<OfferModel> call, Response<OfferModel> response) {
                if (response.isSuccessful()) {
                    // The body status picks the branch: "success" builds the pager, "unauthorized"
                    // sends the user to login, and any other status shows the server's message as
                    // a toast.
                    if (response.body().getStatus().equals("success")) {
                        // Only the first offer-data entry is used; its category items become the
                        // pages. An empty list instead shows the title followed by the "is not
                        // available" string.
                        if (response.body().getOfferDataModel().size() > 0) {
                            int data_size = response.body().getOfferDataModel().get(0).getCategoryItem().size();
                            ArrayList<OfferSubcategoryModel> offerCategoryModelArrayList = response.body().getOfferDataModel().get(0).getCategoryItem();

                            setDynamicTabView(data_size, offerCategoryModelArrayList);
                            for(int i = 0;i<data_size;i++){
                                Log.d("internet_data_"+i, String.valueOf(offerCategoryModelArrayList.get(i).getSubCategoryName()));
                            }
                            binding.itemNotFoundArea.setVisibility(View.GONE);
                            binding.mainContentArea.setVisibility(View.VISIBLE);

                        } else {
                            binding.contentNotFoundMessage.setText(packageTypeTitle + " " + getString(R.string.is_not_available));
                            binding.itemNotFoundArea.setVisibility(View.VISIBLE);
                        }
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {
                        ShareInfo.getInstance().showToast(PackActivity.this, response.body().getMessage(), true);
                    }
                } else {

                    // Reached for non-2xx HTTP responses, where the body is not read.
                    ShareInfo.getInstance().showToast(PackActivity.this, getString(R.string.server_error));
                }
                // Runs after every branch above, including the redirect to login, so the dialog
                // never stays open after a response.
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<OfferModel> call, Throwable t) {
                // Called when the request does not complete, such as on a network error; no result
                // area is shown.
                ShareInfo.getInstance().showToast(PackActivity.this, getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    private void setDynamicTabView(int data_size, ArrayList<OfferSubcategoryModel> offerCategoryModelArrayList) {
        InternetPackListAdapter adapter = new InternetPackListAdapter(getSupportFragmentManager(), offerCategoryModelArrayList, data_size);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Keeps two pages on each side of the current one alive instead of letting them be
        // recreated when the user swipes.
        binding.viewPager.setOffscreenPageLimit(2);

        // Selected and unselected tabs get the same colour, so the text colour does not mark which
        // tab is selected.
        binding.tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.colorWhite), ContextCompat.getColor(this, R.color.colorWhite));

        // These steps must follow setupWithViewPager, because they read the tabs and tab views
        // that it creates from the adapter's page titles.
        allotEachTabWithEqualWidth();
        setTabIcons(data_size);
        setTabVisibility(data_size);
    }

    private void allotEachTabWithEqualWidth() {
        // The first child of the TabLayout is the strip that holds the tab views, and their layout
        // params are cast to LinearLayout params. Each tab gets weight 1, so every tab receives an
        // equal share of the strip's spare width.
        ViewGroup slidingTabStrip = (ViewGroup) binding.tabLayout.getChildAt(0);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View tab = slidingTabStrip.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
            layoutParams.weight = 1;
            tab.setLayoutParams(layoutParams);
        }
    }

    private void setViewTitle(String packageTypeTitle) {
        binding.bundleTitle.setText(packageTypeTitle);
    }

    /**
     * Icons are set only when there are two or more tabs, which is the only case in which the tabs
     * are visible. The checks run in order and the first keyword found wins, so a title such as
     * "Daily Night" gets ic_daily. Titles containing "any", and titles that match no keyword, also
     * get ic_daily.
     */
    private void setTabIcons(int data_size) {
        if (data_size > 1) {
            for (int i = 0; i < data_size; i++) {
                String tabTitle = binding.tabLayout.getTabAt(i).getText().toString();
                if (tabTitle.toLowerCase().contains("daily")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(PackActivity.this, R.drawable.ic_daily));

                } else if (tabTitle.toLowerCase().contains("weekly")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(PackActivity.this, R.drawable.ic_weekly));
                } else if (tabTitle.toLowerCase().contains("monthly")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(PackActivity.this, R.drawable.ic_monthly));
                } else if (tabTitle.toLowerCase().contains("night")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(PackActivity.this, R.drawable.ic_nightpack));
                } else if (tabTitle.toLowerCase().contains("unlimited")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(PackActivity.this, R.drawable.ic_unlimited));
                } else if (tabTitle.toLowerCase().contains("any") || tabTitle.toLowerCase().contains("anytime")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(PackActivity.this, R.drawable.ic_daily));
                } else if (tabTitle.toLowerCase().contains("social")) {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(PackActivity.this, R.drawable.ic_social));

                } else {
                    binding.tabLayout.getTabAt(i).setIcon(ContextCompat.getDrawable(PackActivity.this, R.drawable.ic_daily));
                }
            }
        }
    }

    private void setTabVisibility(int data_size) {
        // With zero or one subcategory there is nothing to switch between, so the tab bar is
        // hidden.
        if (data_size < 2) {
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
        }
    }

}
