/*
 * Loads the region list once the views are set up. Selection then runs through one reusable dialog
 * whose list is refilled for regions or areas. Choosing a region stores its Location and reopens
 * the dialog with that region's areas. Choosing an area requests programmes for the stored region
 * and that area and shows them in the main list. The stored region links the two steps, and each
 * request shows a progress dialog that both callbacks dismiss.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.DhonnobadAreaDivisionSelectionLayoutBinding;
import com.torriren.airtelmyplan.databinding.DhonnobadLayoutBinding;
import com.torriren.airtelmyplan.model.response.DhonnobadLocationResponseModel;
import com.torriren.airtelmyplan.model.response.DhonnobadResponseModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.adapter.recycler.DhonnobadProgramAreaDivisionAdapter;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Programmes by region and area: a region is chosen, then one of its areas, and the programmes of
 * that area are listed.
 */
public class DhonnobadActivity extends BaseAuthActivity implements View.OnClickListener {

    private DhonnobadLayoutBinding binding;
    private DhonnobadAreaDivisionSelectionLayoutBinding selectionBinding;
    private Dialog selectionDialog;
    /**
     * Starts empty, so a region tap before the reply arrives opens an empty list; the reply's list
     * replaces it as a whole.
     */
    private ArrayList<DhonnobadLocationResponseModel.Location> locations = new ArrayList<>();
    /**
     * Null until a region is picked; onClick uses that to force region selection before any area.
     */
    private DhonnobadLocationResponseModel.Location region;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before getRootView, which hands its root to the base activity.
        // Inflating with no parent leaves placement to whoever takes that root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dhonnobad_layout, null, false);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        // A one-column grid lays items out as a vertical list.
        binding.programList.setLayoutManager(new GridLayoutManager(this, 1));
        binding.region.setOnClickListener(this);
        binding.area.setOnClickListener(this);

