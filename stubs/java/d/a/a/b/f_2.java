// Stand-in for the directions library the track screen calls (not served here): a directions answer.
package d.a.a.b;

import java.util.List;

public class f_2 {
    private final String status;
    private final List<m> routes;

    public f_2(String status, List<m> routes) {
        this.status = status;
        this.routes = routes;
    }

    // Whether the status is OK.
    public boolean b() {
        return "OK".equals(status);
    }

    // The routes.
    public List<m> a() {
        return routes;
    }

    @Override
    public String toString() {
        return status + " " + routes.size() + " route(s)";
    }
}
