/*
 * Extracts the text that follows an opening marker and ends at a closing marker, returning null
 * when the opening marker is absent.
 */
package com.syvetor.basis.utils;

import com.syvetor.vipgift.StringDecoder;

public class TextExtractor {

    public static String substringBetweenMarkers(String input) {
        int openingIndex = input.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (openingIndex != -1) {
            int closingIndex = input.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (closingIndex != -1) {
                // 内容从起始标记后第 6 个字符开始
                if (openingIndex + 6 < closingIndex) {
                    return input.substring(openingIndex + 6, closingIndex);
                } else {
                    closingIndex = input.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (closingIndex != -1 && openingIndex + 6 < closingIndex) {
                        return input.substring(openingIndex + 6, closingIndex);
                    }
                }
            }

            return input.substring(openingIndex + 6);
        } else {
            return null;
        }
    }

}
