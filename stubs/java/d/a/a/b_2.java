// Stand-in for the directions library the track screen calls (not served here, nor is the directions web
// service): answers, on the main looper, one route of one leg running straight from origin via the midpoint to
// destination.
package d.a.a;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import d.a.a.b.f_2;
import d.a.a.b.k;
import d.a.a.b.m;

import java.util.ArrayList;
import java.util.Collections;

public final class b_2 {
    private b_2() {
    }

    // The answer carries no raw body.
    public static void request(LatLng origin, LatLng destination, a_2 callback) {
        ArrayList<LatLng> points = new ArrayList<>();
        points.add(origin);
        points.add(new LatLng((origin.latitude + destination.latitude) / 2, (origin.longitude + destination.longitude) / 2));
        points.add(destination);
        f_2 direction = new f_2("OK", Collections.singletonList(new m(Collections.singletonList(new k(points)))));
        new Handler(Looper.getMainLooper()).post(() -> callback.a(direction, null));
    }
}
