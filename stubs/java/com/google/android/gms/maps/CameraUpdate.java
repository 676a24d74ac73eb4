// Stand-in for Google Maps (needs Google Play services): a camera move; nothing is drawn, so it holds nothing.
package com.google.android.gms.maps;

public final class CameraUpdate {
}
