package app.core;

/**
 * Error codes the UnionPay vendor-pay query (app/pay) hands to PayCallback.onError.
 */
public final class PayResult {

    /** No vendor pay, or no card in it. */
    public static final String NOT_READY = "NOT_READY";

    public static final String ERROR = "ERROR";

    /** No answer in time. */
    public static final String TIMEOUT = "TIMEOUT";

    /** The TSM service went away during the query. */
    public static final String TSM_DISCONNECTED = "TSM_DISCONNECTED";
}
