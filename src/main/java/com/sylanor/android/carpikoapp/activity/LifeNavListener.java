/*
 * On a click, starts MainActivity with the Life screen as the intent's context; the clicked view
 * is ignored.
 */
package com.sylanor.android.carpikoapp.activity;

import android.content.Intent;
import android.view.View;

class LifeNavListener implements View.OnClickListener
{

    final Life activity;

    LifeNavListener(final Life activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
