/*
 * Robolectric tests check the app's generated resource IDs: the manifest label and icon must point
 * at the expected entries, and every R field must resolve back to its own type and name. A second
 * test checks that the AdsAttrs styleable reads each ad attribute at its own index.
 */
package com.ralrevex.dollhouse.clean.room;

import static org.junit.Assert.*;

import android.content.*;
import android.content.res.*;
import java.lang.reflect.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest
{
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartsWithResources() throws Exception
    {
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals(R.mipmap.app_icon, app.getApplicationInfo().icon);
        for (Class<?> c : R.class.getClasses())
        {
            // Styleable fields hold arrays and index positions rather than resource IDs, so they
            // cannot be looked up by name.
            for (Field f : c == R.styleable.class ? new Field[0] : c.getFields())
            {
                // Names come back as "package:type/name". Dots become underscores to match field
                // names, e.g. "style/Theme.App" becomes "style/Theme_App".
                assertEquals(c.getSimpleName() + "/" + f.getName(), app.getResources().getResourceName(f.getInt(null)).split(":")[1].replace('.', '_'));
            }
        }
    }

    @Test
    public void adViewReadsAttributes()
    {
        TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a").addAttribute(R.attr.adSizes, "b").addAttribute(R.attr.adUnitId, "c").build(), R.styleable.AdsAttrs);
        // The result must be "abc" in this order, which shows that each index maps to its own
        // attribute.
        assertEquals("abc", a.getString(R.styleable.AdsAttrs_adSize) + a.getString(R.styleable.AdsAttrs_adSizes) + a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
