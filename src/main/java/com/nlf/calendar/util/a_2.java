package com.nlf.calendar.util;

import android.text.TextUtils;

import com.nlf.calendar.I18n;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * cn.6tail:lunar's almanac tables (LunarUtil) under the names the screens read. The arrays indexed
 * by a stem or branch keep LunarUtil's empty entry 0, so callers add 1 to a 0-based index.
 */
public final class a_2 {
    static {
        // Fills the tables' texts in the library's default language.
        I18n.init();
    }

    /** Zodiac animals and branches, by branch + 1; the 12 day officers (建除), by offset + 1. */
    public static final String[] t = LunarUtil.SHENGXIAO, h = LunarUtil.ZHI, j = LunarUtil.ZHI_XING;
    /** Pengzu taboos by stem + 1 and by branch + 1. */
    public static final String[] p = LunarUtil.PENGZU_GAN, q = LunarUtil.PENGZU_ZHI;
    /** Trigrams of the gods of joy, yang and yin nobility, fortune and wealth, by day stem + 1. */
    public static final String[] b = LunarUtil.POSITION_XI, c = LunarUtil.POSITION_YANG_GUI,
            d = LunarUtil.POSITION_YIN_GUI, e = LunarUtil.POSITION_FU_2, f = LunarUtil.POSITION_CAI;
    /** The foetus god's place, by the day's index in the sixty-day cycle. */
    public static final String[] g = LunarUtil.POSITION_TAI_DAY;
    /** Sha direction by branch; a trigram's direction; mansion's element and animal; nayin. */
    public static final Map<String, String> y = LunarUtil.SHA, z = LunarUtil.POSITION_DESC,
            A = LunarUtil.ZHENG, B = LunarUtil.ANIMAL, C = LunarUtil.NAYIN;

    private a_2() {
    }

    /** Index of a stem-branch pair in the sixty-day cycle. */
    public static int b(String ganZhi) {
        return LunarUtil.getJiaZiIndex(ganZhi);
    }

    /**
     * The day's 宜 and 忌 as ":yi,ji" (items split by spaces); regex's first group picks one part,
     * e.g. ":(.*)," the 宜 and ",(.*)" the 忌.
     */
    public static List<String> a(String monthGanZhi, String dayGanZhi, String regex) {
        String text = ":" + TextUtils.join(" ", LunarUtil.getDayYi(monthGanZhi, dayGanZhi)) + "," + TextUtils.join(" ", LunarUtil.getDayJi(monthGanZhi, dayGanZhi));
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return matcher.find() ? Arrays.asList(matcher.group(1).split(" ")) : Collections.<String>emptyList();
    }
}
