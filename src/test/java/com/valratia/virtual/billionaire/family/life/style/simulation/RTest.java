/*
 * Robolectric tests check that the generated resource classes agree with the packaged resources.
 * The first test resolves every id back to its name and checks one theme flag. The second reads a
 * built attribute set through every styleable index and compares the collected values with one
 * expected string.
 */
package com.valratia.virtual.billionaire.family.life.style.simulation;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    /**
     * The application context supplies the resources and theme used by both tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdResolves() throws Exception {
        for (Class<?> r : new Class<?>[] {R.class,
                com.valratia.virtual.billionaire.family.life.style.simulation.resources.R.class}) {
            for (Class<?> type : r.getClasses()) {
                // Styleable fields hold int arrays and indices rather than resource ids, so they
                // are skipped here and checked by the second test.
                for (Field field : type == R.styleable.class ? new Field[0] : type.getFields()) {
                    // getResourceName returns package:type/entry, so dropping everything through
                    // the colon and turning dots into underscores lets a style entry such as
                    // UnityThemeSelector.Translucent match its field name.
                    assertEquals(type.getSimpleName() + "/" + field.getName(), context.getResources()
                            .getResourceName(field.getInt(null)).replaceAll(".*:", "").replace('.', '_'));
                }
            }
        }
        context.setTheme(R.style.UnityThemeSelector_Translucent);
        // With a false default, an unset windowFullscreen in the translucent theme fails the
        // check.
        assertTrue(context.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
    }

    @Test
    public void styleablesReadAtTheirIndices() throws Exception {
        AttributeSet set = Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a")
                .addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c")
                .addAttribute(android.R.attr.orientation, "vertical").addAttribute(R.attr.layoutManager, "d")
                .addAttribute(android.R.attr.descendantFocusability, "blocksDescendants")
                .addAttribute(R.attr.reverseLayout, "true").addAttribute(R.attr.spanCount, "3")
                .addAttribute(R.attr.stackFromEnd, "false").build();
        TreeMap<String, String> read = new TreeMap<>();
        for (Field field : R.styleable.class.getFields()) {
            // Limit 2 splits only at the first underscore, so X_android_orientation gives array X
            // and key android_orientation; names without an underscore are skipped.
            String[] name = field.getName().split("_", 2);
            if (name.length > 1) {
                int[] styleable = (int[]) R.styleable.class.getField(name[0]).get(null);
                // The field's int is an index into that styleable array.
                read.put(name[1], context.obtainStyledAttributes(set, styleable).getString(field.getInt(null)));
            }
        }
        // TreeMap sorts the keys, so the expected order is fixed; enum attributes read back as hex
        // values.
        assertEquals("{adSize=a, adSizes=b, adUnitId=c, android_descendantFocusability=0x2, android_orientation=0x1, "
                + "layoutManager=d, reverseLayout=true, spanCount=3, stackFromEnd=false}", read.toString());
    }
}
