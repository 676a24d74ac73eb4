/*
 * Drives the sign-in screens under Robolectric against the server: splash routing by the stored
 * user id, the login form, OTP verification, signup and the welcome button. Verification and
 * signup answer asynchronously, so tests poll with waitFor and then check the started intent. The
 * OTP is read back from the SendOTP log lines. Each test builds its own number with phone(n), so
 * tests and runs do not collide on the server. The spinner tests rely on the real-selection
 * property, which is set before each test and cleared after it.
 */
package com.sylanor.android.carpikoapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.poovam.pinedittextfield.LinePinField;
import com.sylanor.android.carpikoapp.AppTest;
import com.sylanor.android.carpikoapp.R;

import java.time.Duration;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Sign-in jobs: splash routing, phone login, OTP verification, signup and the welcome screen. */
public class SignInTest extends AppTest {

    /**
     * Robolectric's legacy spinner calls the listener inside setSelection, so SignupActivity's city
     * listener (which calls setSelection) would recurse; the real spinner tells it after layout.
     */
    @Before
    public void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * System properties are JVM-wide, so the property is cleared after every test; otherwise it
     * would reach other tests that expect the legacy spinner.
     */
    @After
    public void legacySpinnerSelection() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** The server may outlive this JVM (another run's), so numbers differ per run. */
    private static final String RUN = String.format("%04d", new Random().nextInt(10000));

    /**
     * Gives ten digits: "98", the run's four digits, then n padded to four. With RUN "0421",
     * phone(3) is "9804210003". Each test passes its own n, so no two tests share a number.
     */
    private static String phone(int n) {
        return "98" + RUN + String.format("%04d", n);
    }

    /**
     * Mode 0 is MODE_PRIVATE. This file holds the signed-in user's fields (USER_ID, MODEL_NAME and
     * others), while the typed login number goes to the separate "MyPrefs" file.
     */
    private SharedPreferences userPrefs() {
        return context().getSharedPreferences("MY_PREFS_NAME", 0);
    }

    @Test
    public void splashOpensLoginWithoutUserAndMainWithOne() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash must not have moved on at 1.9 s and must have moved on by 2 s, which pins its
        // delay to that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        started(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());

        // The value is written with commit, not apply, so it is stored before the next splash
        // reads it. With a USER_ID present, the same splash routes to MainActivity instead.
        userPrefs().edit().putString("USER_ID", "7").commit();
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        started(splash, MainActivity.class);
    }

    @Test
    public void loginOpensVerificationWithTheNumber() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        CheckBox box = login.findViewById(R.id.checkbox);
        box.performClick();
        // One tap both checks the box and disables it, so the terms cannot be unticked again.
        assertTrue(box.isChecked());
        assertFalse(box.isEnabled());
        login.findViewById(R.id.terms).performClick();
        started(login, Loginterms.class);

