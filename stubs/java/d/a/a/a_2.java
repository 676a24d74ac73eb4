// Stand-in for the directions library the track screen calls (not served here): the answer to a route request.
package d.a.a;

import d.a.a.b.f_2;

public interface a_2 {
    void a(f_2 direction, String rawBody);

    void a(Throwable t);
}