        selectionDialog = new Dialog(this);
        selectionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Requesting no title must happen before setContentView, which comes later in this method.
        selectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dhonnobad_area_division_selection_layout, null, false);
        // Sizes the dialog content to the screen width less a padding. displayMetrics is inherited
        // from the base activity.
        selectionBinding.mainLayout.getLayoutParams().width = displayMetrics.widthPixels - ShareInfo.dpToPx((int) getResources().getDimension(R.dimen.formBasicPadding));
        selectionBinding.areaDivisionList.setLayoutManager(new GridLayoutManager(this, 1));
        selectionDialog.setContentView(selectionBinding.getRoot());

        // Fetches regions as soon as the views are ready, so the first tap normally finds them.
        getLocations();
    }

    @Override
    public void onClick(View v) {
        // Tapping area with no region chosen also lands here. For example, a first tap on area
        // while region is null opens the region list.
        if (v == binding.region || region == null) {
            ArrayList<String> regions = new ArrayList<>();
            for (DhonnobadLocationResponseModel.Location location : locations) {
                regions.add(location.getRegion());
            }
            showSelection(getString(R.string.select_region), regions, "region");
        } else {
            // Reached only once a region is stored, so these are that region's areas.
            showSelection(getString(R.string.select_area), region.getArea(), "area");
        }
    }

    /**
     * Reuses the single dialog: it sets the title, swaps in a new adapter whose handler knows the
     * mode, then shows the dialog. A later call replaces the previous adapter and handler.
     */
    private void showSelection(String title, ArrayList<String> items, String mode) {
        selectionBinding.topTitle.setText(title);
        selectionBinding.areaDivisionList.setAdapter(new DhonnobadProgramAreaDivisionAdapter(this, items, mode) {
            @Override
            public void setOnItemClickListener(int position, String mode, String originalValue) {
                // Dismissed first so the region branch can reopen the same dialog right away for
                // areas.
                selectionDialog.dismiss();
                if (mode.equals("region")) {
                    // position indexes locations because the region list was built from locations
                    // in the same order.
                    region = locations.get(position);
                    binding.region.setText(originalValue);
                    // Resets the area label, since an area from the previous region no longer
                    // applies.
                    binding.area.setText(getString(R.string.select_area));
                    showSelection(getString(R.string.select_area), region.getArea(), "area");
                } else {
                    binding.area.setText(originalValue);
                    // Uses the region stored at click time together with the tapped area.
                    getPrograms(region.getRegion(), originalValue);
                }
            }
        });
        selectionDialog.show();
    }

    private void getLocations() {
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), true);
        ApiClient.callRetrofit(this)
                .getDhonnobadProgramLocation(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this),
                        UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE)
                .enqueue(new Callback<DhonnobadLocationResponseModel>() {
                    @Override
                    public void onResponse(Call<DhonnobadLocationResponseModel> call, Response<DhonnobadLocationResponseModel> response) {
                        if (response.isSuccessful()) {
                            // On status "success" the list is kept, on "unauthorized" the user
                            // goes to login, and any other status shows the server's message.
                            if (response.body().getStatus().equals("success")) {
                                // Only the stored list changes; the region and area labels keep
                                // their text.
                                locations = response.body().getLocation();
                            } else if (response.body().getStatus().equals("unauthorized")) {
                                goToLoginPage();
                            } else {
                                showToast(response.body().getMessage());
                            }
                        } else {
                            // HTTP replies outside the 2xx range land here.
                            showToast(getString(R.string.server_error));
                        }
                        // Dismissed after whichever branch handled the reply.
                        ShareInfo.getInstance().dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<DhonnobadLocationResponseModel> call, Throwable t) {
                        // Reached when the request could not be sent or its reply could not be
                        // read.
                        showToast(getString(R.string.connectivity_error));
                        ShareInfo.getInstance().dismissProgressDialog();
                    }
                });
    }

    private void getPrograms(String region, String area) {
        // Both views are hidden while loading, so programmes from a previous area do not stay on
        // screen. Only a success reply reveals one of them again.
        binding.programList.setVisibility(View.GONE);
        binding.programNotFound.setVisibility(View.GONE);
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), true);
        ApiClient.callRetrofit(this)
                .getDhonnobadProgramList(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this),
                        region, area, UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE)
                .enqueue(new Callback<DhonnobadResponseModel>() {
                    @Override
                    public void onResponse(Call<DhonnobadResponseModel> call, Response<DhonnobadResponseModel> response) {
                        if (response.isSuccessful()) {
                            if (response.body().getStatus().equals("success")) {
                                // Any other outcome leaves both views hidden.
                                showPrograms(response.body().getProgram());
                            } else if (response.body().getStatus().equals("unauthorized")) {
                                goToLoginPage();
                            } else {
                                showToast(response.body().getMessage());
                            }
                        } else {
                            showToast(getString(R.string.server_error));
                        }
                        ShareInfo.getInstance().dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<DhonnobadResponseModel> call, Throwable t) {
                        showToast(getString(R.string.connectivity_error));
                        ShareInfo.getInstance().dismissProgressDialog();
                    }
                });
    }

    private void showPrograms(ArrayList<DhonnobadResponseModel.Program> programs) {
        // On an empty list only the not-found view appears; the previous adapter stays attached
        // but hidden.
        if (programs.isEmpty()) {
            binding.programNotFound.setVisibility(View.VISIBLE);
            return;
        }
        ArrayList<String> items = new ArrayList<>();
        for (DhonnobadResponseModel.Program program : programs) {
            // The title and details become two lines of one row; for example, "News" and "8 pm"
            // give "News" above "8 pm".
            items.add(program.getTitle() + "\n" + program.getDetails());
        }
        // The "program" mode and an empty click handler make these rows display-only.
        binding.programList.setAdapter(new DhonnobadProgramAreaDivisionAdapter(this, items, "program") {
            @Override
            public void setOnItemClickListener(int position, String mode, String originalValue) {
            }
        });
        binding.programList.setVisibility(View.VISIBLE);
    }
}
