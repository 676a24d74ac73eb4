/*
 * Holds one booking: its id, price, requested date, status and time slot as strings, plus the
 * service items parsed from a JSON array. parseItems builds a fresh ServiceItem for each array
 * element by reading a fixed set of keys. It keeps tracking_data as a raw array and turns
 * vendor_trackdata into VendorTrackPoint objects through parseVendorTrackData. A malformed element
 * is printed and skipped, so the parsed lists can be shorter than the arrays they came from.
 */
package com.sylanor.android.carpikoapp;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceOrder {
    private String bookingId;
    private String price;
    private String requestedDate;
    private String status;
    private String timeSlot;
    /**
     * Holds the array last given to parseItems, kept as is.
     */
    private JSONArray itemsJson;
    /**
     * Null until parseItems runs, then replaced by a new list on every call.
     */
    ArrayList<ServiceItem> items;

    /**
     * One tracking point, with latitude, longitude and status kept exactly as the strings read
     * from JSON. As a non-static inner class, it can only be created with an enclosing
     * ServiceOrder.
     */
    public class VendorTrackPoint{
        private String latitude;
        private String longitude;
        private String status;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One booked service line. Every value except the two tracking arrays is stored as the string
     * read from its key, so prices such as priceAtWorkshop are not numbers here.
     */
    public class ServiceItem{
        private String brandName;
        private String trackingPoint;
        private String latitude;
        private String longitude;
        private String modelName;

        public void setTrackingPoint(String trackingPoint) {
            this.trackingPoint = trackingPoint;
        }

        public String getTrackingPoint() {
            return trackingPoint;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLongitude() {
            return longitude;
        }
        private String subServiceName;
        /**
         * Filled from tracking_data as received; this class never parses its entries.
         */
        private JSONArray trackingData;
        private JSONArray vendorTrackData;

        public void setTrackingData(JSONArray trackingData) {
            this.trackingData = trackingData;
        }

        private String priceAtWorkshop;
        private String priceAtDoorstep;
        private String priceType;
        private String priceText1;
        private String priceText2;
        private String bannerImage;

        public JSONArray getTrackingData() {
            return trackingData;
        }

        public void setPriceText1(String priceText1) {
            this.priceText1 = priceText1;
        }

        public String getPriceText1() {
            return priceText1;
        }
        /**
         * Created with the item and only ever appended to, so parsing vendor data twice on the
         * same item repeats its points.
         */
        ArrayList<VendorTrackPoint> vendorTrackPoints = new ArrayList<>();

        public ArrayList<VendorTrackPoint> getVendorTrackPoints(){
            return vendorTrackPoints;
        }

        /**
         * The array must not be null, since its length is read first. Each element needs latitude,
         * longitude and status, and one missing any of them is printed and left out. For example,
         * three elements whose second lacks status give two points.
         */
        public void parseVendorTrackData(JSONArray jsonArray){
            vendorTrackData=jsonArray;
            for(int i = 0; i < jsonArray.length(); i++) {
                VendorTrackPoint point;
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    point = new VendorTrackPoint();
                    point.setLatitude(jsonObject.getString("latitude"));
                    point.setLongitude(jsonObject.getString("longitude"));
                    point.setStatus(jsonObject.getString("status"));
                    // A point is added only after all three reads succeed, so no half-filled point
                    // enters the list.
                    vendorTrackPoints.add(point);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        public void setPriceText2(String priceText2) {
            this.priceText2 = priceText2;
        }

        public String getPriceText2() {
            return priceText2;
        }

        public void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public String getBannerImage() {
            return bannerImage;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getModelName() {
            return modelName;
        }

        public void setPriceAtDoorstep(String priceAtDoorstep) {
            this.priceAtDoorstep = priceAtDoorstep;
        }

        public String getPriceAtDoorstep() {
            return priceAtDoorstep;
        }

        public void setPriceAtWorkshop(String priceAtWorkshop) {
            this.priceAtWorkshop = priceAtWorkshop;
        }

        public String getPriceAtWorkshop() {
            return priceAtWorkshop;
        }

        public void setPriceType(String priceType) {
            this.priceType = priceType;
        }

        public String getPriceType() {
            return priceType;
        }

        public void setSubServiceName(String subServiceName) {
            this.subServiceName = subServiceName;
        }

        public String getSubServiceName() {
            return subServiceName;
        }
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void parseItems(JSONArray jsonArray){
        // A new list is made on each call, so items from an earlier parse are dropped, not merged.
        items = new ArrayList<>();
        itemsJson=jsonArray;
        for(int i = 0; i < jsonArray.length(); i++) {
            ServiceItem serviceItem;
            JSONObject jsonObject = null;
            try {
                jsonObject = jsonArray.getJSONObject(i);
                serviceItem= new ServiceItem();
                // Any missing key from here down throws before the add, so that element
                // contributes no item. For example, two elements where the second lacks
                // vendor_trackdata leave one item.
                serviceItem.setBrandName(jsonObject.getString("bname"));
                serviceItem.setModelName(jsonObject.getString("mname"));
                serviceItem.setSubServiceName(jsonObject.getString("ssname"));
                serviceItem.setPriceAtWorkshop(jsonObject.getString("priceAtWorkshop"));
                serviceItem.setPriceAtDoorstep(jsonObject.getString("priceAtDoorstep"));
                serviceItem.setPriceType(jsonObject.getString("price_type"));
                serviceItem.setPriceText2(jsonObject.getString("price_text_2"));
                serviceItem.setPriceText1(jsonObject.getString("price_text_1"));
                serviceItem.setBannerImage(jsonObject.getString("banner_image"));
                serviceItem.setLatitude(jsonObject.getString("latitude"));
                serviceItem.setLongitude(jsonObject.getString("longitude"));
                serviceItem.setTrackingPoint(jsonObject.getString("tracking_point"));
                // getJSONArray throws when the key holds something other than an array, which also
                // skips the item.
                serviceItem.setTrackingData(jsonObject.getJSONArray("tracking_data"));
                // This runs last, and any bad points are dropped inside it without losing the
                // item.
                serviceItem.parseVendorTrackData(jsonObject.getJSONArray("vendor_trackdata"));
                items.add(serviceItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    /**
     * Returns the live list rather than a copy, or null if parseItems was never called.
     */
    public ArrayList<ServiceItem> getItems() {
        return items;
    }
}
