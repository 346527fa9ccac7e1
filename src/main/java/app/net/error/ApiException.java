/*
 * Checked exception created from an integer code, optionally together with a message or an
 * underlying cause.
 */
package app.net.error;

public class ApiException extends Exception {
    public ApiException(int code) {
        super();
    }

    public ApiException(int code, String msg) {

    }

    public ApiException(int code, Throwable cause) {
        super(cause);
    }
}
