/*
 * Checks that the app runs under Robolectric as MyApplication and that a number-server answer,
 * handed in through HttpUtil.answer, sets AdConfig and UnityCallJava.
 */
package com.minezo.hcryx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.minezo.hcryx.ad.AdConfig;
import com.minezo.hcryx.ad.UnityCallJava;
import com.wpp.yjtool.util.takeNum.HttpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void numberServerAnswerReachesAdConfigAndUnity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The fields land in order: "2" as charge strategy 2, 3 as advert strategy 3 for both
        // AdConfig and Unity, and "1" as free.
        HttpUtil.getInstance().answer("2", 3, "1");
        AdConfig config = AdConfig.getInstance();
        assertEquals(2, config.getChargeStrategy());
        assertEquals(3, config.getAdverStrategy());
        assertTrue(config.isFree());
        assertEquals(3, UnityCallJava.getAdverStratety());

        // A non-numeric um number must throw, and the checks after it demand that the failed
        // answer changes none of the three values.
        assertThrows(NumberFormatException.class, () -> HttpUtil.getInstance().answer("x", 1, "0"));
        assertEquals(2, config.getChargeStrategy());
        assertEquals(3, config.getAdverStrategy());
        assertTrue(config.isFree());
    }
}
