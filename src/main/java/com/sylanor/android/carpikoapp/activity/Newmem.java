/*
 * Shows one record read from the app's private preferences. onCreate loads seven strings, writes
 * the ID, type, from and to values straight into text views, then splits two comma-separated
 * strings into fixed slots. The detail string fills 18 pairs of left and right values, and the
 * usage string fills four pairs. Any slot whose token is exactly " NIL" hides its row, block or
 * card instead of being filled. The options menu and the up arrow open a referral screen, the
 * phone dialer, live chat or go back.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.sylanor.android.carpikoapp.R;
import com.zoho.livechat.android.ZohoLiveChat;

import java.util.StringTokenizer;

/**
 * All state lives in fields that are set once in onCreate. The view lookups must finish before the
 * parsing steps that write into those views.
 */
public class Newmem extends AppCompatActivity {
    private String[] carBrands = {"Select Car Brand", "Audi", "BMW"};
    /**
     * Raw preference values. newDetails must hold at least 36 tokens and newUsage at least eight,
     * because onCreate calls nextToken that many times without checking hasMoreTokens. A shorter
     * string ends in NoSuchElementException partway through, after some rows are already filled or
     * hidden.
     */
    String newMember,newId,newType,newFrom,newTo,newDetails,newUsage;

    TextView idText;
    TextView typeText;
    TextView fromText;
    TextView toText;

    /**
     * firstValueN receives token 2N-1 of newDetails and secondValueN receives token 2N. For
     * example, row 3 takes tokens 5 and 6.
     */
    TextView firstValue1,firstValue2,firstValue3,firstValue4,firstValue5;
    TextView firstValue6,firstValue7,firstValue8,firstValue9,firstValue10;
    TextView firstValue11,firstValue12,firstValue13,firstValue14,firstValue15;
    TextView firstValue16,firstValue17,firstValue18;

    TextView secondValue1,secondValue2,secondValue3,secondValue4,secondValue5;
    TextView secondValue6,secondValue7,secondValue8,secondValue9,secondValue10;
    TextView secondValue11,secondValue12,secondValue13,secondValue14,secondValue15;
    TextView secondValue16,secondValue17,secondValue18;

    /**
     * detailValueN and sectionValueN receive tokens 2N-1 and 2N of newUsage. imageLayoutN is the
     * block hidden when either of those tokens is " NIL".
     */
    TextView detailValue1,detailValue2,detailValue3,detailValue4;
    TextView sectionValue1,sectionValue2,sectionValue3,sectionValue4;


    /**
     * Hidden together with firstDetailsCard when either of the first two detail tokens is " NIL".
     */
    LinearLayout firstDetailsHeading;

    CardView firstDetailsCard;

