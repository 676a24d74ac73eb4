// Stand-in for the SMS OTP library the verification screen calls (not served here): makes requests and verifiers.
package d.f.a.a;

public final class d_2 {
    private d_2() {
    }

    public static a_2 a(String mobile) {
        return new a_2(mobile);
    }

    public static e_2 a(c_2 request, f_2 listener) {
        return new e_2(request, listener);
    }
}
