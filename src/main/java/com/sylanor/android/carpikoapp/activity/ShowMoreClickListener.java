/*
 * Reveals the cart's details card, payment card and payment info. It then scrolls the nested
 * scroll view 400 pixels further down to bring them into view, keeping the horizontal position.
 */
package com.sylanor.android.carpikoapp.activity;

import android.view.View;

class ShowMoreClickListener implements View.OnClickListener {
    final CartActivity owner;

    ShowMoreClickListener(CartActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.detailsCard.setVisibility(View.VISIBLE);
        owner.payCard.setVisibility(View.VISIBLE);
        owner.payInfoView.setVisibility(View.VISIBLE);
        owner.nestedScrollView.smoothScrollTo(owner.nestedScrollView.getScrollX(), owner.nestedScrollView.getScrollY() + 400);
    }
}
