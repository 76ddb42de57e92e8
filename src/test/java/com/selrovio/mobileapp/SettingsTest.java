/*
 * Robolectric tests of the Settings screens against a stub ClubServer. setUp signs in, launches
 * StartActivity and opens Settings from the profile, so each test starts there. Tests fill forms
 * through real clicks and check the JSON the server recorded. The helpers build on one another:
 * find looks a view up in the current fragment, view asserts it exists, text casts it, tap clicks
 * and idles, pick drives a field's list dialog, and layout forces a measure and layout pass so a
 * RecyclerView has rows to read.
 */
package com.selrovio.mobileapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fasterxml.jackson.databind.JsonNode;
import com.selrovio.mobileapp.stubs.ClubServer;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings: contact us, app feedback and community settings, reached from the PROFILE tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private ClubServer mServer;
    private StartActivity mStart;

    @Before
    public void setUp() throws Exception {
        mServer = AppTestSupport.startServer();
        AppTestSupport.signIn(mServer);
        mStart = AppTestSupport.launch(null);
        AppTestSupport.openProfileEntry(mStart, R.string.settings);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void contactUsSendsTheMessageAndLeadsBackToSettings() {
        tap(R.id.tvContactUs);
        pick(R.id.tvLocation, "Harbor Hills");
        pick(R.id.tvMember, "Sam Morgan");
        pick(R.id.viewSubjectSelectArea, "Billing");
        text(R.id.etPhone).setText("(555) 010-0222");
        text(R.id.etMessage).setText("Please check my last invoice");
        tap(R.id.ivCheckSendMeEmailCopy);
        // An address without an at sign must show the validation message and send nothing.
        text(R.id.etEmail).setText("alex.morgan");
        tap(R.id.buttonSubmit);
        assertEquals(View.VISIBLE, view(R.id.tvEmailValidationMessage).getVisibility());
        assertEquals(0, mServer.getMessages().size());
        text(R.id.etEmail).setText("alex@mail.example");
        tap(R.id.buttonSubmit);
        AppTestSupport.waitFor(() -> mServer.getMessages().size() == 1);
        JsonNode m = mServer.getMessages().get(0);
        // The phone arrives as digits only, "(555) 010-0222" becoming "5550100222". Harbor Hills
        // is sent as location 2, Billing as subject 2, and memberCopy is true from the tick above.
        assertEquals("2 Sam Morgan alex@mail.example 5550100222 2 Please check my last invoice true",
                m.path("locationId").asText() + " " + m.path("name").asText() + " " + m.path("email").asText() + " "
                        + m.path("phone").asText() + " " + m.path("subjectId").asText() + " "
                        + m.path("message").asText() + " " + m.path("memberCopy").asText());
        // The confirmation screen counts as reached once its back button can be found, and it
        // names the chosen location.
        AppTestSupport.waitFor(() -> find(R.id.buttonBackToSetting) != null);
        assertEquals("Harbor Hills", text(R.id.tvLocationName).getText().toString());
        tap(R.id.buttonBackToSetting);
        assertTrue(find(R.id.tvContactUs) != null);
    }

    @Test
    public void appFeedbackIsSentWithTheDeviceData() {
        tap(R.id.tvAppFeedback);
        tap(R.id.tvReportAProblem);
        text(R.id.etMessage).setText("The schedule does not refresh");
        tap(R.id.buttonSubmit);
        AppTestSupport.waitFor(() -> mServer.getFeedback().size() == 1);
        JsonNode f = mServer.getFeedback().get(0);
        // Reporter name, email and club address come from the signed-in member's data. OS version
        // and model are read through Utils, so the expectation matches whatever device Robolectric
        // emulates.
        assertEquals("reportAProblem The schedule does not refresh Alex Morgan alex.morgan@mail.example "
                        + "100 Harbor Way Bayside, CA 94000 Android " + Utils.getOSVersion() + " " + Utils.getDeviceModel(),
                f.path("feedbackType").asText() + " " + f.path("feedbackMessage").asText() + " "
                        + f.path("reporterName").asText() + " " + f.path("reporterEmail").asText() + " "
                        + f.path("clubLocation").asText() + " " + f.path("platformName").asText() + " "
                        + f.path("osVersion").asText() + " " + f.path("modelName").asText());
        AppTestSupport.waitFor(() -> find(R.id.buttonSecondSuccess) != null);
        assertTrue(AppTestSupport.texts(mStart.getCurrentVisibleFragment().getView())
                .contains(mStart.getString(R.string.thank_you_camel_text)));
    }

    @Test
    public void communityToggleIsKeptAfterReopeningAndProfileReload() {
        tap(R.id.tvCommunitySettings);
        RecyclerView users = rows();
        assertEquals(2, users.getAdapter().getItemCount());
        // Row 1 is Sam Morgan, whose toggle starts off.
        assertEquals("Sam Morgan", ((TextView) users.getChildAt(1).findViewById(R.id.tvCommunityUserName)).getText().toString());
        ToggleButton samToggle = users.getChildAt(1).findViewById(R.id.tbRoasterToggle);
        assertFalse(samToggle.isChecked());
        samToggle.performClick();
        // Leaving Community settings and signing in again reloads the profile before the screen is
        // reopened.
        mStart.onBackPressed();
        AppTestSupport.signIn(mServer);
        AppTestSupport.idle();
        tap(R.id.tvCommunitySettings);
        // After the reload only Sam's toggle is on, and row 0 stays off.
        assertTrue(((ToggleButton) rows().getChildAt(1).findViewById(R.id.tbRoasterToggle)).isChecked());
        assertFalse(((ToggleButton) rows().getChildAt(0).findViewById(R.id.tbRoasterToggle)).isChecked());
    }

    private View find(int id) {
        View root = mStart.getCurrentVisibleFragment().getView();
        // Returns null rather than throwing when the fragment has no view yet, so waitFor can keep
        // polling it.
        return root == null ? null : root.findViewById(id);
    }

    private View view(int id) {
        View view = find(id);
        // The failure message names the missing view's resource entry.
        assertTrue("no view " + mStart.getResources().getResourceEntryName(id), view != null);
        return view;
    }

    private TextView text(int id) {
        return (TextView) view(id);
    }

    private void tap(int id) {
        view(id).performClick();
        // Idling after the click lets the screen or dialog it opens appear before the next step.
        AppTestSupport.idle();
    }

    /** Opens the field's list dialog and taps the item with the given text, as the user does. */
    private void pick(int field, String item) {
        tap(field);
        // The field's click is expected to have opened a MaterialDialog, which is now the latest
        // dialog.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The list is laid out first so findViewHolderForAdapterPosition finds a bound row; the
        // item must be among the dialog's items.
        RecyclerView list = layout(dialog.getRecyclerView());
        list.findViewHolderForAdapterPosition(dialog.getItems().indexOf(item)).itemView.performClick();
        AppTestSupport.idle();
        // The subject area shows its choice in etSubject, while the other fields show it in
        // themselves.
        assertEquals(item, text(field == R.id.viewSubjectSelectArea ? R.id.etSubject : field).getText().toString());
    }

    private RecyclerView rows() {
        return layout((RecyclerView) view(R.id.rv_users));
    }

    private static RecyclerView layout(RecyclerView list) {
        // Uses a fixed, exact 1080 by 1920 size; measuring and then laying out makes the list
        // create and bind its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
