/*
 * Loads a drawable by id, trying AppCompatResources first with an optional theme wrapper. It falls
 * back to ResourcesCompat with the given theme or the target's own theme. The static flag is
 * shared by all calls, so one NoClassDefFoundError turns off the AppCompat path for later calls
 * too.
 */
package app.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class ThemedDrawableLoader {
    public static volatile boolean appCompatEnabled = true;

    public static Drawable loadDrawable(Context packageContext, Context targetContext, int id, Resources.Theme theme) {
        try {
            if (appCompatEnabled) {
                // With no theme given, the target context is used as is, keeping its own theme.
                Context themedContext = theme != null ? new ContextThemeWrapper(targetContext, theme) : targetContext;

                return AppCompatResources.getDrawable(themedContext, id);
            }
        } catch (NoClassDefFoundError e) {
            appCompatEnabled = false;
            // Fall through to standard loading.
        } catch (IllegalStateException e) {
            // Only resources of another package are loaded without AppCompat here.
            if (packageContext.getPackageName().equals(targetContext.getPackageName())) {
                throw e;
            }
            // This fallback loads the resource of another package without a theme, unlike the
            // ResourcesCompat path below.
            return ContextCompat.getDrawable(targetContext, id);
        } catch (Resources.NotFoundException e) {
            // Fall through to standard loading.
        }
        // Use standard loading logic.
        if (theme == null) {
            // A null theme falls back to the target context's theme, so ResourcesCompat always
            // gets one.
            theme = targetContext.getTheme();
        }
        return ResourcesCompat.getDrawable(targetContext.getResources(), id, theme);
    }
}
