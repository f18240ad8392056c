package app.ui.toast;

import java.util.Random;

import app.startup.StringDecoder;

/**
 * @description 随机字符串工具类
 */
public class RandomStrings {
    public static String randomAlphanumeric(int len) {
        return randomString(len, true, true);
    }

    public static String randomChars(int len) {
        return randomString(len, false, false);
    }

    public static String randomString(int len, boolean letters, boolean numbers) {
        return randomRange(len, 0, 0, letters, numbers);

    }

    public static String randomRange(int len, int start, int end, boolean letters, boolean numbers) {
        return randomRangeFrom(len, start, end, letters, numbers, null, RandomStrings.random);
    }

    public static String randomRangeFrom(int len, int start, int end, boolean letters, boolean numbers, char[] chars, Random rnd) {
        if (len == 0) {
            return "";
        }
        if (len < 0) {
            throw new IllegalArgumentException(StringDecoder.decode("") + len + StringDecoder.decode(""));
        }
        if (start == 0 && end == 0) {
            end = 123;
            start = 32;
            if (!letters && !numbers) {
                start = 0;
                end = Integer.MAX_VALUE;
            }
        }

        char[] buffer = new char[len];
        int gap = end - start;

        // 从末尾向前填充，代理字符需要成对写入
        while (true) {
            int index = len - 1;
            if (len == 0) {
                return new String(buffer);
            }

            int code = rnd.nextInt(gap) + start;
            char ch;
            if (chars == null) {
                ch = (char) code;
            } else {
                ch = chars[code];
            }
            if (letters && Character.isLetter(ch) || numbers && Character.isDigit(ch) || !letters && !numbers) {
                if (ch >= '\udc00' && ch <= '\udfff') {
                    if (index != 0) {
                        buffer[index] = ch;
                        --index;
                        buffer[index] = (char) (rnd.nextInt(128) + 55296);
                    } else {
                        ++index;
                    }
                } else if (ch >= '\ud800' && ch <= '\udb7f') {
                    if (index != 0) {
                        buffer[index] = (char) (rnd.nextInt(128) + 56320);
                        --index;
                        buffer[index] = ch;
                    } else {
                        ++index;
                    }
                } else if (ch < '\udb80' || ch > '\udbff') {
                    buffer[index] = ch;
                } else {
                    ++index;
                }
            } else {
                ++index;
            }
            len = index;
        }
    }

    public static final Random random = new Random();
}
