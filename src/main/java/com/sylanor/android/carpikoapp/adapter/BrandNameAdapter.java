/*
 * List adapter that shows one row per BrandItem, with the brand name in the row's txtName view.
 */
package com.sylanor.android.carpikoapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylanor.android.carpikoapp.R;
import com.sylanor.android.carpikoapp.utils.BrandItem;

import java.util.ArrayList;

public class BrandNameAdapter extends BaseAdapter{
    ArrayList<BrandItem> brands;
    Context context;
    private LayoutInflater inflater=null;
    public BrandNameAdapter(Activity context, ArrayList<BrandItem> brands){
        this.context=context;
        inflater = LayoutInflater.from(this.context);
        this.brands = brands;
    }

    @Override
    public int getCount() {
        // brands must be non-null. Its size is read on every call, so changes to it show after
        // notifyDataSetChanged.
        return brands.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers read brands directly by index.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi;

        // convertView is not reused, so each call inflates a fresh row. The parent argument
        // supplies layout params, and false leaves attaching the row to the list.
        vi = inflater.inflate(R.layout.cell_brand_name, parent, false);

        TextView t =(TextView) vi.findViewById(R.id.txtName);
        t.setText(brands.get(position).getBrandName());

        return vi;
    }
}
