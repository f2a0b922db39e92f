/*
 * Links a row of labels to a fixed array of fragments by index: onCreate builds one TextView per
 * label and wires it to select(), which replaces the container's fragment and recolours the row.
 */
package com.melvario.mydog.diary.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import beiwang.mobilephone.com.R;

import com.melvario.mydog.diary.fragment.CloneFragment;
import com.melvario.mydog.diary.fragment.ImageFragment;
import com.melvario.mydog.diary.fragment.Page1Fragment;
import com.melvario.mydog.diary.fragment.Page2Fragment;
import com.melvario.mydog.diary.fragment.Page3Fragment;
import com.melvario.mydog.diary.fragment.SetFragment;
import com.melvario.mydog.diary.fragment.WidgetFragment;

/**
 * The launcher: a fragment container above a row of seven tabs. A tap on a tab shows its fragment.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Kept in the same order as fragments: tab i shows fragments[i], so both arrays must keep the
     * same length and order.
     */
    private static final String[] TABS = {"记事", "日历", "工具", "壁纸", "换机", "组件", "设置"};

    /**
     * Each fragment is created once with the activity and reused on every tap, so replace() shows
     * the same instance again.
     */
    private final Fragment[] fragments = {new Page1Fragment(), new Page2Fragment(), new Page3Fragment(),
            new ImageFragment(), new CloneFragment(), new WidgetFragment(), new SetFragment()};
    private LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.ll_tabs);
        for (int i = 0; i < TABS.length; i++) {
            // Copied to an effectively final local so each lambda captures its own index.
            int index = i;
            TextView tab = new TextView(this);
            tab.setText(TABS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> select(index));
            // Width 0 with weight 1 gives each tab an equal share of the row.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Also runs after a recreate, replacing whatever fragment the manager restored with the
        // first one.
        select(0);
    }

    private void select(int index) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragments[index]).commit();
        // Only the picked index gets blue; every other tab is reset to dark grey.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#1565C0") : Color.DKGRAY);
        }
    }
}
