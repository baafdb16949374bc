/*
 * Drawable resource for any drawable, reporting its runtime class and a size of 4 bytes per
 * intrinsic pixel, with a minimum of 1.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class SimpleDrawableResource extends DrawableResource<Drawable> {

  public SimpleDrawableResource(Drawable drawable) {
    super(drawable);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Class<Drawable> c() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int b() {
    // Example: a 0 by 10 drawable, or one with an intrinsic size of -1, gives 0 or a negative
    // product, so 1 is reported.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void a() {
    // Do nothing.
  }
}
