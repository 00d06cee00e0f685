/*
 * Checks under Robolectric that the host's Application is VelvaniaApplication, and that
 * AppPreferences can save and read back a string and a double through it.
 */
package com.velvania.shopper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun hostStartsTheAppAndSettingsOpenOnItsContext() {
        // Robolectric builds the application class named in the manifest and runs its onCreate
        // first, so getContext already returns it.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is VelvaniaApplication)
        assertSame(app, VelvaniaApplication.getContext())

        AppPreferences.setPointSystem("points")
        AppPreferences.setMinCartPrice(120.5)
        assertEquals("points", AppPreferences.getPointSystem())
        assertEquals(120.5, AppPreferences.getMinCartPrice(), 0.0)
    }
}
