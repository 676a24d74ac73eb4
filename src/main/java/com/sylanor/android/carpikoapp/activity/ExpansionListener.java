package com.sylanor.android.carpikoapp.activity;

import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * Starts a new BrandLoadTask on every change, both expanding and collapsing, since isExpanded is not
 * read.
 */
class ExpansionListener implements ExpansionLayout.b_2
{
    final CarActivity activity;

    ExpansionListener(final CarActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(final ExpansionLayout expansionLayout, final boolean isExpanded)
    {

        activity.new BrandLoadTask().execute();
    }
}
