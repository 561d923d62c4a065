/*
 * Turns a hex string into bytes with HexCodec and decodes those bytes as UTF-8 text.
 */
package util;

import java.nio.charset.StandardCharsets;

import codec.HexCodec;

/**
 * 把十六进制字符串还原为文本
 */
public class HexDecoder {

    public static String decode(String hex) {
        return new String(HexCodec.toBytes(hex), StandardCharsets.UTF_8);
    }
}
