/*
 * Supplies a list widget with one text row per BrandItem, showing the item's model name. The row
 * count follows the live list size, and a row's id is its position.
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

/**
 * Same row layout as BrandNameAdapter, but shows each model's name instead of a brand name. The list
 * is held by reference, so notify after changes.
 */
public class ModelNameAdapter extends BaseAdapter{
    ArrayList<BrandItem> models;
    Context context;
    /**
     * Built once from the given activity, so getView never has to look up an inflater.
     */
    private LayoutInflater inflater=null;
    public ModelNameAdapter(Activity context, ArrayList<BrandItem> models){
        this.context=context;
        inflater = LayoutInflater.from(this.context);
        this.models = models;
    }

    @Override
    public int getCount() {
        // Reads the list on every call, so an empty list gives no rows and a null list throws
        // here.
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so a click handler can index models with it directly.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi;

        // A new row is inflated on every call; convertView is not reused.
        vi = inflater.inflate(R.layout.cell_brand_name, parent, false);

        // If cell_brand_name lacks txtName, t is null and the setText below throws.
        TextView t =(TextView) vi.findViewById(R.id.txtName);
        // Model name, not brand name: this is the only difference from BrandNameAdapter.
        t.setText(models.get(position).getModelName());

        return vi;
    }
}
