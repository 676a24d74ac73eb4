/*
 * Receives the result of a route request made for TrackActivity's booking task and acts only when
 * route.b() is true. It then adds a blue "Your Home" marker and an untitled default-hue vendor
 * marker to the activity's map. Next it draws a red polyline through the points taken from element
 * 0 of route.a(), and asks the activity to zoom to that route. Coordinates are fixed at
 * construction, so each instance serves exactly one home and vendor pair.
 */
package com.sylanor.android.carpikoapp.activity;

import android.graphics.Color;
import android.util.Log;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

class TrackRouteCallback implements d.a.a.a_2{
    /**
     * Gives access to owner.activity.googleMap and zoomToRoute. The map must already be non-null
     * when the callback fires.
     */
    final TrackActivity.FetchBookingsTask owner;
    final Double homeLatitude;
    final Double homeLongitude;
    final Double vendorLatitude;
    final Double vendorLongitude;

    TrackRouteCallback(TrackActivity.FetchBookingsTask owner,Double homeLatitude,Double homeLongitude,
                              Double vendorLatitude,Double vendorLongitude) {
        this.owner = owner;
        this.homeLatitude = homeLatitude;
        this.homeLongitude = homeLongitude;
        this.vendorLatitude = vendorLatitude;
        this.vendorLongitude = vendorLongitude;
    }

    // Draws home and vendor markers and the first route on the map
    @Override
    public void a(d.a.a.b.f_2 route, String response) {
        if (route.b()) {
            // If route.a() is empty, this get(0) throws before any marker is added. An empty
            // route1.b() instead throws at the later get(0), after both markers are already on the
            // map.
            d.a.a.b.m route1= (d.a.a.b.m) route.a().get(0);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title("Your Home");
            markerOptions.position(
                    new LatLng(homeLatitude,homeLongitude));
            markerOptions.icon(BitmapDescriptorFactory
                    .defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
            owner.activity.googleMap.addMarker(markerOptions);

            // The vendor marker keeps the default hue and has no title.
            MarkerOptions markerOptions1 = new MarkerOptions();
            markerOptions1.position(
                    new LatLng(vendorLatitude,vendorLongitude));
            owner.activity.googleMap.addMarker(markerOptions1);

            ArrayList<LatLng> route_points = ((d.a.a.b.k) route1.b().get(0)).a();
            owner.activity.googleMap.addPolyline(d.a.a.e.a_2.a(owner.activity,route_points,5,Color
                    .RED));
            owner.activity.zoomToRoute(route1);
            Log.d("Distance", String.valueOf(route));
        }
    }

    @Override
    public void a(Throwable t) {

    }
}