        login.phoneField.setText(phone(1));
        login.findViewById(R.id.submit).performClick();
        Intent next = started(login, VerificationActivity.class);
        assertEquals(phone(1), next.getStringExtra("phonenumber"));
        // The number is also left in "MyPrefs" under "mobile"; verify() below reproduces that
        // state.
        assertEquals(phone(1), context().getSharedPreferences("MyPrefs", 0).getString("mobile", null));
    }

    @Test
    public void loginRejectsAShortNumber() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Five digits are refused: nothing starts and nothing is stored.
        login.phoneField.setText("98765");
        login.findViewById(R.id.submit).performClick();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(context().getSharedPreferences("MyPrefs", 0).getString("mobile", null));
    }

    /** Starts verification of a typed number as LoginActivity leaves it, and reads the sent code. */
    private VerificationActivity verify(String phone) {
        context().getSharedPreferences("MyPrefs", 0).edit().putString("mobile", phone).commit();
        Intent intent = new Intent(context(), VerificationActivity.class).putExtra("phonenumber", phone);
        return Robolectric.buildActivity(VerificationActivity.class, intent).setup().get();
    }

    /**
     * Scans every SendOTP log line for "OTP <digits> for <phone>" and keeps the last match, so a
     * resent code wins over an earlier one. It gives null when no line names the phone. The phone
     * goes into the pattern as is, which works only because it holds digits alone.
     */
    private static String sentCode(String phone) {
        String code = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SendOTP")) {
            Matcher m = Pattern.compile("OTP (\\d+) for " + phone).matcher(item.msg);
            if (m.find()) code = m.group(1);
        }
        return code;
    }

    /**
     * Puts the whole code in with one setText and then taps submit.
     */
    private static void submitCode(VerificationActivity activity, String code) {
        ((LinePinField) activity.findViewById(R.id.otp)).setText(code);
        activity.findViewById(R.id.submit).performClick();
    }

    @Test
    public void verifiedNewNumberGoesToSignup() throws Exception {
        // The stored TokenNumber must reach signup as its DEVICE_TOKEN extra.
        userPrefs().edit().putString("TokenNumber", "tok-2").commit();
        VerificationActivity activity = verify(phone(2));
        submitCode(activity, sentCode(phone(2)));
        // Verification answers asynchronously, so the test polls. peekNextStartedActivity leaves
        // the intent queued, so it can still be checked afterwards.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = started(activity, SignupActivity.class);
        assertEquals(phone(2), next.getStringExtra("USER_PHONE"));
        assertEquals("tok-2", next.getStringExtra("DEVICE_TOKEN"));
    }

    @Test
    public void verifiedRegisteredNumberStoresUserAndGoesToLife() throws Exception {
        // Registering first makes the number known to the server. The returned JSON supplies the
        // id and model_name that must end up in the user prefs.
        JSONObject user = register("User", phone(4));
        VerificationActivity activity = verify(phone(4));
        submitCode(activity, sentCode(phone(4)));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        started(activity, Life.class);
        assertEquals(user.getString("id"), userPrefs().getString("USER_ID", null));
        assertEquals(user.getString("model_name"), userPrefs().getString("MODEL_NAME", null));
    }

    @Test
    public void wrongCodeShowsFailedAndTheInputAgain() throws Exception {
        VerificationActivity activity = verify(phone(5));
        String code = sentCode(phone(5));
        // Only the first digit changes, so the code is surely wrong: "4821" becomes "1821" and
        // "1234" becomes "2234".
        submitCode(activity, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        waitFor(() -> activity.getString(R.string.failed).contentEquals(((TextView) activity.findViewById(R.id.textView)).getText()));
        assertEquals(activity.getString(R.string.failed), ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.inputContainer).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The resend link stays locked until its countdown ends.
        assertFalse(activity.resendView.isClickable());
        // Thirty seconds of main-looper time run out the resend countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(activity.resendView.isClickable());
    }

    private SignupActivity signup(String phone) throws Exception {
        Intent intent = new Intent(context(), SignupActivity.class).putExtra("USER_PHONE", phone).putExtra("DEVICE_TOKEN", "tok");
        SignupActivity activity = Robolectric.buildActivity(SignupActivity.class, intent).setup().get();
        // Signup counts as ready once the model spinner has an adapter with entries; that adapter
        // arrives asynchronously.
        waitFor(() -> activity.modelSpinner.getAdapter() != null && activity.modelSpinner.getAdapter().getCount() > 0);
        return activity;
    }

    private static void fill(SignupActivity activity, String name, String email, int city) {
        ((EditText) activity.findViewById(R.id.name)).setText(name);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((Spinner) activity.findViewById(R.id.location)).setSelection(city);
        // With real spinner selection, the city listener runs only after layout. Idling lets it
        // run before the button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.findViewById(R.id.signupbutton).performClick();
    }

    @Test
    public void signupRegistersTheUserAndOpensMain() throws Exception {
        SignupActivity activity = signup(phone(3));
        assertEquals(phone(3), ((TextView) activity.findViewById(R.id.phone)).getText().toString());
        // The first models adapter is kept so the test can notice when choosing a brand replaces
        // it.
        Object firstModels = activity.modelSpinner.getAdapter();
        activity.brandSpinner.setSelection(1);
        // The models for brand 1 load anew. The test waits for a new adapter with more than one
        // entry, so that position 1 exists.
        waitFor(() -> activity.modelSpinner.getAdapter() != firstModels && activity.modelSpinner.getAdapter().getCount() > 1);
        activity.modelSpinner.setSelection(1);
        // Names are read from the activity's lists at position 1, matching the two spinner
        // selections.
        String brand = activity.brands.get(1).getBrandName(), model = activity.models.get(1).getModelName();
        fill(activity, "Asha", "asha@example.com", 2);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        started(activity, MainActivity.class);
        assertEquals(phone(3), userPrefs().getString("USER_MOBILE", null));
        // City position 2 is stored as LOCATION_ID "2".
        assertEquals("2", userPrefs().getString("LOCATION_ID", null));
        assertEquals(brand, userPrefs().getString("BRAND_NAME", null));
        assertEquals(model, userPrefs().getString("MODEL_NAME", null));
    }

    @Test
    public void signupRefusesMissingFieldsAndARegisteredNumber() throws Exception {
        // The first register takes the number. The second, for the same number, returns the
        // server's refusal text, which signup must then show.
        register("User", phone(6));
        String refusal = register("User", phone(6)).getString("message");
        SignupActivity activity = signup(phone(6));
        // Each fill leaves one field missing, and city position 0 counts as no city. No waitFor is
        // used, so these toasts are expected to appear at once.
        fill(activity, "", "ravi@example.com", 1);
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast());
        fill(activity, "Ravi", "", 1);
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        fill(activity, "Ravi", "ravi@example.com", 0);
        assertEquals("Please select city", ShadowToast.getTextOfLatestToast());

        fill(activity, "Ravi", "ravi@example.com", 1);
        // The refusal arrives asynchronously. After it, the progress dialog is closed, nothing is
        // started and no USER_ID is stored.
        waitFor(() -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(userPrefs().getString("USER_ID", null));
    }

    @Test
    public void welcomeOpensMain() {
        Life life = Robolectric.buildActivity(Life.class).setup().get();
        life.findViewById(R.id.lifebutton).performClick();
        started(life, MainActivity.class);
    }
}
