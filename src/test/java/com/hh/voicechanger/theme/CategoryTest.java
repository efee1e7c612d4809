/*
 * Drives the category screen of MainActivity through the Screens helpers and compares it with
 * stubs/server/catalogue.json, which themesOf reads directly, so the expected titles follow the
 * catalogue file. serverFails makes every request of one step fail and then restores the server,
 * which lets the test check that a failed reload keeps what is shown.
 */
package com.hh.voicechanger.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hh.voicechanger.AppTestBase;
import com.hh.voicechanger.MainActivity;
import com.hh.voicechanger.R;
import com.hh.voicechanger.activity.BecomeVipActivity;
import com.hh.voicechanger.activity.MyThemeDetailsActivity;
import com.hh.voicechanger.bean.HomeResourceInfo;
import com.hh.voicechanger.fragment.CategoryChildFragment;
import com.hh.voicechanger.net.SoundApiProvider;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The category tab: ten tabs of themes, a reload, and a theme opened through the VIP dialog. */
public class CategoryTest extends AppTestBase {

    @Test
    public void eachTabShowsItsCategorysThemesAndATapOpensTheThemeAfterTheVideo() throws IOException {
        MainActivity main = start();
        // Tabs are counted from 0 but catalogue categories from 1, so tab i is compared with
        // themesOf(i + 1): tab 0 must list exactly the titles marked "category": 1, in file order.
        for (int i = 0; i < 10; i++) {
            CategoryChildFragment child = Screens.tab(main, i);
            List<String> shown = new ArrayList<>();
            for (int row = 0; row < child.adapter.getItemCount(); row++) {
                shown.add(Screens.text(child.recyclerView, row, R.id.tv_title));
            }
            assertEquals(themesOf(i + 1), shown);
        }
        TextView tabText = main.categoryFragment.tabLayout.getTabAt(9).getCustomView().findViewById(R.id.textView);
        assertEquals("游戏", tabText.getText().toString());

        CategoryChildFragment first = Screens.tab(main, 0);
        // A successful pull must leave the catalogue's count, so a reload replaces the rows rather
        // than adding to them.
        Screens.pull(first.refreshLayout);
        assertEquals(themesOf(1).size(), first.adapter.getItemCount());
        serverFails(() -> Screens.pull(first.refreshLayout));
        assertEquals("a failed reload keeps the themes", themesOf(1).size(), first.adapter.getItemCount());

        // Opens theme 1 of tab 0 through the VIP dialog's video option; the header must show that
        // theme's title and count.
        MyThemeDetailsActivity details = Screens.theme(main, 0, 1);
        assertEquals("峡谷喊话", details.tv_themeTitle.getText().toString());
        assertEquals("总条数：1", details.tv_count.getText().toString());
    }

    @Test
    public void thePayOptionOpensMembershipForTheTappedTheme() {
        MainActivity main = start();
        CategoryChildFragment child = Screens.tab(main, 2);
        Screens.row(child.recyclerView, 1).performClick();
        Screens.idle();
        Dialog vip = ShadowDialog.getLatestDialog();
        vip.findViewById(R.id.ll_pay).performClick();
        Screens.idle();
        // The pay option must close the dialog before BecomeVipActivity starts, and the theme
        // passed under "data" must be the tapped one, id "302".
        assertTrue(!vip.isShowing());
        Intent next = Screens.started(main, BecomeVipActivity.class);
        assertEquals("302", ((HomeResourceInfo) next.getSerializableExtra("data")).getId());
    }

    /** Runs the step while the server answers every request with an error. */
    static void serverFails(Runnable step) {
        // Only the "api/sound/" part of the base URL changes, to "none/"; if the base URL lacked
        // that part, replace would change nothing and the step would see no failures.
        System.setProperty("voicechanger.baseUrl", server.baseUrl().replace("api/sound/", "none/"));
        SoundApiProvider.instance.reset();
        try {
            step.run();
        } finally {
            System.setProperty("voicechanger.baseUrl", server.baseUrl());
            SoundApiProvider.instance.reset();
        }
    }

    static List<String> themesOf(int category) throws IOException {
        List<String> titles = new ArrayList<>();
        // The relative path resolves against the working directory, so the tests must run from the
        // folder that holds stubs.
        JsonObject catalogue = JsonParser.parseReader(new FileReader("stubs/server/catalogue.json")).getAsJsonObject();
        for (JsonElement e : catalogue.getAsJsonArray("themes")) {
            if (e.getAsJsonObject().get("category").getAsInt() == category) {
                titles.add(e.getAsJsonObject().get("title").getAsString());
            }
        }
        // Titles keep the catalogue's order, and a category with no themes gives an empty list.
        return titles;
    }
}
