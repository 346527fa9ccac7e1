/*
 * Checks a response code and throws a BusinessException that carries the parsed code and the raw
 * JSON whenever the code counts as a failure.
 */
package com.android.business.client;

import android.text.TextUtils;

import com.android.business.exception.BusinessException;

import java.util.Arrays;
import java.util.List;

/**
 * Turns a platform error code in a response into a BusinessException. "0" is success; 27001007
 * (token expired) and 27001000 (session closed) are left to the heartbeat, which reads them.
 */
public class EvoErrorHandler {
    private static final List<String> PASS_CODES = Arrays.asList("0", "27001007", "27001000");

    public static void filtration(String code, String json) throws BusinessException {
        if (TextUtils.isEmpty(code) || PASS_CODES.contains(code)) {
            return;
        }
        int errorCode;
        // Text that is not a plain decimal int, such as " 5" or a number past Integer.MAX_VALUE,
        // returns without throwing. "00" is not in PASS_CODES, so it throws with code 0.
        try {
            errorCode = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return;
        }
        throw new BusinessException(errorCode, json);
    }
}
