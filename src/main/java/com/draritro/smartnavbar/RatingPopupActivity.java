/*
 * Shows a rating popup with no title bar and resets launch_count to 0 when it opens and again on
 * close. Any rating change sets isRateclicked and closes the popup. A user rating above 2 also
 * opens the store listing through AppLinks first.
 */
package com.draritro.smartnavbar;

import app.ui.styles.AppLinks;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;

public class RatingPopupActivity extends Activity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rating_popup);
        MyApplication.prefs.edit().putLong("launch_count",0).commit();
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.prefs.edit().putLong("launch_count",0).commit();
                RatingPopupActivity.this.finish();
            }
        });

        ((RatingBar)findViewById(R.id.ratingBar)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                MyApplication.prefs.edit().putBoolean("isRateclicked",true).commit();
                // The threshold is strictly above 2, so 3 stars opens the listing while 2 stars
                // only closes. A change that did not come from the user also just closes.
                if(fromUser && rating>2){
                    AppLinks.openStoreListing(RatingPopupActivity.this);
                    RatingPopupActivity.this.finish();
                }else{
                    RatingPopupActivity.this.finish();
                }
            }
        });

    }
}
