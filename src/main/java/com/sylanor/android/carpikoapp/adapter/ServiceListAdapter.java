/*
 * Binds a list of ServiceOrder.ServiceItem entries to RecyclerView rows. onCreateViewHolder
 * inflates cell_service_item, and the holder caches its four views. onBindViewHolder then fills
 * the name, the description and the rupee price according to the item's price type, and loads the
 * banner image with Glide.
 */
package com.sylanor.android.carpikoapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sylanor.android.carpikoapp.GlideApp;
import com.sylanor.android.carpikoapp.R;
import com.sylanor.android.carpikoapp.ServiceOrder;

import java.util.ArrayList;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ServiceViewHolder> {
    private Context context;
    ArrayList<ServiceOrder.ServiceItem> services;

    @Override
    public void onBindViewHolder(ServiceListAdapter.ServiceViewHolder holder, int position) {
        ServiceOrder.ServiceItem u = this.services.get(position);
        holder.name.setText(u.getSubServiceName());
        // Price type "1" uses the doorstep text and price, and "2" uses the workshop ones. Any
        // other value leaves description and price as the recycled row's previous bind set them.
        // getPriceType must not return null, or equals throws.
        if(u.getPriceType().equals("1")){
            holder.description.setText(u.getPriceText1());
            holder.price.setText("₹ " + u.getPriceAtDoorstep());
        }else if(u.getPriceType().equals("2")){
            holder.description.setText(u.getPriceText2());
            holder.price.setText("₹ " + u.getPriceAtWorkshop());
        }

            // The banner file name is appended to a fixed uploads path. dontTransform shows the
            // image without fitting transformations, and DiskCacheStrategy.ALL caches both the
            // source and the resized data.
            GlideApp.with(this.context)
                    .loadUrl("https://www.vehicleservice.example/uploads/model_service/" + u.getBannerImage())
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.image);

    }

    @Override
    public int getItemCount() {
        return this.services.size();
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_service_item, parent, false);
        return new ServiceViewHolder(v);
    }

    public class ServiceViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;
        public TextView description;
        public TextView price;


        public ServiceViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.bimage);
            name = (TextView) v.findViewById(R.id.bservicename);
            description = (TextView) v.findViewById(R.id.bservicedescriptionn);
            price = (TextView) v.findViewById(R.id.btotalprice);
        }
    }


    /**
     * Keeps the passed list itself, not a copy, so later changes to it show once the adapter is
     * notified.
     */
    public ServiceListAdapter(Context mContext, ArrayList<ServiceOrder.ServiceItem> servies) {
        this.services = servies;
        context = mContext;

    }


}
