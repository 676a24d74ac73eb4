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
        // The holder's current position, not the one it was bound at: an earlier delete shifts the
        // lines after it up, and the list is told at once.
        final int current = holder.getAdapterPosition();
        final String dataId = adapter.items.remove(current).getDataId();
        adapter.notifyItemRemoved(current);
        // Stops repeated taps on this row from sending the same delete twice.
        holder.deleteView.setClickable(false);
        adapter.new DeleteCartItemTask().execute(dataId);
    }
}
