/*
 * Shows one car service's prices, included items and detail images for the user's saved car, and
 * lets the user pick a price, add the service to the cart or change the car. onCreate binds the
 * views, reads the service from the intent and the user and car from the "MY_PREFS_NAME"
 * preferences, then starts ServiceDetailsTask, which posts the location, brand, model and service
 * ids and fills the screen from the reply. Background tasks load brand and model lists into the
 * spinners, save a changed car (UpdateCarTask, which then runs ServiceDetailsTask again) or post
 * the cart line (AddToCartTask). The tasks exchange results with the UI thread through activity
 * fields such as responseSuccess and the parsed strings, which are written in doInBackground and
 * read in onPostExecute. Listener classes are built with this activity or with the task that
 * creates them.
 */
package com.sylanor.android.carpikoapp.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.sylanor.android.carpikoapp.GlideApp;
import com.sylanor.android.carpikoapp.R;
import com.sylanor.android.carpikoapp.adapter.BrandNameAdapter;
import com.sylanor.android.carpikoapp.adapter.ModelNameAdapter;
import com.sylanor.android.carpikoapp.utils.BrandItem;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zoho.livechat.android.ZohoLiveChat;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class CarActivity extends BaseActivity
        implements AdapterView.OnItemSelectedListener{

    /**
     * The fully qualified class name, used as the log tag in ServiceDetailsTask.
     */
    private static final String TAG = CarActivity.class.getName();

    /**
     * Package-level access to TAG for code outside this class in the same package.
     */
    static String getTag() {
        return TAG;
    }

    /**
     * Started in onCreate; it is stopped and hidden only after a successful details reply, and
     * onPause stops it without hiding it.
     */
    private ShimmerFrameLayout shimmerContainer;

    /**
     * modelPriceId and bannerImage come from the details reply. modelPriceId is sent back with the
     * cart request, and bannerImage is appended to the uploads path for the carousel image.
     * priceType, priceValue and priceTextValue are sent as-is by AddToCartTask. serviceNameExtra
     * and secServiceName come from the intent and are sent as service_name and sec_service_name.
     */
    String bannerImage=null,serviceNameExtra=null,secServiceName=null,serviceId=null,secServiceId=null,priceValue=null,priceTextValue=null,selectedPrice=null,modelPriceId=null,priceType=null;
    /**
     * The user fields and brandName/modelName are read once from preferences in onCreate.
     * newBrandName and newModelName are what UpdateCarTask writes back as BRAND_NAME and
     * MODEL_NAME. The price, include and details strings hold the raw reply values that
     * ServiceDetailsTask.onPostExecute splits and shows.
     */
    String userId=null,userName=null,userEmail=null,userMobile=null,newBrandName=null,newModelName=null,brandName=null,modelName=null,priceAtDoorstep=null,priceText1=null,priceAtWorkshop=null,includeList=null,detailsText=null,priceText2=null,videoUrl=null,videoId=null;
    /**
     * Passed to ServiceDetailsTask as its three arguments. UpdateCarTask stores brandId and
     * modelId in preferences and refetches with them, so they must already hold the new car's ids
     * when it finishes.
     */
    String locationId=null,brandId=null,modelId=null;
    /**
     * ServiceDetailsTask and UpdateCarTask both write responseSuccess, and AddToCartTask writes
     * addToCartSuccess. Each task sets its flag to 0 before its request, so a null or unparsable
     * response leaves 0.
     */
    int responseSuccess,addToCartSuccess;
    Button addToCartButton,changeCarButton;
    /**
     * For k from 2 to 18, include tokens 2k-1 and 2k go into firstDetailk and secondDetailk inside
     * detailRowk. Tokens 1 and 2 go into firstDetail1 and secondDetail1 inside firstDetailsCard.
     * Example: tokens 35 and 36 fill firstDetail18 and secondDetail18.
     */
    TextView selectPrice, doorstepPrice, workshopPrice,doorstepPriceNote, workshopPriceNote,priceText,serviceNameView,engineOil,carModelBrand,firstDetail1,secondDetail1,firstDetail2,secondDetail2,firstDetail3,secondDetail3,
            firstDetail4,secondDetail4,firstDetail5,secondDetail5,firstDetail6,secondDetail6,firstDetail7,secondDetail7,firstDetail8,secondDetail8,firstDetail9,secondDetail9,firstDetail10,secondDetail10,firstDetail11,secondDetail11,
            firstDetail12,secondDetail12,firstDetail13,secondDetail13,firstDetail14,secondDetail14,firstDetail15,secondDetail15,firstDetail16,secondDetail16,firstDetail17,secondDetail17,firstDetail18,secondDetail18;
    /**
     * extraDetail1 to extraDetail9 take the odd tokens of detailsText, and serviceImage1 to
     * serviceImage9 load the even ones. headerIndicator is bound in onCreate.
     */
    TextView headerIndicator,extraDetail1,extraDetail2,extraDetail3,extraDetail4,extraDetail5,extraDetail6,extraDetail7,extraDetail8,extraDetail9;
    Spinner carBrandSpinner,carModelSpinner;
    ImageView serviceImage1,serviceImage2,serviceImage3,serviceImage4,serviceImage5,serviceImage6,serviceImage7,serviceImage8,serviceImage9;
    /**
     * doorstepPriceLayout and workshopPriceLayout are hidden when their price is the empty string.
     * detailRow2 to detailRow18 are hidden when either token of their pair is " NIL".
     */
    LinearLayout doorstepPriceLayout,workshopPriceLayout,detailRow1,detailRow2,detailRow3,detailRow4,detailRow5,detailRow6,detailRow7,detailRow8,detailRow9,detailRow10,detailRow11,detailRow12,detailRow13,detailRow14,detailRow15,
            detailRow16,detailRow17,detailRow18;
    LinearLayout detailRowAlt8,detailRowAlt9,detailRowAlt10,detailRowAlt11,detailRowAlt12,detailRowAlt13,detailRowAlt14,detailRowAlt15,detailRowAlt16,detailRowAlt17;
    /**
     * imageRow1 to imageRow9 hold one text and one image each; a " NIL" in either position hides
     * the whole row.
     */
    LinearLayout imageRow1,imageRow2,imageRow3,imageRow4,imageRow5,imageRow6,imageRow7,imageRow8,imageRow9,sectionView,firstIncludeHeading;
    /**
     * Created in onCreate from bottomSheet and read by dispatchTouchEvent on every touch, so it
     * has to be set before touches arrive.
     */
    BottomSheetBehavior bottomSheetBehavior ;
    LinearLayout bottomSheet;
    CheckBox checkBox1,checkBox2;
    /**
     * Dismissed in onPostExecute of both ModelLoadTask and AddToCartTask, so it must be non-null
     * by the time either finishes.
     */
    ProgressDialog progressDialog;
    CardView firstDetailsCard;

    /**
     * Each load task replaces the whole list in onPostExecute and hands the same list to the new
     * spinner adapter, so the list and the adapter always refer to the same data.
     */
    ArrayList<BrandItem> brandList,modelList;
    /**
     * Null until onCreateOptionsMenu runs; onResume checks it before starting a cart count.
     */
    LayerDrawable cartBadgeIcon;

    private String[] brandOptions = { "Select Car Brand","Audi",
            "BMW" };

    //Carousel View Image Links starts
    String[] bannerUrls={"https://www.autoservice.example/uploads/model_service/car_service.jpg"};
    /**
     * Its title is secServiceName from the intent, in the asset font for both the expanded and the
     * collapsed state.
     */
    CollapsingToolbarLayout toolbarLayout;
    /**
     * Finishes this screen and starts MainActivity explicitly, so going back always lands on the
     * main screen rather than on whatever opened this one. The toolbar home button comes here too.
     */
    @Override
    public void onBackPressed() {
        // The back press is only logged; the default back behaviour is not called, and finish does
        // the closing.
        Log.d("CDA", "onBackPressed Called");

        finish();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }
    /**
     * Collapses an expanded bottom sheet when a touch starts outside it. Both the raw event
     * coordinates and getGlobalVisibleRect use screen coordinates, so they can be compared
     * directly. Example: a sheet showing from y=1200 to 1920 collapses on a tap at y=600.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (bottomSheetBehavior.getState() ==
                    BottomSheetBehavior.STATE_EXPANDED) {
                Rect outRect = new Rect();
                bottomSheet.getGlobalVisibleRect(outRect);
                if(!outRect.contains((int)event.getRawX(),
                        (int)event.getRawY())) {
                    bottomSheetBehavior.setState(
                            BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        }
        // The event is always passed on, so a tap that collapses the sheet still reaches the view
        // under it.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which would otherwise return null.
        setContentView(R.layout.activity_car_service);

        shimmerContainer = (ShimmerFrameLayout) findViewById(R.id.shimmer_view_container);

        // Views for the included-items card, the detail texts, the images and their rows, looked
        // up once and kept in fields for ServiceDetailsTask.onPostExecute.
        firstDetailsCard= (CardView) findViewById(R.id.firstdetails);
        firstIncludeHeading= (LinearLayout) findViewById(R.id.firstdetailsheading);
        firstDetail1= (TextView) findViewById(R.id.first1);
        secondDetail1= (TextView) findViewById(R.id.second1);
        firstDetail2= (TextView) findViewById(R.id.first2);
        secondDetail2= (TextView) findViewById(R.id.second2);
        firstDetail3= (TextView) findViewById(R.id.first3);
        secondDetail3= (TextView) findViewById(R.id.second3);
        firstDetail4=(TextView) findViewById(R.id.first4);
        secondDetail4=(TextView) findViewById(R.id.second4);
        firstDetail5=(TextView) findViewById(R.id.first5);
        secondDetail5=(TextView) findViewById(R.id.second5);
        firstDetail6=(TextView) findViewById(R.id.first6);
        secondDetail6=(TextView) findViewById(R.id.second6);
        firstDetail7=(TextView) findViewById(R.id.first7);
        secondDetail7=(TextView) findViewById(R.id.second7);
        firstDetail8=(TextView) findViewById(R.id.first8);
        secondDetail8=(TextView) findViewById(R.id.second8);
        firstDetail9=(TextView) findViewById(R.id.first9);
        secondDetail9=(TextView) findViewById(R.id.second9);
        firstDetail10=(TextView) findViewById(R.id.first10);
        secondDetail10=(TextView) findViewById(R.id.second10);
        firstDetail11=(TextView) findViewById(R.id.first11);
        secondDetail11=(TextView) findViewById(R.id.second11);
        firstDetail12=(TextView) findViewById(R.id.first12);
        secondDetail12=(TextView) findViewById(R.id.second12);
        firstDetail13=(TextView) findViewById(R.id.first13);
        secondDetail13=(TextView) findViewById(R.id.second13);
        firstDetail14=(TextView) findViewById(R.id.first14);
        secondDetail14=(TextView) findViewById(R.id.second14);
        firstDetail15=(TextView) findViewById(R.id.first15);
        secondDetail15=(TextView) findViewById(R.id.second15);
        firstDetail16=(TextView) findViewById(R.id.first16);
        secondDetail16=(TextView) findViewById(R.id.second16);
        firstDetail17=(TextView) findViewById(R.id.first17);
        secondDetail17=(TextView) findViewById(R.id.second17);
        firstDetail18=(TextView) findViewById(R.id.first18);
        secondDetail18=(TextView) findViewById(R.id.second18);
        headerIndicator = (TextView) findViewById(R.id.headerIndicatoro);
        selectPrice= (TextView) findViewById(R.id.selectprice);
        extraDetail1= (TextView) findViewById(R.id.det1);
        extraDetail2= (TextView) findViewById(R.id.det2);
        extraDetail3= (TextView) findViewById(R.id.det3);
        extraDetail4= (TextView) findViewById(R.id.det4);
        extraDetail5= (TextView) findViewById(R.id.det5);
        extraDetail6= (TextView) findViewById(R.id.det6);
        extraDetail7= (TextView) findViewById(R.id.det7);
        extraDetail8= (TextView) findViewById(R.id.det8);
        extraDetail9= (TextView) findViewById(R.id.det9);
        serviceImage1=(ImageView) findViewById(R.id.img1);
        serviceImage2=(ImageView) findViewById(R.id.img2);
        serviceImage3=(ImageView) findViewById(R.id.img3);
        serviceImage4=(ImageView) findViewById(R.id.img4);
        serviceImage5=(ImageView) findViewById(R.id.img5);
        serviceImage6=(ImageView) findViewById(R.id.img6);
        serviceImage7=(ImageView) findViewById(R.id.img7);
        serviceImage8=(ImageView) findViewById(R.id.img8);
        serviceImage9=(ImageView) findViewById(R.id.img9);
        sectionView= (LinearLayout) findViewById(R.id.viewq);
        detailRow1= (LinearLayout) findViewById(R.id.lay1);
        detailRow2= (LinearLayout) findViewById(R.id.lay2);
        detailRow3= (LinearLayout) findViewById(R.id.lay3);
        detailRow4= (LinearLayout) findViewById(R.id.lay4);
        detailRow5= (LinearLayout) findViewById(R.id.lay5);
        detailRow6= (LinearLayout) findViewById(R.id.lay6);
        detailRow7= (LinearLayout) findViewById(R.id.lay7);
        detailRow8= (LinearLayout) findViewById(R.id.lay8);
        detailRow9= (LinearLayout) findViewById(R.id.lay9);
        detailRow10= (LinearLayout) findViewById(R.id.lay10);
        detailRow11= (LinearLayout) findViewById(R.id.lay11);
        detailRow12= (LinearLayout) findViewById(R.id.lay12);
        detailRow13= (LinearLayout) findViewById(R.id.lay13);
        detailRow14= (LinearLayout) findViewById(R.id.lay14);
        detailRow15= (LinearLayout) findViewById(R.id.lay15);
        detailRow16= (LinearLayout) findViewById(R.id.lay16);
        detailRow17= (LinearLayout) findViewById(R.id.lay17);
        detailRow18= (LinearLayout) findViewById(R.id.lay18);
        imageRow1= (LinearLayout) findViewById(R.id.layimg1);
        imageRow2= (LinearLayout) findViewById(R.id.layimg2);
        imageRow3= (LinearLayout) findViewById(R.id.layimg3);
        imageRow4= (LinearLayout) findViewById(R.id.layimg4);
        imageRow5= (LinearLayout) findViewById(R.id.layimg5);
        imageRow6= (LinearLayout) findViewById(R.id.layimg6);
        imageRow7= (LinearLayout) findViewById(R.id.layimg7);
        imageRow8= (LinearLayout) findViewById(R.id.layimg8);
        imageRow9= (LinearLayout) findViewById(R.id.layimg9);
        detailRowAlt8= (LinearLayout) findViewById(R.id.lay8v);
        detailRowAlt9= (LinearLayout) findViewById(R.id.lay9v);
        detailRowAlt10= (LinearLayout) findViewById(R.id.lay10v);
        detailRowAlt11= (LinearLayout) findViewById(R.id.lay11v);
        detailRowAlt12= (LinearLayout) findViewById(R.id.lay12v);
        detailRowAlt13= (LinearLayout) findViewById(R.id.lay13v);
        detailRowAlt14= (LinearLayout) findViewById(R.id.lay14v);
        detailRowAlt15= (LinearLayout) findViewById(R.id.lay15v);
        detailRowAlt16= (LinearLayout) findViewById(R.id.lay16v);
        detailRowAlt17= (LinearLayout) findViewById(R.id.lay17v);

        // SERVICE_ID and SEC_SERVICE_ID go into both the details and the cart requests. SERVICE
        // and SEC_SERVICE are the names sent with the cart line, and SEC_SERVICE is also the
        // toolbar title.
        Intent intent = getIntent();
        serviceNameExtra = intent.getStringExtra("SERVICE");
        secServiceName = intent.getStringExtra("SEC_SERVICE");
        serviceId = intent.getStringExtra("SERVICE_ID");
        secServiceId = intent.getStringExtra("SEC_SERVICE_ID");
        selectedPrice=intent.getStringExtra("SELECT_PRICE");

        selectPrice.setText(selectedPrice);

        // This is the same preferences file that UpdateCarTask writes. getString returns null for
        // any key that is missing, so the ids and names here can be null on a first run.
        SharedPreferences prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        userId = prefs.getString("USER_ID",null);
        locationId=prefs.getString("LOCATION_ID",null);

        userName = prefs.getString("USER_NAME",null);
        userEmail = prefs.getString("USER_EMAIL",null);
        userMobile= prefs.getString("USER_MOBILE",null);
        brandName= prefs.getString("BRAND_NAME",null);
        modelName= prefs.getString("MODEL_NAME",null);
        brandId= prefs.getString("BRAND_ID",null);
        modelId= prefs.getString("MODEL_ID",null);


        // The placeholder animates until a successful details reply replaces it.
        shimmerContainer.startShimmer();

        // ButterKnife binding happens after setContentView, because it looks its views up in the
        // inflated layout.
        ButterKnife.bind(this);
        // Set a Toolbar to replace the ActionBar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The font is loaded from assets once and shared by both title states.
        Typeface face=Typeface.createFromAsset(getAssets(),"font/regular.otf");

        toolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
        toolbarLayout.setTitle(secServiceName);
        toolbarLayout.setExpandedTitleTypeface(face);
        toolbarLayout.setCollapsedTitleTypeface(face);
        toolbarLayout.setCollapsedTitleTextColor(Color.BLACK);
        // Margins are in pixels, in the order start, top, end, bottom.
        toolbarLayout.setExpandedTitleMargin(20,0,0,70);
        toolbarLayout.setExpandedTitleTextAppearance(R.style.ExpandedAppBar);


        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The task starts before the price views and spinners below are bound. This works because
        // onPostExecute is posted to the main thread and cannot run until onCreate has returned.
        new ServiceDetailsTask().execute(locationId,brandId,modelId);

        carBrandSpinner = (Spinner) findViewById(R.id.carbrand);
        carModelSpinner = (Spinner) findViewById(R.id.carmodel);
        changeCarButton=(Button) findViewById(R.id.changecar);

        doorstepPriceLayout = (LinearLayout) findViewById(R.id.layout1);
        workshopPriceLayout = (LinearLayout) findViewById(R.id.layout2);

        doorstepPrice = (TextView) findViewById(R.id.pricesemi);
        workshopPrice   = (TextView) findViewById(R.id.pricesynthetic);
        priceText   = (TextView) findViewById(R.id.price);
        doorstepPriceNote    = (TextView) findViewById(R.id.semi);
        workshopPriceNote = (TextView) findViewById(R.id.synthetic);

        serviceNameView= (TextView) findViewById(R.id.serivcename);
        engineOil   = (TextView) findViewById(R.id.engineoil);

        carModelBrand   = (TextView) findViewById(R.id.carmodelbrand);
        // Example: BRAND_NAME "Audi" and MODEL_NAME "A4" show "Audi A4". A missing key is
        // concatenated as the text "null".
        carModelBrand.setText(brandName+" "+modelName);


        bottomSheet = (LinearLayout) findViewById(R.id.bottom_sheet);
        checkBox1 = (CheckBox) findViewById (R.id.checkbox1);
        checkBox2 = (CheckBox) findViewById (R.id.checkbox2);

        addToCartButton = (Button) findViewById(R.id.btnAddToCart);

        // Each listener gets this activity, so it can reach the fields and views kept here.
        addToCartButton.setOnClickListener(new AddToCartClickListener(
                this));
        bottomSheetBehavior =BottomSheetBehavior.from(bottomSheet);
        // The sheet starts hidden. dispatchTouchEvent only acts on it once it is expanded.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        bottomSheet.setOnClickListener(new ExpandSheetClickListener(
                this));

        checkBox1.setOnClickListener(new DoorstepCheckListener(
                this));

        checkBox2.setOnClickListener(new WorkshopCheckListener(
                this));

        doorstepPriceLayout.setOnClickListener(new DoorstepToggleListener(
                this));

        workshopPriceLayout.setOnClickListener(new WorkshopToggleListener(
                this));

        // The callback is told of every state change of the sheet, including the collapse done by
        // dispatchTouchEvent.
        bottomSheetBehavior.addBottomSheetCallback(new SheetStateCallback(
                this));

        ExpansionLayout expansionLayout = findViewById(R.id.expansionLayout);

        expansionLayout.a(new ExpansionListener(
                this));

        changeCarButton.setOnClickListener(new ChangeCarClickListener(this));
    }

    /**
     * Downloads every brand and puts the list into carBrandSpinner, with CarBrandSelectionListener
     * handling picks. It takes no arguments.
     */
    @SuppressLint("StaticFieldLeak")
    class BrandLoadTask extends AsyncTask<String, Void, Void> {
        /** Hands this activity on to the listeners the task builds. */
        final CarActivity carActivity = CarActivity.this;

        /** Filled in the background; replaces brandList when the spinner is given it. */
        final ArrayList<BrandItem> brands = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {

            // Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();

            // The brand list request sends no parameters.
            String requestUrl= "https://www.autoservice.example/webservices/Api/brand";

            HttpRequestHelper requestHelper= new HttpRequestHelper();
            // sendRequest gives back the reply body or null. A null reply skips parsing, and
            // onPostExecute then binds an empty list.
            String jsonStr = requestHelper.sendRequest(requestUrl, 1, params);

            if (jsonStr != null) {
                try {

                    // The brand response is a bare JSON array of objects with "id" and "name".
                    // A parse error keeps the entries added before it.
                    JSONArray jsonArray = new JSONArray(jsonStr);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jo = jsonArray.getJSONObject(i);

                        //creating a new item object
                        BrandItem item = new BrandItem();

                        item.setBrandId(jo.getString("id"));

                        item.setBrandName(jo.getString("name"));

                        brands.add(item);
                    }

                } catch (Exception e) {
                    // On a parse error, a runnable built with this task is posted to the UI thread
                    // before the stack trace is printed.
                    runOnUiThread(new CarBrandLoadNoopRunnable(
                            this));
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs even after a null response or a parse error, binding whatever was read, possibly
            // an empty list; the spinner and brandList change together, on this thread.
            brandList = brands;
            // The adapter is built from brandList itself, so the spinner entries follow the order
            // of the JSON array.
            BrandNameAdapter spinnerArrayAdapter = new BrandNameAdapter(CarActivity.this, brandList);
            carBrandSpinner.setAdapter(spinnerArrayAdapter);

            // The listener is built with the task, which gives it the activity through
            // carActivity.
            carBrandSpinner.setOnItemSelectedListener
                    (new CarBrandSelectionListener(this));
        }
    }

    /**
     * Downloads the models of one brand, given as the only argument, and puts them into
     * carModelSpinner with CarModelSelectionListener.
     */
    @SuppressLint("StaticFieldLeak")
    class ModelLoadTask extends AsyncTask<String, Void, Void> {
        /** Hands this activity on to the listeners the task builds. */
        final CarActivity carActivity = CarActivity.this;

        /** Filled in the background; replaces modelList when the spinner is given it. */
        final ArrayList<BrandItem> models = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {
            // This local brandId hides the activity field of the same name, so loading models
            // never changes the brand id used by the other tasks.
            String brandId = strings[0];

            // Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("brand_id", brandId));

            String requestUrl= "https://www.autoservice.example/webservices/Api/model";

            HttpRequestHelper requestHelper= new HttpRequestHelper();
            String jsonStr = requestHelper.sendRequest(requestUrl, 1, params);

            if (jsonStr != null) {
                try {

                    // Unlike the brand reply, this one is an object whose "data" key holds the
                    // array. If "data" is missing, an exception is thrown, the error path runs and
                    // the model list stays empty.
                    JSONObject jsonObject= new JSONObject(jsonStr);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jo = jsonArray.getJSONObject(i);

                        //creating a new item object
                        BrandItem item = new BrandItem();

                        // Model items reuse BrandItem and fill only its model id and name.
                        item.setModelId(jo.getString("id"));

                        item.setModelName(jo.getString("name"));

                        models.add(item);
                    }

                } catch (Exception e) {
                    runOnUiThread(new CarModelLoadNoopRunnable(
                            this));
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // progressDialog must already be created when this task finishes, or
            // dismiss throws NullPointerException. The model list is bound even after an error,
            // and is empty if the response was null; the spinner and modelList change together.
            progressDialog.dismiss();
            modelList = models;

            // A new adapter replaces the old one on each load, so models from an earlier brand do
            // not stay in the spinner.
            ModelNameAdapter spinnerArrayAdapter = new ModelNameAdapter(CarActivity.this, modelList);
            carModelSpinner.setAdapter(spinnerArrayAdapter);

            carModelSpinner.setOnItemSelectedListener
                    (new CarModelSelectionListener(this));
        }
    }

    /**
     * Fetches the prices, included items, details and media for one service and car and fills the
     * screen. It takes location id, brand id and model id in that order, and reads serviceId and
     * secServiceId from the activity.
     */
    @SuppressLint("StaticFieldLeak")
    class ServiceDetailsTask extends AsyncTask<String, Void, Void> {
        /** Hands this activity on to the listeners the task builds. */
        final CarActivity carActivity = CarActivity.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {

            String location_id = strings[0];
            String brand_id = strings[1];
            String model_id = strings[2];
            // Cleared before the request so that a 1 left by an earlier run cannot make
            // onPostExecute show stale fields after a null reply.
            responseSuccess=0;

            // Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("location_id", location_id));
            params.add(new BasicNameValuePair("brand_id", brand_id));
            params.add(new BasicNameValuePair("model_id", model_id));
            // The service ids come from the activity fields, not from execute's arguments, so
            // every run is for the service this screen was opened with.
            params.add(new BasicNameValuePair("service_id", serviceId));
            params.add(new BasicNameValuePair("sec_service_id", secServiceId));

            String requestUrl= "https://www.autoservice.example/webservices/Api/service_details";


            HttpRequestHelper requestHelper= new HttpRequestHelper();
            String jsonStr = requestHelper.sendRequest(requestUrl, 1, params);

            if (jsonStr != null) {
                try {

                    // getString throws JSONException when a key is missing, and the catch then
                    // skips every field after it and sets responseSuccess back to 0, so
                    // onPostExecute shows nothing from a reply cut short. A null body leaves every
                    // field untouched.
                    JSONObject jsonObject= new JSONObject(jsonStr);

                    // success is read first, but a later missing key still sends control to the
                    // catch, which clears it again.
                    responseSuccess=jsonObject.getInt("success");

                    modelPriceId=jsonObject.getString("id");
                    // Only a file name is expected here; onPostExecute puts it after the uploads
                    // path.
                    bannerImage=jsonObject.getString("banner_image");
                    videoUrl=jsonObject.getString("video_url");
                    // The empty string means no doorstep price. onPostExecute hides that layout
                    // instead of showing a price.
                    priceAtDoorstep=jsonObject.getString("priceAtDoorstep");
                    priceText1=jsonObject.getString("price_text_1");
                    priceAtWorkshop=jsonObject.getString("priceAtWorkshop");
                    priceText2=jsonObject.getString("price_text_2");
                    // Both include and details are comma-separated strings that are split only in
                    // onPostExecute, on the UI thread.
                    includeList=jsonObject.getString("include");
                    detailsText=jsonObject.getString("details");

                } catch (Exception e) {
                    responseSuccess=0;
                    runOnUiThread(new ServiceDetailsNoopRunnable(
                            this));
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Anything other than 1 leaves the whole screen as it was, including the shimmer
            // placeholder.
            if(responseSuccess==1) {
                // Rows hidden for an earlier car show again before this car's values are read.
                for (View row : new View[]{doorstepPriceLayout, sectionView, workshopPriceLayout, firstDetailsCard, firstIncludeHeading,
                        detailRow2, detailRow3, detailRow4, detailRow5, detailRow6, detailRow7, detailRow8, detailRow9, detailRow10,
                        detailRow11, detailRow12, detailRow13, detailRow14, detailRow15, detailRow16, detailRow17, detailRow18,
                        imageRow1, imageRow2, imageRow3, imageRow4, imageRow5, imageRow6, imageRow7, imageRow8, imageRow9}) {
                    row.setVisibility(View.VISIBLE);
                }

                // An empty doorstep price hides both its layout and sectionView. A workshop price
                // is still shown on its own.
                if(priceAtDoorstep.equals(""))
                {
                    doorstepPriceLayout.setVisibility(View.GONE);
                    sectionView.setVisibility(View.GONE);
                }
                else {
                    // The rupee sign and a space go before the raw value: "1499" shows as "₹
                    // 1499".
                    doorstepPrice.setText("\u20B9 " + priceAtDoorstep);
                    doorstepPriceNote.setText(priceText1);
                }

                if(priceAtWorkshop.equals(""))
                {
                    workshopPriceLayout.setVisibility(View.GONE);

                }
                else {
                    workshopPrice.setText("\u20B9 " + priceAtWorkshop);
                    workshopPriceNote.setText(priceText2);
                }
                // The include list holds 36 comma-separated entries, two per row; " NIL" hides the row.
                StringTokenizer st = new StringTokenizer(includeList,",");
                // The first pair controls the whole first card and its heading rather than a
                // single row.
                String include1=st.nextToken();
                if(include1.equals(" NIL"))
                {
                    firstDetailsCard.setVisibility(View.GONE);
                    firstIncludeHeading.setVisibility(View.GONE);
                }
                else {
                    firstDetail1.setText(include1);
                }

                String include2=st.nextToken();
                if(include2.equals(" NIL"))
                {
                    firstDetailsCard.setVisibility(View.GONE);
                    firstIncludeHeading.setVisibility(View.GONE);
                }
                else {
                    secondDetail1.setText(include2);
                }

                // Tokens 3 and 4 share detailRow2. If either is " NIL" the row is hidden, even
                // when the other token has already been written into its text view.
                String include3=st.nextToken();
                if(include3.equals(" NIL"))
                {
                    detailRow2.setVisibility(View.GONE);
                }
                else {
                    firstDetail2.setText(include3);

                }

                String include4=st.nextToken();
                if(include4.equals(" NIL"))
                {
                    detailRow2.setVisibility(View.GONE);

                }
                else {
                    secondDetail2.setText(include4);
                }

                String include5=st.nextToken();
                if(include5.equals(" NIL"))
                {
                    detailRow3.setVisibility(View.GONE);

                }
                else {
                    firstDetail3.setText(include5);
                }

                String include6=st.nextToken();
                if(include6.equals(" NIL"))
                {
                    detailRow3.setVisibility(View.GONE);

                }
                else {
                    secondDetail3.setText(include6);
                }
                // Same pairing from here on: tokens 7 and 8 go to detailRow4, and token 2k-1 with
                // 2k goes to detailRowk.
                String include7=st.nextToken();
                if(include7.equals(" NIL"))
                {
                    detailRow4.setVisibility(View.GONE);

                }
                else {
                    firstDetail4.setText(include7);
                }
                String include8=st.nextToken();
                if(include8.equals(" NIL"))
                {
                    detailRow4.setVisibility(View.GONE);

                }
                else {
                    secondDetail4.setText(include8);
                }
                String include9=st.nextToken();
                if(include9.equals(" NIL"))
                {
                    detailRow5.setVisibility(View.GONE);

                }
                else {
                    firstDetail5.setText(include9);
                }
                String include10=st.nextToken();
                if(include10.equals(" NIL"))
                {
                    detailRow5.setVisibility(View.GONE);

                }
                else {
                    secondDetail5.setText(include10);
                }
                String include11=st.nextToken();
                if(include11.equals(" NIL"))
                {
                    detailRow6.setVisibility(View.GONE);

                }
                else {
                    firstDetail6.setText(include11);
                }
                String include12=st.nextToken();
                if(include12.equals(" NIL"))
                {
                    detailRow6.setVisibility(View.GONE);

                }
                else {
                    secondDetail6.setText(include12);
                }
                String include13=st.nextToken();
                if(include13.equals(" NIL"))
                {
                    detailRow7.setVisibility(View.GONE);

                }
                else {
                    firstDetail7.setText(include13);
                }
                String include14=st.nextToken();
                if(include14.equals(" NIL"))
                {
                    detailRow7.setVisibility(View.GONE);

                }
                else {
                    secondDetail7.setText(include14);
                }
                // Tokens 15 and 16 fill detailRow8.
                String include15=st.nextToken();
                if(include15.equals(" NIL"))
                {
                    detailRow8.setVisibility(View.GONE);

                }
                else {
                    firstDetail8.setText(include15);
                }
                String include16=st.nextToken();
                if(include16.equals(" NIL"))
                {
                    detailRow8.setVisibility(View.GONE);

                }
                else {
                    secondDetail8.setText(include16);
                }
                String include17=st.nextToken();
                if(include17.equals(" NIL"))
                {
                    detailRow9.setVisibility(View.GONE);

                }
                else {
                    firstDetail9.setText(include17);
                }
                String include18=st.nextToken();
                if(include18.equals(" NIL"))
                {
                    detailRow9.setVisibility(View.GONE);

                }
                else {
                    secondDetail9.setText(include18);
                }

                // Tokens 19 and 20 fill detailRow10.
                String include19=st.nextToken();
                if(include19.equals(" NIL"))
                {
                    detailRow10.setVisibility(View.GONE);

                }
                else {
                    firstDetail10.setText(include19);
                }
                String include20=st.nextToken();
                if(include20.equals(" NIL"))
                {
                    detailRow10.setVisibility(View.GONE);

                }
                else {
                    secondDetail10.setText(include20);
                }

                String include21=st.nextToken();
                if(include21.equals(" NIL"))
                {
                    detailRow11.setVisibility(View.GONE);

                }
                else {
                    firstDetail11.setText(include21);
                }
                String include22=st.nextToken();
                if(include22.equals(" NIL"))
                {
                    detailRow11.setVisibility(View.GONE);

                }
                else {
                    secondDetail11.setText(include22);
                }
                String include23=st.nextToken();
                if(include23.equals(" NIL"))
                {
                    detailRow12.setVisibility(View.GONE);

                }
                else {
                    firstDetail12.setText(include23);
                }
                String include24=st.nextToken();
                if(include24.equals(" NIL"))
                {
                    detailRow12.setVisibility(View.GONE);

                }
                else {
                    secondDetail12.setText(include24);
                }
                String include25=st.nextToken();
                if(include25.equals(" NIL"))
                {
                    detailRow13.setVisibility(View.GONE);

                }
                else {
                    firstDetail13.setText(include25);
                }
                String include26=st.nextToken();
                if(include26.equals(" NIL"))
                {
                    detailRow13.setVisibility(View.GONE);

                }
                else {
                    secondDetail13.setText(include26);
                }
                // Tokens 27 and 28 fill detailRow14.
                String include27=st.nextToken();
                if(include27.equals(" NIL"))
                {
                    detailRow14.setVisibility(View.GONE);

                }
                else {
                    firstDetail14.setText(include27);
                }
                String include28=st.nextToken();
                if(include28.equals(" NIL"))
                {
                    detailRow14.setVisibility(View.GONE);

                }
                else {
                    secondDetail14.setText(include28);
                }
                String include29=st.nextToken();
                if(include29.equals(" NIL"))
                {
                    detailRow15.setVisibility(View.GONE);

                }
                else {
                    firstDetail15.setText(include29);

                }
                String include30=st.nextToken();
                if(include30.equals(" NIL"))
                {
                    detailRow15.setVisibility(View.GONE);

                }
                else {

                    secondDetail15.setText(include30);
                }
                String include31=st.nextToken();
                if(include31.equals(" NIL"))
                {
                    detailRow16.setVisibility(View.GONE);

                }
                else {
                    firstDetail16.setText(include31);
                }
                String include32=st.nextToken();
                if(include32.equals(" NIL"))
                {
                    detailRow16.setVisibility(View.GONE);

                }
                else {
                    secondDetail16.setText(include32);
                }
                String include33=st.nextToken();
                if(include33.equals(" NIL"))
                {
                    detailRow17.setVisibility(View.GONE);

                }
                else {
                    firstDetail17.setText(include33);
                }
                String include34=st.nextToken();
                if(include34.equals(" NIL"))
                {
                    detailRow17.setVisibility(View.GONE);

                }
                else {
                    secondDetail17.setText(include34);
                }
                // Tokens 35 and 36, the last pair read, fill detailRow18. Tokens after the 36th
                // are ignored.
                String include35=st.nextToken();
                if(include35.equals(" NIL"))
                {
                    detailRow18.setVisibility(View.GONE);

                }
                else {
                    firstDetail18.setText(include35);
                }
                String include36=st.nextToken();
                if(include36.equals(" NIL"))
                {
                    detailRow18.setVisibility(View.GONE);

                }
                else {
                    secondDetail18.setText(include36);
                }

                // The details list alternates text and image URL, one pair per image row.
                StringTokenizer detailTokenizer = new StringTokenizer(detailsText,",");
                String str1=detailTokenizer.nextToken();
                if(str1.equals(" NIL"))
                {
                    imageRow1.setVisibility(View.GONE);

                }
                else {
                    extraDetail1.setText(str1);
                }
                String imageUrl1=detailTokenizer.nextToken();
                if(imageUrl1.equals(" NIL"))
                {
                    imageRow1.setVisibility(View.GONE);

                }
                else {
                    // The image load uses the application context, so it is tied to the app's
                    // lifetime rather than this activity's. DiskCacheStrategy.ALL keeps images on
                    // disk for later visits, and dontAnimate shows each image without a fade.
                    GlideApp.with(getApplicationContext())
                            .loadUrl(imageUrl1)
                            .dontAnimate()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .into(serviceImage1);

                }
                String str2=detailTokenizer.nextToken();
                if(str2.equals(" NIL"))
                {
                    imageRow2.setVisibility(View.GONE);

                }
                else {
                    extraDetail2.setText(str2);
                }
                String imageUrl2=detailTokenizer.nextToken();
                if(imageUrl2.equals(" NIL"))
                {
                    imageRow2.setVisibility(View.GONE);

                }
                else {
                    GlideApp.with(getApplicationContext())
                            .loadUrl(imageUrl2)
                            .dontAnimate()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .into(serviceImage2);
                }
                String str3=detailTokenizer.nextToken();
                if(str3.equals(" NIL"))
                {
                    imageRow3.setVisibility(View.GONE);

                }
                else {
                    extraDetail3.setText(str3);
                }
                String imageUrl3=detailTokenizer.nextToken();
                if(imageUrl3.equals(" NIL"))
                {
                    imageRow3.setVisibility(View.GONE);

                }
                else {
                    GlideApp.with(getApplicationContext())
                            .loadUrl(imageUrl3)
                            .dontAnimate()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .into(serviceImage3);
                }
                String str4=detailTokenizer.nextToken();
                if(str4.equals(" NIL"))
                {
                    imageRow4.setVisibility(View.GONE);

                }
                else {
                    extraDetail4.setText(str4);
                }
                String imageUrl4=detailTokenizer.nextToken();
                if(imageUrl4.equals(" NIL"))
                {
                    imageRow4.setVisibility(View.GONE);

                }
                else {
                    GlideApp.with(getApplicationContext())
                            .loadUrl(imageUrl4)
                            .dontAnimate()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .into(serviceImage4);
                }
                String str5=detailTokenizer.nextToken();
                if(str5.equals(" NIL"))
                {
                    imageRow5.setVisibility(View.GONE);

                }
                else {
                    extraDetail5.setText(str5);
                }
                String imageUrl5=detailTokenizer.nextToken();
                if(imageUrl5.equals(" NIL"))
                {
                    imageRow5.setVisibility(View.GONE);

                }
                else {
                    GlideApp.with(getApplicationContext())
                            .loadUrl(imageUrl5)
                            .dontAnimate()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .into(serviceImage5);
                }
                String str6=detailTokenizer.nextToken();
                if(str6.equals(" NIL"))
                {
                    imageRow6.setVisibility(View.GONE);

                }
                else {
                    extraDetail6.setText(str6);
                }
                String imageUrl6=detailTokenizer.nextToken();
                if(imageUrl6.equals(" NIL"))
                {
                    imageRow6.setVisibility(View.GONE);

                }
                else {
                    GlideApp.with(getApplicationContext())
                            .loadUrl(imageUrl6)
                            .dontAnimate()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .into(serviceImage6);
                }
                String str7=detailTokenizer.nextToken();
                if(str7.equals(" NIL"))
                {
                    imageRow7.setVisibility(View.GONE);

                }
                else {
                    extraDetail7.setText(str7);
                }
                String imageUrl7=detailTokenizer.nextToken();
                if(imageUrl7.equals(" NIL"))
                {
                    imageRow7.setVisibility(View.GONE);

                }
                else {
                    GlideApp.with(getApplicationContext())
                            .loadUrl(imageUrl7)
                            .dontAnimate()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .into(serviceImage7);
                }
                String str8=detailTokenizer.nextToken();
                if(str8.equals(" NIL"))
                {
                    imageRow8.setVisibility(View.GONE);

                }
                else {
                    extraDetail8.setText(str8);
                }
                String imageUrl8=detailTokenizer.nextToken();
                if(imageUrl8.equals(" NIL"))
                {
                    imageRow8.setVisibility(View.GONE);

                }
                else {
                    GlideApp.with(getApplicationContext())
                            .loadUrl(imageUrl8)
                            .dontAnimate()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .into(serviceImage8);
                }
                String str9=detailTokenizer.nextToken();
                if(str9.equals(" NIL"))
                {
                    imageRow9.setVisibility(View.GONE);

                }
                else {
                    extraDetail9.setText(str9);
                }
                String imageUrl9=detailTokenizer.nextToken();
                if(imageUrl9.equals(" NIL"))
                {
                    imageRow9.setVisibility(View.GONE);

                }
                else {
                    GlideApp.with(getApplicationContext())
                            .loadUrl(imageUrl9)
                            .dontAnimate()
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                            .into(serviceImage9);
                }
                // The banner is the uploads path followed by bannerImage from the reply. Example:
                // "car_service.jpg" loads that file from the model_service uploads folder.
                ImageView carouselView = (ImageView) findViewById(R.id.carouselView2);

                GlideApp.with(getApplicationContext())
                        .loadUrl("https://www.autoservice.example/uploads/model_service/"+bannerImage)
                        .dontAnimate()
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(carouselView);

                // The placeholder is stopped and hidden only here, after every row has been
                // filled, so it never gives way to a half-filled screen.
                shimmerContainer.stopShimmer();

                shimmerContainer.setVisibility(View.GONE);

                // Extract the video id from the "v=" query parameter.
                Pattern compiledPattern = Pattern.compile("(?<=v=).*?(?=&|$)", Pattern.CASE_INSENSITIVE);
                // The lookbehind needs "v=" and the lazy match stops at the first "&" or at the
                // end. Example: "watch?v=abc123&t=5s" gives "abc123". With no match, videoId keeps
                // its earlier value, which is null on the first load.
                Matcher matcher = compiledPattern.matcher(videoUrl);

                if (matcher.find()) {
                    videoId=matcher.group();

                    Log.d(TAG,"yout"+modelPriceId);
                }

                ExtendedFloatingActionButton fab= (ExtendedFloatingActionButton) findViewById(R.id.fab);
                // The listener is built with this task and reaches the activity, including
                // videoId, through carActivity.
                fab.setOnClickListener(new YoutubeVideoClickListener(
                        this));
            }
        }
    }

    /**
     * Posts the chosen service, price and car as a cart line and opens CartActivity on success. It
     * expects five arguments in the order user id, brand, model, location id, banner image; fewer
     * throw ArrayIndexOutOfBoundsException.
     */
    @SuppressLint("StaticFieldLeak")
    class AddToCartTask extends AsyncTask<String,Void,Void>
    {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {

            String addToCartUserId= strings[0];
            String addToCartUserBrand = strings[1];
            String addToCartUserModel=strings[2];
            String addToCartUserLocation=strings[3];
            String addToCartBannerImage=strings[4];
            // Cleared first, so a null reply or parse error leaves 0 and onPostExecute shows the
            // failure toast.
            addToCartSuccess=0;

            // Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // Arguments come in as brand then model, while the parameters are added as car_model
            // then car_brand. Each one still goes to its own key.
            params.add(new BasicNameValuePair("user_id", addToCartUserId));
            params.add(new BasicNameValuePair("car_model", addToCartUserModel));
            params.add(new BasicNameValuePair("car_brand", addToCartUserBrand));
            params.add(new BasicNameValuePair("location_id", addToCartUserLocation));
            params.add(new BasicNameValuePair("banner_image", addToCartBannerImage));
            // modelPriceId and the service ids come from the last successful details reply and the
            // intent, not from execute's arguments.
            params.add(new BasicNameValuePair("model_price_id", modelPriceId));
            params.add(new BasicNameValuePair("service_id", serviceId));
            params.add(new BasicNameValuePair("sec_service_id", secServiceId));
            params.add(new BasicNameValuePair("price_type", priceType));
            params.add(new BasicNameValuePair("price", priceValue));
            params.add(new BasicNameValuePair("price_text", priceTextValue));
            params.add(new BasicNameValuePair("service_name", serviceNameExtra));
            params.add(new BasicNameValuePair("sec_service_name", secServiceName));

            String requestUrl= "https://www.autoservice.example/webservices/Api/add_to_card";

            HttpRequestHelper requestHelper= new HttpRequestHelper();
            String jsonStr = requestHelper.sendRequest(requestUrl, 1, params);

            if (jsonStr != null) {
                try {

                    JSONObject jsonObject= new JSONObject(jsonStr);
                    // Only "success" is read from the reply; any other content is ignored.
                    addToCartSuccess=jsonObject.getInt("success");



                } catch (Exception e) {
                    runOnUiThread(new AddToCartNoopRunnable(
                            this));
                    e.printStackTrace();
                }
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // The dialog is dismissed on every outcome; the cart opens only when success is 1.
            progressDialog.dismiss();
            if (addToCartSuccess==1) {
                Intent intent = new Intent(CarActivity.this, CartActivity.class);
                startActivity(intent);
            } else {
                showToast("Could not add the service to the cart");
            }

        }
    }

    /**
     * Saves a new car for the user and, on success, stores it locally and reloads the service
     * details. It takes user id, brand and model as arguments. On success it stores the activity
     * fields newBrandName, newModelName, brandId and modelId, which must therefore be set before
     * it finishes.
     */
    @SuppressLint("StaticFieldLeak")
    class UpdateCarTask extends AsyncTask<String,Void,Void>
    {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... strings) {

            String updateId = strings[0];
            String updateCarBrand= strings[1];
            String updateCarModel= strings[2];
            // This uses the same responseSuccess flag as ServiceDetailsTask, and that task reads
            // it only in its own onPostExecute.
            responseSuccess=0;

            // Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("user_id", updateId));
            params.add(new BasicNameValuePair("car_brand", updateCarBrand));
            params.add(new BasicNameValuePair("car_model", updateCarModel));
            String requestUrl= "https://www.autoservice.example/webservices/Api/updatecar";

            HttpRequestHelper requestHelper= new HttpRequestHelper();
            String jsonStr = requestHelper.sendRequest(requestUrl, 1, params);

            if (jsonStr != null) {
                try {

                    JSONObject jsonObject= new JSONObject(jsonStr);
                    responseSuccess=jsonObject.getInt("success");



                } catch (Exception e) {
                    runOnUiThread(new UpdateCarNoopRunnable(
                            this));
                    e.printStackTrace();
                }
            }
            return null;

        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);


            // On failure nothing is shown and the preferences and screen stay on the old car.
            if (responseSuccess==1) {

                showToast("Car & Price Updated Successfully");
                SharedPreferences.Editor editor = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit();
                editor.putString("BRAND_NAME", newBrandName);
                editor.putString("MODEL_NAME", newModelName);
                editor.putString("BRAND_ID", brandId);
                editor.putString("MODEL_ID", modelId);
                // commit writes synchronously. Later screens that read BRAND_NAME, MODEL_NAME,
                // BRAND_ID and MODEL_ID from this file see the new car.
                editor.commit();

                ExpansionLayout expansionLayout = findViewById(R.id.expansionLayout);
                expansionLayout.a(true);

                // The refetch uses the updated fields. Its onPostExecute first makes every row
                // visible again, so rows hidden for the old car can show for the new one.
                new ServiceDetailsTask().execute(locationId,brandId,modelId);
            }

        }
    }

    /**
     * Inflates the menu and starts a cart count for the cart icon.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem menuItem = menu.findItem(R.id.action_cart);
        // The cart item's icon has to be a LayerDrawable in the menu resource, or this cast throws
        // ClassCastException.
        cartBadgeIcon = (LayerDrawable) menuItem.getIcon();
        // CartCountTask gets the icon and the user id from preferences, which may be null before
        // login.
        new CartCountTask(this, cartBadgeIcon).execute(userId);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true so the event stops here; unknown ids go to the
        // superclass.
        int id = item.getItemId();

        if (id == R.id.action_cart) {
            Intent intent = new Intent(this, CartActivity.class);
            startActivity(intent);
            return true;
        } else if(id ==  R.id.call) {

            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + "+15550100000"));
            startActivity(callIntent);
            return true;
        }
        else if(id == android.R.id.home)
        {
            // Home goes through onBackPressed, so it also finishes this screen and opens
            // MainActivity.
            onBackPressed();
            return true;
        }
        else if(id == R.id.share1)
        {
            Intent intent = new Intent(this, ReferalActivity.class);
            startActivity(intent);
            return true;
        }
        else if(id == R.id.chatp)
        {
            // Opens the live chat window of the Zoho SDK.
            ZohoLiveChat.Chat.show();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty. The spinners get CarBrandSelectionListener and CarModelSelectionListener from
     * the load tasks instead of this activity.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * An empty override; pointer capture changes are ignored.
     */
    @SuppressLint("NewApi")
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onPause() {
        // The animation is stopped but the placeholder stays visible, and onResume does not
        // restart it.
        shimmerContainer.stopShimmer();
        super.onPause();
    }

    @Override
    public void onResume() {
        // On the first resume cartBadgeIcon is still null, because the menu is built after
        // onResume.
        super.onResume();
        // Counts the cart again on return; the first count starts with the menu.
        if (cartBadgeIcon != null) new CartCountTask(this, cartBadgeIcon).execute(userId);

    }
}
