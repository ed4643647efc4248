/*
 * Checks under Robolectric that each permission constant in the app's Manifest.permission class
 * holds the app's package name and is defined by the app.
 */
package com.evvilio.edu.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
	@Test
	public void eachPermissionIsDeclaredByTheApp() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		for (Field field : Manifest.permission.class.getFields()) {
			String name = (String) field.get(null);
			assertTrue(name, name.contains(app.getPackageName()));
			// getPermissionInfo throws when no package defines the name, which fails the test.
			assertEquals("com.evvilio.edu.dev", app.getPackageManager().getPermissionInfo(name, 0).packageName);
		}
	}
}
