// Stand-in for the SMS OTP library the verification screen calls (not served here, nor is an SMS gateway): each
// send makes a fresh random 4-digit code, "delivers" it to the log (tag SendOTP) and accepts only that code, once.
// The listener is told on the main looper.
package d.f.a.a;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;

public final class e_2 {
    private static final SecureRandom random = new SecureRandom();
    private final c_2 request;
    private final f_2 listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String code;

    e_2(c_2 request, f_2 listener) {
        this.request = request;
        this.listener = listener;
    }

    // Sends a code.
    public void a() {
        if (request.mobile == null || !request.mobile.matches("\\+?[0-9]+")) {
            handler.post(() -> listener.a(new Exception("Invalid mobile number: " + request.mobile)));
            return;
        }
        code = String.format("%04d", random.nextInt(10000));
        Log.i("SendOTP", "OTP " + code + " for " + request.mobile);
        handler.post(() -> listener.d("OTP sent to " + request.mobile));
    }

    // Checks the entered code.
    public void a(String entered) {
        if (code != null && code.equals(entered)) {
            code = null;
            handler.post(() -> listener.b("OTP verified for " + request.mobile));
        } else {
            handler.post(() -> listener.b(new Exception("OTP does not match")));
        }
    }

    // Sends a new code; the channel ("text") is the log here.
    public void b(String channel) {
        a();
    }
}