    /**
     * rowLayoutN wraps detail pair N and is hidden when either of its two tokens is " NIL". Rows 2
     * to 18 are driven this way.
     */
    LinearLayout rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5, rowLayout6, rowLayout7, rowLayout8, rowLayout9;
    LinearLayout rowLayout10, rowLayout11, rowLayout12, rowLayout13, rowLayout14, rowLayout15, rowLayout16, rowLayout17, rowLayout18;
    LinearLayout imageLayout1, imageLayout2, imageLayout3, imageLayout4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.activity_newmem);

        idText = (TextView)findViewById(R.id.iddd);
        typeText = (TextView)findViewById(R.id.tpy);
        fromText = (TextView)findViewById(R.id.idddfrom);
        toText = (TextView)findViewById(R.id.idddto);


        // Only reads; another screen must have written these keys under the same file name. A
        // missing key comes back as null. setText shows that as empty text, but string
        // concatenation on the ID line turns it into "ID: null".
        SharedPreferences prefs =getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        newMember = prefs.getString("NEWMEM",null);
        newId = prefs.getString("NEWID",null);
        newType = prefs.getString("NEWTYPE",null);
        newFrom = prefs.getString("NEWFROM",null);
        newTo = prefs.getString("NEWTO",null);
        newDetails = prefs.getString("NEWDET",null);
        newUsage = prefs.getString("NEWUSA",null);


        typeText.setText(newType);
        idText.setText("ID: " + newId);
        fromText.setText(newFrom);
        toText.setText(newTo);

        firstDetailsCard = (CardView) findViewById(R.id.firstdetails);
        firstDetailsHeading = findViewById(R.id.firstdetailsheading);

        // Each lookup assumes the id exists in activity_newmem. A missing id gives null, and the
        // later setText or setVisibility on it throws NullPointerException.
        firstValue1 = (TextView)findViewById(R.id.first1);
        firstValue2 = (TextView)findViewById(R.id.first2);
        firstValue3 = (TextView)findViewById(R.id.first3);
        firstValue4 = (TextView)findViewById(R.id.first4);
        firstValue5 = (TextView)findViewById(R.id.first5);
        firstValue6 = (TextView)findViewById(R.id.first6);
        firstValue7 = (TextView)findViewById(R.id.first7);
        firstValue8 = (TextView)findViewById(R.id.first8);
        firstValue9 = (TextView)findViewById(R.id.first9);
        firstValue10 = (TextView)findViewById(R.id.first10);
        firstValue11 = (TextView)findViewById(R.id.first11);
        firstValue12 = (TextView)findViewById(R.id.first12);
        firstValue13 = (TextView)findViewById(R.id.first13);
        firstValue14 = (TextView)findViewById(R.id.first14);
        firstValue15 = (TextView)findViewById(R.id.first15);
        firstValue16 = (TextView)findViewById(R.id.first16);
        firstValue17 = (TextView)findViewById(R.id.first17);
        firstValue18 = (TextView)findViewById(R.id.first18);

        secondValue1 = (TextView)findViewById(R.id.second1);
        secondValue2 = (TextView)findViewById(R.id.second2);
        secondValue3 = (TextView)findViewById(R.id.second3);
        secondValue4 = (TextView)findViewById(R.id.second4);
        secondValue5 = (TextView)findViewById(R.id.second5);
        secondValue6 = (TextView)findViewById(R.id.second6);
        secondValue7 = (TextView)findViewById(R.id.second7);
        secondValue8 = (TextView)findViewById(R.id.second8);
        secondValue9 = (TextView)findViewById(R.id.second9);
        secondValue10 = (TextView)findViewById(R.id.second10);
        secondValue11 = (TextView)findViewById(R.id.second11);
        secondValue12 = (TextView)findViewById(R.id.second12);
        secondValue13 = (TextView)findViewById(R.id.second13);
        secondValue14 = (TextView)findViewById(R.id.second14);
        secondValue15 = (TextView)findViewById(R.id.second15);
        secondValue16 = (TextView)findViewById(R.id.second16);
        secondValue17 = (TextView)findViewById(R.id.second17);
        secondValue18 = (TextView)findViewById(R.id.second18);

        rowLayout1 = (LinearLayout) findViewById(R.id.lay1);
        rowLayout2 = (LinearLayout) findViewById(R.id.lay2);
        rowLayout3 = (LinearLayout) findViewById(R.id.lay3);
        rowLayout4 = (LinearLayout) findViewById(R.id.lay4);
        rowLayout5 = (LinearLayout) findViewById(R.id.lay5);
        rowLayout6 = (LinearLayout) findViewById(R.id.lay6);
        rowLayout7 = (LinearLayout) findViewById(R.id.lay7);
        rowLayout8 = (LinearLayout) findViewById(R.id.lay8);
        rowLayout9 = (LinearLayout) findViewById(R.id.lay9);
        rowLayout10 = (LinearLayout) findViewById(R.id.lay10);
        rowLayout11 = (LinearLayout) findViewById(R.id.lay11);
        rowLayout12 = (LinearLayout) findViewById(R.id.lay12);
        rowLayout13 = (LinearLayout) findViewById(R.id.lay13);
        rowLayout14 = (LinearLayout) findViewById(R.id.lay14);
        rowLayout15 = (LinearLayout) findViewById(R.id.lay15);
        rowLayout16 = (LinearLayout) findViewById(R.id.lay16);
        rowLayout17 = (LinearLayout) findViewById(R.id.lay17);
        rowLayout18 = (LinearLayout) findViewById(R.id.lay18);

        detailValue1 = (TextView)findViewById(R.id.det1);
        detailValue2 = (TextView)findViewById(R.id.det2);
        detailValue3 = (TextView)findViewById(R.id.det3);
        detailValue4 = (TextView)findViewById(R.id.det4);

        sectionValue1 = (TextView)findViewById(R.id.sec1);
        sectionValue2 = (TextView)findViewById(R.id.sec2);
        sectionValue3 = (TextView)findViewById(R.id.sec3);
        sectionValue4 = (TextView)findViewById(R.id.sec4);

        imageLayout1 = (LinearLayout) findViewById(R.id.layimg1);
        imageLayout2 = (LinearLayout) findViewById(R.id.layimg2);
        imageLayout3 = (LinearLayout) findViewById(R.id.layimg3);
        imageLayout4 = (LinearLayout) findViewById(R.id.layimg4);

        // Comma-separated values, " NIL" hides the matching row
        StringTokenizer st = new StringTokenizer(newDetails, ",");
        // The first pair is handled differently from the rest: " NIL" in either of its two tokens
        // hides the whole first-details card and its heading, not one row.
        String s1 = st.nextToken();
        // The match is exact and keeps the leading space, because StringTokenizer does not trim.
        // "x, NIL" yields " NIL" and hides the slot, while "x,NIL" yields "NIL", which is shown as
        // text.
        if (String.valueOf(s1).equals(" NIL")) {
            firstDetailsCard.setVisibility(View.GONE);
            firstDetailsHeading.setVisibility(View.GONE);
        } else {
            firstValue1.setText(s1);
        }

        // StringTokenizer skips empty fields. For "a,,b" it returns only "a" and "b", so an empty
        // field shifts every later value one slot earlier and shortens the total count.
        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            firstDetailsCard.setVisibility(View.GONE);
            firstDetailsHeading.setVisibility(View.GONE);
        } else {
            secondValue1.setText(s1);
        }

        // From token 3 on, tokens 2N-1 and 2N control rowLayoutN. Tokens 3 and 4 drive row 2, and
        // tokens 35 and 36 drive row 18. A hidden row can still get text from the other token of
        // its pair, since that token's branch writes independently.
        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout2.setVisibility(View.GONE);
        } else {
            firstValue2.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout2.setVisibility(View.GONE);
        } else {
        secondValue2.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout3.setVisibility(View.GONE);
        } else {
            firstValue3.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout3.setVisibility(View.GONE);
        } else {
            secondValue3.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout4.setVisibility(View.GONE);
        } else {
            firstValue4.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout4.setVisibility(View.GONE);
        } else {
        secondValue4.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout5.setVisibility(View.GONE);
        } else {
            firstValue5.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout5.setVisibility(View.GONE);
        } else {
        secondValue5.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout6.setVisibility(View.GONE);
        } else {
            firstValue6.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout6.setVisibility(View.GONE);
        } else {
        secondValue6.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout7.setVisibility(View.GONE);
        } else {
            firstValue7.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout7.setVisibility(View.GONE);
        } else {
            secondValue7.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout8.setVisibility(View.GONE);
        } else {
            firstValue8.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout8.setVisibility(View.GONE);
        } else {
        secondValue8.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout9.setVisibility(View.GONE);
        } else {
            firstValue9.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout9.setVisibility(View.GONE);
        } else {
        secondValue9.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout10.setVisibility(View.GONE);
        } else {
            firstValue10.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout10.setVisibility(View.GONE);
        } else {
        secondValue10.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout11.setVisibility(View.GONE);
        } else {
            firstValue11.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout11.setVisibility(View.GONE);
        } else {
            secondValue11.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout12.setVisibility(View.GONE);
        } else {
            firstValue12.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout12.setVisibility(View.GONE);
        } else {
            secondValue12.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout13.setVisibility(View.GONE);
        } else {
            firstValue13.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout13.setVisibility(View.GONE);
        } else {
            secondValue13.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout14.setVisibility(View.GONE);
        } else {
            firstValue14.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout14.setVisibility(View.GONE);
        } else {
            secondValue14.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout15.setVisibility(View.GONE);
        } else {
            firstValue15.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout15.setVisibility(View.GONE);
        } else {
            secondValue15.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout16.setVisibility(View.GONE);
        } else {
            firstValue16.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout16.setVisibility(View.GONE);
        } else {
            secondValue16.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout17.setVisibility(View.GONE);
        } else {
            firstValue17.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout17.setVisibility(View.GONE);
        } else {
            secondValue17.setText(s1);
        }

        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout18.setVisibility(View.GONE);
        } else {
            firstValue18.setText(s1);
        }

        // Token 36 is the last one read; any further tokens in newDetails are ignored.
        s1 = st.nextToken();
        if (String.valueOf(s1).equals(" NIL")) {
            rowLayout18.setVisibility(View.GONE);
        } else {
            secondValue18.setText(s1);
        }

        // A null preference makes this constructor throw NullPointerException, just as the detail
        // tokenizer above does.
        StringTokenizer st1 = new StringTokenizer(newUsage, ",");
        // Same scheme for the usage string, with eight tokens in four pairs. Tokens 1 and 2 go to
        // block 1 and tokens 7 and 8 to block 4; either one being " NIL" hides imageLayoutN.
        String s2 = st1.nextToken();
        if (String.valueOf(s2).equals(" NIL")) {
            imageLayout1.setVisibility(View.GONE);
        } else {
            detailValue1.setText(s2);
        }

        s2 = st1.nextToken();
        if (String.valueOf(s2).equals(" NIL")) {
            imageLayout1.setVisibility(View.GONE);
        } else {
            sectionValue1.setText(s2);
        }

        s2 = st1.nextToken();
        if (String.valueOf(s2).equals(" NIL")) {
            imageLayout2.setVisibility(View.GONE);
        } else {
            detailValue2.setText(s2);
        }

        s2 = st1.nextToken();
        if (String.valueOf(s2).equals(" NIL")) {
            imageLayout2.setVisibility(View.GONE);
        } else {
            sectionValue2.setText(s2);
        }

        s2 = st1.nextToken();
        if (String.valueOf(s2).equals(" NIL")) {
            imageLayout3.setVisibility(View.GONE);
        } else {
            detailValue3.setText(s2);
        }

        s2 = st1.nextToken();
        if (String.valueOf(s2).equals(" NIL")) {
            imageLayout3.setVisibility(View.GONE);
        } else {
            sectionValue3.setText(s2);
        }

        s2 = st1.nextToken();
        if (String.valueOf(s2).equals(" NIL")) {
            imageLayout4.setVisibility(View.GONE);
        } else {
            detailValue4.setText(s2);
        }

        // Token 8 is the last one read; any extra usage tokens are ignored.
        s2 = st1.nextToken();
        if (String.valueOf(s2).equals(" NIL")) {
            imageLayout4.setVisibility(View.GONE);
        } else {
            sectionValue4.setText(s2);
        }

    }


    /**
     * Inflates the shared menu resource. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main2, menu);
        return true;
    }

    /**
     * Branches on the item ID. Every item, handled or not, still reaches the superclass call, and
     * its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        Intent i;
        if (item.getItemId() == R.id.share1) {
            i = new Intent(Newmem.this, ReferalActivity.class);
            startActivity(i);
        }else if (item.getItemId() == R.id.call){
            // ACTION_DIAL only opens the dialer with the number filled in. The user must press
            // call, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:+910000000000"));
            startActivity(intent);
        }
        else if (item.getItemId() == R.id.chatp){
            // Opens the chat window of the Zoho live-chat SDK.
            ZohoLiveChat.Chat.show();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes the action-bar up arrow act exactly like the back button. Returning true marks the
     * navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }
}
