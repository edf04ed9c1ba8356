/*
 * Builds Glide's generated module class by reflection with the test application as its Context,
 * then reads its appGlideModule field and checks that it holds a MyAppGlideModule. Both the
 * constructor and the field are reached only through reflection.
 */
package com.draritro.smartnavbar;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideModuleTest {

    /** Glide.get loads this generated class by name; it must wrap the app's @GlideModule. */
    @Test
    public void generatedModuleWrapsMyAppGlideModule() throws Exception {
        Class<?> generated = Class.forName("com.bumptech.glide.GeneratedAppGlideModuleImpl");
        Constructor<?> make = generated.getDeclaredConstructor(Context.class);
        // setAccessible lets reflection call the constructor, and below read the field, whatever
        // access modifiers they carry.
        make.setAccessible(true);
        Object module = make.newInstance(RuntimeEnvironment.getApplication());
        Field wrapped = generated.getDeclaredField("appGlideModule");
        wrapped.setAccessible(true);
        assertTrue(wrapped.get(module) instanceof MyAppGlideModule);
    }
}
