/*
 * Shared base for the app's tests. Before each test it starts the local API server. api, register
 * and signIn then create server-side users with matching preferences, started checks the next
 * launched intent, and waitFor lets background work post its results to the main looper. Screens
 * that read USER_ID need signIn called first.
 */
package com.sylanor.android.carpikoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.sylanor.android.carpikoapp.activity.HttpRequestHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import localserver.ApiServer;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app's tests: starts the local stand-in of the web API, calls it and signs users in
 * as the app does, and waits for the app's background tasks.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Seeded from the clock in microseconds and bumped on each signIn. Being static, it gives
     * every user created in one JVM a distinct number.
     */
    private static long lastMobile = System.nanoTime() / 1000;

    @Before
    public void startServer() throws Exception {
        ApiServer.start(ApiServer.sslContext(org.conscrypt.Conscrypt.newProvider()));
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Calls the local web API as the app does, with key, value pairs. */
    protected static JSONObject api(String name, String... kv) throws Exception {
        List<NameValuePair> params = new ArrayList<>();
        // Arguments are read as key, value pairs. An odd count throws on the last key, for example
        // ("a", "1", "b").
        for (int i = 0; i < kv.length; i += 2) params.add(new BasicNameValuePair(kv[i], kv[i + 1]));
        // The answer text must be a JSON object, otherwise the constructor throws.
        return new JSONObject(new HttpRequestHelper().sendRequest("https://www.carservice.example/webservices/Api/" + name, 1, params));
    }

    /** Registers a number, with a Corvan Breeze in city 1, through the signup endpoint; returns its answer. */
    protected static JSONObject register(String name, String mobile) throws Exception {
        return api("user_appsignup", "name", name, "emailId", "user@example.com", "car_brand", "1", "car_model", "1",
                "location_id", "1", "mobile", mobile, "device_token", "tok", "user_type", "1");
    }

    /** Registers a new number and stores the user as sign-in does; returns the user id. */
    protected String signIn(String name) throws Exception {
        // "97" plus the counter modulo 10^8, zero-padded to eight digits. For example, a counter
        // of 123 gives 9700000123.
        String mobile = "97" + String.format("%08d", ++lastMobile % 100_000_000L);
        String id = register(name, mobile).getString("id");
        context().getSharedPreferences("MY_PREFS_NAME", 0).edit().putString("USER_ID", id).putString("LOCATION_ID", "1")
                .putString("USER_NAME", name).putString("USER_EMAIL", "user@example.com").putString("USER_MOBILE", mobile)
                .putString("BRAND_ID", "1").putString("MODEL_ID", "1").putString("BRAND_NAME", "Corvan")
                .putString("MODEL_NAME", "Breeze").commit();
        return id;
    }

    /** The activity the given one started last, checked to be the expected one. */
    protected static Intent started(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Compares class names; a missing intent fails as expected-name against null instead of
        // throwing.
        assertEquals(expected.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** Runs the main looper, moving its clock, until the condition holds (background tasks post back to it). */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds, each advancing the looper 25 ms and sleeping 25 ms, so about 10 s of
        // real time. The sleep lets real background threads finish, and idleFor runs whatever they
        // posted.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        assertTrue("condition not met", condition.getAsBoolean());
        // A final idle flushes callbacks posted when the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
