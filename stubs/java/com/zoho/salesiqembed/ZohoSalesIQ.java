// Stand-in for the Zoho SalesIQ chat SDK, which is not served here: keeps the application and the visitor's
// details on the device for the local chat screen; nothing leaves the device.
package com.zoho.salesiqembed;

import android.app.Application;

public final class ZohoSalesIQ {
    private static Application application;

    private ZohoSalesIQ() {
    }

    /**
     * The keys are ignored here; the SDK uses them to tie the app to its SalesIQ account.
     */
    public static void init(Application application, String appKey, String accessKey) {
        ZohoSalesIQ.application = application;
    }

    public static Application getApplication() {
        return application;
    }

    public static class Visitor {
        private static String name, contactNumber, email;

        public static void setName(String name) {
            Visitor.name = name;
        }

        public static void setContactNumber(String contactNumber) {
            Visitor.contactNumber = contactNumber;
        }

        public static void setEmail(String email) {
            Visitor.email = email;
        }

        public static String getName() {
            return name;
        }

        public static String getContactNumber() {
            return contactNumber;
        }

        public static String getEmail() {
            return email;
        }
    }
}
