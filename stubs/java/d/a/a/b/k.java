// Stand-in for the directions library the track screen calls (not served here): a leg of a route.
package d.a.a.b;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class k {
    private final ArrayList<LatLng> points;

    public k(ArrayList<LatLng> points) {
        this.points = points;
    }

    // The points along the leg.
    public ArrayList<LatLng> a() {
        return points;
    }
}
