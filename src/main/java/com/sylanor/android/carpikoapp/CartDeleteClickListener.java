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
        // The id is read before the removal, because removing shifts later items down to this
        // index.
        adapter.new DeleteCartItemTask().execute(adapter.items.get(position).getDataId());
        // Stops repeated taps on this row from sending the same delete twice.
        holder.deleteView.setClickable(false);
        adapter.items.remove(position);
    }
}
