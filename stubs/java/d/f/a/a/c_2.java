// Stand-in for the SMS OTP library the verification screen calls (not served here): a built request.
package d.f.a.a;

public final class c_2 {
    final String mobile;

    c_2(String mobile) {
        this.mobile = mobile;
    }
}
