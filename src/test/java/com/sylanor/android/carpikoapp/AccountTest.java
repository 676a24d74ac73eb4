/*
 * Drives the account tab, the membership detail screen, referral, booking history with tracking,
 * the booking status labels and the privacy page against the local API. Each test signs in a fresh
 * user through AppTest and often books through the API first so that server data exists. It then
 * builds the screen with Robolectric and waits on the main looper for background loads before it
 * reads views, started intents, dialogs or preferences. MY_PREFS_NAME is the state shared between
 * the tests' setup and the app.
 */
package com.sylanor.android.carpikoapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.poovam.pinedittextfield.LinePinField;
import com.sylanor.android.carpikoapp.activity.BookingHistoryActivity;
import com.sylanor.android.carpikoapp.activity.FaqActivity;
import com.sylanor.android.carpikoapp.activity.LoginActivity;
import com.sylanor.android.carpikoapp.activity.Loginterms;
import com.sylanor.android.carpikoapp.activity.MainActivity;
import com.sylanor.android.carpikoapp.activity.Membership;
import com.sylanor.android.carpikoapp.activity.Newmem;
import com.sylanor.android.carpikoapp.activity.PrivacyActivity;
import com.sylanor.android.carpikoapp.activity.ReferalActivity;
import com.sylanor.android.carpikoapp.activity.TrackActivity;
import com.zoho.livechat.android.ChatActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Account tab: profile, membership details, referral, booking history, tracking, privacy and FAQ. */
public class AccountTest extends AppTest {

    /**
     * Mode 0 is private mode, on the same file signIn writes, so assertions read exactly what the
     * app stored.
     */
    private SharedPreferences prefs() {
        return context().getSharedPreferences("MY_PREFS_NAME", 0);
    }

