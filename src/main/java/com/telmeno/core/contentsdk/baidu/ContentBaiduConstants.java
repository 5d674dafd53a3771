/*
 * Package constants: three integer sizes, two of them equal, and one string decoded when the
 * interface initializes.
 */
package com.telmeno.core.contentsdk.baidu;

import com.syvetor.vipgift.StringDecoder;

interface ContentBaiduConstants {
    int PRIMARY_SIZE = 1090;
    int SECONDARY_SIZE = 1090;
    int TERTIARY_SIZE = 1080;
    String ENCODED_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
