/*
 * Covers the cart screen and the success and failure screens it leads to. signInWithCart seeds the
 * user's cart through the api helper, and openCart waits until the recycler shows exactly that
 * many lines. Booking fills the fields in order: date picker, time spinner, address, then payment
 * option 1 or 2 and the pay button. A booking starts SuccessActivity with a BOOKING_ID and empties
 * the cart, while an unpaid online payment starts FailureActivity and keeps the cart.
 * Checkout.answerPaid is raised only inside a try and always put back to false, so other tests see
 * an unpaid answer.
 */
package com.sylanor.android.carpikoapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.razorpay.Checkout;
import com.sylanor.android.carpikoapp.AppTest;
import com.sylanor.android.carpikoapp.CountBadgeDrawable;
import com.sylanor.android.carpikoapp.R;
import com.zoho.livechat.android.ChatActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Cart jobs: cart lines and totals, date/slot/address, codes, booking and payment, result screens. */
public class CartTest extends AppTest {

    /**
     * Signs in a new user with a cart holding the given secondary services of service 1 at the
     * doorstep price (Basic 1499, Standard 2499).
     */
    private String signInWithCart(String... secServiceIds) throws Exception {
        // The name is the same for every cart user, and signIn returns the new user's id.
        String id = signIn("Cart Tester");
        // Every line uses price type "1" (doorstep), so the totals are 1499 per Basic line and
        // 2499 per Standard line. With no ids the cart stays empty.
        for (String sec : secServiceIds)
            api("add_to_card", "user_id", id, "car_brand", "1", "car_model", "1", "location_id", "1",
                    "service_id", "1", "sec_service_id", sec, "price_type", "1");
        return id;
    }

    private CartActivity openCart(int lines) throws Exception {
        CartActivity activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        // The count must match exactly, so a test expecting 2 lines does not proceed on a cart
        // that has only loaded 1.
        waitFor(() -> activity.recyclerView.getAdapter() != null && activity.recyclerView.getAdapter().getItemCount() == lines);
        return activity;
    }

