/*
 * Tests the app's helpers. tearDown clears ValueRegistry's reader and flusher and FlagSource's
 * current value, because settingEntries, settingEntryWithoutReaderGivesItsDefault and
 * sharedHelpers set these shared statics, and other tests would see them otherwise. Holder and
 * VALUE give compareAndSetLoop a volatile field and an updater to work on. attachedRadioButton
 * puts a ThemedRadioButton under AppTheme into a real activity's window before its tint is read.
 */
package com.evbero.free.magic_wand;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.view.ContextThemeWrapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adconfig.SizeParcel;
import app.color.ViewingConditions;
import app.ui.CollectingCallback;
import app.ui.SettingEntry;
import app.ui.SharedHelpers;
import app.ui.radio.ThemedRadioButton;
import cache.RowCache.LocalizedName;
import common.AdSizeSpec;
import flags.FlagSource;
import flags.ValueReader;
import flags.ValueRegistry;
import task.Task;

/** The app's helpers: themed radio button, colour conditions, setting entries, callbacks and shared helpers. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * AtomicReferenceFieldUpdater needs a volatile field of the declared type. The starting "a" is
     * the value the compare-and-set tests expect.
     */
    static final class Holder {
        volatile Object value = "a";
    }

    /**
     * The field is looked up by the name "value", so renaming it makes newUpdater throw.
     */
    private static final AtomicReferenceFieldUpdater<Holder, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(Holder.class, Object.class, "value");

    @After
    public void tearDown() {
        ValueRegistry.reader.set(null);
        ValueRegistry.flusher.set(null);
        FlagSource.INSTANCE.current().value = null;
    }

    @Test
    public void themedRadioButton() {
        ThemedRadioButton button = attachedRadioButton(Robolectric.buildAttributeSet());
        // The tint is read only after the button is attached to the window.
        ColorStateList tint = button.getButtonTintList();
        int enabled = android.R.attr.state_enabled;
        // colorControlActivated when checked; colorOnSurface at 54% (38% disabled) over colorSurface.
        assertEquals(0xFF009688, tint.getColorForState(new int[] {enabled, android.R.attr.state_checked}, 0));
        assertEquals(0xFF868686, tint.getColorForState(new int[] {enabled}, 0));
        assertEquals(0xFFAAAAAA, tint.getColorForState(new int[0], 0));
    }

    @Test
    public void themedRadioButtonKeepsItsOwnTint() {
        ThemedRadioButton button =
                attachedRadioButton(Robolectric.buildAttributeSet().addAttribute(R.attr.buttonTint, "#FFFF0000"));
        int[] checked = {android.R.attr.state_enabled, android.R.attr.state_checked};
        assertEquals(Color.RED, button.getButtonTintList().getColorForState(checked, 0));
    }

    @Test
    public void colourViewingConditions() {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        // The expected n of 0.184 equals ColorMath.yFromLstar(50), about 18.42, over the white
        // point's Y of 100. z and nbb agree with CAM16's 1.48 + √n ≈ 1.909 and 0.725·(1/n)^0.2 ≈
        // 1.0169.
        assertEquals(0.184, conditions.n, 1e-3);
        assertEquals(1.909, conditions.z, 1e-3);
        assertEquals(29.981, conditions.aw, 1e-2);
        assertEquals(1.0169, conditions.nbb, 1e-4);
        assertEquals(conditions.nbb, conditions.ncb, 0);
        // A c of 0.69 and an nc of 1.0 are CAM16's values for an average surround.
        assertEquals(0.69, conditions.c, 1e-6);
        assertEquals(1.0, conditions.nc, 0);
        assertArrayEquals(new float[] {1.0212f, 0.9863f, 0.9340f}, conditions.rgbD, 1e-4f);
        assertEquals(0.3885, conditions.fl, 1e-4);
        assertEquals(Math.pow(conditions.fl, 0.25), conditions.flRoot, 1e-6);
    }

    @Test
    public void settingEntries() {
        // The stub reader changes each default in a way that can be seen. false becomes true, 7
        // becomes 8, 1.5 becomes 3.0, and key "s" with default "x" becomes "s=x", so each result
        // shows the reader was asked with that key and default.
        ValueRegistry.reader.set(new ValueReader() {
            public Boolean readBoolean(String key, Boolean defaultValue) {
                return !defaultValue;
            }

            public Long readLong(String key, Long defaultValue) {
                return defaultValue + 1;
            }

            public Double readDouble(String key, Double defaultValue) {
                return defaultValue * 2;
            }

            public String readString(String key, String defaultValue) {
                return key + "=" + defaultValue;
            }
        });
        assertEquals(true, SettingEntry.ofBoolean("b", false).resolveValue());
        assertEquals(8L, SettingEntry.ofLong("l", 7).resolveValue());
        assertEquals(3.0, SettingEntry.ofDouble("d", 1.5).resolveValue());
        assertEquals("s=x", SettingEntry.ofString("s", "x").resolveValue());
    }

    @Test
    public void settingEntryWithoutReaderGivesItsDefault() {
        // With no reader set, resolveValue returns the default unchanged.
        assertEquals(7L, SettingEntry.ofLong("l", 7).resolveValue());
        AtomicInteger flushes = new AtomicInteger();
        // The flusher is set only after the first resolve, so the single flush counted comes from
        // the boolean entry.
        ValueRegistry.flusher.set(flushes::incrementAndGet);
        assertEquals(true, SettingEntry.ofBoolean("b", true).resolveValue());
        assertEquals(1, flushes.get());
    }

    @Test
    public void collectingCallback() {
        // Id 1 appears three times with two distinct names. The repeated (1, Wand, en) row
        // collapses because each id maps to a Set.
        MatrixCursor cursor = new MatrixCursor(new String[] {"id", "name", "locale"});
        cursor.addRow(new Object[] {1L, "Wand", "en"});
        cursor.addRow(new Object[] {2L, "Zauberstab", "de"});
        cursor.addRow(new Object[] {1L, "Baguette", "fr"});
        cursor.addRow(new Object[] {1L, "Wand", "en"});
        Map<Long, Set<LocalizedName>> rows = new HashMap<>();
        // collectRows returns null and fills the given map, keyed by id, with LocalizedName values
        // whose third part is null.
        assertNull(new CollectingCallback(rows).collectRows(cursor));
        Map<Long, Set<LocalizedName>> expected = new HashMap<>();
        expected.put(1L, Set.of(new LocalizedName("Wand", "en", null), new LocalizedName("Baguette", "fr", null)));
        expected.put(2L, Set.of(new LocalizedName("Zauberstab", "de", null)));
        assertEquals(expected, rows);

        CountDownLatch latch = new CountDownLatch(1);
        // Built with a latch, the callback counts it down once on onComplete.
        new CollectingCallback(latch).onComplete(new Task());
        assertEquals(0, latch.getCount());
    }

    @Test
    public void sharedHelpers() {
        StringBuilder summary = new StringBuilder();
        // The summary is the simple class name, '{' and the identity hash in hex, with no closing
        // brace.
        SharedHelpers.appendObjectSummary(SharedHelpers.INSTANCE, summary);
        assertEquals("SharedHelpers{" + Integer.toHexString(System.identityHashCode(SharedHelpers.INSTANCE)),
                summary.toString());
        // Here 0 gives 1. findNextValueFallsBackToOne shows 2 giving 3, while 3 and -1 fall back
        // to 1.
        assertEquals(1, SharedHelpers.findNextValue(0));
        // Two sizes go in, and toRequestConfig of the parcel gives back the first one, 320x50 and
        // not fluid.
        SizeParcel parcel = SharedHelpers.createAdConfig(RuntimeEnvironment.getApplication(),
                Arrays.asList(new AdSizeSpec(320, 50, false), new AdSizeSpec(728, 90, false)));
        assertSpec(320, 50, false, SharedHelpers.toRequestConfig(parcel));
        Holder holder = new Holder();
        // The holder starts at "a", so the expected value matches and the value is swapped to "b".
        assertTrue(SharedHelpers.compareAndSetLoop(VALUE, holder, "a", "b"));
        assertEquals("b", holder.value);
        // SharedHelpers.INSTANCE.get() returns the value set on FlagSource's current entry.
        FlagSource.INSTANCE.current().value = "flags";
        assertEquals("flags", SharedHelpers.INSTANCE.get());
    }

    @Test
    public void objectSummaryOfAnonymousClassAndNull() {
        Object anonymous = new Object() { };
        StringBuilder summary = new StringBuilder();
        SharedHelpers.appendObjectSummary(anonymous, summary);
        // A null object appends "null" straight after the previous summary, with no separator.
        SharedHelpers.appendObjectSummary(null, summary);
        // An anonymous class has no simple name: its class name without the package stands in.
        String name = anonymous.getClass().getName().replace("com.evbero.free.magic_wand.", "");
        assertEquals(name + "{" + Integer.toHexString(System.identityHashCode(anonymous)) + "null",
                summary.toString());
    }

    @Test
    public void findNextValueFallsBackToOne() {
        assertEquals(3, SharedHelpers.findNextValue(2));
        assertEquals(1, SharedHelpers.findNextValue(3));
        assertEquals(1, SharedHelpers.findNextValue(-1));
    }

    @Test
    public void fluidAdSizeBecomesFluidSpec() {
        SizeParcel parcel = SharedHelpers.createAdConfig(RuntimeEnvironment.getApplication(),
                Collections.singletonList(new AdSizeSpec(300, 250, true)));
        // A fluid entry comes back with width -3, height 0 and fluid true, whatever its 300x250
        // size.
        assertSpec(-3, 0, true, SharedHelpers.toRequestConfig(parcel));
    }

    @Test
    public void compareAndSetLoopGivesUpWhenTheValueDiffers() {
        Holder holder = new Holder();
        // The expected "x" never matches "a", so the loop returns false instead of retrying
        // forever, and the value stays "a".
        assertFalse(SharedHelpers.compareAndSetLoop(VALUE, holder, "x", "b"));
        assertEquals("a", holder.value);
    }

    private static ThemedRadioButton attachedRadioButton(org.robolectric.android.AttributeSetBuilder attrs) {
        // The host activity gives the button a window, and ContextThemeWrapper applies AppTheme,
        // whose colours the default tint is built from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ThemedRadioButton button = new ThemedRadioButton(new ContextThemeWrapper(host, R.style.AppTheme), attrs.build());
        host.setContentView(button);
        assertTrue(button.isAttachedToWindow());
        return button;
    }

    private static void assertSpec(int width, int height, boolean fluid, AdSizeSpec spec) {
        assertEquals(width, spec.width);
        assertEquals(height, spec.height);
        assertEquals(fluid, spec.fluid);
    }
}
