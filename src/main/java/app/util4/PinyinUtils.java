/*
 * Converts text into an uppercase toneless pinyin key. Whitespace is dropped. Each character in
 * the range 19968 to 40869 (U+4E00 to U+9FA5) is replaced by the first reading pinyin4j returns
 * for it, or "#" when it has none. Every other character is copied unchanged, without changing its
 * case, so "ab 1" becomes "ab1". Empty or all-whitespace input, and input whose every character
 * fails conversion, yields "#".
 */
package app.util4;

import android.text.TextUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinyinUtils {
    public static String toPinyin(String text) {
        String pinyin;
        HanyuPinyinOutputFormat hanyuPinyinOutputFormat = new HanyuPinyinOutputFormat();
        hanyuPinyinOutputFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        hanyuPinyinOutputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder builder = new StringBuilder();
        // A null text throws NullPointerException here.
        for (char c : text.toCharArray()) {
            if (!Character.isWhitespace(c)) {
                // Only CJK unified ideographs are converted; other characters are copied as they are.
                if ((c < -127 || c >= 128) && c >= 19968 && c <= 40869) {
                    try {
                        String[] hanyuPinyinStringArray = PinyinHelper.toHanyuPinyinStringArray(c, hanyuPinyinOutputFormat);
                        if (hanyuPinyinStringArray == null || hanyuPinyinStringArray.length <= 0) {
                            pinyin = "#";
                        } else {
                            // For a character with several readings, only the first one returned
                            // is kept.
                            pinyin = hanyuPinyinStringArray[0];
                        }
                        builder.append(pinyin);
                    } catch (Exception e) {
                        // On a conversion error the character is dropped and the rest of the text
                        // is still processed.
                        e.printStackTrace();
                    }
                } else {
                    builder.append(c);
                }
            }
        }
        String result = builder.toString();
        // Keeps the result non-empty so callers always receive at least "#".
        return TextUtils.isEmpty(result) ? "#" : result;
    }
}
