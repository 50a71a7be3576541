/*
 * Converts a region's name into an uppercase, toneless pinyin string when the object is built, and
 * sorts regions by that string. Whitespace is dropped. Non-ASCII characters that pinyin4j can read
 * become their first pinyin reading. Any other character is copied unchanged.
 */
package citic.cindustry.efuli.app.user.bean;

import android.util.Log;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class AreaBean implements Comparable<AreaBean> {
    public  String  region_name;
    public int region_id;
    public int region_type;
    public long code;
    public int parent_id;
    public String initial;
    public  String  pinyin;
    public boolean isSelect;

    /**
     * region_name must not be null, because toCharArray is called on it. For example, "北京 1"
     * yields "BEIJING1": the space is skipped, each Han character gives its syllable, and the
     * digit is copied.
     */
    public AreaBean(int region_id, int parent_id, String region_name, int region_type, long code, String initial) {
        this.region_id = region_id;
        this.parent_id = parent_id;
        this.region_name = region_name;
        this.region_type = region_type;
        this.code = code;
        this.initial = initial;
        //转拼音
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        char[] input = region_name.toCharArray();
        String output = "";
        for (int i = 0; i < input.length; i++) {
            if (Character.isWhitespace(input[i])) {
                continue;
            }
            // Only characters above the ASCII range are looked up. Letters and digits pass through
            // as typed, so an ASCII "b" stays lowercase even though the syllables are uppercase.
            if (input[i] > 127) {
                String[] temp = null;
                try {
                    temp = PinyinHelper.toHanyuPinyinStringArray(input[i], format);
                    // A null array means pinyin4j has no reading for the character. Keeping the
                    // raw character means nothing from the name is lost.
                    if (temp == null) {
                        // 如果返回空的话，说明这个字符不是中文。
                        output += input[i];
                    } else {
                        // 取得该汉字的全拼，只取第一组数
                        output += temp[0];
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // If the output format is rejected, the character is kept as typed and the
                    // loop goes on.
                    e.printStackTrace();
                    output += input[i];
                }

            } else {
                // 如果不是汉字，直接取出字符
                output += input[i];
            }
        }
        // The pinyin is worked out once here and never changes afterwards. This is the only place
        // it is set apart from the Lombok setter.
        this.pinyin = output;
        Log.i("dddddddd", "" + output);

    }

    @Override
    public int compareTo(AreaBean o) {
        // Regions are ordered by String.compareTo on the pinyin, character by character, so
        // "BEI..." sorts before "SHANG...". A bean whose pinyin is null causes a
        // NullPointerException here.
        return this.pinyin.compareTo(o.getPinyin());
    }
}
