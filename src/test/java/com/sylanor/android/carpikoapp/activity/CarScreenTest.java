/*
 * Covers the car service screen, using the AppTest helpers signIn, api, waitFor and started. Each
 * test signs in and opens CarActivity with the extras the service lists pass. It then waits until
 * the loading shimmer is gone, which marks the details as loaded. After that it clicks views, menu
 * items or spinner listeners and reads the activity's exposed fields: videoId,
 * bottomSheetBehavior, checkBox1/2, priceType, the spinners and cartBadgeIcon. For service 1 /
 * secondary 1, the doorstep option (layout1, price type "1") costs 1499 and the workshop option
 * (layout2, price type "2") costs 1299.
 */
package com.sylanor.android.carpikoapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sylanor.android.carpikoapp.AppTest;
import com.sylanor.android.carpikoapp.R;
import com.zoho.livechat.android.ChatActivity;
import com.flipkart.youtubeview.activity.YouTubeActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Car service screen jobs: prices for the user's car, price choice, cart, car change, video, menu, badge. */
public class CarScreenTest extends AppTest {

    private static final String RUPEE = "\u20B9 ";

    /** Opens the screen for a service, as the service lists do, and waits for its details. */
    private CarActivity open(String serviceId, String secServiceId, String secName) throws Exception {
        // SEC_SERVICE is the name later shown on the price sheet, and SELECT_PRICE is echoed into
        // the selectprice field. The two ids decide which details and prices load.
        Intent intent = new Intent(context(), CarActivity.class).putExtra("SERVICE", "Service " + serviceId)
                .putExtra("SEC_SERVICE", secName).putExtra("SERVICE_ID", serviceId)
                .putExtra("SEC_SERVICE_ID", secServiceId).putExtra("SELECT_PRICE", "Select Engine Oil Type");
        CarActivity activity = Robolectric.buildActivity(CarActivity.class, intent).setup().get();
        // Assertions made right after open rely on this wait; without it they would read
        // placeholder views before the details arrive.
        waitFor(() -> activity.findViewById(R.id.shimmer_view_container).getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(CarActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int shown(CarActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /** The texts the cart icon's badge draws. */
    private static List<String> badgeTexts(CarActivity activity) {
        List<String> texts = new ArrayList<>();
        // The badge layer draws onto a Canvas subclass that only records drawText calls. An empty
        // list therefore means the badge drew no text at all.
        activity.cartBadgeIcon.findDrawableByLayerId(R.id.ic_badge).draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    @Test
    public void showsThePricesAndDetailsForTheStoredCar() throws Exception {
        signIn("Car Tester");
        CarActivity activity = open("1", "1", "Basic Car Service");
        // The car comes from what signIn stored for the user, not from the intent.
        assertEquals("Corvan Breeze", text(activity, R.id.carmodelbrand));
        assertEquals("Select Engine Oil Type", text(activity, R.id.selectprice));
        assertEquals(RUPEE + "1499", text(activity, R.id.pricesemi));
        assertEquals(RUPEE + "1299", text(activity, R.id.pricesynthetic));
        assertFalse(text(activity, R.id.semi).isEmpty());
        assertFalse(text(activity, R.id.first1).isEmpty());
        assertFalse(text(activity, R.id.second4).isEmpty());
        // The service-1 details leave the fifth row unset, so its layout is expected to be hidden
        // while the earlier rows carry text.
        assertEquals(View.GONE, shown(activity, R.id.lay5));
        assertFalse(text(activity, R.id.det2).isEmpty());
        assertEquals(View.VISIBLE, shown(activity, R.id.layimg2));
        assertEquals(View.GONE, shown(activity, R.id.layimg3));
        // videoId is taken from the loaded details, and the fab later opens it.
        assertEquals("ws1001", activity.videoId);
    }

    @Test
    public void choosingAPriceFillsAndShowsTheSheet() throws Exception {
        signIn("Car Tester");
        CarActivity activity = open("1", "1", "Basic Car Service");
        // Choosing the doorstep option opens the sheet, which carries the secondary service name
        // from the intent.
        activity.findViewById(R.id.layout1).performClick();
        waitFor(() -> activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals("Basic Car Service", text(activity, R.id.serivcename));

        long now = SystemClock.uptimeMillis();
        // A touch at screen point (1,1), away from the sheet, is expected to collapse it without
        // clearing the choice.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        waitFor(() -> activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED);

        // Tapping the already chosen option a second time hides the sheet and unchecks it.
        activity.findViewById(R.id.layout1).performClick();
        waitFor(() -> activity.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN);
        assertFalse(activity.checkBox1.isChecked());
    }

    @Test
    public void addToCartPostsTheChosenPriceAndOpensTheCart() throws Exception {
        String userId = signIn("Car Tester");
        CarActivity activity = open("1", "1", "Basic Car Service");
        // layout2 is the workshop option, so the line posted to the cart should carry price type
        // "2" and price 1299.
        activity.findViewById(R.id.layout2).performClick();
        activity.findViewById(R.id.btnAddToCart).performClick();
        // Adding is asynchronous, so the test waits for the started intent before checking it is
        // CartActivity.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        started(activity, CartActivity.class);
        // The cart is read back through the api helper, and its first line must match the option
        // chosen on screen.
        JSONObject line = api("cart_list", "user_id", userId).getJSONArray("data").getJSONObject(0);
        assertEquals("2", line.getString("price_type"));
        assertEquals("1299", line.getString("price"));
    }

    @Test
    public void aRefusedAddToCartClosesItsDialogAndSaysSo() throws Exception {
        signIn("Car Tester");
        // A user the server does not know.
        context().getSharedPreferences("MY_PREFS_NAME", 0).edit().putString("USER_ID", "0").commit();
        CarActivity activity = open("1", "1", "Basic Car Service");
        activity.findViewById(R.id.layout2).performClick();
        activity.findViewById(R.id.btnAddToCart).performClick();
        // The progress dialog shown for the add must be dismissed on failure too, or the user
        // would be stuck behind it.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Could not add the service to the cart", ShadowToast.getTextOfLatestToast());
        // A refused add starts no screen, so there is no pending intent.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void changingTheCarStoresItAndReloadsThePrices() throws Exception {
        signIn("Car Tester");
        CarActivity activity = open("1", "1", "Basic Car Service");
        ExpansionLayout panel = activity.findViewById(R.id.expansionLayout);
        // Clicking the panel's header, its first child, expands it and loads the brand and model
        // lists. The model adapter is expected to hold 2 entries.
        panel.getChildAt(0).performClick();
        waitFor(() -> activity.carModelSpinner.getAdapter() != null && activity.carModelSpinner.getAdapter().getCount() == 2);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The latest dialog is the loading dialog, which must already be dismissed once the lists
        // are in.
        assertFalse(dialog.isShowing());

        // The spinners tell their listeners of a choice (Robolectric's setSelection would tell them twice).
        activity.carBrandSpinner.getOnItemSelectedListener().onItemSelected(activity.carBrandSpinner, null, 1, 1);
        waitFor(() -> "3".equals(activity.modelId));
        // Position 1 of the reloaded models gives model id 4, which changecar stores in
        // MY_PREFS_NAME along with the brand name.
        activity.carModelSpinner.getOnItemSelectedListener().onItemSelected(activity.carModelSpinner, null, 1, 1);
        activity.findViewById(R.id.changecar).performClick();
        // Prices are refetched for the new car, and the semi price changing to 2249 marks the
        // reload as done.
        waitFor(() -> text(activity, R.id.pricesemi).equals(RUPEE + "2249"));
        assertEquals("Car & Price Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Meridia Atlas", text(activity, R.id.carmodelbrand));
        assertEquals("4", context().getSharedPreferences("MY_PREFS_NAME", 0).getString("MODEL_ID", null));
        assertEquals("Meridia", context().getSharedPreferences("MY_PREFS_NAME", 0).getString("BRAND_NAME", null));
        // The changecar button is hidden again once the change is saved.
        assertEquals(View.GONE, shown(activity, R.id.changecar));
    }

    @Test
    public void reopeningChangeCarAfterAChangeKeepsItsLists() throws Exception {
        signIn("Car Tester");
        CarActivity activity = open("1", "1", "Basic Car Service");
        View header = ((ExpansionLayout) activity.findViewById(R.id.expansionLayout)).getChildAt(0);
        // Four rounds check that reopening after a change still gives fresh lists each time, not
        // stale or empty ones.
        for (int i = 0; i < 4; i++) {
            // The current adapter is kept so the wait can tell that this round installed a new
            // one.
            Object shownBrands = activity.carBrandSpinner.getAdapter();
            header.performClick();
            // The reopened panel must also select the stored brand ("1") and dismiss its loading
            // dialog before changecar is pressed.
            waitFor(() -> activity.carBrandSpinner.getAdapter() != shownBrands && "1".equals(activity.brandId)
                    && !ShadowDialog.getLatestDialog().isShowing());
            activity.findViewById(R.id.changecar).performClick();
            waitFor(() -> shown(activity, R.id.changecar) == View.GONE);
            // The model spinner can still report a choice from the list it shows.
            activity.carModelSpinner.getOnItemSelectedListener().onItemSelected(activity.carModelSpinner, null, 1, 1);
        }
    }

    @Test
    public void videoButtonOpensTheVideo() throws Exception {
        signIn("Car Tester");
        // Service 2 / secondary 4 has its own video, ds2002, passed as the videoId extra.
        CarActivity activity = open("2", "4", "Basic Car Service");
        activity.findViewById(R.id.fab).performClick();
        Intent next = started(activity, YouTubeActivity.class);
        assertEquals("ds2002", next.getStringExtra("videoId"));
    }

    @Test
    public void menuItemsAndBackOpenTheirScreens() throws Exception {
        signIn("Car Tester");
        CarActivity activity = open("1", "1", "Basic Car Service");
        // Each menu item is checked in turn, and every started() call consumes the intent it
        // reads.
        shadowOf(activity).clickMenuItem(R.id.action_cart);
        started(activity, CartActivity.class);
        shadowOf(activity).clickMenuItem(R.id.call);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call item dials, rather than calls, the fixed support number.
        assertEquals("tel:+15550100000", dial.getDataString());
        shadowOf(activity).clickMenuItem(R.id.share1);
        started(activity, ReferalActivity.class);
        shadowOf(activity).clickMenuItem(R.id.chatp);
        // The chat screen is started through the application context, so its intent appears on the
        // application's shadow, not the activity's.
        Intent chat = shadowOf((Application) context()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // Home goes back to MainActivity and finishes this screen.
        started(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cartBadgeShowsTheNumberOfCartLines() throws Exception {
        String userId = signIn("Car Tester");
        // One line is added through the api helper before opening, so the badge should draw "1"
        // once the cart count loads.
        api("add_to_card", "user_id", userId, "car_brand", "1", "car_model", "1", "service_id", "1",
                "sec_service_id", "2", "price_type", "1");
        CarActivity activity = open("1", "1", "Basic Car Service");
        // cartBadgeIcon stays null until the options menu is built, so the wait guards it before
        // drawing.
        waitFor(() -> activity.cartBadgeIcon != null && badgeTexts(activity).contains("1"));
    }

    @Test
    public void anEmptyCartHidesTheBadge() throws Exception {
        signIn("Car Tester");
        CarActivity activity = open("1", "1", "Basic Car Service");
        // The wait is for the count drawable itself to be installed; only then does an empty text
        // list prove the badge hides at zero.
        waitFor(() -> activity.cartBadgeIcon != null
                && activity.cartBadgeIcon.findDrawableByLayerId(R.id.ic_badge) instanceof com.sylanor.android.carpikoapp.CountBadgeDrawable);
        assertTrue(badgeTexts(activity).isEmpty());
    }

    @Test
    public void anEmptyPriceHidesItsOption() throws Exception {
        signIn("Car Tester");
        // Service 2 / secondary 4 has only a doorstep price, so the workshop option (layout2) is
        // hidden.
        CarActivity doorstepOnly = open("2", "4", "Basic Car Service");
        assertEquals(View.GONE, shown(doorstepOnly, R.id.layout2));
        assertEquals(View.VISIBLE, shown(doorstepOnly, R.id.layout1));
        // Service 9 / secondary 33 has only a workshop price, so the doorstep option and the viewq
        // view are hidden while the workshop price, 499, shows.
        CarActivity workshopOnly = open("9", "33", "Wheel Alignment");
        assertEquals(View.GONE, shown(workshopOnly, R.id.layout1));
        assertEquals(View.GONE, shown(workshopOnly, R.id.viewq));
        assertEquals(RUPEE + "499", text(workshopOnly, R.id.pricesynthetic));
    }

    @Test
    public void everyIncludeShowsAndNilRowsHide() throws Exception {
        signIn("Car Tester");
        // This membership service fills the first details include and hides the rows whose value
        // is nil.
        CarActivity activity = open("10", "36", "Basic Membership");
        assertEquals(View.VISIBLE, shown(activity, R.id.firstdetails));
        assertEquals("1 x Roadside help", text(activity, R.id.first2));
        assertEquals(View.VISIBLE, shown(activity, R.id.lay2));
        assertEquals(View.GONE, shown(activity, R.id.lay18));
    }

    @Test
    public void exactlyOnePriceOptionIsSelected() throws Exception {
        signIn("Car Tester");
        CarActivity activity = open("1", "1", "Basic Car Service");
        int[] taps = {R.id.layout1, R.id.checkbox2, R.id.checkbox1, R.id.layout2};
        boolean[] doorstep = {true, false, true, false};
        for (int i = 0; i < taps.length; i++) {
            activity.findViewById(taps[i]).performClick();
            assertEquals(doorstep[i], activity.checkBox1.isChecked());
            assertEquals(!doorstep[i], activity.checkBox2.isChecked());
            assertEquals(doorstep[i] ? "1" : "2", activity.priceType);
            assertEquals(RUPEE + (doorstep[i] ? "1499" : "1299"), text(activity, R.id.price));
        }
    }
}
