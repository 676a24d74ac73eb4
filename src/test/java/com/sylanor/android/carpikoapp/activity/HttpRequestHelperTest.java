/*
 * Checks that HttpRequestHelper.sendRequest returns a reply from the reachable service host and
 * null from an unknown host, with the failing call made right after a successful one.
 */
package com.sylanor.android.carpikoapp.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sylanor.android.carpikoapp.AppTest;

import org.junit.Test;

/** The request helper every screen's tasks go through. */
public class HttpRequestHelperTest extends AppTest {

    @Test
    public void aFailedRequestAnswersNullNotThePreviousReply() {
        assertNotNull(new HttpRequestHelper().sendRequest("https://www.carservice.example/webservices/Api/brand", 1, null));
        assertNull(new HttpRequestHelper().sendRequest("https://unknown.example/webservices/Api/brand", 1, null));
    }
}
