/*
 * Exercises MainActivity: tab switching with its titles and fragments, hiding the bottom bar on
 * nested scroll, the menu actions, the carousel images, the service ids each carousel sends to
 * CarActivity, and the membership tiers from both the tab and the Membership screen. Only the test
 * that reads the account profile signs in; the others use the screens with no user stored.
 */
package com.sylanor.android.carpikoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sylanor.android.carpikoapp.activity.CarActivity;
import com.sylanor.android.carpikoapp.activity.CartActivity;
import com.sylanor.android.carpikoapp.activity.MainActivity;
import com.sylanor.android.carpikoapp.activity.Membership;
import com.sylanor.android.carpikoapp.activity.ReferalActivity;
import com.synnapps.carouselview.CarouselView;
import com.zoho.livechat.android.ChatActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Main screen with its tabs, the services catalogue and the membership tiers. */
public class MainScreenTest extends AppTest {

    /**
     * Layout order. The expected list in everyServiceCarouselSendsItsServiceIds follows this same
     * order, so adding or moving a carousel means editing both.
     */
    private static final int[] CAROUSELS = { R.id.ws1, R.id.ws2, R.id.ws3, R.id.ds1, R.id.ac1, R.id.ac2, R.id.ac3,
            R.id.rp1, R.id.rp2, R.id.rp3, R.id.rp4, R.id.rp5, R.id.rp6, R.id.rp7, R.id.rp8, R.id.rp9, R.id.rp10,
            R.id.br1, R.id.br2, R.id.br3, R.id.br4, R.id.br5, R.id.br6, R.id.br7,
            R.id.cw1, R.id.cw2, R.id.cw3, R.id.cw4, R.id.cw5, R.id.cc1, R.id.dp1, R.id.dp2,
            R.id.cm1, R.id.cm2, R.id.cm3, R.id.wab1, R.id.wab2, R.id.wab3 };

    private static ImageView page(Activity activity, int carouselId, int position) {
        CarouselView carousel = activity.findViewById(carouselId);
        // The image at position is a grandchild of the carousel's first child, so this depends on
        // CarouselView's internal view tree.
        return (ImageView) ((ViewGroup) ((ViewGroup) carousel.getChildAt(0)).getChildAt(0)).getChildAt(position);
    }

    private static String ids(Intent intent) {
        // Joined as service/sub-service, for example "10/36".
        return intent.getStringExtra("SERVICE_ID") + "/" + intent.getStringExtra("SEC_SERVICE_ID");
    }

