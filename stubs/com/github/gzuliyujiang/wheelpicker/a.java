/*
 * In mode 1 the list has one item for each province-and-city pair, and in any other mode one item
 * for each province, with a null city. The listener always receives a null county.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wheel library's address picker (obfuscated outside code, not served): a list
 * dialog of the provinces and cities of a small address list; the pick goes to the listener.
 */
public class a {

    /**
     * Each province followed by its cities.
     */
    private static final String[][] ADDRESS = {{"北京", "北京"}, {"上海", "上海"}, {"天津", "天津"}, {"重庆", "重庆"},
            {"广东", "广州", "深圳"}, {"浙江", "杭州", "宁波"}, {"江苏", "南京", "苏州"}, {"四川", "成都"}, {"湖北", "武汉"},
            {"陕西", "西安"}, {"山东", "济南", "青岛"}, {"福建", "福州", "厦门"}};

    public interface OnAddressPickedListener {
        void onAddressPicked(Entity province, Entity city, Entity county);
    }

    public static class Entity {

        private final String name;

        Entity(String name) {
            this.name = name;
        }

        public String c() {
            return name;
        }
    }

    private final Activity activity;
    private int mode;
    private OnAddressPickedListener listener;

    public a(Activity activity) {
        this.activity = activity;
    }

    /**
     * 1 picks a province and one of its cities; any other mode picks a province alone.
     */
    public void E(int mode) {
        this.mode = mode;
    }

    public void H(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        List<String[]> picks = new ArrayList<>();
        for (String[] row : ADDRESS) {
            for (int i = 1; i < (mode == 1 ? row.length : 2); i++) {
                picks.add(new String[]{row[0], mode == 1 ? row[i] : null});
            }
        }
        String[] labels = new String[picks.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = picks.get(i)[1] == null ? picks.get(i)[0] : picks.get(i)[0] + " " + picks.get(i)[1];
        }
        new AlertDialog.Builder(activity).setItems(labels, (dialog, which) -> {
            String[] pick = picks.get(which);
            listener.onAddressPicked(new Entity(pick[0]), pick[1] == null ? null : new Entity(pick[1]), null);
        }).show();
    }
}
