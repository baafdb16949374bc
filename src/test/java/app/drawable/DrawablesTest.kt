/*
 * Exercises two drawable helpers under Robolectric, with a plain Application supplying resources.
 * SimpleDrawableResource is expected to hand out a fresh drawable when the wrapped one has
 * constant state, and the very same object when it has none. ThemedDrawableLoader resolves a
 * resource id with or without a theme.
 */
package app.drawable

import android.app.Application
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawablesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun resourceCopiesFromConstantStateAndSizesAtLeastOne() {
        val bitmap = BitmapDrawable(context.resources, Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888))
        val resource = SimpleDrawableResource(bitmap)
        resource.initialize()
        assertNotSame(bitmap, resource.get())
        assertTrue(resource.get() is BitmapDrawable)
        // 24 equals 2 × 3 pixels × 4 bytes per ARGB_8888 pixel, so b() is expected to give the
        // bitmap's byte count.
        assertEquals(24, resource.b())
        val plain = object : ColorDrawable() {
            // With no constant state there is nothing to build a copy from, so get() must return
            // this exact object.
            override fun getConstantState() = null
        }
        assertSame(plain, SimpleDrawableResource(plain).get())
        // A GradientDrawable given a width of -1 has no positive size, yet b() is expected to come
        // out as 1, not 0 or below.
        assertEquals(1, SimpleDrawableResource(GradientDrawable().apply { setSize(-1, 50) }).b())
        // The null is rejected by the constructor itself, since the lambda never calls get().
        assertThrows(NullPointerException::class.java) { SimpleDrawableResource(null) }
    }

    @Test
    fun themedLoaderLoadsInTheThemeAndFallsBackToPlainLoading() {
        val theme = context.resources.newTheme()
        // A colour resource loads as a ColorDrawable, whose colour must match what the context
        // resolves for the same id.
        val drawable = ThemedDrawableLoader.loadDrawable(context, context, android.R.color.holo_red_dark, theme)
        assertEquals(context.getColor(android.R.color.holo_red_dark), (drawable as ColorDrawable).color)
        // Passing no theme must still produce the drawable.
        assertTrue(ThemedDrawableLoader.loadDrawable(context, context, android.R.color.white, null) is ColorDrawable)
        // A failing lookup is expected to surface from loadDrawable as
        // Resources.NotFoundException.
        assertThrows(Resources.NotFoundException::class.java) {
            ThemedDrawableLoader.loadDrawable(context, context, 0x7f0fffff, theme)
        }
    }
}
