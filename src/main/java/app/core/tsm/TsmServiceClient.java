package app.core.tsm;

/**
 * Client of the UnionPay TSM service (f/m/e/ipc); its users hear of the connection through
 * TsmCallback (app/pay/TsmConnectionListener).
 */
public class TsmServiceClient {

    public interface TsmCallback {
        void onTsmConnected();

        void onTsmDisconnected();
    }
}
