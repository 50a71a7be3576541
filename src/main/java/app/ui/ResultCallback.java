/*
 * Callback that receives either a typed result or a failure message.
 */
package app.ui;

public interface ResultCallback<T> {

    void onSuccess(T t);

    void onFailure(String msg);
}