    /** Books one line for the signed-in user at a given day offset; returns the booking id. */
    private String book(String service, String sec, int days) throws Exception {
        String user = prefs().getString("USER_ID", null);
        // The date is today shifted by days, in day-month-year without zero padding. Time slot,
        // location, car, coordinates and price type are fixed, so only the service ids and the day
        // vary between bookings. getString throws if the answer has no booking_id.
        return api("booking", "user_id", user, "booking_date", LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("d-M-yyyy")),
                "time_slot", "10 AM", "location_id", "1", "car_brand", "1", "car_model", "1", "service_id", service, "sec_service_id", sec,
                "latitude", "28.500000", "longitude", "77.300000", "price_type_code", "1").getString("booking_id");
    }

    private static String text(View v, int id) {
        // Throws a ClassCastException if the id is not a TextView, and a NullPointerException if
        // it is not found.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        // The decor view spans the whole window, so any id in the activity's layout resolves.
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Selects the account tab and idles the looper so the fragment transaction commits. It then
     * waits until the shimmer placeholder is gone, which marks the profile load as finished, and
     * returns the fragment's root view for lookups.
     */
    private View account(MainActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_notifications);
        shadowOf(Looper.getMainLooper()).idle();
        View view = main.getSupportFragmentManager().findFragmentById(R.id.frame_container).getView();
        waitFor(() -> view.findViewById(R.id.shimmer_view_container).getVisibility() == View.GONE);
        return view;
    }

    @Test
    public void accountShowsProfileStoresMembershipAndOpensItsLinks() throws Exception {
        signIn("Asha Rao");
        String mobile = prefs().getString("USER_MOBILE", null);
        // Service 10 with sub-service 36 is the Basic Membership tier, as MainScreenTest shows.
        // Booking it is what makes this user a member.
        String booking = book("10", "36", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = account(main);
        // Joining the six views with spaces lets one assertion cover them all. Location id 1 from
        // signIn shows as Noida.
        assertEquals("Asha Rao " + mobile + " user@example.com Noida Asha Rao's Corvan Breeze", String.join(" ", text(v, R.id.name1),
                text(v, R.id.phone1), text(v, R.id.email1), text(v, R.id.location1), text(v, R.id.carbrand), text(v, R.id.carmodel)));
        TextView member = v.findViewById(R.id.member);
        assertEquals("Great! Now You Are A Garagely Member", member.getText().toString());
        assertEquals(Color.BLUE, member.getCurrentTextColor());
        // The membership id is the booking id with MEM in front, for example booking 42 gives
        // MEM42.
        assertEquals("MEM" + booking, prefs().getString("NEWID", null));
        assertEquals("Basic Membership", prefs().getString("NEWTYPE", null));

        // ids and opened are parallel arrays: the i-th click must start the i-th activity. Both
        // member and buymem open Membership.
        int[] ids = { R.id.trackhistory1, R.id.referfriends1, R.id.newmem, R.id.faq1, R.id.member, R.id.buymem, R.id.terms, R.id.privacy, R.id.chato };
        Class<?>[] opened = { BookingHistoryActivity.class, ReferalActivity.class, Newmem.class, FaqActivity.class, Membership.class,
                Membership.class, Loginterms.class, PrivacyActivity.class, ChatActivity.class };
        for (int i = 0; i < ids.length; i++) {
            v.findViewById(ids[i]).performClick();
            // started consumes the next started intent, so each check sees only the click just
            // made.
            started(main, opened[i]);
        }
        // Dial and email intents have no component, so they are checked by action and by URI
        // scheme instead of by class.
        v.findViewById(R.id.laycall).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
        v.findViewById(R.id.layemail).performClick();
        assertEquals("mailto", shadowOf(main).getNextStartedActivity().getData().getScheme());
        v.findViewById(R.id.cardlogout).performClick();
        // Logout clears USER_ID, opens login and finishes the main screen, all checked below.
        assertNull(prefs().getString("USER_ID", null));
        started(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void accountHidesMembershipCardForNonMember() throws Exception {
        // No booking is made, so this user has no membership.
        signIn("Ravi Non");
        View v = account(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(View.GONE, v.findViewById(R.id.newmem).getVisibility());
        assertEquals("Become a member", text(v, R.id.member));
        // For a non-member NEWMEM is stored as an empty string, not left absent.
        assertEquals("", prefs().getString("NEWMEM", null));
    }

    @Test
    public void leavingTheAccountTabBeforeItsProfileLoadsStillStoresIt() throws Exception {
        signIn("Ravi Left");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        tabs.setSelectedItemId(R.id.navigation_notifications);
        // executePendingTransactions commits each tab change at once, so the account fragment is
        // replaced while its profile load is still running.
        main.getSupportFragmentManager().executePendingTransactions();
        tabs.setSelectedItemId(R.id.navigation_home);
        main.getSupportFragmentManager().executePendingTransactions();
        // Passing here shows the load's result is still written to preferences after its fragment
        // has left.
        waitFor(() -> prefs().contains("NEWMEM"));
    }

    /**
     * Writes the keys Newmem reads, with a fixed id, type and period. commit is synchronous, so a
     * screen built right after sees them.
     */
    private void storeMembership(String details, String usage) {
        prefs().edit().putString("NEWID", "MEM7").putString("NEWTYPE", "Basic Membership").putString("NEWFROM", "1-1-2025")
                .putString("NEWTO", "1-1-2026").putString("NEWDET", details).putString("NEWUSA", usage).commit();
    }

    private static String entries(String... first) {
        // Pads to 36 comma-joined entries with " NIL", leading space included, since the screen
        // matches that exact text. For example, entries("a") gives "a" followed by 35 " NIL"
        // entries.
        List<String> all = new ArrayList<>(Arrays.asList(first));
        while (all.size() < 36) all.add(" NIL");
        return String.join(",", all);
    }

    @Test
    public void membershipDetailsShowStoredRecordAndHideNilRows() {
        // Three real detail entries followed by padding. The usage string has eight fields in two
        // groups of four, with the real values first in each group. The assertions pin which rows
        // and images that leaves visible.
        storeMembership(entries("2 x Oil change", "1 x Car wash", "1 x AC check", " NIL"), "Oil change,1 of 2 used, NIL, NIL,Wash,0 of 1 used, NIL, NIL");
        Newmem screen = Robolectric.buildActivity(Newmem.class).setup().get();
        assertEquals("ID: MEM7", text(screen, R.id.iddd));
        assertEquals("1 x Car wash", text(screen, R.id.second1));
        assertEquals(View.GONE, screen.findViewById(R.id.lay2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.lay18).getVisibility());
        assertEquals("1 of 2 used", text(screen, R.id.sec1));
        assertEquals(View.GONE, screen.findViewById(R.id.layimg2).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layimg3).getVisibility());

        // A " NIL" in the first pair hides the whole first card with its heading.
        storeMembership(entries(" NIL"), String.join(",", Collections.nCopies(8, " NIL")));
        screen = Robolectric.buildActivity(Newmem.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.firstdetails).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.firstdetailsheading).getVisibility());
    }

    private ReferalActivity refer(String number) {
        // Builds a fresh screen, types the number into the pin field and taps submit. The screen
        // is returned so callers can check what it started.
        ReferalActivity screen = Robolectric.buildActivity(ReferalActivity.class).setup().get();
        ((LinePinField) screen.findViewById(R.id.friendnumber)).setText(number);
        screen.findViewById(R.id.referalbutton).performClick();
        return screen;
    }

    @Test
    public void referralPostsFriendNumberAndShowsResultDialog() throws Exception {
        signIn("Meera Ref");
        // A ten-digit number starting 96 and taken from the clock, so reruns refer a new friend.
        // signIn numbers start with 97, so the two never collide. For example, clock digits
        // 12345678 give 9612345678.
        String friend = "96" + String.format("%08d", System.nanoTime() % 100_000_000L);
        ReferalActivity screen = refer(friend);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Success", dialog.getTitleText());
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        started(screen, MainActivity.class);

        refer(friend);
        // Waits until a newer dialog replaces the first one; a repeat referral of the same friend
        // must fail.
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog);
        assertEquals("Failed", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
    }

    @Test
    public void referralRefusesMalformedAndOwnNumber() throws Exception {
        signIn("Meera Own");
        String own = prefs().getString("USER_MOBILE", null);
        // Five digits are refused with a toast, and so is the user's own number from signIn.
        refer("98765");
        assertEquals("Please enter correct mobile number", ShadowToast.getTextOfLatestToast());
        refer(own);
        assertEquals("Please enter another mobile number", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A RecyclerView creates and binds rows only after measure and layout. Without this,
     * findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView.ViewHolder firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void bookingHistoryListsBookingsAndTrackOpensTrackingMap() throws Exception {
        signIn("Kiran Track");
        // A past booking and one for today. The first row must be today's, so the list is newest
        // first.
        book("1", "1", -3);
        String today = book("1", "2", 0);
        BookingHistoryActivity history = Robolectric.buildActivity(BookingHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.bookingitemshistory);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = firstRow(list).itemView;
        assertEquals(today, text(row, R.id.bbookingid));
        assertEquals("Approved", text(row, R.id.bbbookingstatus));
        // Service 1/2 is priced at 2499, both in the row total and in its nested service line.
        assertEquals("Total Price: \u20B9 2499", text(row, R.id.txtTotalPrice));
        // The nested list of the booking's services needs its own layout pass before its first row
        // exists.
        View service = firstRow(row.findViewById(R.id.recServiceList)).itemView;
        assertEquals("Standard Car Service", text(service, R.id.bservicename));
        assertEquals("\u20B9 2499", text(service, R.id.btotalprice));

        row.findViewById(R.id.btrackbutton).performClick();
        Intent track = shadowOf(history).getNextStartedActivity();
        assertEquals(today, track.getStringExtra("BOOKINGID"));
        // The tracking screen is built from the very intent the track button started, BOOKINGID
        // included.
        TrackActivity screen = Robolectric.buildActivity(TrackActivity.class, track).setup().get();
        LinearLayout steps = screen.findViewById(R.id.trackingsteps);
        // Five steps: step 2 is shown as the current one in sea green, and the step after it is
        // grey.
        assertEquals(5, steps.getChildCount());
        assertEquals("Mechanic on the way", ((TextView) steps.getChildAt(2)).getText().toString());
        assertEquals(screen.getColor(R.color.sea_green), ((TextView) steps.getChildAt(2)).getCurrentTextColor());
        assertEquals(screen.getColor(R.color.sendotp_grey), ((TextView) steps.getChildAt(3)).getCurrentTextColor());

        // The map arrives asynchronously and is private, so it is read by reflection and waited
        // for, and then the route line is waited for.
        waitFor(() -> ReflectionHelpers.getField(screen, "googleMap") != null);
        GoogleMap map = ReflectionHelpers.getField(screen, "googleMap");
        waitFor(() -> map.getPolylines().size() == 1);
        assertEquals("Your Home", map.getMarkers().get(0).getTitle());
        // The first marker sits at the booking's latitude 28.5 from book; the second sits at
        // 28.51.
        assertEquals(28.5, map.getMarkers().get(0).getPosition().latitude, 1e-6);
        assertEquals(28.51, map.getMarkers().get(1).getPosition().latitude, 1e-6);
        assertEquals(1, map.getPolylines().size());
        screen.findViewById(R.id.trackchat).performClick();
        started(screen, ChatActivity.class);
    }

    @Test
    public void emptyHistoryShowsDialogThatOpensMain() throws Exception {
        signIn("Nobody Booked");
        // A screen left before its history loads shows nothing.
        List<Runnable> held = new ArrayList<>();
        // Routes the history task into held instead of running it. Resetting to null restores
        // normal execution for later screens.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        ActivityController<BookingHistoryActivity> left = Robolectric.buildActivity(BookingHistoryActivity.class).setup();
        ShadowPausedAsyncTask.overrideExecutor(null);
        left.pause().stop().destroy();
        // The held tasks run only after destroy, so any result arrives at a dead screen and must
        // show no dialog.
        held.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        // A second screen loads normally; with no bookings it shows the Empty dialog.
        BookingHistoryActivity history = Robolectric.buildActivity(BookingHistoryActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Empty", dialog.getTitleText());
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        started(history, MainActivity.class);
    }

    @Test
    public void bookingStatusCodesHaveNamesAndColours() throws Exception {
        // FaqActivity serves only as a context for inflating rows.
        Activity host = Robolectric.buildActivity(FaqActivity.class).setup().get();
        String[] names = { "Pending", "Approved", "Canceled", "Completed" };
        // ARGB values by status code; codes 1 and 3 share the same green.
        int[] colours = { 0xFFFF6600, 0xFF008000, 0xFFA40000, 0xFF008000 };
        List<ServiceOrder> orders = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ServiceOrder order = new ServiceOrder();
            // The status code is the index 0 to 3 as text, matching names and colours by position.
            order.setStatus(String.valueOf(i));
            // org.json accepts the unquoted keys and single-quoted values used here.
            order.parseItems(new JSONArray("[{bname:B,mname:M,ssname:S,priceAtWorkshop:'',priceAtDoorstep:'9',price_type:'1',price_text_1:'',"
                    + "price_text_2:'',banner_image:'x.png',latitude:'1',longitude:'1',tracking_point:'1',tracking_data:[],vendor_trackdata:[]}]"));
            orders.add(order);
        }
        BookingHistoryAdapter adapter = new BookingHistoryAdapter(host, orders);
        ViewGroup parent = new FrameLayout(host);
        for (int i = 0; i < 4; i++) {
            // Each position gets a fresh holder bound directly, with no RecyclerView involved.
            BookingHistoryAdapter.BookingViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals(names[i], holder.bookingStatus.getText().toString());
            assertEquals(colours[i], holder.bookingStatus.getCurrentTextColor());
        }
    }

    @Test
    public void privacyKeepsLinksInside() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebView web = privacy.findViewById(R.id.webview);
        assertEquals("https://www.autoservice.example/welcome/privacy", shadowOf(web).getLastLoadedUrl());
        // Returning true means the client handled the link by loading it in the same WebView. The
        // next two checks confirm that, and that no other activity was started.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.autoservice.example/welcome/terms"));
        assertEquals("https://www.autoservice.example/welcome/terms", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(privacy).getNextStartedActivity());
    }
}
