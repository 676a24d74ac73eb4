package com.sylanor.android.carpikoapp;

import android.view.View;

class CartDeleteClickListener implements View.OnClickListener {

    final CartAdapter adapter;
    final int position;
    final CartAdapter.CartViewHolder holder;

    CartDeleteClickListener(CartAdapter adapter, int position, CartAdapter.CartViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The line is removed before the task starts: the task replaces the adapter's list from its
        // background thread, so a removal after execute could find the list already emptied.
        final String dataId = adapter.items.remove(position).getDataId();
        // Stops repeated taps on this row from sending the same delete twice.
        holder.deleteView.setClickable(false);
        adapter.new DeleteCartItemTask().execute(dataId);
    }
}
