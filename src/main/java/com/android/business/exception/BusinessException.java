/*
 * Wraps a failure with a numeric errorCode that callers read straight from the public field.
 */
package com.android.business.exception;

/**
 * 业务异常: errorCode carries the platform's code (or 1 for no response, 10 for bad input).
 */
public class BusinessException extends Exception {
    public int errorCode;

    public BusinessException(int errorCode) {
        // Builds the message from the code, so new BusinessException(10) reads "error code 10".
        super("error code " + errorCode);
        this.errorCode = errorCode;
    }

    public BusinessException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public BusinessException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
