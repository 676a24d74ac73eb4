// Stand-in for Google Maps (needs Google Play services): the area a camera move shows; nothing is drawn, so it
// holds nothing.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder include(LatLng point) {
            return this;
        }

        /**
         * Never throws here, whereas the library throws IllegalStateException when no point was
         * included.
         */
        public LatLngBounds build() {
            return new LatLngBounds();
        }
    }
}