    @Test
    public void mainScreenSwitchesTabsServesMenuAndHidesBarOnScroll() throws Exception {
        signIn("Main Tester");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Services", main.getSupportActionBar().getTitle());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof ServiceFragment);

        // Scrolling the services down slides the bar out by its height; scrolling up brings it back.
        BottomNavigationView bar = main.findViewById(R.id.navigation);
        // The cast holds only while the fragment's root view is itself a NestedScrollView.
        NestedScrollView scroller = (NestedScrollView) main.getSupportFragmentManager()
                .findFragmentById(R.id.frame_container).getView();
        // Returns true only if an ancestor accepts the vertical scroll. Otherwise the pre-scroll
        // below would reach nothing.
        assertTrue(scroller.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH));
        scroller.dispatchNestedPreScroll(0, 40, new int[2], null, ViewCompat.TYPE_TOUCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(bar.getHeight() > 0);
        // After 40 px of downward scroll and a second for the animation, the translation equals
        // the bar height, which places the bar fully off screen.
        assertEquals(bar.getHeight(), bar.getTranslationY(), 0.1f);
        scroller.dispatchNestedPreScroll(0, -40, new int[2], null, ViewCompat.TYPE_TOUCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, bar.getTranslationY(), 0.1f);

        bar.setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Membership", main.getSupportActionBar().getTitle());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof MembershipFragment);

        bar.setSelectedItemId(R.id.navigation_notifications);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Account", main.getSupportActionBar().getTitle());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof AccountFragment);
        TextView name = main.findViewById(R.id.name1);
        // The profile loads in the background, so the name appears only after waiting.
        waitFor(() -> name.getText().toString().contains("Main Tester"));
        assertTrue(name.getText().toString().contains("Main Tester"));

        assertTrue(shadowOf(main).clickMenuItem(R.id.action_cart));
        started(main, CartActivity.class);
        // Dial has no component, so it is checked by action and tel scheme.
        assertTrue(shadowOf(main).clickMenuItem(R.id.call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        assertTrue(shadowOf(main).clickMenuItem(R.id.share1));
        started(main, ReferalActivity.class);
        assertTrue(shadowOf(main).clickMenuItem(R.id.chatp));
        started(main, ChatActivity.class);
    }

    @Test
    public void servicesShowTheirImagesAndOpenTheServiceScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CarouselView offers = main.findViewById(R.id.carouselView1);
        // The offers carousel has three pages. The other carousels are checked only at their first
        // page.
        assertEquals(3, ((ViewGroup) ((ViewGroup) offers.getChildAt(0)).getChildAt(0)).getChildCount());
        List<ImageView> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) pages.add(page(main, R.id.carouselView1, i));
        for (int id : CAROUSELS) pages.add(page(main, id, 0));
        // Images load asynchronously; every page needs a drawable before the assertions run.
        waitFor(() -> pages.stream().allMatch(p -> p.getDrawable() != null));
        for (ImageView p : pages) assertNotNull(p.getDrawable());

        page(main, R.id.ac1, 0).performClick();
        Intent intent = started(main, CarActivity.class);
        assertEquals("Car AC Service", intent.getStringExtra("SERVICE"));
        assertEquals("AC Gas Refill", intent.getStringExtra("SEC_SERVICE"));
        // Besides the two service names, CarActivity receives the location prompt as its
        // SELECT_PRICE extra.
        assertEquals("Select Your Service Location", intent.getStringExtra("SELECT_PRICE"));

        main.findViewById(R.id.membercard).performClick();
        started(main, Membership.class);
    }

    /** Each carousel books its own service: the ids the server prices by, in layout order. */
    @Test
    public void everyServiceCarouselSendsItsServiceIds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> sent = new ArrayList<>();
        for (int id : CAROUSELS) {
            page(main, id, 0).performClick();
            // Each started intent is consumed right after its click, so the pairs line up with
            // CAROUSELS. For example, ws1 gives 1/1 and ac1 gives 3/5.
            sent.add(ids(started(main, CarActivity.class)));
        }
        assertEquals("[1/1, 1/2, 1/3, 2/4, 3/5, 3/6, 3/7, 7/22, 7/23, 7/24, 7/25, 7/26, 7/27, 7/28, 7/29, 7/30, 7/31, "
                + "4/8, 4/9, 4/10, 4/11, 4/12, 4/13, 4/14, 5/15, 5/16, 5/17, 5/18, 5/19, 8/32, 6/20, 6/21, "
                + "10/36, 10/37, 10/38, 9/33, 9/34, 9/35]", sent.toString());
    }

    @Test
    public void membershipTabAndScreenOpenTheChosenTier() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_dashboard);
        shadowOf(Looper.getMainLooper()).idle();
        Membership screen = Robolectric.buildActivity(Membership.class).setup().get();
        List<String> sent = new ArrayList<>();
        // The same six clicks run on both hosts, and each tier has two views, ccc and first, that
        // must open the same tier.
        for (AppCompatActivity activity : new AppCompatActivity[] { main, screen }) {
            for (int id : new int[] { R.id.ccc1, R.id.first1, R.id.ccc2, R.id.first2, R.id.ccc3, R.id.first3 }) {
                activity.findViewById(id).performClick();
                Intent intent = started(activity, CarActivity.class);
                sent.add(ids(intent) + " " + intent.getStringExtra("SEC_SERVICE"));
            }
        }
        List<String> tiers = List.of("10/36 Basic Membership", "10/36 Basic Membership", "10/37 Standard Membership",
                "10/37 Standard Membership", "10/38 Premium Membership", "10/38 Premium Membership");
        // The first six entries come from the main tab and the next six from the Membership
        // screen; both halves must match tiers.
        assertEquals(tiers, sent.subList(0, 6));
        assertEquals(tiers, sent.subList(6, 12));
    }
}
