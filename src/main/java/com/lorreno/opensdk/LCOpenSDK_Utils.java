/*
 * Holds engine settings in process-wide static fields and masks secret values in text. The setters
 * only store values, and masking returns a new string.
 */
package com.lorreno.opensdk;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SDK-wide settings of the media engine (DNS server, play log level, stream save folder) and the
 * masking of secrets in strings before they are logged.
 */
public class LCOpenSDK_Utils {
    private static String customDNS = "";
    private static int dnsTimeout = 0;
    private static int playsdkLogLevel = 1;
    private static String streamSaveDirectory = "";

    /** Name server the engine resolves platform names with, and its timeout in ms. */
    public static void setCustomDNS(String dnsServer, int timeout) {
        // A null server is stored as an empty string; the timeout is kept as given.
        customDNS = dnsServer == null ? "" : dnsServer;
        dnsTimeout = timeout;
    }

    public static void setPlaysdkLogLevel(int level) {
        playsdkLogLevel = level;
    }

    public static String getStreamSaveDirectory() {
        return streamSaveDirectory;
    }

    /** Replaces the value of each key (as "key":"v", "key":v or key=v) by ******. */
    public static String removeSensitiveOfString(String src, String[] keys) {
        if (src == null || keys == null) {
            return src;
        }
        String result = src;
        // Keys are applied in order, each to the result of the previous key.
        for (String key : keys) {
            // Group 1 keeps the key, its optional quotes and the separator. Group 2 is either a
            // quoted value up to its closing quote, or a bare value up to a comma, brace or
            // whitespace.
            Matcher m = Pattern.compile("(\"?" + Pattern.quote(key) + "\"?\\s*[:=]\\s*)(\"[^\"]*\"|[^,}\\s]*)").matcher(result);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                // Example: {"pwd":"ab",n=5} with key pwd becomes {"pwd":"******",n=5}. A bare
                // value is masked without quotes.
                String quote = m.group(2).startsWith("\"") ? "\"" : "";
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + quote + "******" + quote));
            }
            m.appendTail(sb);
            result = sb.toString();
        }
        return result;
    }
}
