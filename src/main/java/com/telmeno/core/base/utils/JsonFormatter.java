/*
 * Pretty-prints a JSON string with a single pass over its characters, and reads an optional string
 * field from a JSONObject. formatJson does not parse the text. It breaks lines after opening
 * brackets and commas and before closing brackets, indenting one tab per nesting level. A quote
 * flag turns these breaks off inside string literals. Whitespace already in the input is copied as
 * is, and malformed text is reformatted rather than rejected.
 */
package com.telmeno.core.base.utils;

import com.syvetor.vipgift.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFormatter {
    // 追加指定层数的制表符缩进
    private static void appendIndent(StringBuilder sb, int indent) {
        long startTime = System.currentTimeMillis();

        // For zero or a negative indent the loop never runs, so closing brackets with no match
        // just lose their indentation.
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1697798495986L) {
            System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String formatJson(String sourceJson) {
        long startTime = System.currentTimeMillis();

        int index = 0;
        char lastChar = 0;
        // Takes only 0 or 1, flipped by XOR on each unescaped double quote.
        int inQuote = 0;
        int indent = 0;
        StringBuilder temp = new StringBuilder();

        // Both null and empty input give an empty string, never null.
        if (sourceJson == null || "".equals(sourceJson)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495986L) {
                System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        try {
            while (index < sourceJson.length()) {
                char c = sourceJson.charAt(index);
                switch (c) {
                    // Example: {"a":1} becomes "{", newline, tab, "\"a\":1", newline, "}". The
                    // opening brace raises indent to 1, and the closing brace lowers it back to 0
                    // before it is appended.
                    case '{': // 左括号换行处理
                    case '[':
                        temp.append(c);
                        if (inQuote == 0) {
                            temp.append('\n');
                            indent++;
                            appendIndent(temp, indent);
                        }
                        break;
                    case '}': // 右括号换行处理
                    case ']':
                        // Inside a string literal, brackets are copied with no line break or
                        // indent change.
                        if (inQuote == 0) {
                            temp.append('\n');
                            indent--;
                            appendIndent(temp, indent);
                        }
                        temp.append(c);
                        break;
                    case ',': // 逗号换行的处理
                        temp.append(c);
                        // A comma gets a line break only outside quotes and when the character
                        // before it is not a backslash.
                        if (lastChar != '\\' && inQuote == 0) {
                            temp.append('\n');
                            appendIndent(temp, indent);
                        }
                        break;
                    case '\"':// 引号内逗号不换行的处理
                        // A quote right after a backslash counts as escaped and leaves the
                        // in-string flag as it is. Only the single preceding character is checked.
                        if (lastChar != '\\') {
                            inQuote ^= 1;
                        }
                        temp.append(c);
                        break;
                    default: // 其他字符默认添加
                        temp.append(c);
                        break;
                }
                // Records the raw previous character, which the comma and quote cases use to
                // detect escapes.
                lastChar = c;
                index += 1;
            }

            String result = temp.toString();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495986L) {
                System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        } catch (Exception e) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495986L) {
                System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return "";
        }
    }

    // 键不存在或值为null时返回null
    public static String optStringOrNull(JSONObject obj, String key) throws JSONException {
        long startTime = System.currentTimeMillis();

        // The key must be present and not JSON null. getString can still throw JSONException,
        // which the caller receives, and a null obj throws NullPointerException.
        if (obj.has(key) && !obj.isNull(key)) {
            String value = obj.getString(key);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495986L) {
                System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return value;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1697798495986L) {
                System.out.println(elapsed + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }
}
