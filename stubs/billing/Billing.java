/*
 * Stand-in for the payment service that the cashier pays through (a billing service, not rebuilt
 * here): every payment answers unpaid.
 */
package billing;

public final class Billing {

    public interface Callback {
        void onResult(boolean paid);
    }

    private static boolean paid;

    private Billing() {
    }

    public static void pay(String outTradeNo, String money, Callback callback) {
        callback.onResult(paid);
    }
}
