package com.nlf.calendar.util;

import com.nlf.calendar.I18n;

/** cn.6tail:lunar's weekday names (SolarUtil.WEEK, 0 = Sunday) under the name the screens read. */
public final class b {
    static {
        I18n.init();
    }

    public static final String[] a = SolarUtil.WEEK;

    private b() {
    }
}
