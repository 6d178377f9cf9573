package billing;

/** Test-only switch of the payment stand-in: tests alone may have it take a payment. */
public final class TestPayments {
    private TestPayments() {
    }

    public static void setPaid(boolean paid) {
        PaymentGateway.paid = paid;
    }
}
