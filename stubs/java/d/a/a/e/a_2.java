// Stand-in for the directions library the track screen calls (not served here): turns route points into a line.
package d.a.a.e;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

public final class a_2 {
    private a_2() {
    }

    // The map draws nothing, so the line needs neither the points nor their width and colour.
    public static PolylineOptions a(Context context, ArrayList<LatLng> points, int width, int color) {
        return new PolylineOptions();
    }
}
