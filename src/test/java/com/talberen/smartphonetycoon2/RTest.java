/*
 * Robolectric tests that check the generated R class, the splash-screen theme and the installed
 * package info against the app's resources and BuildConfig. Each test reads through the
 * application context and Resources held in the instance fields.
 */
package com.talberen.smartphonetycoon2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // R's nested-class fields are static ints, so reading them needs no instance.
                int id = field.getInt(null);
                // A nested class's simple name must equal the resource type, e.g. R.string fields
                // must resolve to type "string".
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                // Field names replace dots with underscores, so an entry named
                // Theme.App.SplashScreen matches the field Theme_App_SplashScreen.
                assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
        // The launcher and activity labels must carry exactly the app name's text.
        String appName = context.getString(R.string.app_name);
        assertEquals(appName, context.getString(R.string.launcher_name));
        assertEquals(appName, context.getString(R.string.activity_name));
    }

    @Test
    public void splashThemeGivesItsColorAndIcon() {
        Resources.Theme theme = resources.newTheme();
        theme.applyStyle(R.style.Theme_App_SplashScreen, true);
        TypedValue value = new TypedValue();
        // Passing true resolves references, so resourceId holds the color resource the theme
        // points to.
        theme.resolveAttribute(android.R.attr.windowSplashScreenBackground, value, true);
        assertEquals(R.color.cdv_splashscreen_background, value.resourceId);
        theme.resolveAttribute(android.R.attr.windowSplashScreenAnimatedIcon, value, true);
        assertEquals(R.drawable.ic_cdv_splashscreen, value.resourceId);
    }

    @Test
    public void builtPackageIsBuildConfigs() throws Exception {
        // Flags 0 asks for only the basic package fields compared below.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    }
}
