/*
 * Takes an amount, the digits after a fixed number prefix, and an e-mail, then runs a payment
 * chain. createRecharge asks the app's backend to confirm the recharge under a fresh request id.
 * On success, getBankList opens a gateway session for the same id and amount and stores the
 * session key and bank list. showBanks fills the list for the chosen tab, and a tapped bank's page
 * loads in a full-screen WebView dialog. When that page starts loading the final address, the
 * dialog closes and validatePayment checks the stored session key. The progress dialog opened in
 * createRecharge stays up through getBankList, and whichever step ends the chain closes it.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.RechargeBalanceLayoutBinding;
import com.torriren.airtelmyplan.databinding.SslCommerzBankPageLayoutBinding;
import com.torriren.airtelmyplan.model.sslcommerz.BasicInformationModel;
import com.torriren.airtelmyplan.model.sslcommerz.TransactionInfo;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.adapter.recycler.DhonnobadProgramAreaDivisionAdapter;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Recharges a number through the payment gateway: the backend records the request, the gateway
 * opens a session with its banks, and the chosen bank's page runs in a WebView until the gateway
 * sends it to the final success address, where the payment is validated.
 */
public class RechargeBalanceActivity extends BaseAuthActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Request code that routes the contact picker's result to onActivityResult.
     */
    private static final int PICK_CONTACT = 1;
    RechargeBalanceLayoutBinding rechargeBinding;
    SslCommerzBankPageLayoutBinding bankPageBinding;
    private Dialog bankPageDialog;
    /**
     * Read from the launching intent. When true, a validated payment returns RESULT_OK and closes
     * the screen; otherwise the screen stays open after the success toast.
     */
    private boolean goBackToPreviousPage;
    /**
     * Set by getBankList and sent by validatePayment. Banks only appear after it is set, so a bank
     * page cannot reach the final address without it.
     */
    private String sessionKey;
    /**
     * Every bank from the last gateway session. It is empty until getBankList succeeds, so tab
     * taps before then list nothing.
     */
    private ArrayList<BasicInformationModel.Bank> bankList = new ArrayList<>();
    /**
     * The banks currently on screen, in adapter order. The item click indexes this list, so it is
     * rebuilt together with the adapter.
     */
    private ArrayList<BasicInformationModel.Bank> shownBanks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rechargeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.recharge_balance_layout, null, false);
    }

    @Override
    protected View getRootView() {
        return rechargeBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        Intent intent = getIntent();
        goBackToPreviousPage = intent.getBooleanExtra("goBackToPreviousPage", false);
        if (intent.getBooleanExtra("fromLoginPage", false)) {
            // Nobody is signed in yet, so the signed-in bar and menu stay closed.
            baseBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            baseBinding.drawerClickIcon.setVisibility(View.GONE);
            baseBinding.pointLayout.setVisibility(View.GONE);
            baseBinding.notificationIconLayout.setVisibility(View.GONE);
        }
        if (intent.getStringExtra("payingData") != null) {
            // A preset amount from the caller passes through getTwoDecimal before it fills the
            // field.
            rechargeBinding.amount.setText(ShareInfo.getInstance().getTwoDecimal(intent.getStringExtra("payingData")));
        }
        // Disables both the typed field and every quick-amount button, so neither input can
        // replace the preset amount.
        if (intent.getBooleanExtra("canNotChangeAmount", false)) {
            rechargeBinding.amount.setEnabled(false);
            for (int i = 0; i < rechargeBinding.quickAmount.getChildCount(); i++) {
                rechargeBinding.quickAmount.getChildAt(i).setEnabled(false);
            }
        }
        // The field shows the prefix itself and holds only the digits after it; payNow requires
        // exactly 9 of those digits.
        rechargeBinding.userPhoneNumber.setPrefix(ShareInfo.NUMBER_PREFIX);
        if (UserInformation.getInstance().getMobileNumber(this) != null) {
            // Prefills the stored number through the same cleanup used for a picked contact.
            setNumber(UserInformation.getInstance().getMobileNumber(this));
        }

        rechargeBinding.quickAmount.setOnCheckedChangeListener(this);
        rechargeBinding.selectContact.setOnClickListener(this);
        rechargeBinding.cardTab.setOnClickListener(this);
        rechargeBinding.mobileTab.setOnClickListener(this);
        rechargeBinding.netBankingTab.setOnClickListener(this);
        rechargeBinding.allTab.setOnClickListener(this);
        rechargeBinding.cancelAndBack.setOnClickListener(this);
        rechargeBinding.payNow.setOnClickListener(this);
        // A one-column grid, which lays the banks out as a single vertical list.
        rechargeBinding.bankListShow.setLayoutManager(new GridLayoutManager(this, 1));
        // Stays hidden until a gateway session supplies banks.
        rechargeBinding.bankLayout.setVisibility(View.GONE);

        // The bank page layout is built once and reused for every bank that is tapped.
        bankPageBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.ssl_commerz_bank_page_layout, null, false);
        bankPageBinding.bankPage.getSettings().setJavaScriptEnabled(true);
        bankPageBinding.bankPage.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Paid, failed or cancelled, the gateway ends at this address; validation tells which.
                if (url.startsWith(ShareInfo.getInstance().getFinalSuccessUrl())) {
                    // Loading stops so the final address never renders, and the dialog closes
                    // before validation shows its own progress dialog.
                    view.stopLoading();
                    bankPageDialog.dismiss();
                    validatePayment();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the spinner that the bank click turns on before each load.
                bankPageBinding.bankPageProgress.setVisibility(View.GONE);
            }
        });
        // A full-screen, title-less dialog hosts the WebView and is reshown for each bank without
        // being rebuilt.
        bankPageDialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        bankPageDialog.setContentView(bankPageBinding.getRoot());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // checkedId is -1 when the group is cleared. Otherwise the tapped button's label becomes
        // the amount; for example, a button reading 100 puts "100" in the field.
        if (checkedId != -1) {
            rechargeBinding.amount.setText(((RadioButton) group.findViewById(checkedId)).getText());
        }
    }

    @Override
    public void onClick(View view) {
        if (view == rechargeBinding.payNow) {
            String amount = rechargeBinding.amount.getText().toString();
            // Checks run in the order amount, number, e-mail, and only the first failure is shown.
            // An amount that cannot be parsed yields 0 and is rejected like an empty one.
            if (amount.isEmpty() || typedAmount(amount) <= 0) {
                showToast(getString(R.string.amount_empty));
            } else if (rechargeBinding.userPhoneNumber.getText().length() != 9) {
                showToast(getString(R.string.phoneNumberInvalid));
            } else if (!ShareInfo.isValidEmail(rechargeBinding.userEmailAddress.getText().toString())) {
                showToast(getString(R.string.email_invalid));
            } else {
                hideKeyboard();
                // The amount is sent as the parsed double, so "50" goes as "50.0". The recipient
                // is "8801" followed by the 9 digits; for example, 712345678 gives 8801712345678.
                createRecharge(String.valueOf(typedAmount(amount)), "8801" + rechargeBinding.userPhoneNumber.getText().toString());
            }
        } else if (view == rechargeBinding.selectContact) {
            // Opens the contacts phone list; the chosen row comes back to onActivityResult under
            // PICK_CONTACT.
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_CONTACT);
        } else if (view == rechargeBinding.cancelAndBack) {
            onBackPressed();
        } else {
            // The only other views this activity listens to are the four bank tabs.
            showBanks(view);
        }
    }

    /**
     * Bengali digits count too; text that is not a number counts as no amount.
     */
    private double typedAmount(String amount) {
        try {
            return ShareInfo.getInstance().getPriceFormatInEnglish(amount);
        } catch (NumberFormatException e) {
            // Any parse failure returns 0, which onClick treats as no amount.
            return 0;
        }
    }

    /**
     * Keeps the last 11 digits, which must start with "01"; the field shows that prefix itself.
     */
    private void setNumber(String number) {
        // Non-digits are dropped and only the last 11 digits are kept. For example, "+880
        // 1712-345678" becomes "8801712345678", then "01712345678", and the field gets
        // "712345678".
        number = number.replaceAll("[^0-9]", "");
        if (number.length() > 11) {
            number = number.substring(number.length() - 11);
        }
        if (number.startsWith(ShareInfo.NUMBER_PREFIX)) {
            rechargeBinding.userPhoneNumber.setText(number.substring(2));
            // Places the cursor after the last digit.
            rechargeBinding.userPhoneNumber.setSelection(rechargeBinding.userPhoneNumber.getText().length());
        } else {
            // A number without the prefix leaves the field unchanged and only shows the toast.
            showToast(getString(R.string.phoneNumberInvalid));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CONTACT && resultCode == RESULT_OK) {
            // Only the NUMBER column is requested, so column 0 holds it, and only the first row is
            // used.
            Cursor cursor = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor.moveToFirst()) {
                setNumber(cursor.getString(0));
            }
            // Closed whether or not a row was found.
            cursor.close();
        }
    }

    private void createRecharge(final String amount, final String recipient) {
        // Not cancelable, and left open on success because getBankList dismisses it.
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), false);
        // The same id goes to the backend here and to the gateway in getBankList, which ties the
        // confirmation to the payment session.
        final String transactionId = ApiClient.getRequestId(this);
        ApiClient.callRetrofit(this).makeConfirmationBeforePayment(UserInformation.getInstance().getSession(this),
                UserInformation.getInstance().getMobileNumber(this), transactionId, recipient, amount,
                UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE).enqueue(new Callback<BasicInformationModel>() {
            @Override
            public void onResponse(Call<BasicInformationModel> call, Response<BasicInformationModel> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("success")) {
                    // Returns before the dismiss below, so the dialog stays up while the bank list
                    // loads.
                    getBankList(amount, recipient, transactionId);
                    return;
                } else if (response.isSuccessful() && response.body().getStatus().equals("unauthorized")) {
                    goToLoginPage();
                } else {
                    // A non-2xx reply shows the generic error, because only a successful
                    // response's body is read.
                    showToast(response.isSuccessful() ? response.body().getMessage() : getString(R.string.server_error));
                }
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicInformationModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    private void getBankList(String amount, String recipient, String transactionId) {
        // The same final address fills the last three arguments. Whichever of them the gateway
        // ends at, the WebView watches a single prefix.
        String finalUrl = ShareInfo.getInstance().getFinalSuccessUrl();
        ApiClient.callRetrofit(this, ShareInfo.getInstance().getSSLCommerzApi(), transactionId).getBankList("api.php",
                ShareInfo.getInstance().getSSLCommerzStoreId(), ShareInfo.getInstance().getSSLCommerzStorePassword(),
                amount, "BDT", transactionId, getPackageName(), recipient, rechargeBinding.userEmailAddress.getText().toString(),
                recipient, finalUrl, finalUrl, finalUrl).enqueue(new Callback<BasicInformationModel>() {
            @Override
            public void onResponse(Call<BasicInformationModel> call, Response<BasicInformationModel> response) {
                if (response.isSuccessful() && response.body().getStatus().equals("success")) {
                    // Kept for validatePayment. The bank list is replaced in full, and the all tab
                    // is shown first.
                    sessionKey = response.body().getSessionkey();
                    bankList = response.body().getBankList();
                    rechargeBinding.bankLayout.setVisibility(View.VISIBLE);
                    showBanks(rechargeBinding.allTab);
                } else {
                    showToast(response.isSuccessful() ? response.body().getMessage() : getString(R.string.server_error));
                }
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicInformationModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    /**
     * Lists the banks of the tapped tab's type ("card", "mobile" or "net"); the all tab lists every bank.
     */
    private void showBanks(View tab) {
        // Any tab other than the three typed ones gives null, and null matches every bank.
        String type = tab == rechargeBinding.cardTab ? "card" : tab == rechargeBinding.mobileTab ? "mobile"
                : tab == rechargeBinding.netBankingTab ? "net" : null;
        // Only the tapped tab's divider is visible. INVISIBLE keeps the others' space, so the tab
        // row does not shift.
        rechargeBinding.cardDivider.setVisibility(tab == rechargeBinding.cardTab ? View.VISIBLE : View.INVISIBLE);
        rechargeBinding.mobileDivider.setVisibility(tab == rechargeBinding.mobileTab ? View.VISIBLE : View.INVISIBLE);
        rechargeBinding.netBankingDivider.setVisibility(tab == rechargeBinding.netBankingTab ? View.VISIBLE : View.INVISIBLE);
        rechargeBinding.allBankDivider.setVisibility(type == null ? View.VISIBLE : View.INVISIBLE);
        // Rebuilt in the same pass and order as names, so adapter position n is shownBanks.get(n).
        shownBanks = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (BasicInformationModel.Bank bank : bankList) {
            // Calling equals on the tab's type means a bank with no type appears only on the all
            // tab.
            if (type == null || type.equals(bank.getType())) {
                shownBanks.add(bank);
                names.add(bank.getName());
            }
        }
        // The adapter's item callback is overridden to open the tapped bank's redirect address in
        // the dialog.
        rechargeBinding.bankListShow.setAdapter(new DhonnobadProgramAreaDivisionAdapter(this, names, "bank") {
            @Override
            public void setOnItemClickListener(int position, String mode, String originalValue) {
                // The spinner stays visible until onPageFinished hides it.
                bankPageBinding.bankPageProgress.setVisibility(View.VISIBLE);
                bankPageBinding.bankPage.loadUrl(shownBanks.get(position).getRedirectUrl());
                bankPageDialog.show();
            }
        });
    }

    private void validatePayment() {
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), false);
        // This call gets a fresh request id; the stored session key identifies which payment to
        // check.
        ApiClient.callRetrofit(this, ShareInfo.getInstance().getSSLCommerzApi(), ApiClient.getRequestId(this)).sslCommerzValidate(sessionKey,
                ShareInfo.getInstance().getSSLCommerzStoreId(), ShareInfo.getInstance().getSSLCommerzStorePassword()).enqueue(new Callback<TransactionInfo>() {
            @Override
            public void onResponse(Call<TransactionInfo> call, Response<TransactionInfo> response) {
                // Only a "success" status counts as paid. When goBackToPreviousPage is false, the
                // screen stays open after the toast.
                if (response.isSuccessful() && response.body().getStatus().equals("success")) {
                    showToast(getString(R.string.success));
                    if (goBackToPreviousPage) {
                        setResult(RESULT_OK);
                        finish();
                    }
                } else if (response.isSuccessful()) {
                    showToast(getString(R.string.payment_not_made));
                } else {
                    showToast(getString(R.string.server_error));
                }
                // Reached on each response path, closing the dialog opened at the start of
                // validation.
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<TransactionInfo> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }
}
