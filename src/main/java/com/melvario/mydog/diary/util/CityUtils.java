/*
 * Holds one fixed table of province, city and code rows, left package-private so WeatherUtils can
 * walk it too, and looks up a code by exact city name.
 */
package com.melvario.mydog.diary.util;

/**
 * The weather codes of the cities the address picker offers.
 */
public class CityUtils {

    /**
     * Province, city and weather code; each province's first city is its capital.
     */
    static final String[][] CITIES = {
            {"北京", "北京", "101010100"}, {"上海", "上海", "101020100"}, {"天津", "天津", "101030100"},
            {"重庆", "重庆", "101040100"}, {"广东", "广州", "101280101"}, {"广东", "深圳", "101280601"},
            {"浙江", "杭州", "101210101"}, {"浙江", "宁波", "101210401"}, {"江苏", "南京", "101190101"},
            {"江苏", "苏州", "101190401"}, {"四川", "成都", "101270101"}, {"湖北", "武汉", "101200101"},
            {"陕西", "西安", "101110101"}, {"山东", "济南", "101120101"}, {"山东", "青岛", "101120201"},
            {"福建", "福州", "101230101"}, {"福建", "厦门", "101230201"}};

    /**
     * The weather code of the city, or null for a city the list does not hold.
     */
    public static String getCityCode(String city) {
        // Linear scan in table order; the first row whose city name equals the argument wins, so
        // "深圳" gives "101280601".
        for (String[] row : CITIES) {
            if (row[1].equals(city)) {
                return row[2];
            }
        }
        // A null city also ends here, since equals(null) is false for every row.
        return null;
    }
}
