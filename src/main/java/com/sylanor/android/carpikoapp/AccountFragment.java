/*
 * Shows the signed-in user's account screen. onCreateView inflates the layout, starts
 * ProfileLoadTask, reads the stored user id and model image name from the "MY_PREFS_NAME"
 * preferences, loads that image, and gives each card, link and expansion panel a listener object
 * holding this fragment. ProfileLoadTask posts the stored user id to the profile web service off
 * the UI thread and parses the JSON reply into this fragment's String fields. On the UI thread it
 * then fills the text views, saves membership details back into the same preferences under NEW*
 * keys, and hides the shimmer placeholder. The success field decides whether that last step runs
 * at all.
 */
package com.sylanor.android.carpikoapp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.sylanor.android.carpikoapp.activity.HttpRequestHelper;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class AccountFragment extends Fragment {
    private static final String TAG = "com.sylanor.android.carpikoapp.q";
    private ShimmerFrameLayout shimmerContainer;
    TextView name, phone, email, location,carbrand,carmodel, member;
    ImageView profileImage;

    /**
     * Written by ProfileLoadTask on its background thread and read in onPostExecute; they stay
     * null until a reply with success 1 is parsed. userId is also set from preferences in
     * onCreateView and again in doInBackground.
     */
    String userId, userName, userEmail, userPhone, userLocation, userImage, brandName, modelName,memid,validTo,memdet,memusa,membershipType,validFrom,userBrand,userModel;

    /**
     * Server result flag: the parse catch resets it to 0, and a null response leaves whatever
     * value it already had, which is 0 for a fresh fragment.
     */
    int success;
    String model_image;
    /**
     * Kept as a field so onPostExecute can hide it when the reply's user_image is empty.
     */
    CardView newmem_card;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_account, container, false);
        // The task only touches views in onPostExecute, which is posted to the UI thread and so
        // cannot run before this method returns; by then every view field below is assigned.
        new ProfileLoadTask().execute();

        // The same preferences file supplies USER_ID and MODEL_IMAGE and receives the NEW*
        // membership keys written by ProfileLoadTask.
        SharedPreferences prefs = getActivity().getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
        model_image = prefs.getString("MODEL_IMAGE", null);
        Log.d(TAG, "br" + model_image);

        profileImage = (ImageView) view.findViewById(R.id.profile_image);
        name = (TextView) view.findViewById(R.id.name1);
        phone = (TextView) view.findViewById(R.id.phone1);
        member = (TextView) view.findViewById(R.id.member);
        email = (TextView) view.findViewById(R.id.email1);
        location = (TextView) view.findViewById(R.id.location1);
        carbrand = (TextView) view.findViewById(R.id.carbrand);
        carmodel = (TextView) view.findViewById(R.id.carmodel);
        shimmerContainer = view.findViewById(R.id.shimmer_view_container);

        // The image path is the fixed uploads folder plus the stored file name; the load skips
        // Glide's fade and transformations, so the image is drawn as fetched.
        GlideApp.with(getActivity()).loadUrl("https://www.garagely.example/uploads/model/" + model_image).dontAnimate().dontTransform().into(profileImage);

        ExpansionLayout expansionLayout = view.findViewById(R.id.expansionLayout);
        expansionLayout.a(new ContactExpansionNoOp(this));
        ExpansionLayout expansionLayout3 = (ExpansionLayout) view.findViewById(R.id.expansionLayout3);
        expansionLayout3.a(new LegalExpansionNoOp(this));

        ExpansionLayout expansionLayout1 = (ExpansionLayout) view.findViewById(R.id.expansionLayout1);
        expansionLayout1.a(new HelpExpansionNoOp(this));

        userId = prefs.getString("USER_ID", null);

        Button btnchat = (Button) view.findViewById(R.id.chato);
        // Each click listener below holds this fragment, so navigation starts from its context;
        // FaqClickListener and NewMemberClickListener, for example, start their activities through
        // fragment.startActivity.
        btnchat.setOnClickListener(new ChatOpenClickListener(this));


        CardView btntrack = (CardView) view.findViewById(R.id.trackhistory1);
        btntrack.setOnClickListener(new BookingHistoryClickListener(this));

        CardView btnlogout = (CardView) view.findViewById(R.id.cardlogout);
        btnlogout.setOnClickListener(new LogoutClickListener(this));

        CardView btnrefer = (CardView) view.findViewById(R.id.referfriends1);
        btnrefer.setOnClickListener(new ReferralClickListener(this));

        newmem_card = (CardView) view.findViewById(R.id.newmem);
        newmem_card.setOnClickListener(new NewMemberClickListener(this));

        CardView btnfaq = (CardView) view.findViewById(R.id.faq1);
        btnfaq.setOnClickListener(new FaqClickListener(this));


        // The member text is clickable as well; onPostExecute rewrites its text and color when the
        // user has a membership.
        member.setOnClickListener(new MembershipLinkClickListener(this));
        CardView btnbuymem = (CardView) view.findViewById(R.id.buymem);
        btnbuymem.setOnClickListener(new MembershipNavClickListener(this));

        CardView btnterms = (CardView) view.findViewById(R.id.terms);
        btnterms.setOnClickListener(new TermsClickListener(this));

        CardView btnprivacyp = (CardView) view.findViewById(R.id.privacy);
        btnprivacyp.setOnClickListener(new PrivacyClickListener(this));

        LinearLayout btncall = (LinearLayout) view.findViewById(R.id.laycall);
        btncall.setOnClickListener(new CallClickListener(this));

        LinearLayout btnemail = (LinearLayout) view.findViewById(R.id.layemail);
        btnemail.setOnClickListener(new EmailClickListener(this));


        return view;
    }

    @Override
    public void onPause() {
        // The shimmer animates only while the fragment is resumed; after a successful load the
        // container is GONE, so the restart in onResume is not visible.
        shimmerContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        shimmerContainer.startShimmer();
    }

    // USER PROFILE
    class ProfileLoadTask extends AsyncTask<String, Void, Void> {
        /** The activity the fragment is in when the task starts; getActivity() is null once it leaves. */
        final Activity activity = getActivity();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the UI thread. It only fills fields and the success flag; all view work waits
         * for onPostExecute.
         */
        @Override
        protected Void doInBackground(String... arg) {

            // Reads through the task's activity, so it also runs after the fragment is detached.
            SharedPreferences pref = activity.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
            // Overwrites the fragment's userId with the stored value; a missing key gives null,
            // which is then sent as the userId parameter.
            userId = pref.getString("USER_ID", null);

            // Request parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("userId", userId));

            // Obtaining response from server
            HttpRequestHelper sh = new HttpRequestHelper();

            // Making a request to url and getting response
            String userProfileUrl = "https://www.garagely.example/webservices/Api/user_app_profile";
            // A null result skips parsing entirely, so success keeps its earlier value and no
            // field changes.
            String jsonStr = sh.sendRequest(userProfileUrl, 1, params);

            // Parsing JSON response
            if (jsonStr != null) {
                try {
                    // Getting JSON object from response
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    success = jsonObj.getInt("success");

                    // success is assigned before these reads. If any key is missing, getString
                    // throws, and the catch sets success back to 0.
                    if (success == 1) {
                        userName = jsonObj.getString("user_name");
                        userEmail = jsonObj.getString("user_email");
                        userPhone = jsonObj.getString("user_phone");
                        userLocation = jsonObj.getString("user_location");
                        userImage = jsonObj.getString("user_image");
                        memid = jsonObj.getString("memid");
                        memdet = jsonObj.getString("memdetail");
                        memusa = jsonObj.getString("memusa");
                        membershipType = jsonObj.getString("membership_type");
                        validFrom = jsonObj.getString("valid_from");
                        validTo = jsonObj.getString("valid_to");
                        brandName = jsonObj.getString("brand_name");
                        modelName = jsonObj.getString("model_name");
                        userBrand = jsonObj.getString("user_brand");
                        userModel = jsonObj.getString("user_model");

                    }
                } catch (final Exception e) {
                    success = 0;
                    // Posts an EmptyUiRunnable, whose run body is empty, so a bad reply shows
                    // nothing on screen; only the stack trace is printed.
                    activity.runOnUiThread(new EmptyUiRunnable(this));
                    e.printStackTrace();
                }
            }
            return null;
        }

        /**
         * Runs on the UI thread after doInBackground. With success other than 1 nothing changes:
         * the shimmer keeps running and the views keep their layout text.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // USER PROFILE SECTION
            if (success == 1) {

                name.setText(userName);
                email.setText(userEmail);
                phone.setText(userPhone);

                SharedPreferences prefs = activity.getSharedPreferences("MY_PREFS_NAME", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // NEWMEM holds user_image, the same value that decides the membership display
                // below.
                editor.putString("NEWMEM",userImage);
                editor.putString("NEWID",memid);
                editor.putString("NEWTYPE",membershipType);
                editor.putString("NEWFROM",validFrom);
                editor.putString("NEWTO",validTo);
                editor.putString("NEWDET",memdet);
                editor.putString("NEWUSA",memusa);
                // commit writes synchronously on the UI thread and returns only after the values
                // are saved, so a screen reading these keys next sees them.
                editor.commit();

                Log.d(TAG, "ue" + userImage);

                location.setText(userLocation);
                // Joins name and brand, e.g. userName "Sam" and brandName "BrandX" give "Sam's
                // BrandX".
                carbrand.setText(userName + "'s" + " " + brandName);
                carmodel.setText(modelName);

                shimmerContainer.stopShimmer();
                shimmerContainer.setVisibility(View.GONE);


                String newmem = userImage;
                Log.d(TAG, "wee" + newmem);
                // getString returns a string for any present key, so newmem is not null here. An
                // empty user_image hides the new-membership card; any other value, e.g. "abc.png",
                // marks the user as a member and turns the member text blue.
                if (newmem.equals("")) {
                    newmem_card.setVisibility(View.GONE);
                } else {
                    member.setText("Great! Now You Are A Garagely Member");
                    member.setTextColor(Color.BLUE);

                }

            }
        }
    }
}
