/*
 * Holds one string constant that StringDecoder builds from two byte arrays when the interface is
 * first initialized.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

/**
 * 常量定义
 */
public interface AppConstants {
    String CONFIG_VALUE = StringDecoder.decode(new byte[]{
    }, new byte[]{
    });
}
