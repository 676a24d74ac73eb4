// Stand-in for the directions library the track screen calls (not served here): a route.
package d.a.a.b;

import java.util.List;

public class m {
    private final List<k> legs;

    public m(List<k> legs) {
        this.legs = legs;
    }

    // The legs.
    public List<k> b() {
        return legs;
    }
}
