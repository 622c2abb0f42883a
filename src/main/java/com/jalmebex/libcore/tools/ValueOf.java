/*
 * Lenient static conversions from any object to String, double, long, float, int or boolean, plus
 * an unchecked generic cast. The numeric and boolean converters parse the object's trimmed
 * toString text and return the caller's default, or 0 or false, instead of throwing on null or
 * unparseable input. toString returns an empty string when the object is null.
 */
package com.jalmebex.libcore.tools;

/**
 * 描述：本类主要完成对数据的强制类型的转换，就是用户按照指定的类型拿到自己想要的对应的数据类型！
 * 如果类型错误，或者转换错误，将会返回一个默认值！
 */

public class ValueOf {

    public static String toString(Object obj) {
        String defaultReturn = "";
        try {
            // A null obj throws here, and the caught exception leaves the result as "".
            defaultReturn = obj.toString();
        } catch (Exception exception) {
        }
        return defaultReturn;
    }

    public static double toDouble(Object obj) {
        return toDouble(obj, 0);
    }

    public static double toDouble(Object obj, int num) {
        if (null == obj) {
            return num;
        }
        double defaultReturn = num;
        try {
            defaultReturn = Double.parseDouble(obj.toString().trim());
        } catch (Exception exception) {
        }
        return defaultReturn;
    }

    public static long toLong(Object obj, long num) {
        if (null == obj) {
            return num;
        }
        long defaultReturn = num;
        try {
            String strVal = obj.toString().trim();
            // Everything from the last dot onwards is cut off, which truncates toward zero: "12.9"
            // gives 12 and "-3.7" gives -3. "1.2.3" leaves "1.2" and ".5" leaves an empty string;
            // both fail to parse and return num. Values outside the long range also fall back to
            // num.
            if (strVal.contains(".")) {
                defaultReturn = Long.parseLong(strVal.substring(0, strVal.lastIndexOf(".")));
            } else {
                defaultReturn = Long.parseLong(strVal);
            }
        } catch (Exception exception) {
        }
        return defaultReturn;
    }

    public static long toLong(Object obj) {
        return toLong(obj, 0);
    }

    public static float toFloat(Object obj, long num) {
        if (null == obj) {
            return num;
        }
        // The long default is widened to float, and it is returned on null or when parsing fails.
        float defaultReturn = num;
        try {
            defaultReturn = Float.parseFloat(obj.toString().trim());
        } catch (Exception exception) {
        }
        return defaultReturn;
    }

    public static float toFloat(Object obj) {
        return toFloat(obj, 0);
    }

    public static int toInt(Object obj, int num) {
        if (null == obj) {
            return num;
        }
        int defaultReturn = num;
        try {
            String strVal = obj.toString().trim();
            // The dot handling is the same as in toLong. Text outside the int range, such as
            // "3000000000", fails to parse and returns num.
            if (strVal.contains(".")) {
                defaultReturn = Integer.parseInt(strVal.substring(0, strVal.lastIndexOf(".")));
            } else {
                defaultReturn = Integer.parseInt(strVal);
            }
        } catch (Exception exception) {
        }
        return defaultReturn;
    }

    public static int toInt(Object obj) {
        return toInt(obj, 0);
    }

    public static boolean toBoolean(Object obj) {
        return toBoolean(obj, false);
    }

    public static boolean toBoolean(Object obj, boolean num) {
        if (null == obj) {
            // null returns num.
            return num;
        }
        boolean defaultReturn = num;
        try {
            // The comparison is case-sensitive and exact, so only "false" after trimming gives
            // false. "0", "no" and "FALSE" all give true.
            defaultReturn = !"false".equals(obj.toString().trim().trim());
        } catch (Exception exception) {
        }
        return defaultReturn;
    }

    public static <T> T to(Object obj, T t) {
        if (null == obj) {
            return t;
        }
        // The cast is unchecked and erased, so a wrong type raises ClassCastException only where
        // the caller uses the result as T. t is returned only for a null obj.
        @SuppressWarnings("unchecked")
        T defaultReturn = (T) obj;
        return defaultReturn;
    }
}
