/*
 * Tests the summary screen that follows the pack builder, from the pack it is given to what buying
 * does on the server. summary() builds a pack with MyNetActivityTest's helpers and opens the
 * Intent that the builder's purchase button started. It stores the activity and binding in fields
 * that the helpers and assertions share, so it must run before any of them. balance() and data()
 * read account state through the same Retrofit calls before and after a purchase. A fake contacts
 * provider, registered before each test, answers the contact picker, and a gift is confirmed
 * through an OTP dialog whose code the test reads from BackendServer.
 */
package com.torriren.airtelmyplan.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.MyNetBinding;
import com.torriren.airtelmyplan.databinding.MyNetSummeryBinding;
import com.torriren.airtelmyplan.model.response.LastCustomPackModel;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.AllNetworkCalls;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyNetPackageDetailsActivityTest {
    /**
     * The buyer, the gift receiver, and the account that only the recharge-the-difference test
     * signs in as.
     */
    private static final String BUYER = "8801312345678", RECEIVER = "8801412345678", EMPTY = "8801322222222";
    private final Context context = RuntimeEnvironment.getApplication();
    private final AllNetworkCalls calls = ApiClient.callRetrofit(context);
    /**
     * Set by summary(); the helpers below need it to have run.
     */
    private MyNetPackageDetailsActivity activity;
    private MyNetSummeryBinding binding;

    /** The phone book the picker reads: contact 0 is a mobile number, contact 1 a land line. */
    public static class Contacts extends ContentProvider {
        /**
         * The row index is the contact id the picker hands back: column 0 is the display name and
         * column 1 the phone number.
         */
        private static final String[][] PEOPLE = {{"Ruma", "+880 1412-345678"}, {"Office", "02-9881234"}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A contact lookup comes as a URI ending in the contact id; the row reports that the
            // contact has a phone number.
            if (uri.getPath().startsWith("/contacts/")) {
                MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER});
                // parseId reads that trailing id and indexes PEOPLE with it, so only ids 0 and 1
                // can be answered.
                return addRow(cursor, ContentUris.parseId(uri), PEOPLE[(int) ContentUris.parseId(uri)][0], "1");
            }
            // Any other query is answered as the phone lookup: stripping every non-digit from the
            // selection leaves the contact id, so only the id may contain digits. Contact 1 yields
            // the land line.
            return addRow(new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}), PEOPLE[Integer.parseInt(selection.replaceAll("\\D", ""))][1]);
        }

        /**
         * Adds the row and returns the same cursor, so a query can build and return it in one
         * expression.
         */
        private static Cursor addRow(MatrixCursor cursor, Object... row) {
            cursor.addRow(row);
            return cursor;
        }

        /**
         * The picker flow only queries; the remaining operations return null or 0 and store
         * nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void contacts() {
        // Registers the fake under the contacts authority, so ContactsContract URIs resolve to
        // Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Granting READ_CONTACTS lets a permission check for contacts pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /** Builds the pack on the builder screen and opens the summary its "next" starts. */
    private void summary(String session, String internet, String talkTime, String sms, String validity) throws Exception {
        // Reads the last pack first, so the wait knows which validity means the builder has
        // finished loading.
        LastCustomPackModel last = calls.getLastCustomPack(session, UserInformation.getInstance().getMobileNumber(context), "en", "android").execute().body();
        MyNetBinding builder = MyNetActivityTest.open(new Intent(context, MyNetActivity.class));
        ServerSession.waitFor(() -> builder.durationPackValue.getText().toString().equals(last.getValidity()));
        // Reset before typing, so only the four given amounts remain in the pack.
        builder.resetBtn.performClick();
        MyNetActivityTest.type(builder.internetPackValue, internet);
        MyNetActivityTest.type(builder.talkTimePackValue, talkTime);
        MyNetActivityTest.type(builder.smsPackValue, sms);
        MyNetActivityTest.type(builder.durationPackValue, validity);
        // Purchase starts the details screen with the pack and prices as extras.
        builder.purchaseBtn.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Opens the summary with the builder's own Intent, so it gets exactly the extras the app
        // passes.
        activity = Robolectric.buildActivity(MyNetPackageDetailsActivity.class, next).setup().get();
        binding = DataBindingUtil.bind(activity.getRootView());
        // The main area becomes visible once the summary has finished loading.
        ServerSession.waitFor(() -> binding.mainArea.getVisibility() == View.VISIBLE);
    }

    private double balance(String session, String msisdn) throws Exception {
        return Double.parseDouble(calls.getHomePageBasicInformation(session, msisdn, "en", "android").execute().body().getBalance().getAmount());
    }

    private int data(String session, String msisdn) throws Exception {
        return Integer.parseInt(calls.getStatusInfo(session, msisdn, "en", "android").execute().body().getData().getTotal());
    }

    private static Dialog shownDialogWith(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null unless the latest dialog is showing and contains viewId; this lets a wait
        // tell the OTP dialog from the status dialog.
        return dialog != null && dialog.isShowing() && dialog.findViewById(viewId) != null ? dialog : null;
    }

    private void pickContact(int id) {
        binding.contactPicker.performClick();
        // The picker is started for a result, and the test plays the contacts app.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns a contact URI with the given id, which Contacts resolves to a row of PEOPLE.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id)));
        // Advances the main looper by a second, so posted work from handling the result runs
        // before the caller asserts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void giftTo(int contact) throws Exception {
        // Gift mode is switched on before the pick and the confirm.
        binding.gift.setChecked(true);
        pickContact(contact);
        binding.confirmPurchase.performClick();
        // A gift is not bought at once: confirming raises the OTP dialog first.
        ServerSession.waitFor(() -> shownDialogWith(R.id.checkOtp) != null);
    }

    private void enterOtp(String code) {
        Dialog otp = shownDialogWith(R.id.checkOtp);
        ((TextView) otp.findViewById(R.id.otpVerificationCode)).setText(code);
        // Presses the dialog's check button after typing, so the code is sent as entered.
        otp.findViewById(R.id.checkOtp).performClick();
    }

    @Test
    public void buyingForOneselfConfirmsOnTheServer() throws Exception {
        String session = ServerSession.signIn(context, BUYER);
        double balance = balance(session, BUYER);
        int data = data(session, BUYER);
        // 1024 MB for 7 days, with no minutes or SMS.
        summary(session, "1024", "0", "0", "7");
        assertEquals("1024 0 0 7", binding.getMyNetModel().getInternetPack() + " " + binding.getMyNetModel().getTalkTimePack() + " "
                + binding.getMyNetModel().getSmsPack() + " " + binding.getMyNetModel().getValidityPack());
        // 10 % more data, rounded up, as the server's last pack gives it; no minutes or SMS, so no bonus rows for them.
        assertEquals("103", binding.internetBonusValue.getText().toString());
        assertEquals(View.VISIBLE, binding.internetBonusLayout.getVisibility());
        assertEquals(View.GONE, binding.talkTimeBonusLayout.getVisibility());
        // The summary states the 91.1 total, and the recharge button is hidden because the balance
        // covers it.
        assertEquals(activity.getString(R.string.payment_summery_text, "91.1"), binding.paymentSummeryText.getText().toString());
        assertEquals(View.GONE, binding.rechargeBalance.getVisibility());

        binding.confirmPurchase.performClick();
        // The status dialog shows once the server has answered.
        ServerSession.waitFor(() -> shownDialogWith(R.id.statusTitle) != null);
        assertEquals(activity.getString(R.string.success), ((TextView) shownDialogWith(R.id.statusTitle).findViewById(R.id.statusTitle)).getText().toString());
        // The balance drops by exactly the 91.1 total.
        assertEquals(balance - 91.1, balance(session, BUYER), 0.001);
        // Data grows by the pack plus its bonus: 1024 + 103 MB.
        assertEquals(data + 1024 + 103, data(session, BUYER));
        shownDialogWith(R.id.statusButton).findViewById(R.id.statusButton).performClick();
        // The status dialog's button leads to the home page.
        assertEquals(HomePageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tooLittleBalanceOpensRechargeForTheDifference() throws Exception {
        String session = ServerSession.signIn(context, BUYER);
        // 25600 MB for 30 days costs more than this balance covers.
        summary(session, "25600", "0", "0", "30");
        // The shortfall is the total_price extra minus the current balance.
        double difference = Double.parseDouble(activity.getIntent().getStringExtra("total_price")) - balance(session, BUYER);
        // While short, the confirm button is hidden and only recharge is offered.
        assertEquals(View.GONE, binding.confirmPurchase.getVisibility());
        binding.rechargeBalance.performClick();
        Intent recharge = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RechargeBalanceActivity.class.getName(), recharge.getComponent().getClassName());
        // payingData carries exactly the shortfall.
        assertEquals(difference, Double.parseDouble(recharge.getStringExtra("payingData")), 1e-6);
        // goBackToPreviousPage is set, so the recharge screen returns a result here.
        assertTrue(recharge.getBooleanExtra("goBackToPreviousPage", false));
    }

    @Test
    public void rechargingExactlyTheDifferenceBuysThePack() throws Exception {
        String session = ServerSession.signIn(context, EMPTY);
        summary(session, "20480", "0", "0", "30");
        binding.rechargeBalance.performClick();
        Intent recharge = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Tops up exactly payingData, so afterwards the balance equals the price.
        BackendServer.topUp(EMPTY, recharge.getStringExtra("payingData"));
        // A RESULT_OK from recharge makes the screen buy the pack with no further tap.
        shadowOf(activity).receiveResult(recharge, Activity.RESULT_OK, null);
        ServerSession.waitFor(() -> shownDialogWith(R.id.statusTitle) != null);
        assertEquals(activity.getString(R.string.success), ((TextView) shownDialogWith(R.id.statusTitle).findViewById(R.id.statusTitle)).getText().toString());
    }

    @Test
    public void giftToAPickedContactGoesThroughAnOtp() throws Exception {
        String receiverSession = ServerSession.signIn(context, RECEIVER);
        // Reads the receiver's data before the gift to compare after.
        int receiverData = data(receiverSession, RECEIVER);
        String session = ServerSession.signIn(context, BUYER);
        double balance = balance(session, BUYER);
        summary(session, "512", "0", "0", "7");
        giftTo(0);
        // For contact 0 the field holds 412345678, the last nine of its digits.
        assertEquals("412345678", binding.giftNumber.getText().toString());
        // The code is the one issued for the buyer, not for the receiver.
        enterOtp(BackendServer.lastOtp(BUYER));
        ServerSession.waitFor(() -> shownDialogWith(R.id.statusTitle) != null);
        assertEquals(activity.getString(R.string.success), ((TextView) shownDialogWith(R.id.statusTitle).findViewById(R.id.statusTitle)).getText().toString());
        // The receiver gets the pack plus the bonus shown on the summary.
        assertEquals(receiverData + 512 + Integer.parseInt(binding.internetBonusValue.getText().toString()), data(receiverSession, RECEIVER));
        // The buyer pays the total_price extra.
        assertEquals(balance - Double.parseDouble(activity.getIntent().getStringExtra("total_price")), balance(session, BUYER), 0.01);
    }

    @Test
    public void wrongGiftOtpBuysNothing() throws Exception {
        String session = ServerSession.signIn(context, BUYER);
        double balance = balance(session, BUYER);
        summary(session, "512", "0", "0", "7");
        giftTo(0);
        Dialog otp = shownDialogWith(R.id.checkOtp);
        // A leading 0 makes the code differ from the one issued.
        enterOtp("0" + BackendServer.lastOtp(BUYER));
        // The wrong-code answer comes back as a toast.
        ServerSession.waitFor(() -> "The code is wrong or has expired.".equals(ShadowToast.getTextOfLatestToast()));
        // The OTP dialog stays open, and the balance does not change.
        assertTrue(otp.isShowing());
        assertEquals(balance, balance(session, BUYER), 0);
    }

    @Test
    public void invalidGiftNumberIsRefusedBeforeAnOtp() throws Exception {
        String session = ServerSession.signIn(context, BUYER);
        summary(session, "512", "0", "0", "7");
        binding.gift.setChecked(true);
        pickContact(1);
        // Contact 1 is the land line and is refused when picked.
        assertEquals(activity.getString(R.string.phoneNumberInvalid), ShadowToast.getTextOfLatestToast());
        // The field is left empty after the refusal.
        assertEquals("", binding.giftNumber.getText().toString());
        // Eight digits typed by hand.
        binding.giftNumber.setText("51234567");
        // Records the latest code before confirming, so a newly requested OTP would show up as a
        // change.
        String otp = BackendServer.lastOtp(BUYER);
        binding.confirmPurchase.performClick();
        // The refusal appears as an error on the field.
        assertEquals(activity.getString(R.string.phoneNumberInvalid), binding.giftNumber.getError().toString());
        // Gives a request time to reach the server and its answer time to run, so the two checks
        // below mean none was sent.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertEquals(otp, BackendServer.lastOtp(BUYER));
        assertFalse(shownDialogWith(R.id.checkOtp) != null);
    }
}
