/*
 * Shows the cart as a list of rows, each with an item's name, description, rupee price, picture
 * and a delete icon. Tapping delete hands the row to CartDeleteClickListener, which drops the item
 * from items and starts a DeleteCartItemTask with its data id. That task sends the id to the
 * delete endpoint off the main thread and records the outcome in resultCode and resultMessage. On
 * success it empties the list and asks the owning CartActivity to load the cart again.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sylanor.android.carpikoapp.activity.CartActivity;
import com.sylanor.android.carpikoapp.activity.HttpRequestHelper;
import com.sylanor.android.carpikoapp.utils.CartItem;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder>{

    /**
     * Always the CartActivity given to the constructor, which is what lets onPostExecute cast it
     * back to call loadCartItems.
     */
    private Context context;
    ArrayList<CartItem> items;
    /**
     * Each delete task sets this in the background and reads it when it finishes, and only 1
     * counts as success.
     */
    int resultCode;
    String resultMessage;
    /**
     * Each new holder writes its own row layout here, so it ends up pointing at the last row
     * created.
     */
    public LinearLayout cartLayout;

    public CartAdapter(CartActivity context, ArrayList<CartItem> items) {
        this.context=context;
        this.items=items;
    }

    @Override
    public void onBindViewHolder(CartViewHolder holder, int position) {
        final CartItem item = items.get(position);
        holder.nameView.setText(items.get(position).getName());
        holder.descView.setText(items.get(position).getDescription());
        // For example, a price of 499 shows as ₹ 499.
        holder.priceView.setText("₹ " + items.get(position).getPrice());

        GlideApp.with(context)
                .loadUrl("https://www.garage.example/uploads/model_service/" + items.get(position).getImage())
                .dontAnimate()
                .dontTransform()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(holder.imageView);

        // A new listener is made on every bind; it deletes the line its holder shows when tapped.
        holder.deleteView.setOnClickListener(new CartDeleteClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        // After a successful delete, items is a new empty list, so this returns 0 until items is
        // replaced.
        return items.size();
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_recyclerview, parent, false);
        return new CartViewHolder(itemView);
    }

    /**
     * Takes the data id of the item to delete as its only argument.
     */
    class DeleteCartItemTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {

            String data_id = params[0];
            // This is cleared first, so a null response or a value left by an earlier task never
            // reads as success.
            resultCode = 0;

            HttpRequestHelper httpRequestHelper = new HttpRequestHelper();

            ArrayList<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("data_id", data_id));

            // A null response skips parsing, and resultCode stays at the 0 set above.
            String response = httpRequestHelper.sendRequest("https://www.garage.example/webservices/Api/delete_add_to_card", 1, nameValuePairs);

            if (response != null) {
                try {

                    JSONObject jsonObject = new JSONObject(response);

                    // success must be an int. Bad JSON or a missing key is logged, and resultCode
                    // stays 0.
                    resultCode = jsonObject.getInt("success");
                    if (resultCode == 1) {
                        resultMessage=jsonObject.getString("message");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Only on success: show the server's message, empty and redraw the list on this thread,
            // and have the activity reload the cart from the server.
            if (resultCode == 1) {
                items = new ArrayList<>();
                Toast.makeText(context, resultMessage, Toast.LENGTH_SHORT).show();
                notifyDataSetChanged();
                ((CartActivity)context).loadCartItems();
            }
        }
    }

    /**
     * Looks up the row's views by id once, when the holder is created, so binding only sets their
     * contents.
     */
    public class CartViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView,descView,priceView;
        public ImageView imageView,deleteView;

        public CartViewHolder(View itemView) {
            super(itemView);
            nameView=(TextView) itemView.findViewById(R.id.sname);
            descView=(TextView) itemView.findViewById(R.id.sdesc);
            priceView=(TextView) itemView.findViewById(R.id.sprice);
            imageView=(ImageView) itemView.findViewById(R.id.spic);
            deleteView=(ImageView) itemView.findViewById(R.id.sdelet);
            cartLayout = (LinearLayout) itemView.findViewById(R.id.lu);
        }
    }
}
