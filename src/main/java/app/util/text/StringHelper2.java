package app.util.text;

import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;

/**
 * String helpers. The builder-based ones change the buffer passed in and return its whole text.
 */
public class StringHelper2 {
    /**
     * @param index the value to scale
     * @param subMinVal the value to subtract
     * @param divVal the value to divide by
     * @param addIndex the value to add after division
     * @return the scaled index
     */
    public static int scaleIndex(int index, int subMinVal, int divVal, int addIndex) {
        // Integer division truncates toward zero, e.g. (17 - 2) / 4 + 1 = 4. A divVal of 0 throws
        // ArithmeticException.
        return (index - subMinVal) / divVal + addIndex;
    }

    /**
     * @param xmlParser the parser to get position description from
     * @param sb the StringBuilder to append to
     * @param str the string to append after position
     * @return the concatenated string
     */
    public static String appendXmlPosition(XmlPullParser xmlParser, StringBuilder sb, String str) {
        // The position description comes before str, and sb keeps both after the call returns.
        sb.append(xmlParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }
    /**
     * @param initialStr the initial string value
     */
    public static StringBuffer newStringBuffer(String initialStr) {
        // A null initialStr is appended as the four letters null.
        return new StringBuffer().append(initialStr);
    }

    /**
     * @param prefix the prefix string to start with
     */
    public static StringBuilder newStringBuilder(String prefix) {
        // Same as newStringBuffer but builds an unsynchronized StringBuilder. Null also becomes
        // "null".
        return new StringBuilder().append(prefix);
    }

    /**
     * @param sb1 the first StringBuilder
     * @param intVal the integer value to append
     * @param str1 the string to append after integer
     * @param sb2 the second StringBuilder
     * @param str2 the string prefix for new StringBuilder
     */
    public static StringBuilder appendIntThenString(StringBuilder sb1, int intVal, String str1,
            StringBuilder sb2, String str2) {
        // Appends intVal and str1 to sb1, copies all of sb1 into sb2, then returns a new builder
        // holding only str2. For example, sb1 "a" with 5 and "b" adds "a5b" to sb2.
        sb1.append(intVal);
        sb1.append(str1);
        sb2.append(sb1.toString());
        return new StringBuilder().append(str2);
    }

    /**
     * @param sb1 the first StringBuilder
     * @param str1 the first string to append
     * @param str2 the second string to append
     * @param sb2 the second StringBuilder
     * @param str3 the string prefix for new StringBuilder
     */
    public static StringBuilder appendTwoThenString(StringBuilder sb1, String str1, String str2,
            StringBuilder sb2, String str3) {
        // Same pattern as appendIntThenString but with two strings. Both sb1 and sb2 are changed.
        sb1.append(str1);
        sb1.append(str2);
        sb2.append(sb1.toString());
        return new StringBuilder().append(str3);
    }

    /**
     * @param sb the StringBuilder to append to
     * @param str1 the string to append
     * @param ch the character to append
     * @param str2 the string to append after character
     */
    public static void appendWithChar(StringBuilder sb, String str1, char ch, String str2) {
        sb.append(str1);
        sb.append(ch);
        sb.append(str2);
    }

    /**
     * @param iterator the iterator to get next element from
     * @param sb the StringBuffer to append to
     * @param str the string to append after element
     */
    public static void appendNextElement(Iterator iterator, StringBuffer sb, String str) {
        // Consumes one element. next() throws NoSuchElementException when the iterator is
        // exhausted, and a null element throws NullPointerException.
        sb.append(iterator.next().toString());
        sb.append(str);
    }
    /**
     * @param original the original string
     * @param addition the integer to append
     */
    public static String concatInt(String original, int addition) {
        // String concatenation turns a null original into "null", e.g. concatInt(null, 5) gives
        // "null5".
        return original + addition;
    }

    /**
     * @param original the original string
     * @param addition the long value to append
     */
    public static String concatLong(String original, long addition) {
        return original + addition;
    }

    /**
     * @param original the original string
     * @param addition the value to append
     * @param final_str the final string to append
     */
    public static String concatWithObject(String original, Object addition, String final_str) {
        // addition is converted via String.valueOf, so null becomes "null".
        return original + addition + final_str;
    }

    /**
     * @param first the first string
     * @param second the second string
     */
    public static String concatTwo(String first, String second) {
        return first + second;
    }

    /**
     * @param first the first string
     * @param second the second string
     * @param third the third string
     */
    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
    /**
     * @param sb the StringBuffer to modify
     * @param start the start index for deletion
     * @param str the string to append
     */
    public static String replaceFromIndex(StringBuffer sb, int start, String str) {
        // Keeps the first start characters, then appends str, e.g. "abcdef", 2, "X" gives "abX". A
        // start below 0 or above length throws StringIndexOutOfBoundsException.
        sb.delete(start, sb.length());
        sb.append(str);
        return sb.toString();
    }

    /**
     * @param sb the StringBuilder to append to
     * @param intVal the integer value to append
     * @param str the string to append after integer
     */
    public static String appendIntAndString(StringBuilder sb, int intVal, String str) {
        sb.append(intVal);
        sb.append(str);
        return sb.toString();
    }

    /**
     * @param sb the StringBuilder to append to
     * @param str1 the first string to append
     * @param str2 the second string to append
     */
    public static String appendTwoStrings(StringBuilder sb, String str1, String str2) {
        sb.append(str1);
        sb.append(str2);
        return sb.toString();
    }

}
