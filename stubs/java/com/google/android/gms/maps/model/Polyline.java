// Stand-in for Google Maps (needs Google Play services): a line added to the map (the map keeps its options).
package com.google.android.gms.maps.model;

public final class Polyline {
}
