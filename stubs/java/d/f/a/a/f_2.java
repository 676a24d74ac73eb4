// Stand-in for the SMS OTP library the verification screen calls (not served here): told how sending and
// checking the code went.
package d.f.a.a;

public interface f_2 {
    // The code went out.
    void d(String message);

    // Sending failed.
    void a(Exception exception);

    // The code matched.
    void b(String message);

    // The code did not match.
    void b(Exception exception);
}
