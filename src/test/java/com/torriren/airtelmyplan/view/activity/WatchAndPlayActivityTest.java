/*
 * Checks the watch-and-play offer list for two numbers the server knows. One has a single offer
 * whose row opens a price dialog and then the offer details screen. The other has no offers and
 * shows the not-found view.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.response.BasicOfferModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WatchAndPlayActivityTest {

    private WatchAndPlayActivity open(String msisdn) throws Exception {
        ServerSession.signIn(RuntimeEnvironment.getApplication(), msisdn);
        return Robolectric.buildActivity(WatchAndPlayActivity.class).setup().get();
    }

    @Test
    public void offerOpensItsDetailsFromTheDialog() throws Exception {
        WatchAndPlayActivity activity = open("8801712345678");
        RecyclerView offers = activity.findViewById(R.id.offerList);
        // Waits for a laid-out row rather than just adapter items, because the click below needs a
        // child view.
        ServerSession.waitFor(() -> offers.getChildCount() > 0);
        assertEquals(1, offers.getAdapter().getItemCount());
        assertEquals("Video 4 GB", ((TextView) offers.getChildAt(0).findViewById(R.id.offerTitle)).getText().toString());

        offers.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("69 Tk", ((TextView) dialog.findViewById(R.id.offerPrice)).getText().toString());
        dialog.findViewById(R.id.detailsBtn).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfferDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the whole offer as a serializable "offerModel" extra, so its
        // id can be read back from the intent.
        assertEquals("W1", ((BasicOfferModel) details.getSerializableExtra("offerModel")).getId());
    }

    @Test
    public void emptyCategoryShowsTheMessage() throws Exception {
        WatchAndPlayActivity activity = open("8801912345678");
        // The test passes only when the not-found view turns visible; nothing else is asserted.
        ServerSession.waitFor(() -> activity.findViewById(R.id.offerNotFound).getVisibility() == View.VISIBLE);
    }
}
