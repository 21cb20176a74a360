/*
 * Tests the DhonnobadActivity area search. A region and then an area are picked from the dialog
 * list behind the region view, after which the program list should show that area's entries, or a
 * not-found message when it has none. Setup signs a line in, starts the screen and waits until the
 * shared progress dialog is gone, so the first load has finished.
 */
package com.torriren.airtelmyplan.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.utility.ShareInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class DhonnobadActivityTest {
    private DhonnobadActivity activity;

    @Before
    public void open() throws Exception {
        ServerSession.signIn(RuntimeEnvironment.getApplication(), "8801712345678");
        activity = Robolectric.buildActivity(DhonnobadActivity.class).setup().get();
        ServerSession.waitFor(() -> !ShareInfo.getInstance().progressDialog.isShowing());
    }

    /** Taps the row of the list that shows the text. */
    static void tap(RecyclerView list, String text) throws Exception {
        // Rows are filled in after a server reply, so it first waits for a child to appear. Only
        // rows already made as children are searched, and each must be a TextView whose full text
        // equals the given one.
        ServerSession.waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // If no row matches, the test fails with the text as its message.
        fail(text);
    }

    private void choose(String region, String area) throws Exception {
        activity.findViewById(R.id.region).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.areaDivisionList), region);
        // The latest dialog is fetched again, because after the region tap it is that dialog's
        // list that holds the areas.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.areaDivisionList), area);
    }

    @Test
    public void chosenAreaListsItsProgrammes() throws Exception {
        choose("Dhaka", "Gulshan");
        RecyclerView programs = activity.findViewById(R.id.programList);
        // A row's text is the name, a line break, then the offer and address.
        tap(programs, "Lakeview Cafe\n15% off the bill, Road 90, Gulshan 2");
        assertEquals(1, programs.getAdapter().getItemCount());
    }

    @Test
    public void areaWithoutProgrammesShowsTheMessage() throws Exception {
        choose("Chattogram", "Nasirabad");
        ServerSession.waitFor(() -> activity.findViewById(R.id.programNotFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.programList).getVisibility());
    }
}
