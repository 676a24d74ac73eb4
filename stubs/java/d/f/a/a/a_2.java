// Stand-in for the SMS OTP library the verification screen calls (not served here): builds a request for one number.
package d.f.a.a;

import android.content.Context;

public final class a_2 {
    private final String mobile;

    a_2(String mobile) {
        this.mobile = mobile;
    }

    // The code goes to the log, which needs no context.
    public a_2 a(Context context) {
        return this;
    }

    // Auto verification reads the incoming SMS; no SMS arrives here, so there is nothing to read.
    public a_2 a(boolean autoVerification) {
        return this;
    }

    public c_2 build() {
        return new c_2(mobile);
    }
}
