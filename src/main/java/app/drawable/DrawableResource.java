/*
 * Base resource that wraps a required drawable and gives callers their own copy whenever the
 * drawable supports cloning. Before drawing, it prepares a bitmap drawable's bitmap or a GIF's
 * first frame so the pixels are ready to draw.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import j3.s_2;
import j3.w_2;

import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements w_2, s_2 {
  public final T drawable;

  public DrawableResource(T drawable) {
    // A null drawable fails here at construction, so every later method can rely on the field.
    Preconditions.checkNotNull(drawable);
    this.drawable = drawable;
  }

  // Hands out a fresh copy when the drawable can be cloned from its constant state.
  @Override
  @SuppressWarnings("unchecked")
  public final T get() {
    Drawable result;
    Drawable.ConstantState constantState = drawable.getConstantState();
    // Without a constant state the one wrapped instance is shared, so every caller sees the same
    // bounds and state.
    if (constantState == null) {
      result = (T) drawable;
    } else {
      result = (Drawable) constantState.newDrawable();
    }
    return (T) result;
  }

  @Override
  public void initialize() {
    Drawable toPrepare = drawable;
    if (toPrepare instanceof BitmapDrawable) {
      ((BitmapDrawable) toPrepare).getBitmap().prepareToDraw();
    } else if (toPrepare instanceof GifDrawable) {
      ((GifDrawable) toPrepare).getFirstFrame().prepareToDraw();
    }
  }
}
