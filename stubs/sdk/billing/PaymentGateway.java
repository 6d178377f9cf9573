// Stand-in for the payment gateway that takes plan payments (a billing service, not rebuilt here).
// It takes no payment: every request answers unpaid. Only a test may set it to paid.
package billing;

public final class PaymentGateway {

    /** The answer to one payment request. */
    public interface Callback {
        void onResult(boolean paid, String transactionId);
    }

    /** Set only by tests (billing.TestPayments, under src/test). */
    static boolean paid;

    private PaymentGateway() {
    }

    /** Asks for {@code amount} under {@code merchant}/{@code salt} for {@code reference}. */
    public static void pay(String merchant, String salt, String amount, String reference, Callback callback) {
        callback.onResult(paid, paid ? "txn" + reference + "-" + System.currentTimeMillis() : null);
    }
}
