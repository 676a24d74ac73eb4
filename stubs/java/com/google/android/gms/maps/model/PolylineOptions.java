// Stand-in for Google Maps (needs Google Play services): a line to add to the map; nothing is drawn, so it holds
// nothing.
package com.google.android.gms.maps.model;

public final class PolylineOptions {
}