    private static String text(CartActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks 5-1-2030 in the date picker the date field opens. */
    private static void pickDate(CartActivity activity) {
        activity.dateView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so month 0 is January and the field shows day-month-year,
        // "5-1-2030".
        picker.updateDate(2030, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the positive click queued on the main looper, so callers can read the date
        // field straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills date, slot and address, then clicks payment option 1 or 2 and the sheet's button. */
    private void book(CartActivity activity, int option) throws Exception {
        pickDate(activity);
        // Position 0 is the "Select Time Slot" prompt, and position 2 is the slot stored as "11:00
        // AM - 01:00 PM".
        activity.timeSpinner.setSelection(2);
        // timeSlotId is set through the spinner's listener, so the test waits until it holds a
        // real slot rather than the prompt.
        waitFor(() -> activity.timeSlotId != null && !activity.timeSlotId.startsWith("Select"));
        activity.addressEdit.setText("12 Park Street, Noida");
        // Option 1 pays online through Checkout, and option 2 pays after service.
        activity.findViewById(option == 1 ? R.id.option1 : R.id.option2).performClick();
        activity.payButton.performClick();
    }

    @Test
    public void cartListsLinesWithTotalsAndDeletingReloads() throws Exception {
        // Two lines give 1499 + 2499 = 3998, shown both as the total and as the price.
        signInWithCart("1", "2");
        CartActivity activity = openCart(2);
        assertEquals("Basic Car Service", activity.cartItems.get(0).getName());
        assertEquals("₹3998", text(activity, R.id.totalprice));
        assertEquals("₹3998", text(activity, R.id.price));
        // A code is applied before the delete, so the test can check that deleting a line drops
        // it.
        shadowOf(activity).setCurrentFocus(activity.couponInput);
        activity.couponInput.setText("FLAT100");
        activity.couponButton.performClick();
        waitFor(() -> activity.couponDeleteView.getVisibility() == View.VISIBLE);
        // The car name loads separately from the lines, so it is waited for.
        waitFor(() -> "Corvan Breeze".contentEquals(activity.carNameView.getText()));
        assertEquals("Corvan Breeze", activity.carNameView.getText().toString());

        RecyclerView list = activity.recyclerView;
        // Measuring and laying out the list makes it create its row views; without this,
        // getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(1);
        assertEquals("₹ 2499", ((TextView) row.findViewById(R.id.sprice)).getText().toString());
        row.findViewById(R.id.sdelet).performClick();
        // After the delete, only the Basic line's 1499 remains in the total.
        waitFor(() -> "₹1499".equals(text(activity, R.id.totalprice)));
        assertEquals("Item removed from cart", ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.cartItems.size());
        // The code is dropped with the old totals, so screen, Remove and booking agree.
        assertEquals("\u20B9 0", text(activity, R.id.discount));
        assertEquals(View.GONE, activity.couponDeleteView.getVisibility());
        assertEquals("", activity.referralCode);

        // Add more leads back to the service lists in MainActivity.
        activity.findViewById(R.id.addmore).performClick();
        started(activity, MainActivity.class);
    }

    @Test
    public void deletingTwoLinesInARowDeletesThoseTwo() throws Exception {
        signInWithCart("1", "2", "3");
        CartActivity activity = openCart(3);
        RecyclerView list = activity.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // The second tap comes before the first delete is answered.
        list.getChildAt(0).findViewById(R.id.sdelet).performClick();
        list.getChildAt(1).findViewById(R.id.sdelet).performClick();
        // A total of 3999 (1499 + 2499) with Comprehensive first means the second tap removed the
        // line it was on. It did not remove one shifted into place by the first delete.
        waitFor(() -> "₹3999".equals(text(activity, R.id.totalprice)));
        assertEquals("Comprehensive Car Service", activity.cartItems.get(0).getName());
    }

    @Test
    public void emptyCartSaysSoAndLeadsHome() throws Exception {
        signInWithCart();
        // openCart would wait forever for a count here, so the screen is built directly and the
        // empty dialog is awaited instead.
        CartActivity activity = Robolectric.buildActivity(CartActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Empty", dialog.getTitleText());
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        started(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dateSlotAndAddressFromLastLocation() throws Exception {
        signInWithCart("1");
        CartActivity activity = openCart(1);
        // A fresh cart shows the slot prompt, not a chosen slot.
        assertEquals("Select Time Slot", activity.timeSpinner.getSelectedItem());
        pickDate(activity);
        assertEquals("5-1-2030", activity.dateView.getText().toString());
        // bookingFor holds the same day-month-year text that the field shows.
        assertEquals("5-1-2030", activity.bookingFor);

        // Without the permission the app asks for it first.
        activity.findViewById(R.id.currentlocation).performClick();
        // The explanation dialog's positive button leads to a permission request with code 1.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);

        Application app = (Application) context();
        // Grant the permission and set a last location, then deliver the result the way the system
        // would. A grant result of 0 is PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.54);
        here.setLongitude(77.39);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(here);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{0});
        waitFor(() -> activity.addressEdit.getText().length() > 0);
        // The looked-up place name fills both the address field and the address that booking
        // sends, and the coordinates are kept too.
        assertEquals("Noida, Uttar Pradesh, India", activity.addressEdit.getText().toString());
        assertEquals("Noida, Uttar Pradesh, India", activity.address);
        assertEquals(28.54, activity.selectedLatitude, 1e-9);

        // A place with no address near keeps the shown address, and the booking keeps its position.
        here.setLatitude(10);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(here);
        activity.findViewById(R.id.currentlocation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No address was found for the new point, so the stored latitude is still the previous
        // 28.54.
        assertEquals(28.54, activity.selectedLatitude, 1e-9);
    }

    @Test
    public void couponCutsTotalAndRemovingItRestoresIt() throws Exception {
        signInWithCart("1");
        CartActivity activity = openCart(1);
        // The user types into the code field, which so holds the focus.
        shadowOf(activity).setCurrentFocus(activity.couponInput);
        activity.couponInput.setText("FLAT100");
        activity.couponButton.performClick();
        waitFor(() -> activity.couponDeleteView.getVisibility() == View.VISIBLE);
        // The flat code takes 100 off 1499, giving 1399.
        assertEquals("₹1399", text(activity, R.id.totalprice));
        assertEquals("\u20B9 100", text(activity, R.id.discount));
        assertEquals("Coupon applied", text(activity, R.id.couponapplied));
        // A second code does not stack on the first.
        activity.couponButton.performClick();
        assertEquals("Remove the applied code first", ShadowToast.getTextOfLatestToast());

        // Removing the code puts both total and price back to 1499, zeroes the discount and clears
        // referralCode.
        activity.couponDeleteView.performClick();
        assertEquals("₹1499", text(activity, R.id.totalprice));
        assertEquals("₹1499", text(activity, R.id.price));
        assertEquals("\u20B9 0", text(activity, R.id.discount));
        assertEquals(View.GONE, activity.couponDeleteView.getVisibility());
        assertEquals("", activity.referralCode);

        // A percent code ("0") is taken off the same way.
        activity.couponInput.setText("SAVE10");
        activity.couponButton.performClick();
        waitFor(() -> activity.couponDeleteView.getVisibility() == View.VISIBLE);
        // Ten percent of 1499 is 149.9, shown as 149.
        assertEquals("\u20B9 149", text(activity, R.id.discount));
        activity.couponDeleteView.performClick();
        assertEquals("₹1499", text(activity, R.id.price));
        // After a percent code is removed, the total is shown with the spaced rupee prefix.
        assertEquals("\u20B9 1499", text(activity, R.id.totalprice));

        activity.couponInput.setText("NOSUCHCODE");
        activity.couponButton.performClick();
        // An unknown code is answered asynchronously, so the toast is waited for.
        waitFor(() -> "Invalid code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Invalid code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyCodeIsRefusedInBothModes() throws Exception {
        signInWithCart("1");
        CartActivity activity = openCart(1);
        // The empty field is refused at once, before any request, in both coupon and referral
        // mode.
        activity.couponButton.performClick();
        assertEquals("Enter Coupon Code", ShadowToast.getTextOfLatestToast());
        // The referral checkbox switches the button label and the refusal message to referral
        // wording.
        activity.referCheckBox.performClick();
        assertEquals("Apply Referral", activity.couponButton.getText().toString());
        activity.couponButton.performClick();
        assertEquals("Enter Referral Code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingRefusesMissingDateSlotOrAddress() throws Exception {
        signInWithCart("1");
        CartActivity activity = openCart(1);
        // Validation runs in a fixed order (date, then slot, then address) and stops at the first
        // gap.
        activity.findViewById(R.id.option2).performClick();
        activity.payButton.performClick();
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        pickDate(activity);
        activity.payButton.performClick();
        assertEquals("Please select time slot", ShadowToast.getTextOfLatestToast());
        // Position 1 is a real slot, so only the address is still missing.
        activity.timeSpinner.setSelection(1);
        activity.payButton.performClick();
        assertEquals("Please select address", ShadowToast.getTextOfLatestToast());
        // No refusal starts a screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void payAfterServiceBooksAndShowsTheBookingId() throws Exception {
        String userId = signInWithCart("1", "2");
        CartActivity activity = openCart(2);
        // Pay after service books at once, with no Checkout step, and then finishes the cart
        // screen.
        book(activity, 2);
        waitFor(() -> activity.isFinishing());
        Intent next = started(activity, SuccessActivity.class);
        assertNotNull(next.getStringExtra("BOOKING_ID"));
        // A successful booking empties the server-side cart.
        assertEquals(0, api("cart_list", "user_id", userId).getJSONArray("data").length());
        JSONObject booked = api("app_booking_request_detail", "user_id", userId, "user_type", "1").getJSONArray("data").getJSONObject(0);
        assertEquals(next.getStringExtra("BOOKING_ID"), booked.getString("booking_id"));
        // The booked slot is the one at spinner position 2 chosen in book.
        assertEquals("11:00 AM - 01:00 PM", booked.getString("tsname"));
    }

    @Test
    public void onlinePaymentUnpaidOpensFailure() throws Exception {
        String userId = signInWithCart("1");
        CartActivity activity = openCart(1);
        book(activity, 1);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        started(activity, FailureActivity.class);
        // An unpaid online payment leaves the cart line in place, so the user can try again.
        assertEquals(1, api("cart_list", "user_id", userId).getJSONArray("data").length());
    }

    @Test
    public void onlinePaymentPaidBooks() throws Exception {
        signInWithCart("1");
        CartActivity activity = openCart(1);
        // answerPaid is static, so it is reset in finally even if booking or the wait fails.
        Checkout.answerPaid(true);
        try {
            book(activity, 1);
            waitFor(() -> activity.isFinishing());
        } finally {
            Checkout.answerPaid(false);
        }
        started(activity, SuccessActivity.class);
    }

    @Test
    public void successRingFillsThenButtonsLeadOn() throws Exception {
        // The screen is opened directly with a made-up booking id, so no cart or sign-in is
        // needed.
        Intent intent = new Intent(context(), SuccessActivity.class).putExtra("BOOKING_ID", "1042");
        SuccessActivity activity = Robolectric.buildActivity(SuccessActivity.class, intent).setup().get();
        // The buttons in layout1 stay hidden until the ring animation ends and shows the tick.
        assertEquals(View.GONE, activity.layout1.getVisibility());
        waitFor(() -> activity.tickImage.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.layout2.getVisibility());
        assertEquals("Booking ID: 1042", activity.bookingIdText.getText().toString());
        activity.findViewById(R.id.bookings).performClick();
        started(activity, BookingHistoryActivity.class);
        activity.findViewById(R.id.refer).performClick();
        started(activity, ReferalActivity.class);
        activity.findViewById(R.id.chat).performClick();
        // Chat is started through the application context, so its intent is read from the
        // application's shadow.
        assertEquals(ChatActivity.class.getName(),
                shadowOf((Application) context()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failureRingFillsThenTryAgainOpensCart() throws Exception {
        signInWithCart("1", "2");
        // A two-line cart is seeded so the screen's cart icon has a count to show.
        FailureActivity activity = Robolectric.buildActivity(FailureActivity.class).setup().get();
        waitFor(() -> activity.tickImage.getVisibility() == View.VISIBLE);
        // The cart icon's badge layer must be the count drawable.
        assertTrue(activity.cartIconDrawable.findDrawableByLayerId(R.id.ic_badge) instanceof CountBadgeDrawable);
        assertEquals(View.VISIBLE, activity.layout1.getVisibility());
        // Try again returns to the cart, which still holds the seeded lines.
        activity.findViewById(R.id.tryagain).performClick();
        started(activity, CartActivity.class);
    }
}
