/*
 * Tests the pack builder screen against a signed-in session. Each test signs in through
 * ServerSession, opens the activity, waits for it to settle, and then reads the four edit texts
 * and four arc positions as one string. The tests cover where the starting pack comes from (the
 * server's last pack, a notification extra or a popup extra), how arcs and edit texts update each
 * other under the validity rules, and how the price and savings follow each change and reach the
 * details screen. open and type are package-visible statics, so the package details test reuses
 * them to build a pack.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.MyNetBinding;
import com.torriren.airtelmyplan.model.basic.MyNetModel;
import com.torriren.airtelmyplan.model.response.LastCustomPackModel;
import com.torriren.airtelmyplan.model.response.NotificationInfoModel;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyNetActivityTest {
    /**
     * The account this file signs in as for all of its tests.
     */
    private static final String MSISDN = "8801712345678";
    private final Context context = RuntimeEnvironment.getApplication();

    static MyNetBinding open(Intent intent) {
        MyNetActivity activity = Robolectric.buildActivity(MyNetActivity.class, intent).setup().get();
        // Binds to the activity's existing root view, so assertions read the same generated
        // binding fields the screen writes.
        return DataBindingUtil.bind(activity.getRootView());
    }

    static void type(TextView field, String text) {
        field.setText(text);
        // Idling runs whatever the text change posted to the main looper, so arcs, clamps and
        // prices are updated before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    /** The four edit texts, then the four arc positions. */
    private static String state(MyNetBinding binding) {
        // Renders the values as one list string such as "[1024, 50, 100, 7, 9, 4, 1, 2]", so a
        // single assertEquals checks all eight values and a failure shows every value.
        return Arrays.asList(binding.internetPackValue.getText(), binding.talkTimePackValue.getText(), binding.smsPackValue.getText(),
                binding.durationPackValue.getText(), binding.internetPackChange.getProgress(), binding.talkTimePackChange.getProgress(),
                binding.smsPackChange.getProgress(), binding.durationPackChange.getProgress()).toString();
    }

    @Test
    public void lastPackFromTheServerPresetsTheArcs() throws Exception {
        String session = ServerSession.signIn(context, MSISDN);
        // Fetches the same last pack the screen loads, so the expected amounts come from the
        // server rather than from constants.
        LastCustomPackModel last = ApiClient.callRetrofit(context).getLastCustomPack(session, MSISDN, "en", "android").execute().body();
        MyNetBinding binding = open(new Intent(context, MyNetActivity.class));
        // The screen loads the pack asynchronously; the validity field reaching the server's value
        // is the sign that loading has finished.
        ServerSession.waitFor(() -> binding.durationPackValue.getText().toString().equals(last.getValidity()));
        assertEquals(Arrays.asList(last.getData(), last.getMinute(), last.getSms(), last.getValidity()),
                Arrays.asList(binding.getMyNetModel().getInternetPack(), binding.getMyNetModel().getTalkTimePack(),
                        binding.getMyNetModel().getSmsPack(), binding.getMyNetModel().getValidityPack()));
        // For the server's pack the arcs sit on steps 9, 4, 1 and 2.
        assertEquals("[1024, 50, 100, 7, 9, 4, 1, 2]", state(binding));
    }

    @Test
    public void notificationAndPopupPacksPresetTheArcs() throws Exception {
        ServerSession.signIn(context, MSISDN);
        // The notification extra carries a data bonus of 20 with method "percentage" and empty
        // methods for minutes and SMS.
        NotificationInfoModel info = new Gson().fromJson("{\"internet\":\"2048\",\"talktime\":\"100\",\"sms\":\"0\",\"duration\":\"15\","
                + "\"dataBonus\":\"20\",\"dataBonusMethod\":\"percentage\",\"minuteBonusMethod\":\"\",\"smsBonusMethod\":\"\"}", NotificationInfoModel.class);
        MyNetBinding fromNotification = open(new Intent(context, MyNetActivity.class).putExtra("custom_pack", info));
        // A duration of 15 shows that the notification pack has replaced the default state.
        ServerSession.waitFor(() -> fromNotification.durationPackValue.getText().toString().equals("15"));
        // 2048 MB, 100 minutes, 0 SMS and 15 days sit on steps 11, 5, 0 and 4.
        assertEquals("[2048, 100, 0, 15, 11, 5, 0, 4]", state(fromNotification));
        fromNotification.purchaseBtn.performClick();
        // The builder starts the next screen, which is read off the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The bonus method from the notification survives into the LastCustomPackModel passed to
        // the next screen.
        assertEquals("percentage", ((LastCustomPackModel) next.getSerializableExtra("lastCustomPackModel")).getDataBonusMethod());

        LastCustomPackModel popup = new Gson().fromJson("{\"data\":\"512\",\"minute\":\"0\",\"sms\":\"300\",\"validity\":\"7\"}", LastCustomPackModel.class);
        // The popup path uses the "data" extra with a LastCustomPackModel instead of a
        // NotificationInfoModel.
        MyNetBinding fromPopup = open(new Intent(context, MyNetActivity.class).putExtra("data", popup));
        ServerSession.waitFor(() -> fromPopup.durationPackValue.getText().toString().equals("7"));
        assertEquals("[512, 0, 300, 7, 7, 0, 2, 2]", state(fromPopup));
    }

    @Test
    public void arcsAndEditTextsDriveEachOther() throws Exception {
        ServerSession.signIn(context, MSISDN);
        MyNetBinding binding = open(new Intent(context, MyNetActivity.class));
        // Waits until the duration leaves "1", taken as the loaded pack having arrived, so the
        // reset that follows is not overwritten by a late load.
        ServerSession.waitFor(() -> !binding.durationPackValue.getText().toString().equals("1"));
        binding.resetBtn.performClick();
        shadowOf(getMainLooper()).idle();
        // After reset every amount is 0, the validity is 1 day and every arc is at step 0.
        assertEquals("[0, 0, 0, 1, 0, 0, 0, 0]", state(binding));

        // A touch straight above the centre is half way along the arc: step 3 of 6, 500 SMS.
        long now = SystemClock.uptimeMillis();
        // The event is given in the view's own coordinates: half its width and y 0.
        binding.smsPackChange.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, binding.smsPackChange.getWidth() / 2f, 0, 0));
        shadowOf(getMainLooper()).idle();
        assertEquals("500", binding.smsPackValue.getText().toString());
        // The second SMS text view mirrors the value chosen on the arc.
        assertEquals("500", binding.smsValue.getText().toString());

        type(binding.internetPackValue, "600");
        // 600 MB puts the internet arc on step 8.
        assertEquals(8, binding.internetPackChange.getProgress());
        type(binding.internetPackValue, "99999");
        // A typed value above the largest step is replaced by 25600.
        assertEquals("25600", binding.internetPackValue.getText().toString());
        // Over 3072 MB needs 7 days; 90 days drops talk time and SMS; 1 to 3 days caps internet at 3072 MB.
        assertEquals("7", binding.durationPackValue.getText().toString());
        type(binding.talkTimePackValue, "25");
        assertEquals(3, binding.talkTimePackChange.getProgress());
        type(binding.durationPackValue, "90");
        // Typing 90 days zeroes the 25 minutes typed before and leaves the internet amount, which
        // is on step 17.
        assertEquals("[25600, 0, 0, 90, 17, 0, 0, 7]", state(binding));
        type(binding.durationPackValue, "3");
        // Going to 3 days lowers the internet amount from 25600 to 3072, step 12; the duration arc
        // is on step 1.
        assertEquals("[3072, 0, 0, 3, 12, 0, 0, 1]", state(binding));
        // A number too long for an int falls back to the first step.
        for (TextView field : new TextView[]{binding.internetPackValue, binding.talkTimePackValue, binding.smsPackValue}) {
            type(field, "99999999999");
            assertEquals("0", field.getText().toString());
        }
        // After the three overflows every amount is 0, and the validity stays at 3 days.
        assertEquals("[0, 0, 0, 3, 0, 0, 0, 1]", state(binding));
    }

    @Test
    public void everyChangeRepricesThePackAndItsSavings() throws Exception {
        ServerSession.signIn(context, MSISDN);
        MyNetBinding binding = open(new Intent(context, MyNetActivity.class));
        // Waits for the loaded pack first, so the reset below is not overwritten.
        ServerSession.waitFor(() -> !binding.durationPackValue.getText().toString().equals("1"));
        binding.resetBtn.performClick();
        shadowOf(getMainLooper()).idle();
        binding.purchaseBtn.performClick();
        // With every amount at 0, purchasing only shows the choose_option toast.
        assertEquals(binding.getRoot().getContext().getString(R.string.choose_option), ShadowToast.getTextOfLatestToast());
        // No activity is started for an empty pack.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // 100 MB for a day: 0.09856 x 100 x 1.275; 18.19 % below the 75 MB tier's unit price.
        type(binding.internetPackValue, "100");
        // The price shows with two decimals, and the savings with two decimals and a percent sign.
        assertEquals("12.57 / 18.19 %", binding.totalPrice.getText() + " / " + binding.savingsText.getText());
        // 20 minutes for a day on the first price tier: 0.78080 x 20 x 1.275 more, no savings.
        type(binding.talkTimePackValue, "20");
        assertEquals("32.48 / 18.19 %", binding.totalPrice.getText() + " / " + binding.savingsText.getText());
        binding.talkTimeRobi.setChecked(true);
        // Checking this radio button sets the model's talk time type to "onnet", which later
        // travels inside the "data" extra.
        assertEquals("onnet", binding.getMyNetModel().getTalkTimeType());
        // 7 days moves every part to its 7-day row; 300 SMS saves 5 % on the 100 SMS tier.
        type(binding.smsPackValue, "300");
        type(binding.durationPackValue, "7");
        // After 300 SMS and 7 days the total is 62.77 with 20.13 % savings.
        assertEquals("62.77 / 20.13 %", binding.totalPrice.getText() + " / " + binding.savingsText.getText());

        binding.purchaseBtn.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With a non-empty pack, purchasing opens the package details screen.
        assertEquals(MyNetPackageDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries the unrounded total as a string, here 62.769525, which shows as 62.77.
        assertEquals(62.769525, Double.parseDouble(next.getStringExtra("total_price")), 1e-9);
        // The savings extra is also unrounded: 20.1336 against the 20.13 shown.
        assertEquals(20.1336, Double.parseDouble(next.getStringExtra("savings")), 1e-4);
        // The whole pack model travels as the serializable "data" extra.
        MyNetModel model = (MyNetModel) next.getSerializableExtra("data");
        assertEquals("100 20 300 7 onnet", model.getInternetPack() + " " + model.getTalkTimePack() + " " + model.getSmsPack() + " "
                + model.getValidityPack() + " " + model.getTalkTimeType());
    }
}
