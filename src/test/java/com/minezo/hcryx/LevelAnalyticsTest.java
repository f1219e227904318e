/*
 * Plays Unity's level calls with Robolectric's clock moved between them, then makes Umeng save its
 * events and reads the level rows straight from its database, checking names and statuses in send
 * order.
 */
package com.minezo.hcryx;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.minezo.hcryx.ad.UnityCallJava;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LevelAnalyticsTest {
    @Test
    public void levelActionsReachUmeng() throws Exception {
        // The first argument picks the action and the other two build the name, so 2, 5 gives
        // level_2_5; actions 0, 1 and 2 record statuses 0, 1 and -1.
        UnityCallJava.enterLevelAction(0, 2, 5);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        UnityCallJava.enterLevelAction(1, 2, 5);
        UnityCallJava.enterLevelAction(0, 2, 6);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        UnityCallJava.enterLevelAction(2, 2, 6);
        // Action 3 must record no level event, since the expected list ends at four rows.
        UnityCallJava.enterLevelAction(3, 2, 7);

        Context context = RuntimeEnvironment.getApplication();
        MobclickAgent.onKillProcess(context);
        List<String> levels = new ArrayList<>();
        // Level events are rows of __et whose __e is "level", with their fields as JSON in __s;
        // ordering by id keeps the order they were sent.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("ua.db").getPath(),
                null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery("SELECT __s FROM __et WHERE __e = ? ORDER BY id", new String[]{"level"})) {
            while (rows.moveToNext()) {
                JSONObject row = new JSONObject(rows.getString(0));
                levels.add(row.getString("level") + " " + row.getInt("status"));
            }
        }
        assertEquals(Arrays.asList("level_2_5 0", "level_2_5 1", "level_2_6 0", "level_2_6 -1"), levels);
    }
}
